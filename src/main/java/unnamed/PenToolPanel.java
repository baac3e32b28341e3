/*
 * Dropdown of three drawing tools, PenTool, BezierCurveAction and PolylineAction, in the shared
 * button group; initLayout is given 3 and 1, penTool and the array.
 */
package unnamed;

public final class PenToolPanel extends DropdownButton {
	
	public PenToolPanel(final AppContext viewer) {
		super(viewer, "Pens", viewer.getToolPanelManager().getButtonGroup());
		final ToolButton[] toolItems = new ToolButton[3];
		final PenTool penTool = new PenTool(viewer, null);
		toolItems[0] = penTool;
		toolItems[1] = new BezierCurveAction(viewer, null);
		toolItems[2] = new PolylineAction(viewer, null);
		super.initLayout(3, 1, penTool, toolItems);
	}
}
