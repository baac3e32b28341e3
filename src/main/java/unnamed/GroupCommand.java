/*
 * Undoable edit that swaps a group's member shapes and molecules in the document for the group
 * itself and back again; a null group makes both directions do nothing.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupCommand extends UndoableEdit {
    
    private final AtomGroup group;
    
    public GroupCommand(AppContext context, AtomGroup group) {
        super(context);
        this.group = group;
    }
    
    @Override
    public final void redo() {
        if(group != null) {
            // Members leave the shape list before the group joins it, and each member molecule's
            // atoms and bonds leave the document lists too, so they stay reachable only through
            // the group.
            view.getDocument().getShapes().removeAll(group.getShapes());
            view.getDocument().getShapes().add(group);
            for(DrawableMolecule m : group.getMolecules()) {
                view.getDocument().getMolecules().remove(m);
                view.getDocument().getAtoms().removeAll(m.getAtoms());
                view.getDocument().getBonds().removeAll(m.getBondList());
            }
        }
    }
    
    @Override
    public final String getDescription() {
        if(group == null) {
            return "Grouped nothing";
        }
        return "Grouped " + describeSelection(null, null, group.getShapes(), group.getMolecules(), null);
    }
    
    @Override
    public final void undo() {
        if(group != null) {
            view.getDocument().getShapes().remove(group);
            // addAll appends the members at the ends of the lists, so their earlier positions are
            // not restored.
            view.getDocument().getShapes().addAll(group.getShapes());
            for(DrawableMolecule m : group.getMolecules()) {
                view.getDocument().getMolecules().add(m);
                view.getDocument().getAtoms().addAll(m.getAtoms());
                view.getDocument().getBonds().addAll(m.getBondList());
            }
        }
    }
    
}
