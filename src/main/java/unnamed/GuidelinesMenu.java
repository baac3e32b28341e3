/*
 * Builds the "Background Guidelines" submenu with one SnapGridAction for each guideline spacing
 * option. Its own perform does nothing; refresh brings the items' checked state in line with the
 * options.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Submenu choosing the spacing of the background guidelines; refresh checks the item of the
 * spacing that is on.
 */
public final class GuidelinesMenu extends MenuAction {
	private final BooleanOption[] spacings = new BooleanOption[] {AppSettings.inchBackgroundGuidelines,
			AppSettings.halfBackgroundGuidelines, AppSettings.quarterBackgroundGuidelines};
	/**
	 * Kept parallel to spacings, so index i in both arrays refers to the same option; refresh
	 * relies on this.
	 */
	private final SnapGridAction[] items = new SnapGridAction[spacings.length];

	public GuidelinesMenu(AppContext context) {
		super(context, "Background Guidelines");
		for (int i = 0; i < spacings.length; i++) {
			addItem(items[i] = new SnapGridAction(context, spacings[i]));
		}
	}

	public final void refresh() {
		// Every item is set, not just the one turned on, so items whose option is now off are
		// unchecked as well.
		for (int i = 0; i < spacings.length; i++) {
			items[i].setSelected(spacings[i].value);
		}
	}

	@Override
	public final void perform() {}

	@Override
	public final void configureMenuItem(JMenuItem item) {}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
