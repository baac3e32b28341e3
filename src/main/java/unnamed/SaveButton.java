/*
 * Toolbar button that saves nothing itself: a press runs the save action of the menu bar's view
 * menu, reached through the tool mediator.
 */
package unnamed;

import java.awt.Graphics2D;

public final class SaveButton extends MediatedButton {

	public SaveButton(MainContext parent) {
		super(parent);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/save20";
	}

	@Override
	protected final void drawIcon(Graphics2D g) {
	}

	@Override
	public final void performAction() {
		toolMediator.getPanels().getMenuBar().getViewMenu().getSaveAction().perform();
	}

	@Override
	protected final String getTooltipText() {
		return "Save";
	}

}
