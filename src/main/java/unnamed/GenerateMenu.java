package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class GenerateMenu extends MenuAction {

	public GenerateMenu(AppContext c) {
		super(c, "Generate");
		addAction(new ProtonNmrAction(c));
		addAction(new NmrSpectrumAction(c));
		addMenuSeparator();
		addAction(new MassParentPeakAction(c));
	}

	@Override
	public final String getDescription() {
		// This menu has no description or shortcut, and it ignores the state and attach hooks.
		return (null);
	}

	@Override
	public final KeyStroke getKeyStroke() {
		return (null);
	}

	@Override
	public final void updateState() {}

	@Override
	public final void attachItem(JMenuItem menu) {}

	@Override
	public final void attachItemAt(JMenuItem menu, int position) {}

}
