/*
 * A menu action that only groups two SmilesSearchAction items, built on the same owner with the
 * flag false and true. It performs nothing itself, leaves menu items unconfigured and has no
 * accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ChemExperPlugin extends MenuAction {
	private final SmilesSearchAction primaryItem;
	private final SmilesSearchAction secondaryItem;

	public ChemExperPlugin(Owner owner) {
		super(owner, "ChemExper");
		// this.owner is set by the super constructor, so the items can only be built after it.
		primaryItem = new SmilesSearchAction(this.owner, false);
		addItem(primaryItem);
		secondaryItem = new SmilesSearchAction(this.owner, true);
		addItem(secondaryItem);
	}

	@Override
	public final void perform() {

	}

	@Override
	public final void configureMenuItem(JMenuItem item) {

	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {

	}

	@Override
	public final String getDescription() {
		return "chemexper";
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	public final SmilesSearchAction getPrimaryItem() {
		return primaryItem;
	}

	public final SmilesSearchAction getSecondaryItem() {
		return secondaryItem;
	}
}
