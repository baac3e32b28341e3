package unnamed;

import java.awt.geom.AffineTransform;

/**
 * Drives a busy ring: fading in, it turns the ring one segment every 1/14 s while the panel is
 * up; fading out, it lowers the alpha over 300 ms and then hides the panel.
 */
final class FadeAnimator implements Runnable {

	private static final int RAMP_MILLIS = 300;
	private static final int FRAMES_PER_SECOND = 14;

	private final BusyRingPanel panel;
	private final boolean fadeIn;

	FadeAnimator(final BusyRingPanel panel, final boolean fadeIn) {
		this.panel = panel;
		this.fadeIn = fadeIn;
	}

	@Override
	public final void run() {
		final double cx = panel.getWidth() / 2.0;
		final double cy = panel.getHeight() / 2.0;
		// Each step turns every ring shape by 360°/n about the centre, where n is the shape count.
		// The centre is read once per run.
		final AffineTransform step = AffineTransform.getRotateInstance(2.0 * Math.PI / panel.ringShapes.length, cx, cy);
		final long start = System.currentTimeMillis();
		panel.active = true;
		while (!Thread.interrupted()) {
			final int elapsed = (int) (System.currentTimeMillis() - start);
			if (fadeIn) {
				// Alpha grows linearly: 127 at 150 ms, then 255 from 300 ms on.
				panel.alpha = Math.min(255, 255 * elapsed / RAMP_MILLIS);
				for (int i = 0; i < panel.ringShapes.length; i++) {
					panel.ringShapes[i].transform(step);
				}
			} else {
				// Fading out ends the loop once alpha reaches 0. Fading in runs until interrupted.
				panel.alpha = Math.max(0, 255 - 255 * elapsed / RAMP_MILLIS);
				if (panel.alpha == 0) {
					break;
				}
			}
			panel.repaint();
			try {
				Thread.sleep(1000 / FRAMES_PER_SECOND);
			} catch (InterruptedException e) {
				break;
			}
		}
		// Only a fade out hides the panel and drops its mouse listener. An interrupted fade in
		// leaves it active.
		if (!fadeIn) {
			panel.active = false;
			panel.repaint();
			panel.setVisible(false);
			panel.removeMouseListener(panel);
		}
	}
}
