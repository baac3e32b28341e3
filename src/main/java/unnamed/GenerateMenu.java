/*
 * Defines the Generate menu, holding two NMR actions and, after a separator, the mass parent peak
 * action; as a container it reports no description or accelerator, and its perform and menu-item
 * hooks do nothing.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class GenerateMenu extends MenuAction {

	public GenerateMenu(AppContext c) {
		super(c, "Generate");
		addItem(new ProtonNmrAction(c));
		addItem(new NmrSpectrumAction(c));
		addSeparator();
		addItem(new MassParentPeakAction(c));
	}

	@Override
	public final String getDescription() {
		return (null);
	}

	@Override
	public final KeyStroke getAccelerator() {
		return (null);
	}

	@Override
	public final void perform() {}

	@Override
	public final void configureMenuItem(JMenuItem menu) {}

	@Override
	public final void configureMenuItemAt(JMenuItem menu, int position) {}

}
