/*
 * On each action event, calls the login handler with the name and password fields, the dialog, a
 * fixed 0 and the checkbox state.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

final class LoginActionListener implements ActionListener {
   private LoginHandler handler;
   private final JTextField nameField;
   private final JPasswordField passwordField;
   private final BaseDialog dialog;
   private final JCheckBox checkBox;

   LoginActionListener(LoginHandler handler, JTextField nameField, JPasswordField passwordField, BaseDialog dialog, JCheckBox checkBox) {
      this.handler = handler;
      this.nameField = nameField;
      this.passwordField = passwordField;
      this.dialog = dialog;
      this.checkBox = checkBox;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      // The checkbox is read when the action fires, so toggling it just before confirming changes
      // the value that is passed.
      this.handler.login(this.nameField, this.passwordField, this.dialog, 0, this.checkBox.isSelected());
   }
}
