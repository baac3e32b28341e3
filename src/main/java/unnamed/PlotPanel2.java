package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;
import javax.vecmath.Point2f;

/**
 * The preview in the spectrum perspective dialog: the spectrum being edited, drawn to fill the
 * panel less a small margin, repainted as its settings change.
 */
final class PlotPanel2 extends JPanel {

	private final SpectrumPerspectiveDialog dialog;

	PlotPanel2(SpectrumPerspectiveDialog dialog) {
		this.dialog = dialog;
		setPreferredSize(new Dimension(500, 300));
	}

	@Override
	public final void paintComponent(Graphics g) {
		super.paintComponent(g);
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, getWidth(), getHeight());
		SpectrumPlot spectrum = dialog.spectrum;
		if (spectrum == null) {
			return;
		}
		Graphics2D g2 = (Graphics2D) g.create();
		RenderUtils.setQualityHints(g2);
		// The plot is laid over the panel each time, so it follows the panel's size.
		spectrum.setStart(new Point2f(10.0F, 10.0F));
		spectrum.setEnd(new Point2f(getWidth() - 10.0F, getHeight() - 10.0F));
		spectrum.paint(g2);
		g2.dispose();
	}
}
