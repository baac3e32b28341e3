/*
 * Toolbar button that switches the wizard to its view tools and sets their selection size to the
 * button's mode. Modes 2, 3 and 4 select the distance, angle and torsion icons and tooltips; any
 * other mode has no icon path and the tooltip "Measure".
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

public final class MeasureModeTool extends ToolButton {

	private final int mode;

	public MeasureModeTool(final MainContext b, final ButtonGroup bg, final int mode) {
		super(b, bg);
		this.mode = mode;
		initialize();
	}

	@Override
	protected final String getIconPath() {
		switch (mode) {
			case 2:
				return "toolbars/distance";
			case 3:
				return "toolbars/angle";
			case 4:
				return "toolbars/torsion";
			default:
				return null;
		}
	}

	@Override
	protected final void paintIcon(final Graphics2D g) {
	}

	@Override
	public final void performAction() {
		// The view tools become the active tool before their selection size is set.
		viewMediator.getWizard().setTool(viewMediator.getWizard().getViewTools());
		viewMediator.getWizard().getViewTools().setSelectionSize(mode);
	}

	@Override
	protected final String getTooltipText() {
		switch (mode) {
			case 2:
				return "Measure Distance";
			case 3:
				return "Measure Angle";
			case 4:
				return "Measure Torsion";
			default:
				return "Measure";
		}
	}
}
