/*
 * Menu action that has only a label. Performing it and configuring its menu items do nothing, and
 * it has no description or accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu action with no behaviour of its own.
 * 
 */
public final class EmptyMenuItem extends MenuAction {

  public EmptyMenuItem(AppContext context, String label) {
    super(context, label);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void configureMenuItem(JMenuItem item) {}


  /**
   * {@inheritDoc}
   */
  @Override
  public final void perform() {
    return;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final void configureMenuItemAt(JMenuItem item, int pos) {}


  @Override
  public final String getDescription() {
    return null;
  }


  @Override
  public final KeyStroke getAccelerator() {
    return null;
  }

}
