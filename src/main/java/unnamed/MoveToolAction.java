package unnamed;

import java.awt.Graphics2D;

/**
 * Toolbar button that moves all contents to the centre of the page, as the Center menu's All on
 * Page item does.
 */
public final class MoveToolAction extends MediatedButton {

	public MoveToolAction(final AppContext context) {
		super(context);
		// Called once the base is set up, so the icon and tooltip come from this class's
		// overrides.
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/move20";
	}

	@Override
	protected final void drawIcon(final Graphics2D g) {
	}

	@Override
	public final void performAction() {
		// Runs the same action as the menu item, on the button's release target.
		new AllOnPageAction(releaseTarget).perform();
	}

	@Override
	protected final String getTooltipText() {
		return "Center All on Page";
	}
}
