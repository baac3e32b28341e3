/*
 * Toolbar button showing the toolbars/paste20 image with a Paste tooltip. It draws nothing itself,
 * and a click runs the tool menu's paste item.
 */
package unnamed;

import java.awt.Graphics2D;

public final class PasteButton extends MediatedButton {
	public PasteButton(MainContext mainContext) {
		super(mainContext);
		this.refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/paste20";
	}

	@Override
	protected final void drawIcon(Graphics2D graphics2D) {
	}

	@Override
	public final void performAction() {
		this.toolMediator.getPanels().getMenuBar().getToolMenu().getPasteItem().perform();
	}

	@Override
	protected final String getTooltipText() {
		return "Paste";
	}
}
