/*
 * Action listener that disposes the dialog and then resets the selection of the glassware dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogCloseListener6 implements ActionListener {
   private GlasswareDialog glassware;
   private final BaseDialog dialog;

   DialogCloseListener6(GlasswareDialog glassware, BaseDialog dialog) {
      this.glassware = glassware;
      this.dialog = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      this.dialog.dispose();
      this.glassware.resetSelection();
   }
}
