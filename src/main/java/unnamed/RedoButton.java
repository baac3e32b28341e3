/*
 * A toolbar button that redoes through the tool mediator's view tools, drawn from the
 * "toolbars/redo20" image with the tooltip "Redo".
 */
package unnamed;

import java.awt.Graphics2D;

public final class RedoButton extends MediatedButton {

	/**
	 * Instantiates a new redo action.
	 * 
	 * @param context
	 *            the context
	 */
	public RedoButton(final MainContext context) {
		super(context);
		// The button starts disabled; this constructor never enables it.
		setEnabled(false);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/redo20";
	}

	@Override
	protected final void drawIcon(final Graphics2D g) {
		// do nothing
	}

	@Override
	public final void performAction() {
		toolMediator.getViewTools().redo();
	}

	@Override
	protected final String getTooltipText() {
		return "Redo";
	}

}
