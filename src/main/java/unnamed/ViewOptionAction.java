/*
 * A checkable menu action tied to the crosshairs setting: the constructor sets the check mark from
 * the setting, and each perform flips the setting, copies the new value back to the mark and
 * redraws the view.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Toggles the crosshairs drawn through the cursor on the canvas.
 */
public final class ViewOptionAction extends MenuAction {

	public ViewOptionAction(AppContext context) {
		super(context, "Crosshairs", true);
		setSelected(AppSettings.crosshairs.value);
	}

	@Override
	public final void perform() {
		AppSettings.crosshairs.toggle();
		// The value is read back after the toggle so the check mark always matches the setting.
		setSelected(AppSettings.crosshairs.value);
		context.refreshView();
	}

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
