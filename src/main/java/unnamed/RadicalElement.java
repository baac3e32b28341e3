/*
 * Radical marker attached to an atom, drawn in black by default. dotStyle gives the dot diameter
 * and lineStyle the spacing between two dots; both start from copy() of the app settings and are
 * added to linkedNodes. drawHighlight draws one centered dot for MONOVALENT, two dots for
 * DIVALENT_SINGLET, and nothing for any other type.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public final class RadicalElement extends Arrow implements EquationSource {
	protected FloatSetting dotStyle;
	protected FloatSetting lineStyle;
	private RadicalType radicalType;
	
	public RadicalElement() {
		// This constructor sets no owner atom, so DIVALENT_SINGLET cannot be drawn from it,
		// because that case reads the owner's location.
		this(0.0F, 0.0F, RadicalType.NONE, null);
	}
	
	public RadicalElement(final float x, final float y, final RadicalType type, final DrawableAtom atom) {
		super("*ICL_RADICAL", x, y, "", atom);
		this.dotStyle = AppSettings.radicalsRadius.copy();
		this.lineStyle = AppSettings.radicalsSeparation.copy();
		this.radicalType = type;
		this.owner = atom;
		this.colorStyle.color = Color.BLACK;
		this.linkedNodes.add(this.dotStyle);
		this.linkedNodes.add(this.lineStyle);
	}
	
	@Override public final void drawHighlight(final Graphics2D g2d) {
		g2d.setColor(this.colorStyle.color);
		switch (this.radicalType) {
			default: {
				break;
			}
			case MONOVALENT: {
				// The box starts half a diameter up and to the left so the dot is centered: a
				// diameter of 3 at (10, 10) gives a box from (8.5, 8.5), 3 wide.
				g2d.fill(new Ellipse2D.Float(this.position.x - this.dotStyle.value / 2.0F, this.position.y - this.dotStyle.value / 2.0F, this.dotStyle.value, this.dotStyle.value));
				break;
			}
			case DIVALENT_SINGLET: {
				// two dots side by side, perpendicular to the direction from the atom
				final double arrowAngle = GeometryUtils.directionAngle(((DrawableAtom) this.owner).getLocation(), this.getPosition2D(), 1.5707963267948966, false);
				// The dot centers lie half of lineStyle.value on each side along (cos, −sin) of
				// the angle: a spacing of 4 at angle 0 gives (x−2, y) and (x+2, y).
				final float x1 = this.position.x - (float) Math.cos(arrowAngle) * this.lineStyle.value / 2.0F;
				final float y1 = this.position.y + (float) Math.sin(arrowAngle) * this.lineStyle.value / 2.0F;
				final float x2 = this.position.x + (float) Math.cos(arrowAngle) * this.lineStyle.value / 2.0F;
				final float y2 = this.position.y - (float) Math.sin(arrowAngle) * this.lineStyle.value / 2.0F;
				g2d.fill(new Ellipse2D.Float(x1 - this.dotStyle.value / 2.0F, y1 - this.dotStyle.value / 2.0F, this.dotStyle.value, this.dotStyle.value));
				g2d.fill(new Ellipse2D.Float(x2 - this.dotStyle.value / 2.0F, y2 - this.dotStyle.value / 2.0F, this.dotStyle.value, this.dotStyle.value));
				break;
			}
		}
	}
	
	@Override public final String getName() {
		return "Radical";
	}
	
	public final void setDotWidth(final float dotWidth) {
		this.dotStyle.value = dotWidth;
	}
	
	public final void setLineWidth(final float lineWidth) {
		this.lineStyle.value = lineWidth;
	}
	
	@Override public final RadicalType getEquation() {
		return this.radicalType;
	}
	
	public final void setRadicalType(final RadicalType type) {
		this.radicalType = type;
	}
}
