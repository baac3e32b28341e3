/*
 * Builds the Graph Reduction submenu from six reduction actions, split into three groups by
 * separators. It sets no accelerator or description and does nothing itself when performed.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class GraphReductionMenu extends MenuAction {
	public GraphReductionMenu(AppContext context) {
		super(context, "Graph Reduction");
		
		addItem(new LoneReduceAction(context));
		addSeparator();
		addItem(new ReduceTerminalsAction(context));
		addItem(new RepeatedlyReduceAction(context));
		addItem(new ReduceAction(context));
		addSeparator();
		addItem(new ReduceChainsAction(context));
		addItem(new ReduceRingsAction(context));
	}
	
	/**
	 * Menu items are left as the actions create them.
	 */
	@Override
	public final void configureMenuItem(JMenuItem item) {}
	@Override
	public final void configureMenuItemAt(JMenuItem item, int i) {}
	
	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final void perform() {}
}
