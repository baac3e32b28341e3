package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Deduces covalent bonds from atom positions: two atoms not yet bonded to each other are bonded
 * when they are closer than the sum of their covalent radii times the bond_deducer_leeway setting
 * (the Radius Multiplier). The radii are measured in the atoms' units: at the drawing's scale of
 * bond length per angstrom unless a tolerance is set here, 1 for atoms in angstroms. The bonds
 * are made of the atoms' kind: DrawableBond for drawn atoms, RenderableBond for 3D atoms, else
 * BasicBond.
 */
public final class BondFinder {

	/**
	 * The default is the drawing scale; use setTolerance(1) for atoms in angstroms.
	 */
	private float tolerance = ChartUtil.getScale(false);
	private final ArrayList<Bond> bonds = new ArrayList<Bond>();

	public BondFinder() {
	}

	/** Finds the bonds of these atoms at once; getBonds gives them. */
	public BondFinder(ArrayList atoms) {
		findBonds(atoms);
	}

	/** The scale of the covalent radii in the atoms' units: 1 for atoms in angstroms. */
	public final void setTolerance(float tolerance) {
		this.tolerance = tolerance;
	}

	public final ArrayList<Bond> getBonds() {
		return bonds;
	}

	/** The new bonds among the atoms; neither the atoms nor their molecules are changed. */
	public final ArrayList findBonds(ArrayList atoms) {
		// Each call starts over, and the list returned earlier is the same object, so it is
		// emptied too.
		bonds.clear();
		final float leeway = AppSettings.bondDeducerLeeway.value;
		ArrayList<BaseAtom> sorted = new ArrayList<BaseAtom>();
		float largest = 0;
		for (Object o : atoms) {
			BaseAtom atom = (BaseAtom) o;
			float radius = radius(atom);
			// Atoms with no covalent radius can never bond, so they are left out of the sweep.
			if (radius > 0) {
				sorted.add(atom);
				largest = Math.max(largest, radius);
			}
		}
		// Swept along x: no atom farther along than the longest possible bond can bond any more.
		Collections.sort(sorted, new Comparator<BaseAtom>() {
			@Override
			public int compare(BaseAtom a, BaseAtom b) {
				return Float.compare(a.getPosition3D().x, b.getPosition3D().x);
			}
		});
		// A largest radius of 0.77 and a leeway of 1.2 give a reach of 1.848; no pair farther
		// apart than this along x can be within its limit.
		float reach = 2 * largest * leeway;
		for (int i = 0; i < sorted.size(); i++) {
			BaseAtom first = sorted.get(i);
			for (int j = i + 1; j < sorted.size(); j++) {
				BaseAtom second = sorted.get(j);
				// The atoms are sorted by x, so every later atom is farther along too.
				if (second.getPosition3D().x - first.getPosition3D().x > reach) {
					break;
				}
				// Radii of 0.77 and 0.66 with a leeway of 1.1 give a limit of 1.573.
				float limit = (radius(first) + radius(second)) * leeway;
				// The distance must be strictly below the limit. Each pair is visited once, so a
				// pair never gets two new bonds.
				if (first.getPosition3D().distance(second.getPosition3D()) < limit && !bonded(first, second)) {
					bonds.add(createBond(first, second));
				}
			}
		}
		return bonds;
	}

	/** The covalent radius in the atom's units, or 0 where the element has none. */
	private float radius(BaseAtom atom) {
		// Looked up by symbol; a symbol with no entry gets no radius.
		Element2 element = ElementProperties.elementRadii.get(atom.getSymbol());
		if (element == null || element.getRadii().getCovalent() == null || element.getRadii().getCovalent().getValue() == null) {
			return 0;
		}
		float radius = ((Number) element.getRadii().getCovalent().getValue().getValue()).floatValue();
		return radius * tolerance;
	}

	private static boolean bonded(BaseAtom first, BaseAtom second) {
		for (Object o : first.getNeighbors()) {
			if (((Bond) o).connects(second)) {
				return true;
			}
		}
		return false;
	}

	private static Bond createBond(BaseAtom first, BaseAtom second) {
		// Atoms of mixed kinds get a BasicBond.
		if (first instanceof DrawableAtom && second instanceof DrawableAtom) {
			return new DrawableBond((DrawableAtom) first, (DrawableAtom) second, BondOrder.SINGLE);
		}
		if (first instanceof AtomShape && second instanceof AtomShape) {
			return new RenderableBond((AtomShape) first, (AtomShape) second, BondOrder.SINGLE);
		}
		return new BasicBond(first, second, BondOrder.SINGLE);
	}
}
