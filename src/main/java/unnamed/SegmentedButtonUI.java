package unnamed;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * Toggle button UI for a pair of joined buttons: the client property
 * "JButton.segmentHorizontalPosition" ("first" or "last") rounds the outer side only, and the
 * selected button is drawn darker.
 */
public final class SegmentedButtonUI extends BasicToggleButtonUI {

	@Override
	public void paint(Graphics g, JComponent c) {
		// Paints on a copy, so the antialiasing hint and the paint do not carry over to the label
		// that super.paint draws on g.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		AbstractButton button = (AbstractButton) c;
		// One pixel less keeps the outline's right and bottom edges inside the button.
		int w = c.getWidth() - 1;
		int h = c.getHeight() - 1;
		Object position = c.getClientProperty("JButton.segmentHorizontalPosition");
		// A rounded rectangle with the inner side squared off: the first button keeps its left
		// corners round, the last its right ones.
		Area shape = new Area(new RoundRectangle2D.Float(0, 0, w, h, 8, 8));
		if ("first".equals(position)) {
			// Filling the right half squares off the right corners, leaving only the left ones
			// round.
			shape.add(new Area(new Rectangle2D.Float(w / 2f, 0, w / 2f, h)));
		} else if ("last".equals(position)) {
			shape.add(new Area(new Rectangle2D.Float(0, 0, w / 2f, h)));
		}
		// A pressed button gets the same darker fill as a selected one, so a click shows at once.
		boolean down = button.isSelected() || button.getModel().isPressed();
		g2.setPaint(down ? new GradientPaint(0, 0, new Color(150, 150, 150), 0, h, new Color(190, 190, 190))
				: new GradientPaint(0, 0, Color.WHITE, 0, h, new Color(220, 220, 220)));
		g2.fill(shape);
		g2.setColor(c.isEnabled() ? Color.GRAY : Color.LIGHT_GRAY);
		g2.draw(shape);
		g2.dispose();
		// Called last, so the text and icon are drawn over the background.
		super.paint(g, c);
	}
}
