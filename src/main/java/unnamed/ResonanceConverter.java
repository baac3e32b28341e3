package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Converts aromatic bonds to resonance bonds.
 *
 */
public final class ResonanceConverter {
	private AbstractMolecule model;
	private ArrayList selection;
	private ArrayList resonanceBonds;
	private AppContext context;

	/**
	 * Constructs a ResonanceConverter.
	 */
	public ResonanceConverter() {
		
	}

	/**
	 * Constructs a ResonanceConverter.
	 * 
	 * @param app The application context.
	 * @param m The Molecule to convert bonds within.
	 * @param sel The selected bonds to convert, or null to convert all bonds directly.
	 */
	public ResonanceConverter(final AppContext app, final AbstractMolecule m, final ArrayList sel) {
		context = app;
		model = m;
		selection = sel;
	}

	/**
	 * Sets the Molecule to convert bonds within.
	 * 
	 * @param m The new Molecule to convert bonds within.
	 */
	public final void setMolecule(final AbstractMolecule m) {
		model = m;
	}

	/**
	 * Converts all eligible bonds to resonance bonds.
	 */
	public final void convertAromaticBonds() {
		if (model == null || model.isEmpty()) {
			return;
		}
		// With a selection, edits are collected for undo; without one, bonds are changed in place
		// and the edit list stays as it was.
		if (selection != null) {
			resonanceBonds = new ArrayList();
		}
		for (RingShape ring : model.getGroups()) {
			if (ring.getRingType() == RingType.AROMATIC) {
				for (Bond bond : (HashSet<Bond>) ring.getBonds()) {
					// Bonds that are already resonance bonds are skipped, so running this twice
					// adds no duplicate edits.
					if (bond.getOrder() != BondOrder.RESONANCE) {
						if (selection != null) {
							// Only selected bonds that lie in an aromatic ring are converted.
							if (selection.contains(bond)) {
								resonanceBonds.add(new ChangeBondTypeEdit(context, bond, BondOrder.RESONANCE));
							}
						} else {
							bond.setType(BondOrder.RESONANCE);
						}
					}
				}
			}
		}
	}

	/**
	 * Gets the edits created for the selected bonds.
	 * 
	 * @return Returns the bond type edits.
	 */
	public final ArrayList getResonanceBonds() {
		// Null until a conversion runs with a selection.
		return resonanceBonds;
	}
}
