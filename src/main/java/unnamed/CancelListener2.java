package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the dialog, then clears the clip-art selection.
 */
final class CancelListener2 implements ActionListener {
   private BioArtDialog bioArt;
   private final BaseDialog dialog;

   CancelListener2(BioArtDialog bioArt, BaseDialog dialog) {
      this.bioArt = bioArt;
      this.dialog = dialog;
   }

   @Override
   public final void actionPerformed(ActionEvent e) {
      this.dialog.dispose();
      this.bioArt.resetSelection();
   }
}
