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
		// Resets the editing state before choosing Bezier so leftover input from the previous tool
		// is dropped; re-setting the view state applies the change.
		context.getController().getState().reset();
		context.getController().getState().setObjectType(ObjectType.BEZIER);
		context.getController().setViewState(context.getController().getViewState());
	}

	@Override
	protected final String getTooltipText()
	{
		return "Custom Bezier Curve";
	}
}
