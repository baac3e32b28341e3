/*
 * Decides whether two atoms on either side of a double bond sit geminal, cis or trans to each
 * other. When the bond's document is a DrawableMolecule and hasOnlyAbbreviations() is false, the
 * constructor expands abbreviations and switches to the matching bond in the expanded copy. It
 * then decides validity, fills four neighbor slots (placeholder hydrogens stand in for absent
 * substituents) and orders each end's pair by angle. getStereo reads the relation from the slot
 * positions of the two atoms it is given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public class BondGeometry {

	/**
	 * For a valid bond, slots 0–1 hold atoms on the first bond atom and slots 2–3 those on the
	 * second, each pair ordered by normalizeAngles.
	 */
	private final BaseAtom[] neighbors;
	protected final Bond bond;
	private final double bondAngle;
	protected boolean valid;
	/**
	 * One expander is shared by every instance.
	 */
	private static final MoleculeExpander layoutEngine=new MoleculeExpander();

	public BondGeometry(Bond bond) {
		valid = true;
		neighbors = new BaseAtom[4];
		
		// A null bond gives an invalid geometry with empty slots, so getStereo finds no match and
		// returns null.
		if(bond==null){
			valid=false;
			bondAngle=0;
			this.bond=null;
			return;
		}
		if(bond.getAtom1().getDocument() instanceof DrawableMolecule
		&& !((DrawableMolecule)bond.getAtom1().getDocument()).hasOnlyAbbreviations()){
			// expand abbreviations
			AbstractMolecule clone=bond.getAtom1().getDocument();
			// Bond indices are stamped before expansion so the loop below can find the same bond
			// in the expanded copy by index.
			for(int i=0; i<clone.getBondList().size(); i++){
				((Bond)clone.getBondList().get(i)).setIndex(i);
			}
			clone=layoutEngine.expandAbbreviations((DrawableMolecule)clone, false);
			clone.update();
			for(final Object o: clone.getBondList()){
				final Bond b=(Bond)o;
				// If no bond in the copy has the same index, the original bond is kept.
				if(b.getIndex()==bond.getIndex()){
					bond=b;
					break;
				}
			}
		}
		this.bond = bond;
		bondAngle = bond.getAngle();
		// A bond is valid only when it is double, each end has at most three bonds, and neither
		// end has overlapping neighbor atoms.
		valid = bond.getOrder().getValue()==BondOrder.DOUBLE.getValue() && bond
		.getAtom1().getNeighbors().size() <= 3 && bond.getAtom2().getNeighbors().size() <= 3
		&& !isCrowded(this.bond.getAtom1()) && !isCrowded(this.bond.getAtom2());
		
		// get neighbors
		int counter = 0;
		for (final Bond b : bond.getAtom1().getNeighbors()) {
			if (b == bond)
				continue;
			// Keeps counter inside the four slots when the first atom alone has many other
			// neighbors.
			if (counter > 3)
				break;
			neighbors[counter] = b.getOtherAtom(bond.getFirstAtom());
			counter++;
		}
		// A first atom with fewer than two other neighbors gets hydrogen placeholders one unit
		// away, along the first angle returned by findLargestGap for that atom.
		while (counter < 2) {
			final double ang = GeometryUtils.findLargestGap(GeometryUtils.neighborAngles(
			bond.getAtom1(), false))[0];
			neighbors[counter] = new DrawableAtom(
			Element2.HYDROGEN.getSymbol(),
			bond.getAtom1().getPoint().x+(float)Math.cos(ang),
			bond.getAtom1().getPoint().y-(float)Math.sin(ang));
			counter++;
		}
		// The second atom's neighbors continue from wherever counter stopped.
		for (final Bond b : bond.getAtom2().getNeighbors()) {
			if (b == bond)
				continue;
			if (counter > 3)
				break;
			neighbors[counter] = b.getOtherAtom(bond.getSecondAtom());
			counter++;
		}
		while (counter < 4) {
			final double ang = GeometryUtils.findLargestGap(GeometryUtils.neighborAngles(
			bond.getAtom2(), false))[0];
			neighbors[counter] = new DrawableAtom(
			Element2.HYDROGEN.getSymbol(),
			bond.getAtom2().getPoint().x+(float)Math.cos(ang),
			bond.getAtom2().getPoint().y-(float)Math.sin(ang));
			counter++;
		}
		normalizeAngles();
	}
	
	/**
	 * Each neighbor's angle is measured from its own bond atom relative to the bond direction.
	 * That direction is bondAngle from the first atom and bondAngle+π from the second, because
	 * from there the bond points the other way. Negative results are raised by 2π. Each pair is
	 * then swapped so the smaller angle comes first, giving a consistent side order for getStereo.
	 */
	private void normalizeAngles() {
		final double[] angles = new double[4];
		angles[0] = GeometryUtils.angleBetween(bond.getAtom1().getLocation(), neighbors[0]
				.getLocation(), 0, false);
		angles[1] = GeometryUtils.angleBetween(bond.getAtom1().getLocation(), neighbors[1]
				.getLocation(), 0, false);
		angles[2] = GeometryUtils.angleBetween(bond.getAtom2().getLocation(), neighbors[2]
				.getLocation(), 0, false);
		angles[3] = GeometryUtils.angleBetween(bond.getAtom2().getLocation(), neighbors[3]
				.getLocation(), 0, false);
		angles[0] -= bondAngle;
		angles[1] -= bondAngle;
		angles[2] -= bondAngle+Math.PI;
		angles[3] -= bondAngle+Math.PI;
		for (int i = 0; i < angles.length; i++)
			while (angles[i] < 0)
				angles[i] += 2*Math.PI;
		// now do sorting
		if (angles[0] > angles[1]) {
			final BaseAtom tempAtom = neighbors[0];
			neighbors[0] = neighbors[1];
			neighbors[1] = tempAtom;
		}
		if (angles[2] > angles[3]) {
			final BaseAtom tempAtom = neighbors[2];
			neighbors[2] = neighbors[3];
			neighbors[3] = tempAtom;
		}
	}
	
	/**
	 * Slots are matched by identity. Indices 2 and 3 are shifted to 3 and 4 so the difference
	 * separates the cases. Same end gives 1 (geminal). Slots 0 and 2 give 0 and 3, a difference of
	 * 3 (trans); 1 and 3 give 1 and 4, also trans. Slots 0 and 3 give 0 and 4, a difference of 4
	 * (cis); 1 and 2 give 1 and 3, a difference of 2 (cis). If existing equals terminal, only one
	 * index is set and the result is null.
	 */
	public final BondGeometry3 getStereo(BaseAtom existing, final BaseAtom terminal) {
		if (existing == null || terminal == null) {
			return null;
		}
		int indexOfExisting = -1;
		int indexOfAtom = -1;
		for (int i = 0; i < neighbors.length; i++) {
			if (existing == neighbors[i]) {
				indexOfExisting = i;
			} else if (terminal == neighbors[i]) {
				indexOfAtom = i;
			}
		}
		if (indexOfExisting == -1 || indexOfAtom == -1) {
			return null;
		}
		if (indexOfExisting > 1) {
			indexOfExisting++;// fix spacer issue with final two indices
		}
		if (indexOfAtom > 1) {
			indexOfAtom++;
		}
		final int index = Math.abs(indexOfExisting - indexOfAtom);
		// based upon indices we can evaluate for the different scenarios
		switch (index) {
			case 1:
				return BondGeometry3.GEMINAL;
			case 2:
			case 4:
				return BondGeometry3.CIS;
			case 3:
				return BondGeometry3.TRANS;
			default:
				return null;
		}
	}

	/**
	 * Looks at the atom's other neighbors only when it has more than one bond. It is crowded if
	 * the first neighbor is within 0.001 of it, or if the first two neighbors are within 0.001 of
	 * each other or of the atom.
	 */
	private boolean isCrowded(final BaseAtom atom) {
		if (atom.getNeighbors().size()>1) {
			final ArrayList atoms = new ArrayList(2);
			for (final Bond b : atom.getNeighbors())
				if (b != bond)
					atoms
							.add(b.getOtherAtom(atom));
			
			if (((BaseAtom) atoms.get(0)).getPoint().distance(
					atom.getPoint()) < 0.001) {
				return true;
			}
			if (atoms.size() > 1) {
				if (((BaseAtom) atoms.get(0)).getPoint().distance(
						((BaseAtom) atoms.get(1)).getPoint()) < 0.001) {
					return true;
				}
				if (((BaseAtom) atoms.get(1)).getPoint().distance(
						atom.getPoint()) < 0.001) {
					return true;
				}
			}
		}
		return false;
	}
	
	public final boolean isValid() {
		return valid;
	}
}
