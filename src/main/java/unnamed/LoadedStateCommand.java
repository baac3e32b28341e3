/*
 * Undoable edit for a load. The constructor copies the document's atom, bond, molecule and shape
 * lists as they stand at that moment. undo removes those elements from the live lists, and redo
 * appends them again. The snapshot covers the whole lists, so undo also removes elements that were
 * there before the command was built.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadedStateCommand extends UndoableEdit {

	private ArrayList savedAtoms;
	private final ArrayList savedBonds;
	private final ArrayList savedPluses;
	private final ArrayList savedArrows;
	private final String description;

	public LoadedStateCommand(AppContext view, String description) {
		super(view);

		this.description = description;
		// New ArrayList copies keep the snapshot fixed while the document lists change; the
		// elements themselves are shared, not copied.
		this.savedAtoms = new ArrayList(view.getDocument().getAtoms());
		this.savedBonds = new ArrayList(view.getDocument().getBonds());
		this.savedPluses = new ArrayList(view.getDocument().getMolecules());
		this.savedArrows = new ArrayList(view.getDocument().getShapes());
	}

	@Override
    public final void redo() {
		this.view.getDocument().getAtoms().addAll(this.savedAtoms);
		this.view.getDocument().getBonds().addAll(this.savedBonds);
		this.view.getDocument().getMolecules().addAll(this.savedPluses);
		this.view.getDocument().getShapes().addAll(this.savedArrows);
	}

	@Override
    public final String getDescription() {
		return "Loaded " + this.description;
	}

	@Override
    public final void undo() {
		// removeAll drops every occurrence of each saved element.
		this.view.getDocument().getAtoms().removeAll(this.savedAtoms);
		this.view.getDocument().getBonds().removeAll(this.savedBonds);
		this.view.getDocument().getMolecules().removeAll(this.savedPluses);
		this.view.getDocument().getShapes().removeAll(this.savedArrows);
	}

}
