package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A chemical shift axis between a lower and an upper bound, drawn with the upper bound on the
 * left as spectra show it, with a labelled tick at each major step.
 */
final class GraphPanel extends JPanel {

	/** The axis itself, as the preset listeners read it. */
	final GraphPanel plot = this;
	private float lowerBound = -0.5F;
	private float upperBound = 12F;
	private float step = 1F;

	GraphPanel() {
		setBackground(Color.WHITE);
		// presets for the usual proton and carbon ranges
		final JButton proton = new JButton("1H");
		proton.addActionListener(new ProtonPresetListener(this, "proton"));
		final JButton carbon = new JButton("13C");
		carbon.addActionListener(new ProtonPresetListener(this, "carbon"));
		add(proton);
		add(carbon);
		update();
	}

	/**
	 * Neither setter recomputes the step; call update after changing the bounds.
	 */
	final void setLowerBound(final float lowerBound) {
		this.lowerBound = lowerBound;
	}

	final void setUpperBound(final float upperBound) {
		this.upperBound = upperBound;
	}

	/**
	 * Picks the tick step for the range: 1, 2 or 5 times a power of ten, giving at most 15
	 * ticks.
	 */
	final void update() {
		final float range = Math.abs(upperBound - lowerBound);
		// The power of ten at or below a fifteenth of the range: for 12.5 that is 0.1, and the
		// loop stops at step 1. Factor 10 always fits, and a zero range gives step 1.
		final double magnitude = Math.pow(10, Math.floor(Math.log10(range > 0 ? range / 15 : 1)));
		for (final int factor : new int[] { 1, 2, 5, 10 }) {
			step = (float) (factor * magnitude);
			if (range / step <= 15) {
				break;
			}
		}
	}

	@Override
	protected final void paintComponent(final Graphics g) {
		super.paintComponent(g);
		final int y = getHeight() - 20;
		final int width = getWidth() - 20;
		g.setColor(Color.BLACK);
		g.drawLine(10, y, 10 + width, y);
		// Equal bounds would divide by zero below.
		if (upperBound == lowerBound) {
			return;
		}
		for (float value = (float) Math.ceil(lowerBound / step) * step; value <= upperBound; value += step) {
			// Higher values lie further left: the upper bound at x 10, the lower at the right end.
			final int x = 10 + Math.round((upperBound - value) / (upperBound - lowerBound) * width);
			g.drawLine(x, y, x, y + 4);
			g.drawString(ServiceRegistry.dates.format(value), x - 6, y + 16);
		}
	}
}
