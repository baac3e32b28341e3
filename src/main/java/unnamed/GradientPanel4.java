/*
 * A border-layout panel that paints a vertical gradient from its background color at the top to
 * light gray at the bottom.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public final class GradientPanel4 extends JPanel {
	private static final Color gradientEndColor = new Color(210, 210, 210);

	public GradientPanel4() {
		 setLayout(new BorderLayout());
	 }

	 @Override
	 protected final void paintComponent(final Graphics g) {
	  super.paintComponent(g);
	  final Graphics2D g2d = (Graphics2D) g;

	  // Paint a gradient from top to bottom
	  final GradientPaint gradientPaint =
	   new GradientPaint(
	    0, 0, this.getBackground(),
	    0, this.getHeight(), gradientEndColor, true);

	  g2d.setPaint(gradientPaint);
	  // Filling the whole area after super.paintComponent covers the plain background. Because the
	  // gradient spans exactly the panel height, the cyclic flag repeats nothing inside it.
	  g2d.fillRect(0, 0, this.getWidth(), this.getHeight());
	 }
}
