package unnamed;

import java.util.Iterator;

import javax.vecmath.Point3f;

/**
 * Represents the basic molecule model.
 *
 */
public final class Molecule extends Molecule2 {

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
	public final Molecule2 create(boolean withId) {
		return new Molecule(withId);
	}

	@Override
	public final Atom2 createAtom(String e, Point3f p) {
		return new Fragment(e,p);
	}

	@Override
	public final Atom2 createAtom(String e) {
		return new Fragment(e);
	}

	@Override
	public final Atom2 createAtom() {
		return new Fragment();
	}
	
	@Override
	public final Molecule2 duplicate() {
	    // The copy is created with an id, the same as create(true).
	    Molecule toMol = new Molecule(true);
	    //copy atoms
	    Fragment atom;
	    for(int i=0; i<this.atoms.size(); i++) {
	        atom = (Fragment) this.atoms.get(i);
	        // Tags each source atom with its list index so bonds can be remapped. The COPY_ID
	        // attribute is written onto the original atoms and stays there after the copy.
	        atom.getAttributes().put("COPY_ID", Integer.toString(i));
	        // Copies are added in source order, so index i in the new list matches COPY_ID i.
	        toMol.getAtoms().add(atom.duplicate());
	    }
	    //copy bonds
	    Ring bond;
	    Ring bondCopy;
	    for(Iterator it = this.bonds.iterator(); it.hasNext(); ) {
	        bond = (Ring) it.next();
	        bondCopy = bond.copy();
	        // Repoints each bond copy at the copied atoms. This works only if both end atoms
	        // belong to this molecule and were tagged above; otherwise parseInt gets null and
	        // throws.
	        bondCopy.setFirstAtom((Atom2) toMol.getAtoms().get(Integer.parseInt((String)bond.getFirstAtom().getAttributes().get("COPY_ID"))));
	        bondCopy.setSecondAtom((Atom2) toMol.getAtoms().get(Integer.parseInt((String)bond.getSecondAtom().getAttributes().get("COPY_ID"))));
	        toMol.getBonds2().add(bondCopy);
	        // Refresh runs after both ends are reassigned, so derived bond state uses the new
	        // atoms.
	        bondCopy.refresh();
	    }
	    
	    toMol.setIndex(this.index);
	    // Attributes are added with putAll onto the copy's own map, so later key changes on either
	    // molecule do not affect the other.
	    toMol.getAttributes().putAll(this.attributes);
	    return toMol;
	}

	@Override
	public final Bond createBond(Atom2 first, Atom2 second, BondType type) {
		// Both atoms must be Fragment instances, or the cast throws ClassCastException.
		return new Ring((Fragment)first,(Fragment)second,type);
	}

	@Override
	public final Bond createBond(Atom2 first, Atom2 second) {
		return new Ring((Fragment)first,(Fragment)second);
	}
	
	@Override
	public final RingShape createGroup() {
		return new BasicRingShape();
	}
    
}
