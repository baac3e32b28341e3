package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * This menu item opens the dialog that optimizes PDB files to JSON.
 *
 */
public final class OptimizePdbMenuItem extends MenuAction {

	public OptimizePdbMenuItem(final MainContext context) {
		// This label is the text shown on the menu item.
		super(context, "Optimize PDB to JSON...");
	}

	@Override
	public final void perform() {
		// The dialog is created and never kept; its constructor is expected to show it.
		new PdbOptimizerDialog(mainContext);
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
		// nothing
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
		// nothing
	}

	@Override
	public final String getDescription() {
		// Both a null tooltip and a null accelerator mean this item has neither.
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

}
