/*
 * Menu action that writes an autosave for each document in the workspace's document pane, in pane
 * order. It has a null description and no accelerator, and leaves menu items unconfigured.
 */
package unnamed;

import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import gui.twod.ChemDocument;

public final class ForceAutosaveAction extends MenuAction {

    public ForceAutosaveAction(AppContext context) {
        super(context, "Force Autosaves");
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final void perform() {
        Iterator i = context.getWorkspace().getDocumentPane().getAll()
                .iterator();
        while (i.hasNext()) {
            // Assumes each entry from getAll() is a ChemDocument; any other type throws
            // ClassCastException.
            ChemDocument doc = (ChemDocument) i.next();
            doc.writeAutosave();
        }
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public final void configureMenuItem(JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item,
            int i) {
    }
}
