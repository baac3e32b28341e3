/*
 * Base for undoable edits. Each constructor sets exactly one of three context references and
 * leaves the other two null. Subclasses supply redo, undo and getDescription, and perform simply
 * calls redo unless it is overridden. toString returns the label when one is set, and the
 * description otherwise. describeSelection builds summary text such as "2 molecules, 1 atom" for
 * subclass descriptions.
 */
package unnamed;

import java.util.ArrayList;

/**
 * UndoableEdit represents an action that can be undone and redone.
 */
public abstract class UndoableEdit {

	/**
	 * Non-null only when the AppContext constructor was used. Subclasses that read it, such as the
	 * paste and charge edits, must call that constructor.
	 */
	protected final AppContext view;

	protected final MainContext document;

	protected final MainApplication target;

	/**
	 * Null until setLabel is called. While it is set, toString returns it instead of the
	 * description, and setting it back to null restores the description.
	 */
	private String label;

	public UndoableEdit(AppContext view) {
		this.view = view;
		this.document = null;
		this.target = null;
	}

	public UndoableEdit(MainContext document) {
		this.view = null;
		this.document = document;
		this.target = null;
	}

	public UndoableEdit(MainApplication target) {
		this.view = null;
		this.document = null;
		this.target = target;
	}

	/**
	 * Redo this {@link UndoableEdit} by effectively doing it again.
	 */
	public abstract void redo();

	/**
	 * Undo this {@link UndoableEdit}.
	 */
	public abstract void undo();

	/**
	 * A short description of the {@link UndoableEdit}, presentable to the user.
	 */
	public abstract String getDescription();

	/** Does the edit now, before it is recorded; the same as redo. */
	public void perform() {
		redo();
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	@Override
	public final String toString() {
		if (this.label == null) {
			return getDescription();
		}
		return this.label;
	}

	/**
	 * Parts always appear in the order molecules, atoms, bonds, shapes, attributes, whatever the
	 * parameter order. Null or empty lists are skipped. For example, 3 atoms and 1 bond give "3
	 * atoms, 1 bond", and all-null input gives "nothing".
	 */
	public static String describeSelection(ArrayList selectedAtoms, ArrayList selectedBonds,
			ArrayList selectedShapes, ArrayList selectedMolecules,
			ArrayList selectedTextAnnotations) {

		StringBuilder nameBuilder = new StringBuilder();
		// The separator is empty before the first part and becomes ", " after any part is written.
		String important = "";

		if (selectedMolecules != null && !selectedMolecules.isEmpty()) {
			String plural = "";
			if (selectedMolecules.size() > 1) {
				plural = "s";
			}
			nameBuilder.append(important).append(selectedMolecules.size()).append(" molecule").append(plural);
			important = ", ";
		}
		if (selectedAtoms != null && !selectedAtoms.isEmpty()) {
			String plural = "";
			if (selectedAtoms.size() > 1) {
				plural = "s";
			}
			nameBuilder.append(important).append(selectedAtoms.size()).append(" atom").append(plural);
			important = ", ";
		}
		if (selectedBonds != null && !selectedBonds.isEmpty()) {
			String plural = "";
			if (selectedBonds.size() > 1) {
				plural = "s";
			}
			nameBuilder.append(important).append(selectedBonds.size()).append(" bond").append(plural);
			important = ", ";
		}
		if (selectedShapes != null && !selectedShapes.isEmpty()) {
			String plural = "";
			if (selectedShapes.size() > 1) {
				plural = "s";
			}
			nameBuilder.append(important).append(selectedShapes.size()).append(" shape").append(plural);
			important = ", ";
		}
		// Text annotations are counted under the word "attribute". Being last, they leave the
		// separator unchanged.
		if (selectedTextAnnotations != null && !selectedTextAnnotations.isEmpty()) {
			String plural = "";
			if (selectedTextAnnotations.size() > 1) {
				plural = "s";
			}
			nameBuilder.append(important).append(selectedTextAnnotations.size()).append(" attribute").append(plural);
		}
		if (nameBuilder.length() == 0) {
			nameBuilder.append("nothing");
		}

		return nameBuilder.toString();
	}
}
