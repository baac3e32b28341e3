/*
 * Builds the label orientation submenu with five items: right, a separator, then left, up, down
 * and centre, with codes 0 to 4. Only configureMenuItemAt does work. It ticks the item whose code
 * equals the edited atom's flush index and unticks the rest.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class LabelOrientationMenu extends MenuAction {
	private final OrientationItem rightItem;
	private final OrientationItem leftItem;
	private final OrientationItem upItem;
	private final OrientationItem downItem;
	private final OrientationItem centerItem;

	public LabelOrientationMenu(final AppContext context) {
		super(context, "Label Orientation");
		this.addItem(this.rightItem = new OrientationItem(context, 0));
		this.addSeparator();
		this.addItem(this.leftItem = new OrientationItem(context, 1));
		this.addItem(this.upItem = new OrientationItem(context, 2));
		this.addItem(this.downItem = new OrientationItem(context, 3));
		this.addItem(this.centerItem = new OrientationItem(context, 4));
	}

	@Override
	public final void perform() {
	}

	@Override
	public final void configureMenuItem(final JMenuItem menuItem) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem menuItem, final int n) {
		// With no atom under the pointer (nothing, or a bond of the selection), the ticks are left
		// as they are.
		if (!(this.context.getModel().getEditState().secondObject instanceof DrawableAtom)) {
			return;
		}
		final DrawableAtom drawableAtom = (DrawableAtom) this.context.getModel().getEditState().secondObject;
		// The second menu item of each orientation item is the one that gets ticked.
		final JMenuItem menuItem2 = this.rightItem.getMenuItems()[1];
		final JMenuItem menuItem3 = this.leftItem.getMenuItems()[1];
		final JMenuItem menuItem4 = this.centerItem.getMenuItems()[1];
		final JMenuItem menuItem5 = this.downItem.getMenuItems()[1];
		final JMenuItem menuItem6 = this.upItem.getMenuItems()[1];
		// All five are cleared before one is set, so a flush index outside 0 to 4 leaves none
		// ticked.
		menuItem2.setSelected(false);
		menuItem3.setSelected(false);
		menuItem5.setSelected(false);
		menuItem4.setSelected(false);
		menuItem6.setSelected(false);
		// The cases match the codes given in the constructor: 0 right, 1 left, 2 up, 3 down, 4
		// centre.
		switch (drawableAtom.getFlushIndex()) {
		case 0:
			menuItem2.setSelected(true);
			break;
		case 1:
			menuItem3.setSelected(true);
			break;
		case 3:
			menuItem5.setSelected(true);
			break;
		case 4:
			menuItem4.setSelected(true);
			break;
		case 2:
			menuItem6.setSelected(true);
			break;
		}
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
