package unnamed;

import java.util.ArrayList;

/**
 * An edit for adding shapes to a ChemDocument.
 */
public final class AddMoleculesEdit extends UndoableEdit {

    // the shapes added
    private final ArrayList molecules;

    /**
     * Constructor.
     *
     * @param b
     * @param m
     */
    public AddMoleculesEdit(AppContext b, ArrayList m) {
        // The list is copied, so later changes to the caller's list do not affect undo or redo;
        // null makes both a no-op.
        super(b);
        if (m == null) {
            molecules = null;
        } else {
            molecules = new ArrayList<DrawableMolecule>(m);
        }
    }

    /**
     * Redoes the addition of the shapes to the ChemDocument.
     */
    @Override
    public final void redo() {
        // add them
        if (molecules != null) {
            // Molecules are added to the document's shape list, not its molecule list.
            view.getDocument().getShapes().addAll(molecules);
        }
    }

    /**
     * Returns a description.
     */
    @Override
    public final String getDescription() {
        return "Added " + describeSelection(null, null, molecules, null, null);
    }

    /**
     * Undoes the addition of the shapes to the ChemDocument.
     */
    @Override
    public final void undo() {
        // remove them
        if (molecules != null) {
            // removeAll drops every element equal to an added one, including duplicates that were
            // there before.
            view.getDocument().getShapes().removeAll(molecules);
        }
    }
}
