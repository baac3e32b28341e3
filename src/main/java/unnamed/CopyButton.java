package unnamed;

import java.awt.Graphics2D;

/** Button responsible for copying a selection. */
public final class CopyButton extends MediatedButton {

	/**
	 * The icon and tooltip are refreshed once, at construction.
	 */
	public CopyButton(MainContext context) {
		super(context);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/copy20";
	}

	/**
	 * Draws nothing; the icon comes from the image name.
	 */
	@Override
	protected final void drawIcon(Graphics2D g) {
	}

	@Override
	public final void performAction() {
		// Delegates to the menu's copy action, as the cut button does.
		((SceneEditMenu) toolMediator.getPanels().getMenuBar().getToolMenu()).getSecondaryPc().perform();
	}

	@Override
	protected final String getTooltipText() {
		return "Copy";
	}

}
