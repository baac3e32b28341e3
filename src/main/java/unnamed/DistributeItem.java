/*
 * Menu holding four entries: a horizontal and a vertical PageOrientationAction, a separator, then
 * a horizontal and a vertical EqualSizing. Choosing the menu itself runs no action, because
 * perform is empty.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class DistributeItem extends MenuAction {

	public DistributeItem(AppContext context) {

		super(context, "Distribute");

		addItem(new PageOrientationAction(context, Axis.HORIZONTAL, true));
		addItem(new PageOrientationAction(context, Axis.VERTICAL, true));

		// Items appear in insertion order, so the separator falls between the two pairs.
		addSeparator();

		addItem(new EqualSizing(context, Axis.HORIZONTAL));
		addItem(new EqualSizing(context, Axis.VERTICAL));

	}

	@Override
    public final void perform() {
	}

	@Override
    public final void configureMenuItem(JMenuItem item) {
	}

	@Override
    public final void configureMenuItemAt(JMenuItem item, int state) {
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
