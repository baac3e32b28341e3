/*
 * An undo entry for a load. It snapshots the history's atom, bond, molecule and shape lists when
 * constructed. redo appends the snapshots back into those lists, and undo removes every element
 * equal to a snapshot member.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadedItemsAction extends UndoableEdit {
	
	private ArrayList atoms;
	private final ArrayList bonds;
	private final ArrayList rings;
	private final ArrayList arrows;
	private final String label2;
	
	public LoadedItemsAction(MainContext context, String label) {
		super(context);
		label2 = label;
		// The new ArrayLists hold every item in the history at this moment, so later changes to
		// the history lists do not change what undo and redo act on.
		atoms = new ArrayList(context.getHistory().getAtoms());
		bonds = new ArrayList(context.getHistory().getBonds());
		rings = new ArrayList(context.getHistory().getMolecules());
		arrows = new ArrayList(context.getHistory().getShapes());
	}
	
	@Override
	public final void redo() {
		document.getHistory().getAtoms().addAll(atoms);
	    document.getHistory().getBonds().addAll(bonds);
	    document.getHistory().getMolecules().addAll(rings);
	    document.getHistory().getShapes().addAll(arrows);
	}
	
	@Override
	public final String getDescription() {
		return "Loaded " + label2;
	}
	
	@Override
	public final void undo() {
		document.getHistory().getAtoms().removeAll(atoms);
	    document.getHistory().getBonds().removeAll(bonds);
	    document.getHistory().getMolecules().removeAll(rings);
	    document.getHistory().getShapes().removeAll(arrows);
	}
	
}
