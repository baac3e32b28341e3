/*
 * Base for ring objects that hold an ordered atom list, an unordered bond set, and a centre and
 * radius taken from the atoms' 3D positions. buildRing orders the atoms by walking a bond path and
 * uses each atom's selected flag as its visited mark. It therefore overwrites any selection those
 * atoms had and leaves them all selected. The centre is one mutable point that
 * updateCenterAndRadius changes in place and both position getters return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.vecmath.Point3f;

public abstract class RingShape extends AbstractChemObject {
	protected final ArrayList atoms = new ArrayList();
	protected final HashSet bonds = new HashSet();
	protected final Point3f center = new Point3f();
	private float radius;
	protected RingType ringType = RingType.NONE;

	public RingShape(Collection paramCollection1, Collection paramCollection2) {
		this();
		atoms.addAll(paramCollection1);
		bonds.addAll(paramCollection2);
	}

	public RingShape() {
	}

	/**
	 * Collects the ring atoms in order by walking along the given bonds; the
	 * selection flag of the atoms is used to mark visited atoms.
	 */
	protected final void buildRing(ArrayList paramArrayList) {
		Bond localBond1;
		for (Iterator localIterator = paramArrayList.iterator(); localIterator.hasNext();) {
			localBond1 = (Bond) localIterator.next();
			localBond1.getFirstAtom().setSelected(false);
			localBond1.getSecondAtom().setSelected(false);
		}
		// Needs at least two bonds, each sharing an atom with the next, and the atom shared with
		// the second bond is placed second. Example: bonds A-B, B-C, C-D and D-A give A, B, C,
		// then D; the last bond returns to A, which is already marked and is not added again.
		BaseAtom localAbstractAtom1 = ((Bond) paramArrayList.get(0)).getFirstAtom();
		BaseAtom localAbstractAtom2 = ((Bond) paramArrayList.get(0)).getSecondAtom();
		BaseAtom localAbstractAtom3;
		if (((Bond) paramArrayList.get(1)).containsAtom(localAbstractAtom1)) {
			atoms.add(localAbstractAtom2);
			atoms.add(localAbstractAtom1);
			localAbstractAtom3 = ((Bond) paramArrayList.get(1)).getOtherAtom(localAbstractAtom1);
		} else {
			atoms.add(localAbstractAtom1);
			atoms.add(localAbstractAtom2);
			localAbstractAtom3 = ((Bond) paramArrayList.get(1)).getOtherAtom(localAbstractAtom2);
		}
		// Atoms are appended, so any atoms already in the list stay in front.
		atoms.add(localAbstractAtom3);
		localAbstractAtom1.setSelected(true);
		localAbstractAtom2.setSelected(true);
		localAbstractAtom3.setSelected(true);
		int i = 2;
		while (i < paramArrayList.size()) {
			BaseAtom localAbstractAtom4;
			if (!((localAbstractAtom4 = ((Bond) paramArrayList.get(i)).getOtherAtom(localAbstractAtom3)))
					.isSelected()) {
				localAbstractAtom4.setSelected(true);
				atoms.add(localAbstractAtom4);
			}
			localAbstractAtom3 = localAbstractAtom4;
			i++;
		}
	}

	@Override
	public String getName() {
		return "Ring";
	}

	public final ArrayList<BaseAtom> getAtoms() {
		return atoms;
	}

	public final HashSet getBonds() {
		return bonds;
	}

	public final RingType getRingType() {
		return ringType;
	}

	public final void setRingType(RingType paramRingType) {
		ringType = paramRingType;
	}

	@Override
	public Point3f getPosition() {
		return center;
	}

	/** The centre of the ring, as last computed. */
	public final Point3f getCenter() {
		return center;
	}

	/** The positions of the ring's atoms in the drawing plane, in ring order. */
	public final ArrayList getPoints() {
		// A new list is built on each call.
		final ArrayList points = new ArrayList(getAtoms().size());
		for (final Object atom : getAtoms()) {
			points.add(((BaseAtom) atom).getPosition2D());
		}
		return points;
	}

	public final float getRadius() {
		return radius;
	}

	public final void updateCenterAndRadius() {
		center.set(GeometryUtils.centroid3D(atoms));
		// The radius starts at Float.MAX_VALUE and keeps it when there are no atoms; otherwise it
		// becomes the nearest atom's distance from the centroid.
		radius = 3.4028235E+38F;
		BaseAtom localAbstractAtom;
		for (Iterator localIterator = atoms.iterator(); localIterator.hasNext();) {
			radius = (float) Math.min(radius, GeometryUtils.distance3D(center,
					(localAbstractAtom = (BaseAtom) localIterator.next()).getPosition3D()));
		}
	}

	public final boolean hasNoResonantBonds() {
		Bond localBond1;
		Iterator localIterator = bonds.iterator();
		// Returns true only when every bond has order RESONANCE, an empty set included; the first
		// bond of any other order gives false.
		do {
			if (!localIterator.hasNext()) {
				return true;
			}
		} while ((localBond1 = (Bond) localIterator.next()).getOrder() == BondOrder.RESONANCE);
		return false;
	}
}
