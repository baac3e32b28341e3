/*
 * A container menu whose work is done only by its three added items. The hooks below are empty or
 * return null because the submenu itself has no action, description or shortcut.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Print submenu of the scene File menu: page setup, print preview and print.
 */
public final class PrintMenuAction extends MenuAction {

	public PrintMenuAction(final MainContext context) {
		super(context, "Print");
		addItem(new PageSetupMenuItem(context));
		addItem(new PrintPreviewAction3(context));
		addItem(new PrintAction2(context));
	}

	@Override
	public final void perform() {
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
