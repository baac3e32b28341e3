/*
 * A Save menu action. perform calls save, which chooses a path from the document's file name. With
 * no name, it hands off to Save As. With the name "Online", it uploads the content. Otherwise it
 * rewrites the file through the Save As action. A restricted login gets a warning instead of a
 * save.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import gui.twod.ChemDocument;
import gui.twod.DocumentPane;

/**
 * Saves a ChemDocument.
 *
 */
public final class SaveAction extends MenuAction {

    public SaveAction(final AppContext b) {
        super(b, "Save");
    }

    @Override
	public final void perform() {
        save();
    }

    @Override
	public final void configureMenuItem(final JMenuItem menuItem) {}
    @Override
	public final void configureMenuItemAt(final JMenuItem menuItem, final int i) {}

    @Override
	public final String getDescription() {
        return null;
    }

    @Override
	public final KeyStroke getAccelerator() {
        // getMenuShortcutKeyMask gives the platform's menu modifier, such as Ctrl or Command,
        // combined with S.
        return KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }

    /**
     * Returns 1 when the document was saved and 0 when saving was refused or failed. A document
     * with no file name gets Save As's return value.
     */
    public final int save() {
        final DocumentPane pane = controller.getMainWindow().getDocumentPane();
        // A null file name means the document has never been saved, so the else branch asks for a
        // location.
        if (((ChemDocument) pane.getDocument()).getFileName() != null) {
			if (!((ChemDocument) pane.getDocument()).getFileName().equals("Online")) {
				// A restricted login sees a warning and returns 0 before anything is written.
				if (!LoginState.isUnrestricted()) {
					final MessageDialog warnWin = new MessageDialog(MessageType.WARNING, new ErrorNotice(), controller.getMainWindow().getFrame(), null);
					warnWin.display();
					return 0;
				}
				if (!controller.getMainWindow().getMenuBar().getFileActions().getSaveAsAction()
						.saveTo(((ChemDocument) pane.getDocument()).getFileName(), ((ChemDocument) pane.getDocument()).getFormat(), ((ChemDocument) pane.getDocument()).getContent())) {
					// If saveTo reports failure, the document is left marked unsaved.
					return 0;
				}
			} else {
				// The document is marked saved as soon as the upload call returns.
				controller.getMainWindow().getMenuBar().getFileActions().getOnlineSaveAction().upload(((ChemDocument) pane.getDocument()).getContent());
			}
            ((ChemDocument) pane.getDocument()).setSaved(true);
			return 1;
        } else {
			return controller.getMainWindow().getMenuBar().getFileActions().getSaveAsAction().saveAs();
        }
    }
}
