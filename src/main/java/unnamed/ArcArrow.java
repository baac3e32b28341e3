/*
 * A tool button for an arrow with a fixed arc angle. It paints its own icon as a small arrow bent
 * by that angle and builds its tooltip from the same angle. When pressed, it resets the canvas
 * template to an arrow-enabled line with that curve angle, refreshes the tool panels and hands the
 * template back to the canvas.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.ButtonGroup;
import javax.vecmath.Point2f;

public final class ArcArrow extends ToolButton {

	private final float angle;
	
	public ArcArrow(AppContext context, ButtonGroup buttonGroup, float angle) {
		super(context, null);
		this.angle = angle;
		updateIcon();
	}
	
	@Override
	protected final String getIconPath() {
		return null;
	}
	
	@Override
	protected final void paintIcon(Graphics2D g) {
		Point icon0 = new Point(1, 10);
	    Point icon1 = new Point(19, 10);
	    // Dividing by π/2 and rounding snaps the angle to the nearest quarter turn. Zero keeps the
	    // horizontal endpoints, and π/2, π and 3π/2 select cases 1, 2 and 3. For example, angle π
	    // gives round(2.0) = 2, so the endpoints become (2,14) and (15,2). Any other result, such
	    // as the −1 from −π/2, keeps the defaults.
	    switch ((int) Math.round(angle / Math.PI * 2.0D)) {
	    case 1:
	      icon0.x = 3; icon0.y = 17; icon1.x = 17; icon1.y = 3;
	      break;
	    case 2:
	      icon0.x = 2; icon0.y = 14; icon1.x = 15; icon1.y = 2;
	      break;
	    case 3:
	      icon0.x = 3; icon0.y = 10; icon1.x = 10; icon1.y = 3;
	      break;
	    }
	    
	    ArrowLine arrow = new ArrowLine(new Point2f(icon0.x, icon0.y), new Point2f(icon1.x, icon1.y));
	    arrow.attach();
	    arrow.setArcAngle(this.angle);
	    ArrowShape shape = new ArrowShape();
	    shape.setAngle(0.69813174F);
	    shape.setLength(4.5F);
	    shape.setIndented(false);
	    
	    arrow.setCurrentState(shape);
	    // A 3x3 square is outlined around the arrow's start point.
	    g.drawRect(icon0.x - 1, icon0.y - 1, 2, 2);
	    // The straight arrow recalculates its geometry with quality hints and is drawn through
	    // drawHighlight; arced arrows go through paint instead.
	    if (angle == 0.0F) {
	      RenderUtils.setQualityHints(g);
	      arrow.getGeometry().recalculate();
	      arrow.drawHighlight(g);
	    }
	    else {
	      arrow.paint(g);
	    }
	}
	
	@Override
	public final void performAction() {
	    context.getCanvas().getTemplate().reset();
	    context.getCanvas().getTemplate().setArrowEnabled(true);
	    context.getCanvas().getTemplate().setType(ObjectType.LINE);
	    context.getCanvas().getTemplate().setCurveAngle(angle);
	    context.getToolPanelManager().refresh();
	    context.getCanvas().setTemplate(context.getCanvas().getTemplate());
	}
	
	@Override
	protected final String getTooltipText() {
		StringBuilder description = new StringBuilder();
		if (angle != 0.0F) {
	      // The tooltip shows the angle in whole degrees. For example, π/2 gives round(90.0) = 90
	      // and the text "90° Arced Arrow", while zero gives "Straight Arrow".
	      int roundAngle = (int) Math.round(Math.toDegrees(angle));
	      description.append(Integer.toString(roundAngle));
	      description.append(CharacterName.DEGREE_SIGN);
	      description.append(" Arced ");
	    } else {
	      description.append("Straight ");
	    }
	    description.append("Arrow");
	    return description.toString();
	}
}
