/*
 * A menu action that flips the hide-warnings setting and then refreshes the context so the change
 * shows; it has no accelerator or description and leaves its menu items unchanged.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class HideWarningsAction extends MenuAction {

	public HideWarningsAction(AppContext context) {
		super(context, "Hide Warnings", true);
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final void perform() {
		AppSettings.hideWarnings.toggle();
		context.refresh();
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int i) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

}
