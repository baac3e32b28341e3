package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Submenu of the atom id modes, incremental and Morgan; refresh checks the mode shown, if ids are
 * shown at all.
 */
public final class UniqueIdMenu extends MenuAction {
	private final AtomIdToggleAction[] items = new AtomIdToggleAction[2];

	public UniqueIdMenu(AppContext context) {
		super(context, "Atom IDs");
		for (int mode = 0; mode < items.length; mode++) {
			addItem(items[mode] = new AtomIdToggleAction(context, mode));
		}
	}

	public final void refresh() {
		for (int mode = 0; mode < items.length; mode++) {
			items[mode].setSelected(AppSettings.viewAtomIds.value && AppSettings.atomId.value == mode);
		}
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
