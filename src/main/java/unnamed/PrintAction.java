package unnamed;

import java.awt.Graphics2D;

/**
 * Print action.
 */
public final class PrintAction extends MediatedButton {

	public PrintAction(AppContext context) {
		super(context);
		
		refreshIconAndTooltip();
	}
	
	/* (non-Javadoc)
	 * @see unnamed.MediatedButton#getImageName()
	 */
	protected final String getImageName() {
		// A resource path for the icon; drawIcon is empty because this image is used instead.
		return "toolbars/print20";
	}

	/* (non-Javadoc)
	 * @see unnamed.MediatedButton#drawIcon(Graphics2D)
	 */
	protected final void drawIcon(Graphics2D g) {
	}

	/**
	 * Shows the print dialog.
	 */
	public final void performAction() {
		// Depends on the main window and its editor panel existing when the button is pressed.
		releaseTarget.getMainWindow().getMenuBar().getFileActions().getSettingsGroup().perform();
	}

	/* (non-Javadoc)
	 * @see unnamed.MediatedButton#getTooltipText()
	 */
	protected final String getTooltipText() {
		return "Print";
	}

}
