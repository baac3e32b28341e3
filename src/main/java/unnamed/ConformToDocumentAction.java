/*
 * A menu action that, when something is selected, records one undoable compound edit over the
 * selected atoms, bonds and shapes and then refreshes and repaints the document. With nothing
 * selected it does nothing. It leaves the menu item unchanged and has no description.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ConformToDocumentAction extends MenuAction {
    public ConformToDocumentAction(AppContext c) {
        super(c, "Conform to Document Settings");
    }

    @Override
    public final void perform() {
        if (context.getSelection().hasSelection()) {
            ArrayList atoms = context.getSelection().getAtoms();
            ArrayList bonds = context.getSelection().getBonds();
            ArrayList shapes = context.getSelection().getShapes();
            // The edit's name is built from the current selection, and its steps come from
            // PaperSizes.buildRenderList over the same three lists.
            CompoundAction edit = new CompoundAction(context, "Conformed the properties of " + UndoableEdit.describeSelection(atoms, bonds, shapes, null, null), PaperSizes.buildRenderList(context, atoms, bonds, shapes, true));
            // The document is refreshed and repainted only after the edit has been registered.
            context.getUndoManager().addEdit(edit, true);
            this.context.refreshDocument();
            this.context.repaint();
        }
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int index) {

    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {

    }

    @Override
    public final KeyStroke getAccelerator() {
        // The shortcut is C with the platform menu key plus Shift and Alt.
        return KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK);
    }

    @Override
    public final String getDescription() {
        return null;
    }
}
