package unnamed;

import java.awt.Graphics2D;

/**
 * Tool bar button that undoes the last edit of the scene.
 */
public final class DisplayModeAction extends MediatedButton {

	public DisplayModeAction(final MainContext context) {
		super(context);
		// Starts disabled; the undo history enables it after the first edit.
		setEnabled(false);
		// Sets up the icon and tooltip from getImageName and getTooltipText.
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/undo20";
	}

	/**
	 * The icon comes from the image named in getImageName, so there is nothing to draw here.
	 */
	@Override
	protected final void drawIcon(final Graphics2D g) {
	}

	@Override
	public final void performAction() {
		// Delegates to the view tools; this button keeps no history of its own.
		toolMediator.getViewTools().undo();
	}

	@Override
	protected final String getTooltipText() {
		return "Undo";
	}
}
