package unnamed;

import java.awt.Graphics2D;

/**
 * Toolbar button that cleans the reaction arrows: the selected arrow, or every arrow when none is
 * selected, as one undoable edit.
 */
public final class CleanupToolAction extends MediatedButton {

	public CleanupToolAction(final AppContext context) {
		super(context);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/clean20";
	}

	@Override
	protected final void drawIcon(final Graphics2D g) {
	}

	@Override
	public final void performAction() {
		new CleanupAction(releaseTarget).perform();
	}

	@Override
	protected final String getTooltipText() {
		return "Clean Arrows";
	}
}
