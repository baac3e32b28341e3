/*
 * Undoable recoloring of a selection of atoms, bonds, shapes and arrows, carrying one color. The
 * constructor copies the four lists and creates one ColorSnapshot per item, in that order. redo
 * has every snapshot apply its color, undo has every snapshot restore its colors, and
 * getDescription names the selection.
 */
package unnamed;

import java.awt.Color;
import java.util.ArrayList;

public final class QuickColorChangeEdit extends UndoableEdit {
    private final ArrayList changes;
    private final ArrayList atoms;
    private final ArrayList bonds;
    private final ArrayList shapes;
    private final ArrayList arrows;
    final Color color;

    public QuickColorChangeEdit(final AppContext owner, final ArrayList atoms,
            final ArrayList bonds, final ArrayList shapes, final ArrayList arrows,
            final Color color) {
        super(owner);
        // The lists are copied so later changes to the caller's selection don't change which items
        // this edit touches.
        this.atoms = new ArrayList();
        this.atoms.addAll(atoms);
        this.bonds = new ArrayList();
        this.bonds.addAll(bonds);
        this.shapes = new ArrayList();
        this.shapes.addAll(shapes);
        this.arrows = new ArrayList();
        this.arrows.addAll(arrows);
        this.color = color;

        this.changes = new ArrayList();
        // Snapshots are made here, before redo ever runs, so whatever each records reflects the
        // items as they were when the edit was created.
        for (DrawableAtom atom : (ArrayList<DrawableAtom>) this.atoms) {
            this.changes.add(new ColorSnapshot(this, atom));
        }
        for (DrawableBond bond : (ArrayList<DrawableBond>) this.bonds) {
            this.changes.add(new ColorSnapshot(this, bond));
        }
        for (DrawableShape shape : (ArrayList<DrawableShape>) this.shapes) {
            this.changes.add(new ColorSnapshot(this, shape));
        }
        for (Arrow arrow : (ArrayList<Arrow>) this.arrows) {
            this.changes.add(new ColorSnapshot(this, arrow));
        }
    }

    @Override
    public final void redo() {
        for (ColorSnapshot snapshot : (ArrayList<ColorSnapshot>) this.changes) {
            snapshot.applyColor();
        }
    }

    @Override
    public final String getDescription() {
        final StringBuilder text = new StringBuilder("Quick changed the colors of ");
        // null fills the fourth category's place, so only atoms, bonds, shapes and arrows are
        // described.
        text.append(this.describeSelection(this.atoms, this.bonds, this.shapes, null,
                this.arrows));
        return text.toString();
    }

    @Override
    public final void undo() {
        for (ColorSnapshot snapshot : (ArrayList<ColorSnapshot>) this.changes) {
            snapshot.restoreColors();
        }
    }
}
