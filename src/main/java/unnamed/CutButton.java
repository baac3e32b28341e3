package unnamed;

import java.awt.Graphics2D;

/**
 * Cuts the current selection.
 */
public final class CutButton extends MediatedButton {
	/**
	 * Constructs a CutButton.
	 * 
	 * @param m The mediator to draw data from and send actions to.
	 */
	public CutButton(final MainContext m) {
		// The icon and tooltip are refreshed only after the base constructor has set the mediator.
		super(m);
		refreshIconAndTooltip();
	}
	/**
	 * Gets the file name of the image to show for this icon.
	 * 
	 * @return Returns the path to the icon to show.
	 */
	@Override
	protected final String getImageName() {
		return "toolbars/cut20";
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	protected final void drawIcon(final Graphics2D iconCanvas) {
		// Nothing is drawn over the image.
	}
	/**
	 * Call the procedure for this button being pressed.
	 */
	@Override
	public final void performAction() {
		// Delegates to the menu's cut action, so the toolbar and the menu share one cut behaviour.
		((SceneEditMenu) toolMediator.getPanels().getMenuBar().getToolMenu()).getPrimaryPc().perform();
	}
	/**
	 * Gets the tooltip text for this button.
	 * 
	 * @return Returns tooltip text describing what this button does.
	 */
	@Override
	protected final String getTooltipText() {
		return "Cut";
	}
}
