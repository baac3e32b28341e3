/*
 * Supplies vertical gradient paints for a bevelled button's normal, selected, armed and border
 * fills. Each paint comes from FocusPainter.gradientPaint, given a distinct name, the button's
 * height and top y, a stop array and a matching colour array. No separate border colour is given.
 */
package unnamed;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;

/**
 * Gradient paints for bevelled buttons.
 */
final class BevelPainter extends AbstractButtonFill {
	/**
	 * Stops 0.15 and 0.151 almost coincide, so the fill changes colour sharply at 15% of the
	 * height, which is 3 px on a 20 px button.
	 */
	private final float[] stops = { 0, 0.15f, 0.151f, 0.8f, 1f }, shortStops = {0, 0.2f, 0.8f, 1f};
	/**
	 * Each colour array has one colour per stop of the array it is used with: five for stops, and
	 * four in borderColors for shortStops.
	 */
	private final Color[] darkerColors = { new Color(0xFFDCDCDC), new Color(0xFFDCDCDC), 
		new Color(0xFFD0D0D0), new Color(0xFFD0D0D0), new Color(0xFFE4E4E4) }, borderColors = { new Color(0xFFAFAFAF), 
		new Color(0xFF838383), new Color(0xFF838383), new Color(0xFF6C6C6C) }, normalColors = { new Color(0xFFFFFFFF), 
		new Color(0xFFFAFAFA), new Color(0xFFEEEEEE), new Color(0xFFEEEEEE), new Color(0xFFFFFFFF) }, darkestColors = {
		new Color(0xFFCFCFCF), new Color(0xFFCFCFCF), new Color(0xFFBABABA), new Color(0xFFBABABA), new Color(0xFFCDCDCD) };
	
	@Override
	public final Color getBorderColor() {
		return null;
	}

	@Override
	public final Paint getSelectedPaint(Rectangle buttonSize) {
		return FocusPainter.gradientPaint("bevelUI.darker", buttonSize.height, buttonSize.y, stops, darkerColors);
	}

	@Override
	public final Paint getArmedPaint(Rectangle buttonSize) {
		return FocusPainter.gradientPaint("bevelUI.darkest", buttonSize.height, buttonSize.y, stops, darkestColors);
	}

	@Override
	public final Paint getNormalPaint(Rectangle buttonSize) {
		return FocusPainter.gradientPaint("bevelUI.normal", buttonSize.height, buttonSize.y, stops, normalColors);
	}

	@Override
	public final Paint getFillPaint(Rectangle buttonSize) {
		// The border gradient spans one pixel more than the button height.
		return FocusPainter.gradientPaint("bevelUI.border", buttonSize.height + 1, buttonSize.y, shortStops, borderColors);
	}
}
