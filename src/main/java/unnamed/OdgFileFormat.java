/*
 * Reads and writes drawings in OpenDocument Graphics form. Loading scans the ZIP for the metadata
 * entry and parses it into a DocumentReader, failing with UnsupportedImageMessage when that entry
 * is absent. Writing draws the labels through an OdfDrawingWriter into one of two outputs. The
 * first is a flat XML stream. The second, through writeZipTo, is a package holding the mimetype,
 * content, manifest and meta entries, plus the metadata entry unless the helium setting is on.
 * IOExceptions on write are rethrown unchecked.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.metadata.IIOMetadata;


public final class OdgFileFormat extends ImageExporter {

	public OdgFileFormat() {
		super(ImageFormat2.ODG);
	}

	@Override
	public final void loadFrom(BufferedInputStream inputStream, String url, String id) {
		// Cleared first so a failed load leaves no metadata from an earlier call.
		metadata = null;
		boolean metadataLoaded = false;
		try {
			ZipInputStream zipStream = new ZipInputStream(inputStream);
			do {
				ZipEntry entry1;
				if ((entry1 = zipStream.getNextEntry()) == null)
					break;
				// Only this entry is parsed; other entries are passed over, and the scan stops
				// once it is read.
				if (entry1.getName().equals("ChemDoodle.icl")) {
					metadataLoaded = true;
					metadata = new DocumentReader();
					InputStreamReader inputStreamReader = new InputStreamReader(
							zipStream);
					TokenReader tokenReader = new TokenReader(
							new BufferedReader(inputStreamReader),
							"ODG Metadata");
					// A NullFileWriteException while parsing is printed and not thrown, so the
					// load still counts as found.
					try {
						metadata.read(tokenReader, true);
					} catch (NullFileWriteException nullfilewriteexception) {
						nullfilewriteexception.printStackTrace();
					}
					// Closing the reader also closes the ZIP stream beneath it.
					inputStreamReader.close();
					break;
				}
			} while (true);
			zipStream.close();
		} catch (IOException exception) {
			exception.printStackTrace();
		}
		// An IOException is only printed, so a read error before the entry is reached also ends
		// here as unsupported.
		if (!metadataLoaded) {
			// The throw keyword only satisfies the compiler; sneakyThrow throws the message
			// itself.
			throw sneakyThrow(new UnsupportedImageMessage(id));
		} else {
			return;
		}
	}

	public final void writeZipTo(BufferedOutputStream outputStream, ArrayList restraintLabels, ArrayList textLabels, ArrayList signs) {
		
		try {
			ZipOutputStream zipStream = new ZipOutputStream(outputStream);
			CRC32 crc32 = new CRC32();
			// The compression level applies only to DEFLATED entries.
			zipStream.setLevel(6);
			StringWriter stringwriter = new StringWriter();
			BufferedWriter bufferedwriter = new BufferedWriter(stringwriter);
			Rectangle rectangle = getImageBounds(restraintLabels, textLabels, signs);
			OdfDrawingWriter odgwriter = new OdfDrawingWriter(bufferedwriter, rectangle);
			odgwriter.writeHeader();
			Graphics2D graphics2d = odgwriter.createDocument();
			// The drawing goes into a string buffer first, because writeEntry needs the full bytes
			// of each entry to set size and CRC.
			drawWithWatermark(graphics2d, rectangle, restraintLabels, textLabels, signs);
			graphics2d.dispose();
			odgwriter.writeFooter();
			bufferedwriter.close();
			stringwriter.close();
			// The mimetype entry is written first and stored uncompressed, as the OpenDocument
			// package format requires; later entries are deflated.
			zipStream.setMethod(ZipOutputStream.STORED);
			writeEntry(zipStream, crc32, "mimetype", "application/vnd.oasis.opendocument.graphics");
			zipStream.setMethod(ZipOutputStream.DEFLATED);
			writeEntry(zipStream, crc32, "content.xml", stringwriter.toString());
			writeEntry(zipStream, crc32, "META-INF/manifest.xml", OdfDrawingWriter.createManifest());
			writeEntry(zipStream, crc32, "meta.xml", OdfDrawingWriter.createMetaXml());
			if (!AppSettings.helium.value)
				writeEntry(zipStream, crc32, "ChemDoodle.icl",
						getMetadataString(restraintLabels,
								textLabels, signs));
			zipStream.finish();
			zipStream.close();
			outputStream.close();
		} catch (IOException exception) {
			throw sneakyThrow(exception);
		}
		
	}

	/**
	 * Size and CRC are set in advance for each entry. XML entries are encoded in the standard
	 * charset their declaration names; other entries use the platform default charset.
	 */
	private static void writeEntry(ZipOutputStream zipStream, CRC32 crc32, String s, String content) throws IOException {
		ZipEntry entry = new ZipEntry(s);
		byte bytes[] = s.endsWith(".xml") ? content.getBytes(AppSettings.standardCharset.value) : content.getBytes();
		entry.setSize(bytes.length);
		// Reset is needed because one CRC32 is shared across every entry.
		crc32.reset();
		crc32.update(bytes);
		entry.setCrc(crc32.getValue());
		zipStream.putNextEntry(entry);
		zipStream.write(bytes, 0, bytes.length);
	}

	@Override
	public final void writeOutput(BufferedOutputStream outputStream, ArrayList restraintLabels, ArrayList textLabels, ArrayList signs) {
		try {
			Rectangle rectangle = getImageBounds(restraintLabels, textLabels, signs);
			// Unlike writeZipTo, this writes the flat XML straight to the stream in the standard
			// charset, with no package and no metadata entry.
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, AppSettings.standardCharset.value);
			BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);
			OdfDrawingWriter odfDrawingWriter = new OdfDrawingWriter(bufferedWriter, rectangle);
			odfDrawingWriter.writeHeader();
			Graphics2D graphics2d = odfDrawingWriter.createDocument();
			drawWithWatermark(graphics2d, rectangle, restraintLabels, textLabels, signs);
			graphics2d.dispose();
			odfDrawingWriter.writeFooter();
			bufferedWriter.close();
			outputStreamWriter.close();
			outputStream.close();
		} catch (IOException exception) {
			throw sneakyThrow(exception);
		}
	}

	@Override
	protected final void configureMetadata(IIOMetadata iiometadata) {
	}

	@Override
	protected final HashMap getFormatParams() {
		return null;
	}
	
	@Override
	public final void configure(ExportOptionsPanel exportoptions) {
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
