package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Pen palette item that activates the polyline tool, which draws freehand or point by point
 * polylines.
 */
public final class PolylineAction extends ToolButton {

	public PolylineAction(final AppContext context, final ButtonGroup buttonGroup) {
		// The button group argument is not passed on, as for the other pen palette items.
		super(context, null);
		initialize();
	}

	@Override
	protected final String getIconPath() {
		return "toolbars/polyline";
	}

	@Override
	protected final void paintIcon(final Graphics2D g) {
	}

	@Override
	public final void performAction() {
		context.getToolManager().getPolylineTool().setMode(1);
		context.getToolManager().setTool(context.getToolManager().getPolylineTool());
	}

	@Override
	protected final String getTooltipText() {
		return "Polyline";
	}
}
