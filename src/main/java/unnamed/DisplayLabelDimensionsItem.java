/*
 * Menu entry that flips the viewAtomDimensions setting and then refreshes the view. It has no
 * description, no accelerator and no menu item customisation.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class DisplayLabelDimensionsItem extends MenuAction {

	public DisplayLabelDimensionsItem(AppContext context) {

		super(context, "Display Label Dimensions");

	}

	@Override
    public final void perform() {

		AppSettings.viewAtomDimensions.toggle();
		this.appContext.refresh();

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
