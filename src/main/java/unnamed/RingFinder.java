package unnamed;

import java.util.ArrayList;

/**
 * Finds the rings of a molecule: every simple cycle, by the ring perception the molecule model
 * uses, which a subclass may narrow down in selectRings (RingSetSelector keeps a smallest set of
 * smallest rings).
 */
public class RingFinder {

	/** The molecule the rings are found in. */
	protected AbstractMolecule sourceMolecule;
	/** The same molecule, as the ring selection reads it. */
	protected AbstractMolecule molecule;
	/** The rings found, as RingShape groups of the molecule's own atoms and bonds. */
	protected final ArrayList rings = new ArrayList();

	public RingFinder() {
	}

	public RingFinder(AbstractMolecule molecule) {
		this.sourceMolecule = this.molecule = molecule;
	}

	/** Finds the rings of the molecule, selectRings keeping those this finder reports. */
	public final ArrayList findRings(AbstractMolecule molecule) {
		// Both fields are replaced on every call, so selectRings and aromatize work on this
		// molecule and not on one given to the constructor or an earlier call.
		this.sourceMolecule = this.molecule = molecule;
		// The same list object is cleared and returned on every call, so a list returned earlier
		// is emptied and refilled too.
		rings.clear();
		// A null molecule leaves the list empty and skips selectRings.
		if (molecule != null) {
			rings.addAll(new RingPerceptionAlgorithm(molecule).getResults());
			selectRings();
		}
		return rings;
	}

	/** Chooses among the found rings; every cycle is kept here. */
	protected void selectRings() {
	}

	public final ArrayList getRings() {
		return rings;
	}

	/**
	 * Perceives the molecule's rings and their aromaticity, and gives every bond of an aromatic
	 * ring the resonance order, so that aromatic templates match it whatever its Kekulé form.
	 */
	public final void aromatize() {
		// Marking the molecule first makes update perceive the rings afresh, so ring types follow
		// the current bonds.
		molecule.markNeedsUpdate();
		molecule.update();
		for (RingShape ring : molecule.getGroups()) {
			if (ring.getRingType() == RingType.AROMATIC) {
				for (Object bond : ring.getBonds()) {
					((Bond) bond).setType(BondOrder.RESONANCE);
				}
			}
		}
	}
}
