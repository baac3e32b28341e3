package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class TopologicalDistanceCalculator extends IntegerPropertyCalculator {
    
    public TopologicalDistanceCalculator() {
        super();
    }
    
    public TopologicalDistanceCalculator(AbstractMolecule ctab) {
        super(ctab);
    }
    
    @Override
    protected void initialize() {}

    /** The number of bonds between the two atoms last given, or -1 when they are not joined. */
    public final int getDistance() {
        return value;
    }

    /** The number of bonds between the two atoms, or -1 when they are not joined. */
    public final int calculate(BaseAtom start, BaseAtom dest) {
        findPath(start, dest);
        return value;
    }

    public final int measure(Object start, Object dest) {
        return calculate((BaseAtom) start, (BaseAtom) dest);
    }
    
    @Override
    protected void recalculate() {
        // Needs at least two atoms; with fewer, value keeps its last result.
        if(molecule.getAtoms().size() > 1) {
            findPath((BaseAtom) molecule.getAtoms().get(0), (BaseAtom) molecule.getAtoms().get(1));
        }
    }
    
    // breadth-first search from start; value becomes the number of bonds to dest, or -1 if dest is not reached
    public void findPath(BaseAtom start, BaseAtom dest) {
        int level = 0;
        // Selected flags serve as visited marks, so every atom's selection is reset and the
        // reached atoms end selected.
        for(BaseAtom b : (ArrayList<BaseAtom>) molecule.getAtoms()) {
            b.setSelected(false);
        }
        ArrayList<BaseAtom> currentAtoms = new ArrayList<BaseAtom>();
        ArrayList<BaseAtom> nextAtoms = new ArrayList<BaseAtom>();
        currentAtoms.add(start);
        // start is marked so it is never queued again.
        start.setSelected(true);
        boolean search = true;
        while (search) {
            // level is the bond count of the atoms reached in this pass. Example: in A-B-C from A
            // to C, B is reached at 1 and C at 2.
            level++;
                for(BaseAtom current: currentAtoms) {
                    for (Bond bond: current.getNeighbors()) {
                        BaseAtom next = bond.getOtherAtom(current);
                        if (next == dest) {
                            value = level;
                            search = false;
                            // This break leaves only the bond loop; the check below leaves the
                            // atom loop.
                            break;
                        }
                        if(!next.isSelected()){
                            nextAtoms.add(next);
                            // Marked when queued, so no atom enters the next pass twice.
                            next.setSelected(true);
                        }
                    }
                    if(!search) break;
                }
            currentAtoms.clear();
            currentAtoms.addAll(nextAtoms);
            nextAtoms.clear();
            // Stops when found, or when no new atoms remain, meaning dest lies outside start's
            // fragment.
            if (!search || currentAtoms.isEmpty()) {
                break;
            }
        }
        if(search == true) {
            value = -1;
        }
    }
    
    
}
