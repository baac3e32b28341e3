/*
 * Toolbar button that selects an arc-drawing line template with a fixed angle and draws its own
 * icon instead of loading an image. The angle is stored before initialize() is called, so it is
 * already set for whatever that call does. performAction resets the shared shape template, makes
 * it a line, gives it this angle and makes it the active template.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.ButtonGroup;
import javax.vecmath.Point2f;

public final class ArcTool extends ToolButton
{
	private final float angle;
	
	public ArcTool(AppContext appContext, ButtonGroup group, float angle)
	{
		super(appContext, null);
		
		this.angle = angle;
		
		initialize();
	}
	
	@Override
	protected final String getIconPath()
	{
		return null;
	}
	
	@Override
	protected final void paintIcon(Graphics2D g)
	{
		Point p1 = new Point(1,7), p2 = new Point(19,13);
		// Converts radians to quarter turns, e.g. pi/2 gives 1 and pi gives 2. The result picks
		// one of the endpoint pairs below, and any value outside 1 to 3 keeps the default
		// endpoints.
		int roundedAngle = (int) Math.round(angle / Math.PI * 2);
		
		switch (roundedAngle)
		{
			case 1:
				p1.x = 3;
				p1.y = 17;
				p2.x = 17;
				p2.y = 3;
				break;
			case 2:
				p1.x = 2;
				p1.y = 14;
				p2.x = 15;
				p2.y = 2;
				break;
			case 3:
				p1.x = 3;
				p1.y = 10;
				p2.x = 10;
				p2.y = 3;
				break;
		}
		
		ArrowLine line = new ArrowLine(new Point2f(p1.x, p1.y), new Point2f(p2.x, p2.y));
		line.update();
		line.setArcAngle(angle);
		
		// Each endpoint gets a 3x3 pixel square marker centred on it, drawn before the arc itself.
		g.drawRect(p1.x - 1, p1.y - 1, 2, 2);
		g.drawRect(p2.x - 1, p2.y - 1, 2, 2);
		
		line.draw(g);
	}
	
	@Override
	protected final String getTooltipText()
	{
		StringBuilder name = new StringBuilder();
		
		// The tooltip shows the angle rounded to whole degrees, e.g. an angle of pi/2 gives "90°
		// Arc".
		name.append(Integer.toString((int) Math.round(Math.toDegrees(angle))));
		name.append(CharacterName.DEGREE_SIGN);
		name.append(" Arc");
		
		return name.toString();
	}
	
	@Override
	public final void performAction()
	{
		context.getToolManager().getShapeTemplate().reset();
		context.getToolManager().getShapeTemplate().setType(ObjectType.LINE);
		context.getToolManager().getShapeTemplate().setArcAngle(angle);
		context.getToolManager().setActiveTemplate(context.getToolManager().getShapeTemplate());
	}
}
