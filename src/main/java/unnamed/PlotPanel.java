/*
 * Panel that plots a dialog's multiplet spectrum as a line on white, marking each peak with a grey
 * tick and a number. The dialog's minX/maxX and minY/maxY set the scale, and the x axis is
 * reversed so that minX lands at the right edge.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;

import javax.swing.JPanel;

final class PlotPanel extends JPanel {
	private PeakInformationDialog dialog;

	PlotPanel(PeakInformationDialog paramPeakInformationDialog) {
		dialog = paramPeakInformationDialog;
	}

	public final void paintComponent(Graphics paramGraphics) {
		super.paintComponent(paramGraphics);
		paramGraphics.setColor(Color.WHITE);
		paramGraphics.fillRect(0, 0, getWidth(), getHeight());
		// With no spectrum, only the white background is painted.
		if (dialog.multiplet.getSpectrum() != null) {
			paramGraphics.setColor(Color.BLACK);
			Graphics2D localGraphics2D;
			RenderUtils.setBasicHints(localGraphics2D = new SnappingGraphics2D((Graphics2D) paramGraphics));
			localGraphics2D.setStroke(new BasicStroke(1.5F, 0, 1));
			GeneralPath localGeneralPath = new GeneralPath();
			// The baseline leaves 15 pixels plus 10 per label row below it; height 200 and 5 peaks
			// give 200 − 15 − 3·10 = 155.
			int i = getHeight() - 15 - (int) Math.ceil(dialog.multiplet.getSpectrum().getPeaks().length / 2.0F) * 10;
			float f1 = getWidth() / (dialog.maxX - dialog.minX);
			// Curve heights use 90% of the space above the baseline.
			float f2 = i / (dialog.maxY - dialog.minY) * 0.9F;
			// At least one point is needed, since point 0 starts the path.
			localGeneralPath.moveTo(getWidth() - (dialog.multiplet.getSpectrum().getPoints()[0][0] - dialog.minX) * f1,
					i - (dialog.multiplet.getSpectrum().getPoints()[0][1] - dialog.minY) * f2);
			int j = 1;
			while (j < dialog.multiplet.getSpectrum().getPoints().length) {
				localGeneralPath.lineTo(getWidth() - (dialog.multiplet.getSpectrum().getPoints()[j][0] - dialog.minX) * f1,
						i - (dialog.multiplet.getSpectrum().getPoints()[j][1] - dialog.minY) * f2);
				j++;
			}
			localGraphics2D.draw(localGeneralPath);
			localGraphics2D.setStroke(new BasicStroke(1.0F));
			localGraphics2D.setFont(AppSettings.systemFont11.deriveFont(8.0F));
			j = 0;
			while (j < dialog.multiplet.getSpectrum().getPeaks().length) {
				Peak localAbstractPeak = dialog.multiplet.getSpectrum().getPeaks()[j];
				int k = (int) (getWidth() - (localAbstractPeak.getPosition() - dialog.minX) * f1);
				// labels are staggered so that neighbouring peaks do not overlap
				int m = i + 10
						* (dialog.multiplet.getSpectrum().getPeaks().length / 2 - Math
								.abs(j - dialog.multiplet.getSpectrum().getPeaks().length / 2));
				// The tick runs from just above the baseline down to its staggered depth: with 5
				// peaks, n/2 = 2, so peaks 0 to 4 end 0, 10, 20, 10 and 0 pixels below it.
				localGraphics2D.setColor(Color.GRAY);
				localGraphics2D.drawLine(k, i - 3, k, m);
				localGraphics2D.setColor(Color.BLACK);
				String str = ServiceRegistry.dates.formatter.format(localAbstractPeak.getPosition());
				Dimension localDimension = ServiceRegistry.textMeasurer.measure(localGraphics2D, str, null);
				// The label is centred on the tick and placed 5 pixels plus its own height below
				// the tick's end.
				localGraphics2D.drawString(str, k - (float) localDimension.getWidth() / 2.0F, m + 5
						+ (float) localDimension.getHeight());
				j++;
			}
			localGraphics2D.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_DEFAULT);
			return;
		}
	}
}
