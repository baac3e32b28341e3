/*
 * A toolbar button that shows the optimizeReaction20 image with the tooltip "Clean Reactions".
 * Each press runs a new CleanupAction on releaseTarget.
 */
package unnamed;

import java.awt.Graphics2D;

public final class CleanReactionsAction extends MediatedButton {

	public CleanReactionsAction(AppContext parent) {
		super(parent);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/optimizeReaction20";
	}

	@Override
	protected final void drawIcon(Graphics2D g) {
	}

	@Override
	public final void performAction() {
		// A fresh CleanupAction is made for every press.
		new CleanupAction(releaseTarget).perform();
	}

	@Override
	protected final String getTooltipText() {
		return "Clean Reactions";
	}

}
