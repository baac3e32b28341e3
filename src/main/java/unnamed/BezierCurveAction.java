package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

public final class BezierCurveAction extends ToolButton
{
	public BezierCurveAction(AppContext context, ButtonGroup buttonGroup)
	{
		// The button group argument is not passed on or kept.
		super(context, null);
		
		initialize();
	}
	
	@Override
	protected final String getIconPath()
	{
		return "toolbars/bezier";
	}

	@Override
	protected final void paintIcon(Graphics2D g)
	{
	}

	@Override
	public final void performAction()
	{
		// Resets the shape options before choosing Bezier so leftover input from the previous tool
		// is dropped; the Bezier tool then draws the curve.
		context.getTools().getShapeOptions().reset();
		context.getTools().getShapeOptions().setObjectType(ObjectType.BEZIER);
		context.getTools().setTool(context.getTools().getBezierTool());
	}

	@Override
	protected final String getTooltipText()
	{
		return "Custom Bezier Curve";
	}
}
