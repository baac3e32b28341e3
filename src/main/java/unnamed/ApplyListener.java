/*
 * Saves the owning SettingsDialog's format options and then disposes that dialog, so the save runs
 * before the window closes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApplyListener implements ActionListener
{
   private SettingsDialog dialog;

   ApplyListener(SettingsDialog componentDialog)
   {
      dialog = componentDialog;
   }

   @Override
   public final void actionPerformed(ActionEvent e)
   {
      dialog.formatOptions.save();
      dialog.dispose();
   }
}
