/*
 * Menu action that, when performed, queues a ThreeDGenerator built from this action onto the Swing
 * event thread. It has no description or accelerator and leaves its menu items unchanged.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public final class ChemDoodle3DAction extends MenuAction {
	private static final Settings launcher = new Settings();

	public ChemDoodle3DAction(AppContext app) {
		super(app, "ChemDoodle 3D");
	}

	@Override
	public final void perform() {
		// invokeLater only schedules the work, so perform returns before the generator runs.
		SwingUtilities.invokeLater(new ThreeDGenerator(this));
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
