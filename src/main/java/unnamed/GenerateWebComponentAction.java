/*
 * Menu action that opens the web component generator dialog. It sets no extra menu item properties
 * and gives no description or keyboard shortcut.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class GenerateWebComponentAction extends MenuAction {

	public GenerateWebComponentAction(MainContext context) {
		super(context, "Generate Web Component...");
	}

	@Override
	public void perform() {
		// A new generator is created each time the action runs.
		ComponentGenerator g = new ComponentGenerator(mainContext);
		g.showDialog();
	}

	@Override
	public void configureMenuItem(JMenuItem menuItem) {
	}

	@Override
	public void configureMenuItemAt(JMenuItem menuItem, int mask) {
	}

	@Override
	public String getDescription() {
		return null;
	}

	@Override
	public KeyStroke getAccelerator() {
		return null;
	}

}
