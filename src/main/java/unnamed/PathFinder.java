package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Finds the couplings of a multiplet: walks the molecule outward from its first nucleus, up to
 * five bonds, and lets a ProtonShiftRule judge every atom reached by the path that reached it
 * first, written as its atoms and bonds: "H1C2C1H" is H-C=C-H, aromatic atoms are A and aromatic
 * bonds ':'.
 */
final class PathFinder {

	/** The longest path, in bonds, along which nuclei still couple. */
	private static final int DEPTH = 5;

	/** The multiplet whose couplings are found. */
	final Multiplet root;
	/** The group of the multiplet's first nucleus. */
	final GroupType startNode;

	PathFinder(Multiplet root, AtomTypeAssigner assigner) {
		this.root = root;
		BaseAtom start = (BaseAtom) root.getLines().get(0);
		this.startNode = assigner.getTypes()[start.getDocument().getAtoms().indexOf(start)];
	}

	/**
	 * Walks from the first nucleus; every atom is judged once. The atoms' selection marks are used
	 * by the rules and cleared first.
	 */
	final void findCouplings(AtomTypeAssigner assigner, ArrayList multiplets) {
		BaseAtom start = (BaseAtom) root.getLines().get(0);
		for (Object o : start.getDocument().getAtoms()) {
			((BaseAtom) o).setSelected(false);
		}
		HashMap<BaseAtom, String> codes = new HashMap<BaseAtom, String>();
		HashMap<BaseAtom, Integer> depths = new HashMap<BaseAtom, Integer>();
		LinkedList<BaseAtom> queue = new LinkedList<BaseAtom>();
		codes.put(start, symbol(start));
		depths.put(start, 0);
		queue.add(start);
		while (!queue.isEmpty()) {
			BaseAtom atom = queue.removeFirst();
			int depth = depths.get(atom);
			new ProtonShiftRule(this, atom, codes.get(atom), depth).applyShift(assigner, multiplets);
			if (depth == DEPTH) {
				continue;
			}
			for (Object o : atom.getNeighbors()) {
				Bond bond = (Bond) o;
				BaseAtom next = bond.getOtherAtom(atom);
				if (!codes.containsKey(next)) {
					codes.put(next, codes.get(atom) + bondCode(bond) + symbol(next));
					depths.put(next, depth + 1);
					queue.add(next);
				}
			}
		}
		root.setComputed(true);
	}

	private static String symbol(BaseAtom atom) {
		return atom.isAromatic() ? "A" : atom.getSymbol();
	}

	private static String bondCode(Bond bond) {
		return bond.isAromatic() ? ":" : Integer.toString(Math.round(bond.getOrder().getValue()));
	}

	/**
	 * Adds a coupling of the root's nuclei to one nucleus of the partner group, of this constant in
	 * Hz and that nucleus's spin. An observed partner, the first time, gets the coupling back for
	 * all the root's nuclei, so that its own walk can skip the root.
	 */
	static void addShift(PathFinder finder, float constant, float spin, Multiplet partner) {
		finder.root.addCoupling(partner, constant, spin, 1);
		if (partner != null && partner != finder.root && partner.isObserved() && finder.root.isObserved() && partner.reciprocate(finder.root)) {
			partner.addCoupling(finder.root, constant, 0.5f, finder.root.getLines().size());
		}
	}

	/**
	 * Where two nuclei stand on the double bond they hang on: on the same carbon of a double bond
	 * (GEMINAL), or on its two carbons, cis or trans. Null when no double bond carries both.
	 */
	static BondGeometry3 classifyGeometry(PathFinder finder, BaseAtom first, BaseAtom second) {
		BaseAtom a = carrier(first);
		BaseAtom b = carrier(second);
		if (a == null || b == null) {
			return null;
		}
		for (Object o : a.getNeighbors()) {
			Bond bond = (Bond) o;
			if (bond.getOrder().getValue() == BondOrder.DOUBLE.getValue() && (a == b || bond.connects(b))) {
				return new BondGeometry(bond).getStereo(first, second);
			}
		}
		return null;
	}

	private static BaseAtom carrier(BaseAtom atom) {
		return atom.getNeighbors().isEmpty() ? null : atom.getNeighbors().iterator().next().getOtherAtom(atom);
	}
}
