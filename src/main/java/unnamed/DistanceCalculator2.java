package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class DistanceCalculator2 extends PropertyCalculator2 {
    
    public DistanceCalculator2() {
        super();
    }
    
    public DistanceCalculator2(ConnectionTable ctab) {
        super(ctab);
    }
    
    @Override
    protected void reset() {}
    
    @Override
    protected void calculate() {
        if(hv.getAtoms().size() > 1) {
            findPath((BaseAtom) hv.getAtoms().get(0), (BaseAtom) hv.getAtoms().get(1));
        }
    }
    
    // breadth-first search from start; value becomes the number of bonds to dest, or -1 if dest is not reached
    public void findPath(BaseAtom start, BaseAtom dest) {
        int level = 0;
        for(BaseAtom b : (ArrayList<BaseAtom>) hv.getAtoms()) {
            b.setSelected(false);
        }
        ArrayList<BaseAtom> currentAtoms = new ArrayList<BaseAtom>();
        ArrayList<BaseAtom> nextAtoms = new ArrayList<BaseAtom>();
        currentAtoms.add(start);
        start.setSelected(true);
        boolean search = true;
        while (search) {
            level++;
                for(BaseAtom current: currentAtoms) {
                    for (Bond bond: (HashSet<Bond>) current.getNeighbors()) {
                        BaseAtom next = bond.otherAtom(current);
                        if (next == dest) {
                            value = level;
                            search = false;
                            break;
                        }
                        if(!next.isSelected()){
                            nextAtoms.add(next);
                            next.setSelected(true);
                        }
                    }
                    if(!search) break;
                }
            currentAtoms.clear();
            currentAtoms.addAll(nextAtoms);
            nextAtoms.clear();
            if (!search || currentAtoms.isEmpty()) {
                break;
            }
        }
        if(search == true) {
            value = -1;
        }
    }
    
    
}
