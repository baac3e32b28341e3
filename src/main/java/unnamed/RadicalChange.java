/*
 * Undoable edit that changes one atom's radical style: the old style is read from the atom at
 * construction, redo applies the new one and undo restores the old.
 */
package unnamed;

public final class RadicalChange extends UndoableEdit {

    private final DrawableAtom molecule;
    private final RadicalType oldRadical;
    private final RadicalType newRadical;

    public RadicalChange(AppContext context, DrawableAtom atom, RadicalType newRadical) {
        super(context);
        this.molecule = atom;
        this.oldRadical = atom.getRadicalStyle();
        this.newRadical = newRadical;
    }

    public final void redo() {
        this.molecule.setSymbolStyle(this.newRadical);
    }

    /**
     * Adding is reported when the old style is NONE, removal when the new one is NONE, and
     * otherwise a change naming both styles in bold.
     */
    public final String getDescription() {
        return (this.oldRadical == RadicalType.NONE 
        		? "Added a <b>" + this.newRadical + "</b> radical"
        		: (this.newRadical == RadicalType.NONE
        		? "Removed radical"
        		: "Changed radical type from <b>" + this.oldRadical + "</b> to <b>" + this.newRadical + "</b>"));
    }

    public final void undo() {
        this.molecule.setSymbolStyle(this.oldRadical);
    }
}
