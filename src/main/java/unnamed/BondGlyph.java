/*
 * A toolbar button whose 20x20 icon is drawn in code to picture one bond order, fixed when the
 * glyph is built. paintIcon switches on that order and draws lines, polygons, dots or curves along
 * a diagonal from lower left to upper right. performAction hands the order to the bond tool and
 * makes that tool current, and the tooltip names the order.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

import javax.swing.ButtonGroup;
import javax.vecmath.Point2f;

public final class BondGlyph extends ToolButton {

	/**
	 * Chooses the drawing branch in paintIcon, the tooltip text and the order given to the bond
	 * tool.
	 */
	private final BondOrder bondType;

	public BondGlyph(AppContext ac, ButtonGroup bg, BondOrder bt) {
		super(ac, null);
		bondType = bt;
		initialize();
	}

	@Override
	protected final String getIconPath() {
		return null;
	}

	@Override
	protected final void paintIcon(Graphics2D g) {
		// A and B are the ends of the full diagonal, and a and b are inner points on it. dx and dy
		// are fixed here at 16 and -16, so cases that later move A or B still use these values.
		Point A = new Point(2, 18), B = new Point(18, 2);
		Point a = new Point(6, 14), b = new Point(14, 6);
		int dx = B.x - A.x, dy = B.y - A.y;

		switch (bondType) {

		case COVALENT:
			g.drawLine(A.x, A.y, B.x, B.y);

			// With dx 16 and dy -16, px is 6 and py is -6, so the filled arrowhead has corners
			// (18,2), (12,5) and (15,8).
			int px = (int) Math.round(0.4 * dx), py = (int) Math.round(0.4 * dy);

			Polygon p = new Polygon();
			p.addPoint(B.x, B.y);
			p.addPoint(B.x + py, B.y + px / 2);
			p.addPoint(B.x + py / 2, B.y + px);
			g.fillPolygon(p);
			break;

		case UNKNOWN:
			g.setFont(AppSettings.systemFont12);
			String unknownLabel = "?";
			Dimension lsize = ServiceRegistry.textMeasurer.measure(g, unknownLabel, g.getFont());
			Rectangle labelRect = new Rectangle(9 - (lsize.width / 2), 10 - (lsize.height / 2), lsize.width + 2, lsize.height + 1);
			// The clip excludes the label box so the line breaks around the text, and the old clip
			// is restored before the text is drawn; a null clip counts as the whole 20x20 cell.
			Shape clip = g.getClip();
			if (clip == null)
				clip = new Rectangle(0, 0, 20, 20);
			Area labelArea = new Area(clip);
			labelArea.subtract(new Area(labelRect));
			g.setClip(labelArea);
			g.drawLine(A.x, A.y, B.x, B.y);
			g.setClip(clip);
			g.drawString(unknownLabel, 10 - (lsize.width / 2), 10 + (lsize.height / 2) + 1);
			break;

		case ANY:
			// Same cut-out as UNKNOWN, with an 8-point font so the three letters fit.
			g.setFont(new Font(AppSettings.systemFont.value, Font.PLAIN, 8));
			String anyLabel = "ANY";
			lsize = ServiceRegistry.textMeasurer.measure(g, anyLabel, g.getFont());
			labelRect = new Rectangle(9 - (lsize.width / 2), 10 - (lsize.height / 2), lsize.width + 2, lsize.height + 1);
			clip = g.getClip();
			if (clip == null)
				clip = new Rectangle(0, 0, 20, 20);
			labelArea = new Area(clip);
			labelArea.subtract(new Area(labelRect));
			g.setClip(labelArea);
			g.drawLine(A.x, A.y, B.x, B.y);
			g.setClip(clip);
			g.drawString(anyLabel, 10 - (lsize.width / 2), 10 + (lsize.height / 2) + 1);
			break;

		case HALF_SINGLE:
			float[] dp = new float[] { 1f, 1f, 4f, 4f, 4f, 4f, 4f, 4f, 4f, 1f };
			g.setStroke(new BasicStroke(1f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1f, dp, 1f));
			g.drawLine(A.x, A.y, B.x, B.y);
			break;

		case SINGLE:
			g.drawLine(A.x, A.y, B.x, B.y);
			break;

		case ZIGZAG:
			A.x = 4;
			B.x = 20;
			g.setStroke(new BasicStroke(1.21f));

			// Get the appropriate angle to rotate so that the points run parallel to the bond line.
			double theta = Math.PI * 2 - GeometryUtils.directionAngle(new Point2f(A.x, A.y), new Point2f(B.x, B.y), 0, false);

			GeneralPath p1 = new GeneralPath();
			Point cursor = new Point(A.x, A.y);
			p1.moveTo(A.x, A.y);

			// Each step is 4 pixels, turning 45 degrees to alternate sides of the bond direction.
			// The distance 16√2 divided by 2√2 gives 8 before truncation to int.
			int n = (int) (Point2D.distance(A.x, A.y, B.x, B.y) / (4 * Math.cos(Math.PI / 4)));
			for (int j = 0; j < n; j++) {
				Point next = new Point();
				double phi = (j & 1) == 1 ? Math.PI / 4 : -(Math.PI / 4);
				next.x = (int) Math.round(cursor.x + 4 * Math.cos(theta + phi));
				next.y = (int) Math.round(cursor.y + 4 * Math.sin(theta + phi));
				p1.lineTo(cursor.x, cursor.y);
				cursor = next;
			}
			g.draw(p1);
			break;

		case WAVY:
			p1 = new GeneralPath();
			p1.moveTo(A.x, A.y);

			float len = (float) Point2D.distance(A.x, A.y, B.x, B.y);
			// The length is about 22.6, so waves rounds to 5 and the loop adds 4 curves, each
			// ending 5 pixels further along. Each control point sits 2.5 back and 5 to one side,
			// and the side flips every step.
			int wavelen = 5, waves = Math.round(len / wavelen);

			float ux = dx / len, uy = dy / len;
			for (int i = 1; i < waves; i++) {
				float cx2 = A.x + i * wavelen * ux;
				float cy2 = A.y + i * wavelen * uy;
				float cx1 = cx2 - 2.5f * ux + (i % 2 == 0 ? 1 : -1) * wavelen * uy;
				float cy1 = cy2 - 2.5f * uy + (i % 2 == 0 ? -1 : 1) * wavelen * ux;
				p1.quadTo(cx1, cy1, cx2, cy2);
			}
			g.draw(p1);
			break;

		case ZERO:
			// Four 2x2 dots step 4 right and 4 up, with top-left corners at (4,15), (8,11), (12,7)
			// and (16,3).
			for (int i = 0; i < 4; i++) {
				g.fillOval(a.x - 2, a.y + 1, 2, 2);
				a.x += dx / 4;
				a.y += dy / 4;
			}
			break;

		case TWO_ELECTRON:
			g.fillOval(a.x - 2, a.y - 2, 4, 4);
			g.fillOval(b.x - 2, b.y - 2, 4, 4);
			break;

		case BOLD_SINGLE:
			g.setStroke(new BasicStroke(4, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1));
			g.drawLine(A.x, A.y, B.x, B.y);
			break;

		case BOLD_DASHED:
			dp = new float[] { 1.21f, 3f };
			g.setStroke(new BasicStroke(5, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1, dp, 0));
			g.drawLine(A.x, A.y, B.x, B.y);
			break;

		case BOLD_HOLLOW:
			// draw an outline only
			px = (int) Math.round(0.09 * dx);
			py = (int) Math.round(0.09 * dy);

			p = new Polygon();
			p.addPoint(A.x + py, A.y - px);
			p.addPoint(A.x - py, A.y + px);
			p.addPoint(B.x - py, B.y + px);
			p.addPoint(B.x + py, B.y - px);

			g.drawPolygon(p);
			break;

		case PROTRUDING:
			// px and py round to 2 and -2, giving a wedge pointed at A with its base from (16,0)
			// to (20,4).
			px = (int) Math.round(0.1 * dx);
			py = (int) Math.round(0.1 * dy);

			p = new Polygon();
			p.addPoint(A.x, A.y);
			p.addPoint(B.x + py, B.y - px);
			p.addPoint(B.x - py, B.y + px);

			g.fillPolygon(p);
			break;

		case RECESSED:
			dp = new float[] { 1.21f, 3f };
			g.setStroke(new BasicStroke(6.2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1, dp, 1.21f));

			px = (int) Math.round(0.1 * dx);
			py = (int) Math.round(0.1 * dy);

			p = new Polygon();
			p.addPoint(A.x, A.y);
			p.addPoint(B.x + py, B.y - px);
			p.addPoint(B.x - py, B.y + px);

			// The wedge becomes the clip, which cuts the thick dashes into hash marks that widen
			// toward B; the clip stays set after the method returns.
			g.setClip(p);
			g.drawLine(A.x, A.y, B.x, B.y);
			break;

		case AMBIGUOUS_STEREO:
			B.x = 17;
			// B.x moved but dx did not, so the offsets stay 2 and -2 and the outlined wedge
			// spreads from (15,0) to (19,4).
			px = (int) Math.round(0.1 * dx);
			py = (int) Math.round(0.1 * dy);

			p = new Polygon();
			p.addPoint(A.x, A.y);
			p.addPoint(B.x + py, B.y - px);
			p.addPoint(B.x - py, B.y + px);

			g.drawPolygon(p);
			break;

		case RESONANCE:
			dp = new float[] { 1f, 1f, 4f, 4f, 4f, 4f, 4f, 4f, 4f, 1f };
			// This line uses whatever stroke g already has; only the second line, shifted
			// down-right, is dashed.
			g.drawLine(A.x - 1, A.y - 1, B.x - 1, B.y - 1);
			g.setStroke(new BasicStroke(1f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1f, dp, 1f));
			g.drawLine(A.x + 1, A.y + 1, B.x + 1, B.y + 1);
			break;

		case DOUBLE_RESONANCE:
			dp = new float[] { 1f, 1f, 4f, 4f, 4f, 4f, 4f, 4f, 4f, 1f };
			g.setStroke(new BasicStroke(1f, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL, 1f, dp, 1f));
			g.drawLine(A.x - 1, A.y - 1, B.x - 1, B.y - 1);
			g.drawLine(A.x + 1, A.y + 1, B.x + 1, B.y + 1);
			break;

		case DOUBLE:
			// Adding the same amount to x and y moves a line perpendicular to this diagonal, which
			// spaces the strokes in every multi-line case.
			g.drawLine(A.x - 1, A.y - 1, B.x - 1, B.y - 1);
			g.drawLine(A.x + 1, A.y + 1, B.x + 1, B.y + 1);
			break;

		case AMBIGUOUS_DOUBLE:
			// The strokes cross, each going from one side at A to the other side at B.
			g.drawLine(A.x - 1, A.y - 1, B.x + 1, B.y + 1);
			g.drawLine(A.x + 1, A.y + 1, B.x - 1, B.y - 1);
			break;

		case BOLD_AND_THIN_DOUBLE:
			A.x = 3;
			A.y = 17;
			B.x = 17;
			B.y = 3;

			g.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1));
			g.drawLine(A.x - 1 - 1, A.y - 1 - 1, B.x - 1 - 1, B.y - 1 - 1);
			g.setStroke(new BasicStroke(3f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 1));
			g.drawLine(A.x + 1, A.y + 1, B.x + 1, B.y + 1);
			break;

		case TRIPLE:
			A.x = 3;
			A.y = 17;
			B.x = 17;
			B.y = 3;

			g.drawLine(A.x - 2, A.y - 2, B.x - 2, B.y - 2);
			g.drawLine(A.x, A.y, B.x, B.y);
			g.drawLine(A.x + 2, A.y + 2, B.x + 2, B.y + 2);
			break;

		case QUADRUPLE:
			A.x = 4;
			A.y = 16;
			B.x = 16;
			B.y = 4;

			int offset = (int) Math.round(Math.sqrt(9));
			g.drawLine(A.x - offset, A.y - offset, B.x - offset, B.y - offset);
			g.drawLine(A.x + offset, A.y + offset, B.x + offset, B.y + offset);

			offset = (int) Math.round(Math.sqrt(1));
			g.drawLine(A.x - offset, A.y - offset, B.x - offset, B.y - offset);
			g.drawLine(A.x + offset, A.y + offset, B.x + offset, B.y + offset);
			break;

		case QUINTUPLE:
			// The centre diagonal is shortened as lines are added, so the outer offsets of up to 4
			// stay inside the cell.
			A.x = 5;
			A.y = 15;
			B.x = 15;
			B.y = 5;

			g.drawLine(A.x - 4, A.y - 4, B.x - 4, B.y - 4);
			g.drawLine(A.x + 4, A.y + 4, B.x + 4, B.y + 4);
			g.drawLine(A.x - 2, A.y - 2, B.x - 2, B.y - 2);
			g.drawLine(A.x + 2, A.y + 2, B.x + 2, B.y + 2);
			g.drawLine(A.x, A.y, B.x, B.y);
			break;

		case SEXTUPLE:
			A.x = 6;
			A.y = 14;
			B.x = 14;
			B.y = 6;

			g.drawLine(A.x - 5, A.y - 5, B.x - 5, B.y - 5);
			g.drawLine(A.x + 5, A.y + 5, B.x + 5, B.y + 5);
			g.drawLine(A.x - 3, A.y - 3, B.x - 3, B.y - 3);
			g.drawLine(A.x + 3, A.y + 3, B.x + 3, B.y + 3);
			g.drawLine(A.x - 1, A.y - 1, B.x - 1, B.y - 1);
			g.drawLine(A.x + 1, A.y + 1, B.x + 1, B.y + 1);

			break;

		default:
			break;
		}
	}

	@Override
	public final void performAction() {
		// The bond tool takes the glyph's order, then becomes the current tool.
		context.getToolSettings().getBondTool().setBondOrder(bondType);
		context.getToolSettings().setTool(context.getToolSettings().getBondTool());
	}

	/** The bond order this glyph stands for, which the bond tool draws while it is chosen. */
	public final BondOrder getBondOrder() {
		return bondType;
	}

	@Override
	protected final String getTooltipText() {
		// ZERO gets a two-line HTML tooltip; every other order shows its label followed by Bond.
		return bondType == BondOrder.ZERO ? "<html>Zero/Ionic Bond<br><small>-An invisible bond for explicit connectivity</small></html>" : bondType.getLabel() + " Bond";
	}
}
