/*
 * Concrete molecule model that supplies Atom, BasicBond and BasicRingShape objects through the
 * AbstractMolecule factory methods and builds copies of itself. duplicate copies the atoms first,
 * then rebuilds each bond against the copied atoms by using an index tag stored on each source
 * atom, and finally carries over the index and attributes.
 */
package unnamed;

import java.util.Iterator;

import javax.vecmath.Point3f;

/**
 * Represents the basic molecule model.
 *
 */
public final class Molecule extends AbstractMolecule {

    public Molecule() {
        
    }
    
    public Molecule(boolean withId) {
    	super(withId);
    }

    /**
     * Gets the name of this molecule.
     * 
     * @return "Basic Molecule"
     */
    @Override
    public final String getName() {
        return "Basic Molecule";
    }

	@Override
	public final AbstractMolecule create(boolean withId) {
		return new Molecule(withId);
	}

	@Override
	public final BaseAtom createAtom(String e, Point3f p) {
		return new Atom(e,p);
	}

	@Override
	public final BaseAtom createAtom(String e) {
		return new Atom(e);
	}

	@Override
	public final BaseAtom createAtom() {
		return new Atom();
	}
	
	@Override
	public final AbstractMolecule duplicate() {
	    Molecule toMol = new Molecule(true);
	    //copy atoms
	    Atom atom;
	    for(int i=0; i<this.atoms.size(); i++) {
	        atom = (Atom) this.atoms.get(i);
	        // Tags each source atom with its position as a string, so the bond loop can find its
	        // copy. For example, the atom at index 2 gets "2", and its duplicate is the third atom
	        // appended to toMol. The two positions match only while toMol starts with no atoms.
	        atom.getAttributes().put("COPY_ID", Integer.toString(i));
	        toMol.getAtoms().add(atom.duplicate());
	    }
	    //copy bonds
	    BasicBond bond;
	    BasicBond bondCopy;
	    for(Iterator it = this.bonds.iterator(); it.hasNext(); ) {
	        bond = (BasicBond) it.next();
	        bondCopy = bond.duplicate();
	        // Parses the tag back into an index so the copied bond points at copied atoms. A bond
	        // end that is not in this.atoms carries no tag, and Integer.parseInt then throws.
	        bondCopy.setFirstAtom((BaseAtom) toMol.getAtoms().get(Integer.parseInt((String)bond.getFirstAtom().getAttributes().get("COPY_ID"))));
	        bondCopy.setSecondAtom((BaseAtom) toMol.getAtoms().get(Integer.parseInt((String)bond.getSecondAtom().getAttributes().get("COPY_ID"))));
	        toMol.getBondList().add(bondCopy);
	        // Runs only after the copy is in the new bond list and both of its ends are set.
	        bondCopy.updateRings();
	    }
	    
	    toMol.setIndex(this.index);
	    toMol.getAttributes().putAll(this.attributes);
	    return toMol;
	}

	@Override
	public final Bond createBond(BaseAtom first, BaseAtom second, BondOrder type) {
		// Both atoms must be Atom instances, or the cast throws ClassCastException.
		return new BasicBond((Atom)first,(Atom)second,type);
	}

	@Override
	public final Bond createBond(BaseAtom first, BaseAtom second) {
		return new BasicBond((Atom)first,(Atom)second);
	}
	
	@Override
	public final RingShape createGroup() {
		return new BasicRingShape();
	}
    
}
