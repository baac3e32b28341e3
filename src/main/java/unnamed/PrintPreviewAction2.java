package unnamed;

import java.awt.Graphics2D;

/**
 * Opens a print preview of the selected document.
 */
public final class PrintPreviewAction2 extends MediatedButton {
	/**
	 * Constructs a PrintPreviewAction2.
	 * 
	 * @param m The mediator to draw data from and send actions to.
	 */
	public PrintPreviewAction2(final AppContext m) {
		// The icon and tooltip are refreshed only after the base constructor has set the target.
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
		return "toolbars/preview20";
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
		// Delegates to the menu's print preview action, so the button and the menu behave the
		// same.
		releaseTarget.getWindow().getMenuBar().getFileActions().getPrintPreviewAction().perform();
	}
	/**
	 * Gets the tooltip text for this button.
	 * 
	 * @return Returns tooltip text describing what this button does.
	 */
	@Override
	protected final String getTooltipText() {
		return "Print Preview";
	}
}
