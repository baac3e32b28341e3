package unnamed;

import java.awt.Graphics2D;

/**
 * Shows a dialog in which the user can change the number of pages in a document.
 */
public final class ChangePagesAction extends MediatedButton {

	/**
	 * Instantiates new action bound to the given context.
	 */
	public ChangePagesAction(AppContext context) {
		super(context);
		
		// Must run after the constructor of the superclass, since the icon and tooltip come from
		// the overridden methods below.
		refreshIconAndTooltip();
	}

	/* (non-Javadoc)
	 * @see unnamed.MediatedButton#getImageName()
	 */
	protected final String getImageName() {
		return "toolbars/numberOfPages";
	}

	/* (non-Javadoc)
	 * @see unnamed.MediatedButton#drawIcon(Graphics2D)
	 */
	protected final void drawIcon(Graphics2D g) {
	}

	/**
	 * Shows the dialog in which the user can set the number of pages.
	 */
	public final void performAction() {
		// Shows the page count dialog of the editor panel in the main window; the dialog itself
		// applies any change.
		releaseTarget.getMainWindow().getMenuBar().getClipboardMenu().getTemplateTool().perform();
	}

	/* (non-Javadoc)
	 * @see unnamed.MediatedButton#getTooltipText()
	 */
	protected final String getTooltipText() {
		return "Change Number of Pages";
	}
}
