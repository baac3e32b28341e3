/*
 * Menu that groups stereochemistry actions: an AssignRSAction item, a separator, then two
 * AssignStereoAction items. Choosing the menu itself does nothing, and it has no description or
 * accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class StereochemistryMenu extends MenuAction {
	public StereochemistryMenu(AppContext app) {
		super(app, "Stereochemistry");
		addItem(new AssignRSAction(app));
		addSeparator();
		// The two items differ only in the detector class passed to them.
		addItem(new AssignStereoAction(app, DoubleBondCipDetector.class));
		addItem(new AssignStereoAction(app, DoubleBondStereoDetector.class));
	}

	@Override
	public final void perform() {
	}

	@Override
	public final void configureMenuItem(JMenuItem jmenuitem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem jmenuitem, int i) {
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
