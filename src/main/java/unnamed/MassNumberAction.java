/*
 * Undoable edit that sets a drawable atom's mass number, where -1 stands for no mass number. The
 * old value is read from the atom in the constructor, so the edit must be created before the atom
 * changes. After that, redo and undo simply write the new or the old value back.
 */
package unnamed;

public final class MassNumberAction extends UndoableEdit {
	
    private final DrawableAtom atom;
    
    private final int oldMassNumber;
    private final int newMassNumber;
	
	public MassNumberAction(final AppContext viewer, final DrawableAtom atom, final int updatedMassNumber) {
		super(viewer);
        this.atom = atom;
        this.oldMassNumber = atom.getMassNumber();
        this.newMassNumber = updatedMassNumber;
	}
    
    @Override
    public final void redo() {
        atom.setMassNumber(newMassNumber);
    }
    
    @Override
    public final String getDescription() {
        String description = "";
        // Example: old -1 and new 13 give "Set mass number to <b>13</b>"; old 13 and new -1 give
        // "Removed mass number"; old 12 and new 13 give the "Changed" text showing both numbers.
        if (this.oldMassNumber == -1) {
            description = new StringBuilder("Set mass number to <b>").append(this.newMassNumber).append("</b>").toString();
        } else if (this.newMassNumber == -1) { 
            description = "Removed mass number";
        } else {
        	description = new StringBuilder("Changed mass number from <b>").append(this.oldMassNumber).append("</b>").append(" to ").append("<b>").append(this.newMassNumber).append("</b>").toString();
        }
        return description;
    }
    
    @Override
    public final void undo() {
        this.atom.setMassNumber(this.oldMassNumber);
    }
}
