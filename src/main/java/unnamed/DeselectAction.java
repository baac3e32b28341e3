package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class DeselectAction extends MenuAction {
	public DeselectAction(AppContext app) {
		super(app, "Deselect");
	}

	@Override
	public final void perform() {
		if (context.getSelection().hasSelection()) {
			context.getSelection().clear(true);
			// When the select tool was active, deselecting switches to the bond tool with a single
			// bond and keeps the tool button in step.
			if (context.getTools().getCurrentTool() == context.getTools().getSelectTool()) {
				context.getTools().setTool(context.getTools().getBondTool());
				context.getToolPanel().getToolButtons().setSelected(context.getToolPanel().getToolButtons().getBondButton());
				context.getTools().getBondTool().setBondType(BondType.SINGLE);
			}
			context.refresh();
		}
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
		// Key code 32 is the space bar, with no modifier.
		return KeyStroke.getKeyStroke(32, 0);
	}
}
