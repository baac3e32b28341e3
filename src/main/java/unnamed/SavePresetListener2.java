/*
 * Saves the three chosen fonts and the typed name as a preset settings file in the presets folder.
 * Before writing, it checks that a name was entered and asks before replacing an existing file.
 * The dialog's components are held directly and read only when the button fires.
 */
package unnamed;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JTextField;

final class SavePresetListener2 implements ActionListener {

    // reference back to parent action
    private ExportSettingsAction action;
    // these listeners receive direct references to the components being listened to
    private final JTextField nameField;
    private final FontComboBox family1Box;
    private final FontSizeComboBox size1Box;
    private final FontComboBox family2Box;
    private final FontSizeComboBox size2Box;
    private final FontComboBox family3Box;
    private final FontSizeComboBox size3Box;
    private final BaseDialog dialog;

    SavePresetListener2(ExportSettingsAction action, JTextField nameField,
            FontComboBox family1Box, FontSizeComboBox size1Box,
            FontComboBox family2Box, FontSizeComboBox size2Box,
            FontComboBox family3Box, FontSizeComboBox size3Box, BaseDialog dialog) {
        this.action = action;
        this.nameField = nameField;
        this.family1Box = family1Box;
        this.size1Box = size1Box;
        this.family2Box = family2Box;
        this.size2Box = size2Box;
        this.family3Box = family3Box;
        this.size3Box = size3Box;
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // An empty name stops the save before any file is touched.
        if (nameField.getText().length() == 0) {
            // warn the user they forgot to type in a name
            MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new MessageText("Please input a title for this file."), null, null);
            messageDialog.show();
            return;
        }
        // The file title is the stripped text with every space removed, so "My Preset" becomes
        // "MyPreset".
        String title = CanvasRenderer.stripExtension(nameField.getText()).replaceAll(" ", "");
        File file = new File(AppSettings.presetsDir.getAbsolutePath() + "/" + title + ".cds");
        if (file.exists()) {
            // ask before over-writing another file
            MessageDialog messageDialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Already Exists", "<i>" + title + ".cds</i> already exists, would you like to continue?"), null, null);
            messageDialog.show();
            // Any answer other than YES leaves the existing file as it is and keeps the dialog
            // open.
            if (messageDialog.getResult() != ConfirmChoice.YES) {
                return;
            }
        }
        Font[] fonts = new Font[3];
        // Each font is plain. Its family comes from FontComboBox's family list at the box's
        // selected index, and its size is the selected Integer of the matching size box.
        fonts[0] = new Font((String) FontComboBox.getFamilyNames().get(family1Box.getSelectedIndex()), Font.PLAIN,
                ((Integer) size1Box.getSelectedItem()).intValue());
        fonts[1] = new Font((String) FontComboBox.getFamilyNames().get(family2Box.getSelectedIndex()), Font.PLAIN,
                ((Integer) size2Box.getSelectedItem()).intValue());
        fonts[2] = new Font((String) FontComboBox.getFamilyNames().get(family3Box.getSelectedIndex()), Font.PLAIN,
                ((Integer) size3Box.getSelectedItem()).intValue());
        // create the file
        AppSettings.writeSettingsFile(AppSettings.presetsDir.getAbsolutePath() + "/" + title.replaceAll(" ", "")
                + ".cds", nameField.getText(), null, fonts);
        // close the dialog
        dialog.dispose();
        // notify the user
        MessageDialog messageDialog = new MessageDialog(MessageType.CONFIRM, new MessageContent("Settings File Created",
                "The current settings have been saved as <i>" + title + ".cds</i> in the\n<i>presets</i> folder in the MolSketch settings folder."), action.app.getTabs().getFrame(), null);
        // Only this last message uses the frame reached through action as its parent; the earlier
        // ones pass null.
        messageDialog.show();
    }
}
