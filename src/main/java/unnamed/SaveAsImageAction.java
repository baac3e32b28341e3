package unnamed;

import java.awt.Graphics2D;

/**
 * Toolbar button that delegates to the menu bar's export action.
 */
public final class SaveAsImageAction extends MediatedButton {
	public SaveAsImageAction(MainContext context) {
		super(context);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/snapshot";
	}

	/**
	 * Empty on purpose; the icon comes from getImageName.
	 */
	@Override
	protected final void drawIcon(Graphics2D graphics) {}

	@Override
	public final void performAction() {
		toolMediator.getPanels().getMainWindow().getMenuBar().getExportAction().execute();
	}

	@Override
	protected final String getTooltipText() {
		return "Save As Image";
	}
}
