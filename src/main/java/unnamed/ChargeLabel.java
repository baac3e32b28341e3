/*
 * Draws a molecule charge as a number and a sign, optionally inside a circle, as an Arrow whose
 * numeric value is read and written through FloatAccessor. The static formatter builds the text
 * passed to the superclass at construction. drawHighlight instead measures and places the number
 * and sign itself from the stored charge. Each label keeps its own circle and line-width settings,
 * taken by copy() from the global ones and added to its linked nodes.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

public final class ChargeLabel extends Arrow implements FloatAccessor {
	private float charge;
	protected final BooleanOption style;
	protected final FloatSetting stroke;

	/**
	 * Negative values get a hyphen, or an en dash with useEnDash, and are then made positive.
	 * Values above 1 show their truncated integer part with the sign before or after it, values in
	 * (0, 1] show the sign alone, and anything else yields "0". For example, 0.5 gives "+", and
	 * 3.0 with signFirst gives "+3".
	 */
	public static String formatCharge(double value, boolean signFirst, boolean useEnDash, boolean reserved) {
		String sign = "+";
		if (value < 0.0D) {
			sign = useEnDash ? "\u2013" : "-";
			value = -value;
		}

		StringBuilder builder = new StringBuilder();
		if (value > 1.0D) {
			if (signFirst) {
				builder.append(sign);
				builder.append((int) Math.abs(value));
			} else {
				builder.append((int) Math.abs(value));
				builder.append(sign);
			}
		} else if (value > 0.0D) {
			builder.append(sign);
		}

		return builder.length() == 0 ? "0" : builder.toString();
	}

	public ChargeLabel() {
		this(0.0F, 0.0F, 0.0F, null);
	}

	public ChargeLabel(float x, float y, float charge, DrawableAtom atom) {
		// The label text puts the sign after the number and uses an en dash for negatives, so a
		// charge of -2 gives "2–".
		super("*ICL_CHARGE", x, y, formatCharge(charge, false, true, false), atom);
		this.style = AppSettings.chargesDrawCircles.copy();
		this.stroke = AppSettings.renderChargeCircleLinewidth.copy();
		this.charge = charge;
		this.colorStyle.color = Color.BLACK;
		this.linkedNodes.add(this.style);
		this.linkedNodes.add(this.stroke);
	}

	@Override
	public final void drawHighlight(Graphics2D g2) {
		g2.setFont(this.currentFont());
		// This is the rounded magnitude; a value of "1" is left undrawn below, so a unit charge
		// shows only its sign.
		String number = Integer.toString(Math.round(Math.abs(this.charge)));
		String sign = this.charge < 0.0F ? "\u2013" : "+";
		RecordingGraphics recorder = new RecordingGraphics();
		Rectangle2D numberBounds = new Rectangle2D.Float();
		// The space between number and sign is 1, widened to 3 when the sign is circled and
		// dropped to 0 when no number is drawn.
		float gap = (float) (1 + (this.style.value ? 2 : 0));
		if (!number.equals("1")) {
			recorder.setFont(g2.getFont());
			recorder.drawString(number, 0, 0);
			numberBounds = recorder.getBounds();
		} else {
			gap = 0.0F;
		}

		recorder.reset();
		recorder.setFont(g2.getFont());
		recorder.drawString(sign, 0, 0);
		Rectangle2D signBounds = recorder.getBounds();
		g2.setColor(this.colorStyle.color);
		// Half the combined width of number, gap and sign, used to centre the pair on position.x.
		// Widths 6 and 5 with gap 3 give 7, so the number starts at x-7 and the sign ends at x+7.
		float halfWidth = (float) (numberBounds.getWidth() + signBounds.getWidth() + (double) gap) / 2.0F;
		if (!number.equals("1")) {
			// Subtracting getMinX cancels the glyph's left offset, and height/2 - maxY centres the
			// text vertically on position.y.
			g2.drawString(number, this.position.x - (float) numberBounds.getMinX() - halfWidth,
					this.position.y + (float) (numberBounds.getHeight() / 2.0D - numberBounds.getMaxY()));
		}

		g2.drawString(sign, this.position.x + halfWidth - (float) (signBounds.getWidth() + signBounds.getMinX()),
				this.position.y + (float) (signBounds.getHeight() / 2.0D - signBounds.getMaxY()));
		if (this.style.value) {
			recorder.reset();
			recorder.setFont(g2.getFont());
			// The circle is sized from "+" whatever the sign, so positive and negative charges get
			// circles of equal size.
			recorder.drawString("+", 0, 0);
			Rectangle2D plusBounds = recorder.getBounds();
			g2.setStroke(new BasicStroke(this.stroke.value));
			// Takes the larger side of the "+" box plus 2, grown by any stroke width beyond 1 so
			// thicker lines keep their distance from the sign.
			float diameter = (float) Math.max(plusBounds.getWidth(), plusBounds.getHeight()) + 2.0F
					+ (this.stroke.value - 1.0F);
			// Centred horizontally on the sign and vertically on position.y.
			Ellipse2D circle = new Ellipse2D.Float(
					this.position.x + halfWidth - (float) signBounds.getWidth() / 2.0F - diameter / 2.0F,
					this.position.y - diameter / 2.0F, diameter, diameter);
			g2.draw(circle);
		}

	}

	@Override
	public final String getName() {
		return "Charge";
	}

	@Override
	public final float getValue() {
		return this.charge;
	}

	@Override
	public final void setValue(float charge) {
		this.charge = charge;
	}

	public final void setCircled(boolean circled) {
		this.style.value = circled;
	}
}
