/*
 * Writes the current selection as a text string in one file format and shows it in a dialog with a
 * Copy to Clipboard button. The format's fresh document serves only as a writer into a
 * StringWriter. The four checked exceptions from writing are printed, and no dialog is shown for
 * them. The busy indicator is cleared after success or after any of those exceptions.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ExportStringAction extends MenuAction {

    /**
     * The format used for both the menu label and the export.
     */
    final FileFormat format;

    public ExportStringAction(AppContext c, FileFormat f) {
        super(c, f.getInfo().getName());
        format = f;
    }

    @Override
    public final void perform() {
        // The selection is written through a fresh document of this format, and nothing is loaded
        // into it.
        ChemDocument doc = format.createDocument();
        StringWriter writer = new StringWriter();
        try {
            doc.writeWithCopies(new BufferedWriter(writer), "", context.getSelection().getAtoms(), context.getSelection().getBonds(), context.getSelection().getShapes(), new ExportOptions());
            JButton copyButton = new JButton("Copy to Clipboard");
            // The text is captured before the writer is closed, and closing a StringWriter has no
            // effect on text already written.
            String text = writer.toString();
            writer.close();
            // The copy button receives the exported text.
            copyButton.addActionListener(new CopyStringListener(this, text));
            MessageDialog msg = new MessageDialog(MessageType.ANSWER_TEXT_AREA, new MessageContent("Generated " + format.getInfo().getName() + " String", "The " + format.getInfo().getName() + " string of the selected objects is:", text), context.getMainWindow().getFrame(), new JButton[]{copyButton});
            msg.show();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (NullFileWriteException e) {
            e.printStackTrace();
        } catch (UnsupportedOutputFormatException e) {
            e.printStackTrace();
        }
        // This is reached after success and after each caught exception, because the catch blocks
        // do not rethrow.
        context.getBusyIndicator().setBusy(false);
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int index) {

    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {

    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public final String getDescription() {
        return null;
    }

}
