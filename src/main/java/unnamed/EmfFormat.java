/*
 * Exports molecules, reactions and arrows as an EMF document and reads drawings back from such
 * files. Writing computes the bounds, then writes the header, draws into the document's graphics,
 * and writes the footer before closing the stream. Loading scans the file's string table for text
 * marked format="s:icxml" and parses it into metadata. A file without such text is rejected with
 * UnsupportedImageMessage. Checked exceptions leave both paths unchecked through rethrowUnchecked.
 */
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
import java.util.Iterator;

import javax.imageio.metadata.IIOMetadata;


public final class EmfFormat extends ImageExporter {

	public EmfFormat() {
		super(ImageFormat2.EMF);
	}

	@Override
	public final void writeOutput(BufferedOutputStream output, ArrayList molecules,
			ArrayList reactions, ArrayList arrows) {
		Rectangle rectangle;
		BinaryDocumentWriter graphics2D;
		try {
			// The bounds come first because the writer is created with them.
			rectangle = getImageBounds(molecules, reactions, arrows);
			graphics2D = new BinaryDocumentWriter(output, rectangle);
			graphics2D.writeHeader();
			Graphics2D graphics = graphics2D.createDocument();
			drawWithWatermark(graphics, rectangle, molecules,
					reactions, arrows);
			// The graphics are disposed before the footer is written, so every drawing call is in
			// the document before it is closed.
			graphics.dispose();
			graphics2D.writeFooter();
			output.close();
		}
		catch (IOException ex) {
			throw rethrowUnchecked(ex);
		}
	}

	@Override
	public final void loadFrom(BufferedInputStream input, String alias, String path) {
		try {
			// Cleared first, so a load that finds no embedded text does not keep metadata from an
			// earlier load.
			metadata = null;
			boolean hasSourceText = false;

			try {
				// skip the first 8 bytes before the string table
				input.read(new byte[8]);
				String line;

				for (Iterator iter = BinaryDocumentWriter.readStringTable(input).iterator(); iter.hasNext();) {
					line = (String) iter.next();

					if (line.contains("format=\"s:icxml\"")) {
						hasSourceText = true;
						metadata = new DocumentReader();
						// Keeps the text up to and including the last "</d>" (4 characters). For
						// example, "...</d>xyz" becomes "...</d>".
						line = line.substring(0, line.lastIndexOf("</d>") + 4);

						StringReader reader = new StringReader(line);

						try {
							metadata.readDocument(new TokenReader(
								new BufferedReader(reader), null), false);
						}
						catch (NullFileWriteException ex) {
							ex.printStackTrace();
						}
					}
				}

				// An IOException here is only printed; whether any embedded text was found decides
				// the outcome.
				input.close();
			}
			catch (IOException ex) {
				ex.printStackTrace();
			}

			if (!hasSourceText) {
				throw new UnsupportedImageMessage(path);
			}
		}
		catch (Throwable ex) {
			// Rethrows unchanged, including the UnsupportedImageMessage thrown above.
			throw rethrowUnchecked(ex);
		}
	}

	@Override
	protected final void configureMetadata(IIOMetadata metadata) {
	}

	@Override
	protected final HashMap getFormatParams() {
		return null;
	}

	@Override
	public final void configure(ExportOptionsPanel options) {
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
