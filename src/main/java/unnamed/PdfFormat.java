package unnamed;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

/**
 * PDF exporter: one page the size of the drawing's bounds, painted through iText's Graphics2D.
 * The document is kept in an entry of the PDF's information dictionary and read back from it.
 */
public final class PdfFormat extends ImageExporter {

	public PdfFormat() {
		super(ImageFormat2.PDF);
	}

	@Override
	protected final void configureMetadata(IIOMetadata metadata) {

	}

	@Override
	public final void configure(ExportOptionsPanel opts) {

	}

	@Override
	protected final HashMap getFormatParams() {
		return null;
	}

	/**
	 * Reads the document back from a PDF written here; any other PDF is reported as unsupported.
	 */
	@Override
	public final void loadFrom(BufferedInputStream bis, String fileName, String formatName) throws UnsupportedImageMessage {
		metadata = null;
		try {
			PdfReader reader = new PdfReader(bis);
			String data = (String) reader.getInfo().get(AppSettings.productName.value);
			reader.close();
			if (data != null) {
				metadata = new DocumentReader();
				StringReader sr = new StringReader(data);
				metadata.read(new TokenReader(new BufferedReader(sr), "PDF Metadata"), true);
				sr.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (metadata == null) {
			throw new UnsupportedImageMessage(formatName);
		}
	}

	@Override
	public final void writeOutput(BufferedOutputStream bos, ArrayList a, ArrayList b, ArrayList c) {
		Rectangle r = getImageBounds(a, b, c);
		Document document = new Document(new com.lowagie.text.Rectangle(r.width, r.height));
		try {
			PdfWriter writer = PdfWriter.getInstance(document, bos);
			// The document is embedded only when this setting is off, as in the other vector
			// formats.
			if (!AppSettings.helium.value) {
				document.addHeader(AppSettings.productName.value, getMetadataString(a, b, c));
			}
			document.open();
			Graphics2D g = writer.getDirectContent().createGraphics(r.width, r.height);
			// Shifts drawing so the bounds' top-left corner lands at the page's top-left corner.
			g.translate(-r.getMinX(), -r.getMinY());
			drawWithWatermark(g, r, a, b, c);
			g.dispose();
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		// Closing the document writes the file and closes the caller's stream.
		document.close();
	}
}
