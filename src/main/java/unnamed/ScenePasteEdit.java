/*
 * Undoable record of a paste. For each pasted group it keeps only the first atom, and redo and
 * undo reach the whole group through that atom's getMolecule. They then add or remove the group's
 * atoms, its bonds and the group itself in the document contents, together with the plain pasted
 * shapes.
 */
package unnamed;

import java.util.ArrayList;

public final class ScenePasteEdit extends UndoableEdit {
    private final ArrayList placeholders = new ArrayList();
    private final ArrayList sourceItems = new ArrayList();
    private final ArrayList pastedItems = new ArrayList();

    public ScenePasteEdit(MainContext context, ArrayList pasteGroups, ArrayList pastedItems) {
        super(context);

        if (pasteGroups != null) {
            for (ShapeModel molecule : (ArrayList<ShapeModel>) pasteGroups) {
                // One null per group gives the description a list whose size matches the number of
                // pasted groups.
                this.placeholders.add(null);
                // Each group must have at least one atom, or get(0) throws.
                this.sourceItems.add((AtomShape) (molecule.getAtoms().get(0)));
            }
        }

        if (pastedItems != null) {
            // Copies the caller's list, so later changes to that list do not alter this edit.
            this.pastedItems.addAll(pastedItems);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void redo() {
        for (AtomShape as : (ArrayList<AtomShape>) this.sourceItems) {
            ShapeModel grp = as.getMolecule();
            this.document.getContents().getAtoms().addAll(grp.getAtoms());
            this.document.getContents().getBonds().addAll(grp.getBonds());
            this.document.getContents().getMolecules().add(grp);
        }
        this.document.getContents().getShapes().addAll(this.pastedItems);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getDescription() {
        return "Pasted " + this.describeSelection(null, null, this.pastedItems, this.placeholders, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void undo() {
        for (AtomShape as : (ArrayList<AtomShape>) this.sourceItems) {
            ShapeModel grp = as.getMolecule();
            this.document.getContents().getAtoms().removeAll(grp.getAtoms());
            this.document.getContents().getBonds().removeAll(grp.getBonds());
            this.document.getContents().getMolecules().remove(grp);
        }
        this.document.getContents().getShapes().removeAll(this.pastedItems);
    }

}
