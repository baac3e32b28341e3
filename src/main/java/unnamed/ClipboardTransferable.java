package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * The 3D scene as clipboard contents: an image of the view and, with an unrestricted login, the
 * scene in the ChemDoodle scene format and its molecules as a MOLFile. The clipboard settings of
 * the 3D window choose the types. During the trial only the image is offered, with a watermark.
 */
public final class ClipboardTransferable implements Transferable {

	private final BufferedImage image;
	private final String scene;
	private final String mol;
	private final DataFlavor[] flavors;

	public ClipboardTransferable(final MainContext context) {
		final MainDocumentPanel canvas = context.getPanels().getCanvas();
		// The view is rendered once, at the canvas's size when the contents are built; later
		// changes to the view do not reach this image.
		this.image = canvas.renderImage(canvas.getWidth(), canvas.getHeight());
		final boolean unrestricted = LoginState.isUnrestricted();
		if (!unrestricted) {
			// The watermark goes onto the one image that both bitmap flavors hand out.
			drawWatermark(image);
		}
		final ArrayList molecules = context.getHistory().getMolecules();
		// The scene is null when the login is restricted, the preference is off or writing fails;
		// a null text keeps its flavor out of the list.
		this.scene = unrestricted && Preferences.clipboardIc3.value ? write(FileFormat.IC3, molecules, context.getHistory().getShapes()) : null;
		// A MOLFile carries no shapes, so an empty list is passed.
		this.mol = unrestricted && Preferences.clipboardMol.value ? write(FileFormat.MOL, molecules, new ArrayList(0)) : null;
		final ArrayList list = new ArrayList();
		// The bitmap flavors depend only on the preferences, so a restricted login still gets
		// them. With every preference off, no flavor is offered.
		if (Preferences.clipboardBitmapJava.value) {
			list.add(PasteHandler.imageFlavor);
		}
		if (Preferences.clipboardBitmapPng.value) {
			list.add(PasteHandler.pngFlavor);
		}
		if (scene != null) {
			list.add(PasteHandler.ic3Flavor);
		}
		if (mol != null) {
			list.add(PasteHandler.molFlavor);
		}
		this.flavors = (DataFlavor[]) list.toArray(new DataFlavor[list.size()]);
	}

	/** Fine vertical lines over the image, which mark it as made during the trial. */
	private static void drawWatermark(final BufferedImage image) {
		final Graphics2D g = image.createGraphics();
		g.setColor(Color.LIGHT_GRAY);
		g.setStroke(new BasicStroke(0.1F));
		// A line is drawn every 5 pixels; a 100-pixel-wide image gets 20 lines, at x = 0, 5, …,
		// 95.
		for (int i = 0; i < image.getWidth(); i += 5) {
			g.drawLine(i, 0, i, image.getHeight());
		}
		g.dispose();
	}

	/** The molecules and shapes written in the given format, or null if that fails. */
	private static String write(final FileFormat format, final ArrayList molecules, final ArrayList shapes) {
		final StringWriter text = new StringWriter();
		try {
			final BufferedWriter writer = new BufferedWriter(text);
			format.createDocument().write(writer, "", molecules, shapes, new ExportOptions());
			// Closing flushes the buffered text into the StringWriter; read before this, the text
			// could be cut short.
			writer.close();
			return text.toString();
		} catch (final Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public final DataFlavor[] getTransferDataFlavors() {
		// A clone is returned, so callers cannot change the flavors this object answers for.
		return flavors.clone();
	}

	@Override
	public final boolean isDataFlavorSupported(final DataFlavor flavor) {
		for (final DataFlavor f : flavors) {
			if (f.match(flavor)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final Object getTransferData(final DataFlavor flavor) throws UnsupportedFlavorException, IOException {
		if (!isDataFlavorSupported(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		if (flavor.match(PasteHandler.imageFlavor)) {
			return image;
		}
		if (flavor.match(PasteHandler.pngFlavor)) {
			final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			// The PNG is encoded anew for each request.
			ImageIO.write(image, "png", bytes);
			return new ByteArrayInputStream(bytes.toByteArray());
		}
		// Only the scene and MOLFile flavors get this far. The check above turns away the rest,
		// and each of these is listed only when its text is not null.
		final String text = flavor.match(PasteHandler.ic3Flavor) ? scene : mol;
		return new ByteArrayInputStream(text.getBytes(AppSettings.standardCharset.value));
	}
}
