/*
 * Menu action that asks the user for a file and then for a key string, decrypts the file's text
 * with a StringEncryptor built from that key, and shows the plain text in a dialog. Cancelling the
 * file chooser does nothing. If reading the file fails, the stack trace is printed and the dialog
 * still opens with whatever the buffer holds.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ReadEncryptedFileMenuItem extends MenuAction {

    public ReadEncryptedFileMenuItem(AppContext context) {
        super(context, "Read Encrypted File");
    }

    @Override
    public void perform() {
        JFileChooser chooser = new JFileChooser();
        StringBuilder buffer = new StringBuilder();
        int result = chooser.showOpenDialog(context.getMainWindow().getFrame());
        if (result == JFileChooser.APPROVE_OPTION) {
            File selectedFile = chooser.getSelectedFile();
            try {
                MessageDialog dialog = new MessageDialog(MessageType.QUESTION_STRING_INPUT, new MessageContent("Enter Key", "Enter cypher key."), context.getMainWindow().getFrame(), null);
                // The key is read from the dialog only after show() has been called.
                dialog.show();
                StringEncryptor encryptor = new StringEncryptor(dialog.getStringInput());
                buffer.append(encryptor.decrypt(CanvasRenderer.readFileText(selectedFile)));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            // Runs even after an IOException, in which case the buffer is empty.
            ComponentUtil.showTextDialog("Encrypted File", buffer.toString(), context.getMainWindow().getFrame(), false);
        }
    }

    @Override
    public void configureMenuItem(JMenuItem item) {}

    @Override
    public void configureMenuItemAt(JMenuItem item, int index) {}

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public KeyStroke getAccelerator() {
        return null;
    }
}
