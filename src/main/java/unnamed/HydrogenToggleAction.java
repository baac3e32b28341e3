package unnamed;

import java.awt.Graphics2D;
import java.util.ArrayList;

public final class HydrogenToggleAction extends MediatedButton {

	public HydrogenToggleAction(final AppContext context) {
		super(context);
		// Called after super so the icon and tooltip use this class's overrides.
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/addH20";
	}

	@Override
	protected final void drawIcon(final Graphics2D g) {
	}

	/**
	 * Removes hydrogens when the document has them, otherwise adds them.
	 */
	@Override
	public final void performAction() {
		// The current document state decides the direction, so repeated presses alternate.
		if (releaseTarget.getDocument().hasHydrogens()) {
			final HydrogenAdder remover = new HydrogenAdder(releaseTarget.getDocument().getAtoms());
			remover.removeExcessHydrogens();
			remover.applyChanges(releaseTarget);
			// the removed hydrogens leave the selection, as they do in From Selection
			final ArrayList atoms = new ArrayList(releaseTarget.getSelection().getAtoms());
			atoms.removeAll(remover.getAddedAtoms());
			releaseTarget.getSelection().select(atoms, new ArrayList(releaseTarget.getSelection().getShapes()));
			return;
		}
		// The Atom menu's All item adds them as the hydrogen settings say.
		releaseTarget.getMenu().getStructureMenu().getAtomItem().getSubItem().perform();
	}

	@Override
	protected final String getTooltipText() {
		return "Add/Remove Hydrogens";
	}

}
