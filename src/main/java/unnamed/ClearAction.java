/*
 * Toolbar button with a clear icon and tooltip. Pressing it runs the layout tool of the tool menu,
 * which is cast to SceneEditMenu.
 */
package unnamed;

import java.awt.Graphics2D;

public final class ClearAction extends MediatedButton {

	public ClearAction(MainContext main) {
		super(main);
		// Icon and tooltip are set once the parent constructor has finished, using the overrides
		// below.
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/clear20";
	}

	@Override
	protected final void drawIcon(Graphics2D g) {
	}

	@Override
	protected final String getTooltipText() {
		return "Clear";
	}

	@Override
	public final void performAction() {
		((SceneEditMenu) toolMediator.getPanels().getMenuBar().getToolMenu()).getLayoutTool().perform();
	}
}
