/*
 * Menu action that pastes clipboard text as chemical data. perform takes the clipboard's string
 * content, chooses a format (the fixed one, or one detected from the text when none was given),
 * parses it into a fresh document and inserts the built fragments into either the app context or
 * the main frame, whichever constructor was used. When nothing usable is parsed, a warning dialog
 * is shown, and when guessing is enabled that dialog carries the pasted text. The menu caption and
 * a keyboard shortcut that only the SMILES action gets are derived from the same format and flags.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class PasteDataAction extends unnamed.MenuAction {

    /**
     * A null source means the format is detected from the pasted text at paste time.
     */
    private final unnamed.FileFormat source;
    private final boolean guessFormat;
    /**
     * When set, the created document is cast to XyzFileFormat, so the chosen format must produce
     * that document type.
     */
    private final boolean xyzLike;

    public PasteDataAction(unnamed.AppContext ki, unnamed.FileFormat format, boolean guessFormat, boolean xyzLikeOnly) {
        super(ki, "");

        this.source = format;

        this.guessFormat = guessFormat;

        this.xyzLike = xyzLikeOnly;
    }

    public PasteDataAction(unnamed.MainContext frame, unnamed.FileFormat format, boolean guessFormat, boolean xyzLikeOnly) {
        super(frame, "");

        this.source = format;

        this.guessFormat = guessFormat;

        this.xyzLike = xyzLikeOnly;
    }

    @Override
    public final void configureMenuItem(JMenuItem item) {
        String caption;

        // Later checks override the format's own name: xyzLike wins over guessFormat, which wins
        // over the ChemDoodle JSON caption.
        if (this.source == null) {
            caption = "";
        } else {
            caption = this.source.getDescriptor().getName();
        }
        if (this.xyzLike) {
            caption = "XYZ-Like Data";
        } else if (this.guessFormat) {
            caption = "Guess Chemical Format";
        } else if (this.source == unnamed.FileFormat.CWC_JS) {
            caption = "ChemDoodle JSON";
        }

        item.setText(caption);
    }

    @Override
    public final void perform() {
        // The context is preferred as the clipboard owner, and the frame is used only when no
        // context was given.
        unnamed.ClipboardPasteOptions selection = unnamed.ClipboardManager.getInstance().readContents((this.context != null) ? (unnamed.Owner) this.context : (unnamed.Owner) this.frame);

        // Only plain string content is handled; any other clipboard content makes the action do
        // nothing.
        if (selection.hasItems() && selection.getTransferable().isDataFlavorSupported(unnamed.PasteHandler.stringFlavor))
            try {
                boolean success = false;

                String selectionText = (String) selection.getTransferable().getTransferData(unnamed.PasteHandler.stringFlavor);

                StringReader stringReader = new StringReader(selectionText);
                unnamed.FileFormat format;

                // Detection may return null, and that skips parsing and goes straight to the
                // warning dialog.
                if ((format = (this.source == null) ? unnamed.FileFormat.detect(selectionText) : this.source) != null) {
                    unnamed.ChemDocument document = format.createDocument();

                    // JSON is parsed from the whole string directly, so the StringReader goes
                    // unused on this path.
                    if (format == unnamed.FileFormat.CWC_JS) {
                        ((unnamed.JsDataFileFormat) document).readJson(selectionText);
                    } else if (this.xyzLike) {
                        unnamed.TokenReader reader = new unnamed.TokenReader(new BufferedReader(stringReader), "from paste xyz-like");

                        ((unnamed.XyzFileFormat) document).read(reader);
                    } else {
                        unnamed.TokenReader reader = new unnamed.TokenReader(new BufferedReader(stringReader), "from paste as chemical");

                        document.read(reader, false);
                    }

                    stringReader.close();

                    // Success needs at least one atom or shape, so a parse that yields an empty
                    // document still ends in the warning.
                    if (!document.getAtoms().isEmpty() || !document.getShapes().isEmpty()) {
                        success = true;

                        if (this.context != null) {
                            // The second argument is always an empty list, so only fragments are
                            // inserted.
                            this.context.getDocument().addObjects(document.buildFragments(), new ArrayList(0));
                        } else {
                            this.frame.getEditor().insert(document.buildFragments(), new ArrayList(0));
                        }
                    }
                }

                if (success)
                    return;

                // The dialog is parented to the window of whichever owner this action was built
                // with.
                JFrame owner = (this.context != null) ? this.context.getWindow().getFrame() : this.frame.getWindow().getFrame();

                if (this.guessFormat) {
                    (new MessageDialog(MessageType.WARNING, new ErrorNotice(selectionText), owner, null)).show();
                } else {
                    (new MessageDialog(MessageType.WARNING, new MessageText("No Data", "No chemical data was discovered in the pasted content."), owner, null)).show();
                }
            } catch (UnsupportedFlavorException ex4) {
                ex4.printStackTrace();
            } catch (IOException ex3) {
                ex3.printStackTrace();
            } catch (FileFormatException ex2) {
                ex2.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item, int index) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        // Only the SMILES action gets a shortcut: X with the menu shortcut mask plus the
        // Shift and Alt masks.
        return (this.source == unnamed.FileFormat.SMILES) ? KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.SHIFT_DOWN_MASK | (Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.ALT_DOWN_MASK)) : null;
    }
}
