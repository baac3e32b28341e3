/*
 * Toolbar button with a fixed image name and the tooltip Copy, which starts disabled; performing
 * it runs getHashedBondTool().perform() on the clipboard menu reached from releaseTarget's main
 * window.
 */
package unnamed;

import java.awt.Graphics2D;

public final class CopyAction extends MediatedButton {

   public CopyAction(AppContext appContext) {
      super(appContext);
      setEnabled(false);
      refreshIconAndTooltip();
   }
      
   @Override protected String getImageName() { return "toolbars/copy20"; }
   @Override protected void drawIcon(Graphics2D g) { }
   @Override public void performAction() {      
      releaseTarget.getMainWindow().getMenuBar().getClipboardMenu().getHashedBondTool().perform();
   }

   @Override protected String getTooltipText() { return "Copy"; }   
}
