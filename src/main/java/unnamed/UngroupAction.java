/*
 * Dissolves atom groups and is bound to G with the menu shortcut key, Shift and Alt held. perform
 * gathers the groups and wraps one UngroupedAtomGroup per group in an edit. It applies that edit,
 * hands it to the undo manager, then rebuilds the selection so the former groups' members and
 * their molecules' atoms are selected in place of the groups.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class UngroupAction extends MenuAction {
	public UngroupAction(AppContext app) {
		super(app, "Ungroup");
	}

	@Override
	public String getDescription() {
		return "ungroup";
	}

	@Override
	public final void perform() {
		// Collects every group to dissolve, the drawing state's second object first and then each
		// selected group, adding each group only once.
		ArrayList<AtomGroup> groups = new ArrayList<AtomGroup>();
		if(app.getDocument().getDrawingState().secondObject != null) {
			if(app.getDocument().getDrawingState().secondObject instanceof AtomGroup) {
				groups.add((AtomGroup) app.getDocument().getDrawingState().secondObject);
			}
		}
		for(DrawableShape shape:(ArrayList<DrawableShape>) app.getSelection().getShapes()) {
			if(shape instanceof AtomGroup && !groups.contains(shape)) {
				groups.add((AtomGroup) shape);
			}
		} 
		UndoableEdit edit;
		// One group gives its edit directly. Any other count, including none, gives a
		// CompoundAction named by the count, such as "Ungrouped 3 groups".
		if(groups.size() == 1) {
			edit = new UngroupedAtomGroup(app, groups.get(0));
		} else {
			ArrayList<UndoableEdit> edits = new ArrayList<UndoableEdit>(groups.size());
			for(AtomGroup group:groups) {
				edits.add(new UngroupedAtomGroup(app, group));
			}
			edit = new CompoundAction(app, "Ungrouped " + groups.size() + " groups", edits);
		}
		// redo applies the change here, before the edit is registered.
		edit.redo();
		app.getUndoManager().addEdit(edit, true);
		// Works on copies of the current selection, so the changes below do not touch the
		// selection's own lists before setSelection replaces them.
		ArrayList<DrawableAtom> selectedAtoms = new ArrayList<DrawableAtom>(app.getSelection().getAtoms());
		ArrayList<DrawableShape> selectedShapes = new ArrayList<DrawableShape>(app.getSelection().getShapes());
		selectedShapes.removeAll(groups);
		for(AtomGroup group:groups) {
			selectedShapes.addAll(group.getMembers());
			for(DrawableMolecule molecule:group.getMolecules()) {
				selectedAtoms.addAll(molecule.getAtoms());
			}
		}
		app.getSelection().setSelection(selectedAtoms, selectedShapes);
		app.refreshView();
	}

	@Override
	public void configureMenuItem(JMenuItem item) {}

	@Override
	public void configureMenuItemAt(JMenuItem item, int group) {}

	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_G, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()+InputEvent.SHIFT_DOWN_MASK+InputEvent.ALT_DOWN_MASK);
	} 
}
