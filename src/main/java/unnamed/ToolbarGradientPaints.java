/*
 * Supplies the paints for the toolbar button states. Selected, armed and normal each get a
 * four-stop gradient from a helper, keyed by name and sized to the rectangle's height and y; the
 * fill is one flat color.
 */
package unnamed;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;

/** Utility class to help keep track of the paint states of the buttons
 * for consistency and easier modification.
 */
final class ToolbarGradientPaints extends AbstractButtonFill {
	/**
	 * The stops at .4999 and .5 sit almost on top of each other, so the colors change sharply at
	 * mid-height instead of blending across it.
	 */
	private final float[] gradientFractions = new float[] { 0, .4999f, .5f, 1 };
	private final Color flatColor = new Color(0x979797);
	private final Color[] darkerColors = new Color[] { new Color(0xC8C8C8), new Color(0xCFCFCF), new Color(0xBABABA),
			new Color(0xC7C7C7) };
	private final Color[] normalColors = new Color[] { new Color(0xfefefe), new Color(0xfefefe), new Color(0xededed),
			new Color(0xF7F7F7) };
	private final Color[] darkestColors = new Color[] { new Color(0xB2B2B2), new Color(0xBCBCBC), new Color(0xAFAFAF),
			new Color(0xB9B9B9) };

	@Override
	public final Paint getSelectedPaint(Rectangle r) {
		return FocusPainter.gradientPaint("gradientUI.darker", r.height, r.y, gradientFractions, darkerColors);
	}

	@Override
	public final Paint getArmedPaint(Rectangle r) {
		return FocusPainter.gradientPaint("gradientUI.darkest", r.height, r.y, gradientFractions, darkestColors);
	}

	@Override
	public final Paint getNormalPaint(Rectangle r) {
		return FocusPainter.gradientPaint("gradientUI.normal", r.height, r.y, gradientFractions, normalColors);
	}

	@Override
	public final Paint getFillPaint(Rectangle r) {
		return flatColor;
	}
}
