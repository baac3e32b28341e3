/*
 * Document toolbar button that saves by running the view menu's save action, reached through the
 * main window's menu bar. It names the image toolbars/save20, draws nothing itself and shows the
 * tooltip Save.
 */
package unnamed;

import java.awt.Graphics2D;

/**
 * Save button of the document tool bar.
 * 
 */
public final class SaveDocumentButton extends MediatedButton {

  public SaveDocumentButton(AppContext ki) {
    super(ki);

    refreshIconAndTooltip();
  }


  /**
   * {@inheritDoc}
   */
  @Override
  protected final String getImageName() {
    return "toolbars/save20";
  }


  /**
   * {@inheritDoc}
   */
  @Override
  protected final void drawIcon(Graphics2D g2) {}


  /**
   * {@inheritDoc}
   */
  @Override
  public final void performAction() {
    releaseTarget.getMainWindow().getMenuBar().getViewMenu().getSaveAction().perform();
  }


  /**
   * {@inheritDoc}
   */
  @Override
  protected final String getTooltipText() {
    return "Save";
  }

}
