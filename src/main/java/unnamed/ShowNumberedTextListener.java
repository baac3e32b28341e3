package unnamed;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the file contents with each line numbered, in a dialog.
 */
final class ShowNumberedTextListener implements ActionListener {
    private FileReadError source;
    private final Window owner;

    ShowNumberedTextListener(final FileReadError source, final Window owner) {
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        /*
         * This function will display a dialog and add line numbers to all the
         * lines in the document.
         */

        // set up variables
        final StringBuilder text = new StringBuilder();

        // first of all, build a text string
        if (this.source.fileContents != null) {
            // Splits on \n, \r\n or a lone \r, so any line ending gives one line each.
            final String[] parts = this.source.fileContents.split("\n|\r\n?");
            for (int i = 0; i < parts.length; i++) {
                // ok here's where we create the line numbers
                final String lineNum = Integer.toString(i + 1);
                text.append(lineNum);

                // now add the padding
                int padding = 5 - lineNum.length();
                for (int j = 0; j < padding; j++) {
                    text.append(' ');
                }
                // tack on the line text
                text.append(":    " + parts[i] + "\n");
            }
        }
        // A missing file still opens a dialog, with empty text.
        ComponentUtil.showTextDialog(source.sourcePath, text.toString(), owner,
                false);
    }
}
