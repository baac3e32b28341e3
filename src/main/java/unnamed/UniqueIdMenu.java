package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Submenu of the unique ids: the atom id modes, incremental and Morgan, then the incremental bond
 * ids; refresh checks the atom id mode shown, if atom ids are shown at all, and the bond ids if
 * shown.
 */
public final class UniqueIdMenu extends MenuAction {
	/**
	 * The index is the atom id mode compared with AppSettings.atomId: 0 is incremental, 1 is
	 * Morgan.
	 */
	private final AtomIdToggleAction[] items = new AtomIdToggleAction[2];
	private final IncrementalBondIdAction bondItem;

	public UniqueIdMenu(AppContext context) {
		super(context, "Unique IDs");
		for (int mode = 0; mode < items.length; mode++) {
			addItem(items[mode] = new AtomIdToggleAction(context, mode));
		}
		addSeparator();
		addItem(bondItem = new IncrementalBondIdAction(context));
	}

	public final void refresh() {
		for (int mode = 0; mode < items.length; mode++) {
			// A mode is checked only while atom ids are shown, so with ids hidden no mode item is
			// checked.
			items[mode].setSelected(AppSettings.viewAtomIds.value && AppSettings.atomId.value == mode);
		}
		bondItem.setSelected(AppSettings.viewBondIds.value);
	}

	@Override
	public final void perform() {}

	@Override
	public final void configureMenuItem(JMenuItem item) {}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
