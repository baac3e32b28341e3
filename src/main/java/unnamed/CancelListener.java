/*
 * Forwards each action event to commit on the owning SettingsDialog and does nothing else with the
 * event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelListener implements ActionListener
{
   private SettingsDialog dialog;

   CancelListener(SettingsDialog componentDialog)
   {
      dialog = componentDialog;
   }

   @Override
   public final void actionPerformed(ActionEvent e)
   {
      dialog.commit();
   }
}
