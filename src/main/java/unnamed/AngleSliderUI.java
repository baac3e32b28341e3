package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JSlider;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * Slider UI for angles in degrees: the thumb is a small dial whose hand points at the chosen
 * angle.
 */
public final class AngleSliderUI extends BasicSliderUI {

	public AngleSliderUI(JSlider slider) {
		super(slider);
	}

	@Override
	public void paintThumb(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		Rectangle knob = thumbRect;
		int size = Math.min(knob.width, knob.height) - 1;
		int cx = knob.x + knob.width / 2;
		int cy = knob.y + knob.height / 2;
		g2.setColor(slider.isEnabled() ? Color.WHITE : Color.LIGHT_GRAY);
		g2.fillOval(cx - size / 2, cy - size / 2, size, size);
		g2.setColor(Color.DARK_GRAY);
		g2.drawOval(cx - size / 2, cy - size / 2, size, size);
		// The slider value is the angle in degrees, counted anticlockwise from the right.
		double angle = Math.toRadians(slider.getValue());
		g2.drawLine(cx, cy, cx + (int) Math.round(Math.cos(angle) * size / 2), cy - (int) Math.round(Math.sin(angle) * size / 2));
		g2.dispose();
	}
}
