/*
 * Save action bound to the platform's menu-shortcut key plus S. A document that has a file is
 * rewritten through the Save As action's writeFile and then marked saved; a document without a
 * file goes to that action's saveFile. save returns 1 after a successful rewrite and 0 when the
 * rewrite is blocked or fails.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class SceneSaveAction extends MenuAction {
    public SceneSaveAction(MainContext content) {
        super(content, "Save");
    }

    @Override
    public final void perform() {
        this.save();
    }

    @Override
    public final void configureMenuItem(JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item, int i) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }

    public final int save() {
        AbstractTool document;
        if(((UndoableDocumentState) (document = this.mainContext.getPanels().getCurrentDocument())).getFile() != null) {
            // Without an unrestricted login, the rewrite is refused with a warning.
            if (!LoginState.isUnrestricted()) {
                MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new ErrorNotice(), this.mainContext.getPanels().getWindow(), null);
                messageDialog.show();
                return 0;
            } else {
                final SceneSaveAsAction saveAs = this.mainContext.getPanels().getMenuBar().getRecentFilesMenu().getSaveAsAction();
                saveAs.writeFile(((UndoableDocumentState)document).getFile(), ((UndoableDocumentState)document).getFormat(), ((UndoableDocumentState)document).getFileName());
                // This is checked right after writeFile, which leaves its outcome in
                // lastWriteSucceeded; on failure the document stays unsaved.
                if (!saveAs.lastWriteSucceeded) {
                    return 0;
                }
                ((UndoableDocumentState)document).setSaved(true);
                return 1;
            }
        } else {
            // The Save As result is returned as it is.
            return this.mainContext.getPanels().getMenuBar().getRecentFilesMenu().getSaveAsAction().saveFile();
        }
    }
}
