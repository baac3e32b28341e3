package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Groups rings into components of rings sharing atoms, by breadth-first search.
 */
public final class ComponentFinder {
	private final AbstractMolecule structure;
	private final ArrayList<ArrayList<RingShape>> components = new ArrayList<ArrayList<RingShape>>();
	
	public ComponentFinder(AbstractMolecule structure) {
		this.structure = structure;
		// A null structure leaves the component list empty.
		if (structure == null) {
			return;
		}
		computeComponents();
	}
	
	private void computeComponents() {
		// Clears all visited flags first, since they live on the rings and may remain from an
		// earlier run.
		for (RingShape r : structure.getGroups()) {
			r.setSelected(false);
		}
		for (RingShape r : structure.getGroups()) {
			if (r.isSelected()) continue;
			/*	We have a ring that has not yet been visited.  That ring belongs
				to a component that we will now discover.  Start a queue at
				the given ring.	 */
			ArrayList<RingShape> component = new ArrayList<RingShape>();
			LinkedQueue<RingShape> q = new LinkedQueue<RingShape>();
			q.offer(r);
			// Rings are marked when queued, not when removed, so none is queued twice.
			r.setSelected(true);
			while (!q.isEmpty()) {
				/*	Take the next ring from the queue and add it to the
					current component.	*/
				RingShape rr = q.remove();
				component.add(rr);
				//	Find rings that are next to this ring, and process them.
				for (BaseAtom atom : rr.getAtoms()) {
					// An atom in only one ring links to no other ring.
					if (atom.getRings().size() <= 1) {
						//	No other rings.
						continue;
					}
					for (RingShape rrr : atom.getRings()) {
						if (rrr.isSelected()) {
							//	Already seen.
							continue;
						}
						/*	Not visited yet - queue for processing and mark 
							as seen.	*/
						q.offer(rrr);
						rrr.setSelected(true);
					}
				}
			}
			components.add(component);
		}
	}

	public final
	ArrayList<ArrayList<RingShape>> getComponents() {
		return components;
	}
	
}
