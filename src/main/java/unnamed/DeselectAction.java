/*
 * Menu action bound to the space bar. It clears any selection and, if the select tool was active,
 * switches to the bond tool with single bonds before redrawing.
 */
package unnamed;

import java.awt.event.KeyEvent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class DeselectAction extends MenuAction {
	public DeselectAction(AppContext app) {
		super(app, "Deselect");
	}

	@Override
	public final void perform() {
		// With nothing selected, perform does nothing, not even a refresh.
		if (app.getSelection().hasSelection()) {
			app.getSelection().clearSelection(true);
			// Tools other than the select tool stay active. The panel's single-bond item is
			// selected as well, so the panel matches the bond type set just after.
			if (app.getTools().getCurrentTool() == app.getTools().getSelectTool()) {
				context.getTools().setTool(context.getTools().getBondTool());
				app.getToolPanel().getZoomTools().selectItem(app.getToolPanel().getZoomTools().getSingleBond());
				app.getTools().getBondTool().setBondType(BondOrder.SINGLE);
			}
			app.refresh();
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
		return KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0);
	}
}
