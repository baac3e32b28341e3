package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * One ring system of a molecule being named: the rings (RingShapes) that share atoms, with the
 * candidate name chains found for it, the atoms where it joins other ring systems and the ring
 * name a template gave it.
 */
public final class RingSystem extends ArrayList {

	/**
	 * names and alternativeNames are filled by prepareSimple; nameFallback relies on that.
	 */
	private final ArrayList names = new ArrayList(); //ArrayList<AtomChain>
	private final ArrayList alternativeNames = new ArrayList(); //ArrayList<AtomChain>
	private final ArrayList attachments = new ArrayList(); //ArrayList<BaseAtom>
	private String ringName;
	private String substituentName;

	public RingSystem() {
	}

	/**
	 * @param rings the RingShapes of the system
	 */
	public RingSystem(ArrayList rings) {
		super(rings);
	}

	/**
	 * The atoms of all the rings, each once, in ring order.
	 */
	public final ArrayList getAtoms() {
		// contains is a linear scan, so atoms shared by fused rings are kept once, at the place of
		// the ring that lists them first.
		ArrayList atoms = new ArrayList();
		for (Iterator it = iterator(); it.hasNext();) {
			for (Object atom : ((RingShape) it.next()).getAtoms()) {
				if (!atoms.contains(atom)) {
					atoms.add(atom);
				}
			}
		}
		return atoms;
	}

	/**
	 * The bonds of all the rings, each once.
	 */
	public final ArrayList getBonds() {
		ArrayList bonds = new ArrayList();
		for (Iterator it = iterator(); it.hasNext();) {
			for (Object bond : ((RingShape) it.next()).getBonds()) {
				if (!bonds.contains(bond)) {
					bonds.add(bond);
				}
			}
		}
		return bonds;
	}

	/**
	 * Searches each ring directly rather than building the getAtoms list.
	 */
	public final boolean containsAtom(BaseAtom atom) {
		for (Iterator it = iterator(); it.hasNext();) {
			if (((RingShape) it.next()).getAtoms().contains(atom)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The name chains of the system, one for each numbering that may be chosen.
	 */
	public final ArrayList getNames() {
		return names;
	}

	/**
	 * Every way to number the system starting at each of its atoms, offered when the system is
	 * met as a substituent.
	 */
	public final ArrayList getAlternativeNames() {
		return alternativeNames;
	}

	/**
	 * The atoms of this system bonded to atoms of another ring system.
	 */
	public final ArrayList getAttachments() {
		return attachments;
	}

	/**
	 * @param ringName the stem of the ring's name, such as "benzen"
	 * @param substituentName the stem used when the ring is a substituent, such as "phen"; null
	 *            when it has none of its own
	 */
	public final void setRingName(String ringName, String substituentName) {
		this.ringName = ringName;
		this.substituentName = substituentName;
	}

	public final String getRingName() {
		return ringName;
	}

	public final String getSubstituentName() {
		return substituentName;
	}

	/**
	 * Marks the names a template gave as those of a ring with its own double bonds; when neither
	 * systematic nor extended names are asked for, the template's name is kept as a trivial one.
	 */
	public final void setFlags(boolean systematic, boolean extended) {
		// Only names are flagged; alternativeNames are left as they are.
		for (Iterator it = names.iterator(); it.hasNext();) {
			AtomChain name = (AtomChain) it.next();
			name.setUnsaturated(true);
			if (!systematic && !extended) {
				name.setTrivial(true);
			}
		}
	}

	/**
	 * Lays out the numberings of a single ring: a chain from every atom in each direction around
	 * the ring, each atom labelled with its locant. They become both the names and the alternative
	 * names, to be named by the caller.
	 */
	public final void prepareSimple() {
		// Only the first ring is used, so this suits a system of one ring; an empty system throws
		// IndexOutOfBoundsException.
		ArrayList cycle = orderedCycle((RingShape) get(0));
		names.clear();
		alternativeNames.clear();
		int n = cycle.size();
		for (int start = 0; start < n; start++) {
			// Both directions from every start give 2n chains: a six-ring yields 12 names and 12
			// alternative names.
			for (int direction = -1; direction <= 1; direction += 2) {
				AtomChain chain = new AtomChain();
				for (int i = 0; i < n; i++) {
					// Java's % keeps the sign, hence the added n: start 2, direction -1, i 3, n 6
					// gives (-1 % 6 + 6) % 6 = 5.
					chain.add(new Arrangement((BaseAtom) cycle.get(((start + direction * i) % n + n) % n)));
				}
				for (int i = 0; i < n; i++) {
					// The start atom gets locant 1, and locants run 1 to n along the chain.
					chain.get(i).setExtra(new AtomLabel(i + 1));
				}
				chain.setCyclic(true);
				names.add(chain);
				alternativeNames.add(chain.copy());
			}
		}
	}

	/**
	 * Used for rings no template or heterocycle rule can name: the ring is numbered as a simple
	 * ring and named from its chain alone.
	 */
	public final void nameFallback() {
		// Numbering comes first; the template names are then cleared so only the chain names the
		// ring.
		prepareSimple();
		ringName = null;
		substituentName = null;
	}

	// a ring's atoms in the order they are bonded around the ring
	static ArrayList orderedCycle(RingShape ring) {
		ArrayList atoms = ring.getAtoms();
		HashSet ringBonds = ring.getBonds();
		ArrayList cycle = new ArrayList(atoms.size());
		if (atoms.isEmpty()) {
			return cycle;
		}
		BaseAtom current = (BaseAtom) atoms.get(0);
		BaseAtom previous = null;
		// The walk stops on an atom with no unvisited neighbour in this ring or on reaching an
		// atom already taken.
		while (current != null && !cycle.contains(current)) {
			cycle.add(current);
			BaseAtom next = null;
			for (Iterator it = current.getNeighbors().iterator(); it.hasNext();) {
				Bond bond = (Bond) it.next();
				BaseAtom other = bond.getOtherAtom(current);
				// Only this ring's bonds are followed, so in a fused system the walk does not
				// stray into a neighbouring ring.
				if (ringBonds.contains(bond) && other != previous && !cycle.contains(other)) {
					next = other;
					break;
				}
			}
			previous = current;
			current = next;
		}
		// a ring whose bonds could not be followed keeps its listed order
		return cycle.size() == atoms.size() ? cycle : new ArrayList(atoms);
	}
}
