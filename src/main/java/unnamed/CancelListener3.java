/*
 * Records CANCEL as the dialog's result before disposing it, so the choice is stored by the time
 * the dialog closes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelListener3 implements ActionListener {

  private MessageDialog dialog;

  CancelListener3(MessageDialog dialog) {

    this.dialog = dialog;
  }

  @Override
  public final void actionPerformed(ActionEvent ae) {

    dialog.result = ConfirmChoice.CANCEL;
    dialog.dispose();
  }
}
