/*
 * Acts as both the button listener and the Printable it hands to the printer job. The grid panel
 * is printed together with the title banner on a single page.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints the periodic table with its title banner, scaled to fit one page.
 */
final class PrintListener implements ActionListener, Printable
{
	private final PeriodicTableFrame frame;

	PrintListener(PeriodicTableFrame frame)
	{
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(this);
		if (!job.printDialog()) {
			return;
		}
		// Highlights are cleared and the printing flag stays set while the job runs. The finally
		// block resets the flag and repaints the grid, even when printing fails.
		frame.clearHighlights();
		frame.printing = true;
		try {
			job.print();
		} catch (PrinterException ex) {
			ex.printStackTrace();
		} finally {
			frame.printing = false;
			PeriodicTableFrame.gridPanel.repaint();
		}
	}

	@Override
	public final int print(Graphics g, PageFormat format, int page)
	{
		// Any page after the first is refused, so the job prints exactly one page.
		if (page > 0) {
			return NO_SUCH_PAGE;
		}
		Graphics2D g2 = (Graphics2D) g;
		PeriodicTablePanel grid = PeriodicTableFrame.gridPanel;
		// The banner is drawn below the grid, so the printed height leaves room for it.
		double height = grid.getHeight() + 150;
		// Uses one scale for both axes, so the aspect ratio is kept. For example, a 468×648 area
		// with a 900×500 grid (650 with the banner) gives min(0.52, 0.997) = 0.52.
		double scale = Math.min(format.getImageableWidth() / grid.getWidth(), format.getImageableHeight() / height);
		g2.translate(format.getImageableX(), format.getImageableY());
		g2.scale(scale, scale);
		grid.print(g2);
		PeriodicTableFrame.drawTitle(g2);
		return PAGE_EXISTS;
	}
}
