/*
 * A four-character masked entry box, one of a chain of fields on the activation frame that
 * together take a 16-character code in groups of four. Each field keeps a link to the field before
 * it. On key release, a full field sends focus back to an empty predecessor. Enter calls the
 * frame's submit, and paste() spreads a 16-character clipboard string across the frame's four
 * static code fields.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.text.MaskFormatter;

final class CardNumberField extends JFormattedTextField implements FocusListener, KeyListener {
    /**
     * Passed to ActivationFrame.submit when Enter is typed.
     */
    private ActivationFrame owner;
    /**
     * Null for the first field in the chain, which disables the focus-back step in keyReleased.
     */
    private final CardNumberField previousField;

    public CardNumberField(final ActivationFrame owner, final CardNumberField previousField) throws ParseException {
        // The mask character 'A' accepts a letter or a digit, so each field holds exactly four
        // alphanumerics.
        super(new MaskFormatter("AAAA"));
        this.owner = owner;
        this.previousField = previousField;
        this.setFont(AppSettings.systemFont13);
        this.setColumns(3);

        addKeyListener(this);
        addFocusListener(this);
    }

    /**
     * Returns null when the clipboard is empty, holds no text, or cannot be read; read failures
     * only print a stack trace.
     */
    private static String readClipboard() {
        Transferable t = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
        try {
            if ((t != null) && t.isDataFlavorSupported(DataFlavor.stringFlavor)) {
                return (String) t.getTransferData(DataFlavor.stringFlavor);
            }
        } catch (UnsupportedFlavorException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public final void paste() {
        String pasteText = readClipboard();
        if (pasteText != null) {
            pasteText = pasteText.replaceAll("-", "");
            // Hyphens are stripped first, so "ABCD-EFGH-IJKL-MNOP" (19 chars) becomes 16 and fills
            // all four fields. Any other length is ignored, and nothing is pasted.
            if (pasteText.length() == 16) {
                ActivationFrame.codePart1.setText(pasteText.substring(0, 4));
                ActivationFrame.codePart2.setText(pasteText.substring(4, 8));
                ActivationFrame.codePart3.setText(pasteText.substring(8, 12));
                ActivationFrame.codePart4.setText(pasteText.substring(12, 16));
            }
        }
    }

    public final void focusGained(final FocusEvent e) {

    }

    public final void focusLost(final FocusEvent e) {

    }

    public final void keyPressed(final KeyEvent e) {

    }

    public final void keyReleased(final KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.VK_ENTER) {
            String value = this.getText();
            // MaskFormatter's default placeholder is a space, so removing spaces leaves only the
            // characters actually entered.
            value = value.replaceAll(" ", "");

            // Arrow keys (VK_LEFT through VK_DOWN) are excluded so that moving the caret never
            // jumps focus. Only a full field whose predecessor is still empty hands focus back.
            if ((e.getKeyCode() < KeyEvent.VK_LEFT || e.getKeyCode() > KeyEvent.VK_DOWN) && previousField != null && value.length() == 4 && previousField.getText().replaceAll(" ", "").length() == 0) {
                previousField.requestFocus();
            }
        }
    }

    public final void keyTyped(final KeyEvent e) {
        // In key-typed events the key code is undefined, so the '\n' key char is the test that
        // matches Enter.
        if ((e.getKeyCode() == KeyEvent.VK_ENTER) || e.getKeyChar() == '\n') {
            ActivationFrame.submit(owner, true);
        }
    }
}
