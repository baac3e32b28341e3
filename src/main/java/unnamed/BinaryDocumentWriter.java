package unnamed;

import java.awt.geom.Rectangle2D;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The Class BinaryDocumentWriter.
 * <p>
 * Writes a document as a flat stream of binary records, using helper writers
 * for the individual record types.
 *
 */
public final class BinaryDocumentWriter extends GraphicsWriter {

	private final CodeWriter headerWriter;
	private final ObjectWriter objectWriter;
	private final PathWriter pathWriter;
	private final ChartUtil colorWriter;
	private final BitWriter textWriter;
	private final AlignmentActions styleWriter;
	private final OptionsLoader pageWriter;
	final HashMap objectIds;
	private int groupCount;
	private int objectCount;

	/**
	 * Instantiates a new binary document writer. It creates all the necessary
	 * helper writers specified within this file.
	 *
	 * @param out
	 *            the BufferedOutputStream into which to write the file
	 * @param boundsInAngstroms
	 *            the bounding rectangle in angstroms
	 */
	public BinaryDocumentWriter(final BufferedOutputStream out, final Rectangle2D boundsInAngstroms) {
		// The third argument is the scale factor that writeHeader multiplies the bounds by.
		super(out, boundsInAngstroms, 30.0);
		// Helpers created without a field are kept only by whatever their constructors do with
		// this writer; the order of construction may matter for that.
		new MetadataWriter(this);
		headerWriter = new CodeWriter(this);
		new EmptyEmfHelper(this);
		objectWriter = new ObjectWriter(this);
		pathWriter = new PathWriter(this);
		new EmptyPlaceholder(this);
		colorWriter = new ChartUtil(this);
		textWriter = new BitWriter(this);
		new StubAdapter(this);
		styleWriter = new AlignmentActions(this);
		pageWriter = new OptionsLoader(this);
		new CompatibleImages(this);

		objectIds = new HashMap();

		// The initial buffer capacity is 512 KiB.
		buffer = new GrowableByteBuffer(512 * 1024);

		// The group and object counts start at one instead of zero.
		incrementGroupCount();
		incrementObjectCount();
	}

	/**
	 * Creates a new CanvasGraphics object that manages drawing objects.
	 *
	 * @return the 2D graphics
	 */
	@Override
	public final CanvasGraphics createDocument() {
		// Created once and reused on later calls.
		if (document == null) {
			document = new StreamRenderer(this);
		}
		return document;
	}

	/**
	 * Writes the footer: the closing records, then the buffer is rewound and
	 * written out up to its end position.
	 */
	@Override
	public final void writeFooter() {
		// Closing records must be written before the rewind, because the end position is read from
		// the buffer.
		textWriter.writeCommandA(2);
		textWriter.writeCommandA(1);
		final BinaryDocumentWriter owner = objectWriter.owner;
		owner.incrementGroupCount();
		owner.writeInt(14, 4, true);
		owner.writeInt(20, 4, true);
		owner.writeInt(0, 4, true);
		owner.writeInt(16, 4, true);
		owner.writeInt(20, 4, true);
		// remember the end, rewind to the start, then write up to the end
		final int position = owner.buffer.buffer.position();
		owner.buffer.buffer.position(0);
		owner.offset = 0;
		// Seeking to the end position at offset 0 tells the object writer how long the content is
		// before it is committed.
		objectWriter.seek(position);
		owner.commit(position);
	}

	/**
	 * Writes the header: the page bounds, styles and the opening records of the
	 * document.
	 */
	@Override
	public final void writeHeader() {
		// Rewinds to the start so the header is always at offset 0.
		objectWriter.seek(0);

		final Rectangle2D bb = new Rectangle2D.Double();
		// Bounds are given in angstroms and scaled into page units here, for example a width of 10
		// becomes 300 at a scale of 30.
		bb.setFrame(bounds.getMinX() * scale, bounds.getMinY() * scale, bounds.getWidth() * scale,
				bounds.getHeight() * scale);
		styleWriter.alignLeft();
		pageWriter.setOrigin(new PointXY(bb.getMinX(), bb.getMinY()));
		// The page outline is a closed path through the four corners, ending back at the origin
		// corner.
		pathWriter.writeSecondList(new Margins(bb), new PointXY[] { new PointXY(bb.getMaxX(), bb.getMinY()),
				new PointXY(bb.getMaxX(), bb.getMaxY()), new PointXY(bb.getMinX(), bb.getMaxY()),
				new PointXY(bb.getMinX(), bb.getMinY()) });
		styleWriter.alignRight();
		styleWriter.alignCenter();
		// The order of these calls is the order in which the records are written.
		headerWriter.writeCode(5);
		final BinaryDocumentWriter pageOwner = pageWriter.owner;
		pageOwner.incrementGroupCount();
		pageOwner.writeInt(18, 4, true);
		pageOwner.writeInt(12, 4, true);
		pageOwner.writeInt(2, 4, true);
	}

	/**
	 * Gets the header writer.
	 *
	 * @return the header writer
	 */
	public final CodeWriter getHeaderWriter() {
		return headerWriter;
	}

	/**
	 * Gets the path writer.
	 *
	 * @return the path writer
	 */
	public final PathWriter getPathWriter() {
		return pathWriter;
	}

	/**
	 * Gets the color writer.
	 *
	 * @return the color writer
	 */
	public final ChartUtil getColorWriter() {
		return colorWriter;
	}

	/**
	 * Gets the text writer.
	 *
	 * @return the text writer
	 */
	public final BitWriter getTextWriter() {
		return textWriter;
	}

	/**
	 * Gets the style writer.
	 *
	 * @return the style writer
	 */
	public final AlignmentActions getStyleWriter() {
		return styleWriter;
	}

	/**
	 * Gets the page writer.
	 *
	 * @return the page writer
	 */
	public final OptionsLoader getPageWriter() {
		return pageWriter;
	}

	/**
	 * Reads the strings of all records with tag 70 until the record with tag 14.
	 *
	 * @param in
	 *            the stream to read from
	 * @return the strings found
	 */
	public static ArrayList readStringTable(final BufferedInputStream in) {
		final ArrayList strings = new ArrayList();
		try {
			int code = 0;
			final byte[] b = new byte[4];
			// Reads 8-byte headers, a type and then a size, both little-endian, until type 14
			// comes up.
			while (code != 14) {
				if (in.read(b) < 0) {
					break;
				}
				code = ByteUtils.bytesToInt(ByteUtils.reverseBytes(b), true);
				if (in.read(b) < 0) {
					break;
				}
				// The size includes the 8-byte header, so off is the number of payload bytes still
				// to read.
				final int off = ByteUtils.bytesToInt(ByteUtils.reverseBytes(b), true) - 8;
				if (code == 70) {
					// Too short to hold its 4-byte prefix, so the scan stops.
					if (off < 4) {
						break;
					}
					// Skips the 4-byte prefix before the text; a short read is not checked.
					in.read(b);
					final byte[] fontBytes = readRecordBytes(in, off - 4);
					strings.add(new String(fontBytes, AppSettings.standardCharset.value));
				} else {
					// A negative payload size means the data is corrupt, so the scan stops rather
					// than skipping backwards.
					if (off < 0) {
						break;
					}
					in.skip(off);
				}
			}
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return strings;
	}

	private static byte[] readRecordBytes(final BufferedInputStream in, final int length) throws IOException {
		// Reads in chunks so that a huge declared size does not allocate a huge buffer up front;
		// at end of stream the result is shorter than requested.
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream(Math.min(length, 8192));
		final byte[] chunk = new byte[8192];
		int remaining = length;
		while (remaining > 0) {
			final int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
			if (n < 0) {
				break;
			}
			bytes.write(chunk, 0, n);
			remaining -= n;
		}
		return bytes.toByteArray();
	}

	/**
	 * Counts one more record; every record writer calls this before its record.
	 */
	final void incrementGroupCount() {
		groupCount++;
	}

	/**
	 * Counts one more object handle.
	 */
	final void incrementObjectCount() {
		objectCount++;
	}

	final int getGroupCount() {
		return groupCount;
	}

	final int getObjectCount() {
		return objectCount;
	}

	/**
	 * The bounds scaled into page units, as writeHeader draws them.
	 */
	final Rectangle2D getOutputBounds() {
		return new Rectangle2D.Double(bounds.getMinX() * scale, bounds.getMinY() * scale, bounds.getWidth() * scale,
				bounds.getHeight() * scale);
	}

	/**
	 * Returns the smallest positive id that is not yet in the id map.
	 *
	 * @return the next free id
	 */
	int nextFreeId() {
		int id;
		// Checks ids upward from 1, so the time taken grows with the number of ids already in use.
		for (id = 1; objectIds.containsKey(id); id++) {
		}
		return id;
	}

}
