/*
 * Prints either the whole drawing or a single Swing component through one shared printer job and
 * page format. The page format is created at class load and changed only by the page setup dialog
 * or setPortrait. The static print methods build a one-use instance that serves as the Printable.
 * The print job then calls print once per page index until it returns 1, the no-such-page value.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JComponent;

import gui.twod.PagePanel;

public final class DocumentPrinter implements Printable {
	private static PrinterJob printerJob;
	private static PageFormat pageFormat;

	private JComponent component;
	private AppContext frame;

	static {
		// The default page format is taken from the same job that every later print uses.
		pageFormat = (DocumentPrinter.printerJob = PrinterJob.getPrinterJob()).defaultPage();
	}

	public static boolean isLandscape() {
		// PageFormat codes 0 and 2 are LANDSCAPE and REVERSE_LANDSCAPE, so both count as landscape
		// and 1 (PORTRAIT) does not.
		return DocumentPrinter.pageFormat.getOrientation() == 0
				|| DocumentPrinter.pageFormat.getOrientation() == 2;
	}

	public static void showPageSetup(final AppContext context) {
		// pageDialog returns the format it was given when the user cancels, so cancelling leaves
		// the setup as it was.
		DocumentPrinter.pageFormat = DocumentPrinter.printerJob.pageDialog(DocumentPrinter.pageFormat);
		// When the page orientation changes, the stored setting is kept in sync, and the user may
		// swap the document's width and height to match.
		// Without a drawing (context null) only the page format is set.
		if (context != null && AppSettings.printLandscape.value != isLandscape()) {
			AppSettings.printLandscape.toggle();
			final MessageDialog messageDialog = new MessageDialog(MessageType.QUESTION_YES_NO,
					new MessageContent("Swap Page Dimensions",
							"Would you also like to swap the width and height of the current document?"), context.getWorkspace()
							.getFrame(), null);
			messageDialog.show();
			if (messageDialog.getResult() == ConfirmChoice.YES) {
				// Swapping the stored sizes turns, for example, a 612 by 792 page into 792 by 612,
				// after which the drawing area's zoom size is reset.
				final int pageHeight = AppSettings.pageHeight.value;
				AppSettings.pageHeight.value = AppSettings.pageWidth.value;
				AppSettings.pageWidth.value = pageHeight;
				context.getWorkspace().getDrawingArea().resetZoomSize();
			}
		}
	}

	public static void printDocument(final AppContext context, final String s) {
		new DocumentPrinter(context).runPrintJob(s);
	}

	public static void printComponent(final JComponent component, final String s) {
		new DocumentPrinter(component).runPrintJob(s);
	}

	/**
	 * Callers pass the landscape setting: true turns the page to landscape.
	 */
	public static void setPortrait(final boolean landscape) {
		if (landscape) {
			DocumentPrinter.pageFormat.setOrientation(0);
		} else {
			DocumentPrinter.pageFormat.setOrientation(1);
		}
	}

	private DocumentPrinter(final AppContext frame) {
		this.frame = frame;
	}

	private DocumentPrinter(final JComponent component) {
		this.component = component;
	}

	@Override
	public final int print(final Graphics graphics, final PageFormat pageFormat, final int n) {
		if (this.frame != null) {
			// Page 0 is the main page and pages 1 to size are the additional pages. With two
			// additional pages, indexes 0, 1 and 2 print and index 3 stops the job.
			if (n > this.frame.getWorkspace().getDrawingArea().getAdditionalPages().size()) {
				return 1;
			}
			final Graphics2D graphics2D = (Graphics2D) graphics;
			// On Mac in landscape the whole page is shifted by 13 and 14 units before anything is
			// drawn.
			if (AppSettings.osMac.value && isLandscape()) {
				graphics.translate(13, 14);
			}
			graphics2D.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
					RenderingHints.VALUE_FRACTIONALMETRICS_ON);
			// Clipping to the page size keeps the background fill and the drawing inside one page.
			graphics.setClip(new Rectangle2D.Float(0.0f, 0.0f, AppSettings.pageWidth.value,
					AppSettings.pageHeight.value));
			graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			graphics.setColor(AppSettings.colorBackground.color);
			graphics.fillRect(0, 0, AppSettings.pageWidth.value, AppSettings.pageHeight.value);
			graphics.setClip(new Rectangle2D.Float(0.0f, 0.0f, AppSettings.pageWidth.value,
					AppSettings.pageHeight.value));
			// An additional page is drawn by shifting the whole drawing so that the page's origin
			// lands at the paper's top left.
			if (n > 0) {
				final PagePanel pagePanel = (PagePanel) this.frame.getWorkspace().getDrawingArea().getAdditionalPages().get(n - 1);
				final Point origin = pagePanel.getOrigin();
				graphics.translate(-origin.x, -origin.y);
			}
			RenderUtils.paintPages(graphics2D, this.frame.getModel().getAtoms(), this.frame.getModel()
					.getShapes());
			return 0;
		}
		if (this.component != null) {
			if (n > 0) {
				return 1;
			}
			final Graphics2D graphics2D2 = (Graphics2D) graphics;
			graphics2D2.setClip(null);
			// The component is scaled by one factor so it fits within 692 by 512 with its shape
			// kept. A component 1384 wide and 512 tall gets min(0.5, 1.0) = 0.5.
			final double min = Math.min(692.0 / this.component.getWidth(),
					512.0 / this.component.getHeight());
			// The 50 by 50 offset is applied before the scale, so the margin is not scaled.
			graphics2D2.translate(50, 50);
			graphics2D2.scale(min, min);
			// Double buffering is off while painting to the printer graphics and is turned back on
			// afterwards.
			this.component.setDoubleBuffered(false);
			this.component.paint(graphics2D2);
			if (this.component instanceof PeriodicTablePanel) {
				PeriodicTableFrame.drawTitle(graphics2D2);
			}
			this.component.setDoubleBuffered(true);
			return 0;
		}
		// An instance with neither a drawing nor a component prints no pages.
		return 1;
	}

	private void runPrintJob(final String s) {
		DocumentPrinter.printerJob.setJobName("ChemDoodle Document: " + s);
		DocumentPrinter.printerJob.setPrintable(this, DocumentPrinter.pageFormat);
		// printDialog returns false when the user cancels. The job is then cancelled and replaced
		// with a new one, so the next print starts fresh.
		if (DocumentPrinter.printerJob.printDialog()) {
			try {
				DocumentPrinter.printerJob.print();
			} catch (PrinterException ex) {
				// A failed print is only logged to the error stream, and the caller gets no signal
				// of it.
				ex.printStackTrace();
			}
		} else {
			DocumentPrinter.printerJob.cancel();
			DocumentPrinter.printerJob = PrinterJob.getPrinterJob();
		}
	}
}
