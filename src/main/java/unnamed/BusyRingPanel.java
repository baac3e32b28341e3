/*
 * A translucent overlay that paints a ring of grey capsule segments around its centre, with an
 * optional label below. startAnimation builds the segment shapes from the current size and starts
 * a thread that runs FadeAnimator. Painting draws only while active is true, using alpha for the
 * ring and alpha times fillOpacity for a white veil. restartAnimation swaps a running thread for a
 * new FadeAnimator.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

public final class BusyRingPanel extends JComponent implements MouseListener {

	/**
	 * Built by startAnimation and read by paintComponent whenever active is true, so it must exist
	 * first.
	 */
	protected Area[] ringShapes = null;
	private Thread animator = null;
	protected boolean active = false;
	protected int alpha = 0;
	protected int minHeight = 300;

	private float fillOpacity = 0.7f;
	private String label = "";
	protected int ringSize = 14;
	protected float labelScale = 15f;
	private RenderingHints hints = null;

	public BusyRingPanel() {
		this("");
	}

	public BusyRingPanel(String label) {
		this(label, 14);
	}

	private BusyRingPanel(String label, int frames) {
		this(label, 14, 0.7f);
	}

	private BusyRingPanel(String label, int frames, float fillOpacity) {
		this(label, frames, 0.7f, 15f);
	}

	private BusyRingPanel(String label, int frames, float fillOpacity, float labelScale) {
		this(label, frames, fillOpacity, 15f, 300);
	}

	/**
	 * A negative opacity becomes 0, a non-positive scale becomes 15, and a non-positive frame
	 * count becomes 14 segments.
	 */
	private BusyRingPanel(String label, int frames, float fillOpacity, float labelScale, int minHeight) {
		this.label = label;
		this.minHeight = 300;
		this.fillOpacity = fillOpacity >= 0f ? fillOpacity : 0f;
		this.labelScale = labelScale > 0f ? labelScale : 15f;
		this.ringSize = frames > 0 ? frames : 14;
		hints = new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		hints.put(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
	}

	@Override
	public final void mouseClicked(MouseEvent me) {
	}

	@Override
	public final void mouseEntered(MouseEvent me) {
	}

	@Override
	public final void mouseExited(MouseEvent me) {
	}

	@Override
	public final void mousePressed(MouseEvent me) {
	}

	@Override
	public final void mouseReleased(MouseEvent me) {
	}

	@Override
	protected final void paintComponent(Graphics g) {

		if (active) {

			// Clamped to the range Color accepts. The veil uses alpha times fillOpacity, so 255
			// and 0.7 give 178.
			if (alpha < 0)
				alpha = 0;
			else if (alpha > 255)
				alpha = 255;

			int cx = getWidth();

			double b = 0;
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHints(hints);
			g2.setColor(new Color(255, 255, 255, (int) (alpha * fillOpacity)));
			g2.fillRect(0, 0, getWidth(), getHeight());

			for (int i = 0; i < ringShapes.length; i++) {
				// The grey rises from 96 for segment 0 through 160 and 182 to 215 for segment 13,
				// so the ring darkens toward segment 0.
				int color = 224 - (128 / (i + 1));
				g2.setColor(new Color(color, color, color, alpha));
				g2.fill(ringShapes[i]);
				Rectangle2D r = ringShapes[i].getBounds2D();
				// b ends as the lowest bottom edge of any segment, and the label baseline goes
				// below it.
				if (r.getMaxY() > b)
					b = r.getMaxY();
			}

			if (label != null && label.length() > 0) {
				FontRenderContext frc = g2.getFontRenderContext();
				TextLayout tl = new TextLayout(label, getFont(), frc);
				Rectangle2D rect = tl.getBounds();
				g2.setColor(getForeground());
				tl.draw(g2, (float) (cx - rect.getWidth()) / 2f, (float) (b + tl.getLeading() + 2 * tl.getAscent()));
			}
		}
	}

	public final void setText(String text) {
		label = text;
		repaint();
	}

	public final void startAnimation() {
		// With a listener attached, the panel receives mouse events itself, and the handlers do
		// nothing with them.
		addMouseListener(this);
		setVisible(true);

		BusyRingPanel brp = this;

		int cellWidth = 12, cellHeight = 12;
		double ax = 0, ay = 0, bx = cellWidth * 2.5, by = cellHeight;

		Area[] ea = new Area[ringSize];

		// The centre comes from the size at this moment, so the ring does not follow later
		// resizing.
		Point2D.Double center = new Point2D.Double(brp.getWidth() / 2d, brp.getHeight() / 2d);
		double theta = (2d * Math.PI) / (double) brp.ringSize;

		for (double i = 0; i < brp.ringSize; i++) {
			// Each segment is a 30x12 rectangle capped by 12x12 circles at x 0 and 30, making a
			// capsule 42 wide.
			Rectangle2D.Double r = new Rectangle2D.Double(cellWidth * 0.5f, ay, cellWidth * 2.5f, cellHeight);
			Ellipse2D.Double c1 = new Ellipse2D.Double(ax, ay, cellWidth, cellHeight);
			Ellipse2D.Double c2 = new Ellipse2D.Double(bx, by - cellHeight, cellWidth, cellHeight);

			Area ringArea = new Area(r);
			ringArea.add(new Area(c1));
			ringArea.add(new Area(c2));

			double globalOrigX = center.getX();
			double globalOrigY = center.getY();

			// After moving to the centre, the capsule shifts 45 right and 6 up, spanning 45 to 87
			// from the centre. It is then turned about the centre by i steps of 2π over ringSize.
			double localOrigX = cellWidth * 3.75;
			double localOrigY = -cellHeight * 0.5;

			AffineTransform globalOrigTransform = AffineTransform.getTranslateInstance(globalOrigX, globalOrigY);
			AffineTransform localOrigTransform = AffineTransform.getTranslateInstance(localOrigX, localOrigY);
			AffineTransform rtrans = AffineTransform.getRotateInstance(-i * theta, center.getX(), center.getY());

			AffineTransform atrans = new AffineTransform();
			atrans.concatenate(globalOrigTransform);
			atrans.concatenate(localOrigTransform);

			ringArea.transform(atrans);
			ringArea.transform(rtrans);

			ea[(int) i] = ringArea;
		}
		ringShapes = ea;
		animator = new Thread(new FadeAnimator(this, true));
		animator.start();
	}

	public final void restartAnimation() {
		// Does nothing until startAnimation has made a thread; the old thread is interrupted
		// before its replacement starts.
		if (animator != null) {
			animator.interrupt();
			animator = null;
			animator = new Thread(new FadeAnimator(this, false));
			animator.start();
		}
	}
}
