package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Opens the preferences of the owner's application: the drawing settings of the editor, the scene
 * settings of the 3D viewer or the general settings of a windowless application.
 */
public final class PreferencesAction extends MenuAction {

	public PreferencesAction(final Owner owner) {
		super(owner, "Preferences...");
	}

	@Override
	public final void perform() {
		// The first context that is present wins: editor settings, then 3D scene settings, then
		// the general settings of a MainApplication. With none of these, the item does nothing.
		if (context != null) {
			new SettingsChangeAction(context).execute();
		} else if (mainContext != null) {
			new GraphicsSettingsAction(mainContext).open();
		} else if (getOwner() instanceof MainApplication) {
			new DefaultSettingsAction((MainApplication) getOwner()).open();
		}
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
		// Comma with the platform's menu shortcut modifier, e.g. Cmd+, on macOS and Ctrl+,
		// elsewhere.
		return KeyStroke.getKeyStroke(KeyEvent.VK_COMMA, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
