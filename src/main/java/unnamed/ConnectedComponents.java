package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Connected component analysis (connectivity analysis, 
 * CCA) decomposes the molecule graph into connected 
 * subgraphs (components).
 * <br>
 * A new {@link ConnectedComponents} instance 
 * provides the connected components in the order they 
 * are discovered. 
 * <br>
 * This is a modified Breadth-first search.
 */
public final class ConnectedComponents {

	/** The atoms from the source molecule. */
	private final ArrayList atoms = new ArrayList();

	/** The result components. */
	private final ArrayList components = new ArrayList();
	
	/** The molecule used to create the components. */
	private final AbstractMolecule molecule;
	
	
	private final boolean createAtoms;

	/**
	 * Runs the component calculation.
	 * If the molecule is indeed connected, the result will
	 * contain a single component only. If the molecule is
	 * unconnected, you will get N > 1 components.
	 * @param atoms the atoms to be analyzed
	 * @param createAtoms not used
	 */
	public ConnectedComponents(Collection atoms, boolean createAtoms) {
		// Always true whatever the argument says, so components get their own atom objects.
		this.createAtoms = true;
		if(atoms != null) {
			this.atoms.addAll(atoms);
			if(!atoms.isEmpty()) {
				//needed Atom to instanciate the right molecule 
				BaseAtom first = (BaseAtom) this.atoms.get(0);
				
				//--KEEP ORDER!!---//
				if(first instanceof DrawableAtom) molecule = new DrawableMolecule();
				else if(first instanceof AtomShape) molecule = new ShapeModel();
				else if(first instanceof Atom) molecule = new Molecule();
				else if(first instanceof SmartsAtom) molecule = new SmartsMolecule();
				else molecule = null;
			} else molecule = null;
			// Runs only when the collection is not null; an empty collection gives no components,
			// so molecule being null is never dereferenced.
			assignComponents();
			return;
		}
		molecule = null;
	}

	private void assignComponents() {
		
		for (Iterator iter =  atoms.iterator(); iter.hasNext();) {
			//as atom
			BaseAtom atom = (BaseAtom) iter.next();
			
			//marked as unvisited
			atom.setSelected(false);
			// Visited flags and document links are cleared on every atom first, because flags left
			// over from an earlier run would skip atoms.
			atom.setDocument((AbstractMolecule)null);
		}
		
		//make one pass for every single atom, keeping track of the atoms that have been
		//visited
		for (Iterator it = atoms.iterator(); it.hasNext();) {
			//one atom
			BaseAtom randomAtom = (BaseAtom)it.next();
			// Each unvisited atom starts a new breadth-first search, and that search takes in its
			// whole connected component.
			if (!randomAtom.isSelected()) {
				//create a new component
				AbstractMolecule newmolecule = molecule.create(createAtoms);
				//add first atom (the un-visited) to the component
				newmolecule.addAtom(randomAtom);
				//queue of atoms to process
				LinkedQueue queue = new LinkedQueue();
				//first element
				queue.offer(randomAtom);
				//mark as visited
				randomAtom.setSelected(true);
				// Atoms are marked when queued rather than when dequeued, so no atom enters the
				// queue twice.
				while (!queue.isEmpty()) {
					BaseAtom currentAtom = (BaseAtom) queue.remove();
					
					for (Iterator iter = currentAtom.getNeighbors().iterator(); iter.hasNext();) {
						//get a  bond
						Bond neighborbond = (Bond) iter.next();

						//If we don't have the bond yet then add it
						if (!newmolecule.getBondList().contains(neighborbond)) {
							// A bond is reached from both of its atoms, so the contains check
							// stops it from being added twice.
							newmolecule.addBond(neighborbond);
						}

						// get the other side of the bond 
						BaseAtom tempAtom = neighborbond.getOtherAtom(currentAtom);
						//is the atom new?
						if (!tempAtom.isSelected()) {
							//set is visted
							tempAtom.setSelected(true);
							//queue this atom for processing
							queue.offer(tempAtom);
						}
					}
				} //stop searching for atoms, this component is complete
				// Components are kept in the order of their first atom in the input collection.
				components.add(newmolecule);
			}
		}
	}
	
	/**
	 * Returns a copy of the result components list.
	 * @return a copy of the result components. 
	 */
	public final ArrayList getComponents() {

		// A new list is returned, but the component objects themselves are shared with this
		// instance.
		ArrayList componentCopy = new ArrayList(components.size());

		for(Iterator it = components.iterator(); it.hasNext(); ) {
			AbstractMolecule c = (AbstractMolecule)it.next();
			componentCopy.add(c);
		}
		return componentCopy;
	}
}
