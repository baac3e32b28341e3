/*
 * Paints a 15-pixel grey gradient strip across the top of the panel and writes three white strings
 * in it: one at the left edge, one centred and one right-aligned. The strings are placed using a
 * measurer from ServiceRegistry. The class is abstract and leaves the mouse listener methods to
 * subclasses.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

/**
 * A panel that paints a gradient header strip showing a sequence's
 * name, its number of items and its type label.
 *
 */
public abstract class AbstractHeaderPanel extends JPanel
implements MouseListener, MouseMotionListener
{
	/**
	 * Dark and light grey ends of the header gradient; index 0 sits at the top edge.
	 */
	private static final Color [] gradientColors =
	{
		new Color(0x96, 0x96, 0x96),
		new Color(0xc8, 0xc8, 0xc8)
	};

	protected void paintComponent(Graphics gr)
	{
		super.paintComponent(gr);
		Graphics2D g2d = (Graphics2D)gr;
		// The gradient runs from y 0 to y 15, matching the filled strip, so the strip shades from
		// darker at the top to lighter at the bottom.
		GradientPaint paint = new GradientPaint(
			0, 0, gradientColors[0], 0, 15, 
			gradientColors[1], true);
		g2d.setPaint(paint);
		g2d.fillRect(0, 0, getWidth(), 15);
		g2d.setFont(AppSettings.systemFont12);
		g2d.setColor(Color.WHITE);
		g2d.drawString(((Sequence)null).getName(), 5, 12);
		String cc = Integer.toString(((Sequence)null).getItems().size());
		Dimension dm = ServiceRegistry.textMeasurer.measure(g2d, cc, null);
		// Centring: with a width of 200 and a text width of 14, the string starts at x 93.
		g2d.drawString(cc, getWidth() / 2 - dm.width / 2, 12);
		String seqName = ((Sequence)null).getType().getLabel();
		dm = ServiceRegistry.textMeasurer.measure(g2d, seqName, null);
		// Right-aligned with a 5-pixel margin, mirroring the left text at x 5.
		g2d.drawString(seqName, getWidth() - dm.width - 5, 12);
	}

	private boolean active;

	public final boolean getActive()
	{
		return active;
	}
}
