package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

/**
 * One bracket of a bracketed repeat unit. Each of the two crossed bonds holds one, pointing at the
 * other bond. The bracket crosses its bond's centre at right angles to the line joining the two
 * bond centres, reaching offset1 to one side and offset2 to the other, with short hooks turned
 * towards the partner. The label (for example "n") sits at the lower end of the right-hand
 * bracket.
 */
public final class BracketDrawable implements SegmentShape {

	/**
	 * Length of the hooks at both ends of the bracket.
	 */
	private static final float HOOK = 4.0f;

	private final DrawableBond bond;
	private final DrawableBond partner;
	private double offset1;
	private double offset2;
	private String text;
	private boolean hidden;

	public BracketDrawable(DrawableBond bond, DrawableBond partner, double offset1, double offset2, String text) {
		this.bond = bond;
		this.partner = partner;
		this.offset1 = offset1;
		this.offset2 = offset2;
		this.text = text;
	}

	/**
	 * The bond this bracket crosses.
	 */
	public final DrawableBond getStartNode() {
		return bond;
	}

	/**
	 * The bond crossed by the other bracket of the pair.
	 */
	public final DrawableBond getBond() {
		return partner;
	}

	public final String getText() {
		return text;
	}

	public final void setText(String text) {
		this.text = text;
	}

	public final String getLabel() {
		return text;
	}

	public final void setLabel(String text) {
		this.text = text;
	}

	public final void setOffsets(double offset1, double offset2) {
		this.offset1 = offset1;
		this.offset2 = offset2;
	}

	/**
	 * A hidden bracket is not drawn, for example while its label is being edited.
	 */
	public final void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public final Font getFont() {
		return AppSettings.displayFont.value;
	}

	/**
	 * True for the right-hand bracket of the pair, the one that carries the label. Of two bonds at
	 * the same x, the lower one counts as the right-hand one.
	 */
	public final boolean isReversed() {
		final Point2f own = center(bond);
		final Point2f other = center(partner);
		// With centres (2,0) and (0,0) the first bond's bracket is the reversed one. If both
		// centres coincide, neither bracket is reversed and no label is drawn.
		return own.x > other.x || own.x == other.x && own.y > other.y;
	}

	/**
	 * Just below and to the right of the bracket's lower end.
	 */
	public final Point2f getLabelPosition() {
		final Point2f[] ends = ends();
		final Point2f lower = ends[0].y > ends[1].y ? ends[0] : ends[1];
		// Larger y is lower on screen. With the lower end at (10,20) and a 12-point font, the
		// label goes at (14,26).
		return new Point2f(lower.x + HOOK, lower.y + getFont().getSize() / 2.0f);
	}

	/**
	 * The bracket and its label are drawn only in drawHighlight.
	 */
	public final void drawBody(Graphics2D g) {
	}

	public final void drawHighlight(Graphics2D g) {
		if (hidden) {
			return;
		}
		final Color color = bond.getColor();
		// A bond without its own color falls back to the bond color from the settings.
		g.setColor(color == null ? AppSettings.colorBond.color : color);
		// Butt caps keep the hook ends exactly on the computed points rather than extending past
		// them.
		g.setStroke(new BasicStroke(AppSettings.bondsLineThickness.value, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
		final Point2f[] ends = ends();
		final Point2f own = center(bond);
		final Point2f other = center(partner);
		// the hooks point along the line towards the partner
		float dx = other.x - own.x;
		float dy = other.y - own.y;
		final float length = (float) Math.sqrt(dx * dx + dy * dy);
		// Coincident centres give no direction, so nothing is drawn, not even the label.
		if (length == 0) {
			return;
		}
		// With the partner 10 units to the right, each hook is (4,0), pointing at the partner.
		dx = dx / length * HOOK;
		dy = dy / length * HOOK;
		final GeneralPath path = new GeneralPath();
		// The path runs hook, end 0, end 1, hook, making one open line.
		path.moveTo(ends[0].x + dx, ends[0].y + dy);
		path.lineTo(ends[0].x, ends[0].y);
		path.lineTo(ends[1].x, ends[1].y);
		path.lineTo(ends[1].x + dx, ends[1].y + dy);
		g.draw(path);
		// Only the right-hand bracket draws the label, so a pair shows it once.
		if (text == null || text.length() == 0 || !isReversed()) {
			return;
		}
		final Point2f position = getLabelPosition();
		g.setFont(getFont());
		g.setColor(AppSettings.colorText.color);
		g.drawString(text, position.x, position.y);
	}

	/** The label is drawn with the bracket in drawHighlight, the pass images and prints draw too. */
	public final void drawLabels(Graphics2D g) {
	}

	/**
	 * The two ends of the bracket: offset1 to the left of the direction towards the partner and
	 * offset2 to the right.
	 */
	private Point2f[] ends() {
		final Point2f own = center(bond);
		final Point2f other = center(partner);
		float dx = other.x - own.x;
		float dy = other.y - own.y;
		final float length = (float) Math.sqrt(dx * dx + dy * dy);
		// At zero length dx and dy stay 0, so both ends fall on the centre instead of dividing by
		// zero. With own (0,0), other (10,0), offset1 5 and offset2 3, the ends are (0,-5) and
		// (0,3).
		if (length != 0) {
			dx /= length;
			dy /= length;
		}
		// (dy, -dx) is perpendicular to the direction towards the partner
		return new Point2f[] {
				new Point2f(own.x + dy * (float) offset1, own.y - dx * (float) offset1),
				new Point2f(own.x - dy * (float) offset2, own.y + dx * (float) offset2) };
	}

	// The bracket as the bracket tool picks it: by the middle of its bond.
	private boolean selected;
	private boolean highlighted;

	public final boolean isVisible() {
		return !hidden;
	}

	public final Point2f getPosition() {
		return center(bond);
	}

	/**
	 * This is the bond's own 3D position, whereas getPosition is the 2D midpoint of its atoms.
	 */
	public final Point3f getSegment() {
		return bond.getPosition();
	}

	/** The other bond of the pair. */
	public final DrawableBond getLinkedBond() {
		return partner;
	}

	/** The other bond of the pair, whose bracket (getGroup) shows the same text. */
	public final DrawableBond getOwner() {
		return partner;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	public final void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	/**
	 * The midpoint is a new object on every call, recomputed from the atoms' current positions.
	 */
	private static Point2f center(DrawableBond b) {
		final Point2f first = b.getFirstAtom().getPosition2D();
		final Point2f second = b.getSecondAtom().getPosition2D();
		return new Point2f((first.x + second.x) / 2, (first.y + second.y) / 2);
	}
}
