/*
 * Reads and writes the ChemSketch binary document layout: two header strings, then a
 * length-prefixed document record and a length-prefixed environment record, each handed to
 * ChemSketchRecord to parse or serialize. read resets the sketch mode, page size and attributes
 * before parsing, so values from an earlier read do not survive, and the record parsers fill them
 * back through the setters. The text-writer path always refuses with
 * UnsupportedOutputFormatException, so binary output goes through writeDocument. setContext later
 * applies any page size found to the drawing panel.
 */
package unnamed;

import java.awt.Dimension;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class ChemSketchDocument extends unnamed.ChemDocument implements BinaryFormatHandler {

    public static final unnamed.Reference formatInfo;

    static {
        (formatInfo = new unnamed.Reference(unnamed.ReferenceType.BOOK)).setTitle("Format of ACD/ChemSketch Document (*.SK2)");

        formatInfo.addAuthor(new unnamed.AuthorName(null, "Advanced Chemistry Development"));

        formatInfo.setYear(1992);
    }

    private int mode2 = 0;
    private Dimension pageSize;
    private final HashMap attributes = new HashMap();

    @Override
    public final void setContext(unnamed.AppContext ki) {
        // pageSize is null after read unless parsing called setPageSize, and in that case the
        // panel keeps its current size.
        if (this.pageSize != null)
            ki.getWindow().getDrawingPanel().resize(this.pageSize.width, this.pageSize.height, true, true);
    }

    @Override
    public final void setOwner(unnamed.MainContext frame) {
    }

    @Override
    public final void read(unnamed.TokenReader reader, boolean buffered) throws IOException, unnamed.FileFormatException {
        if (reader == null)
            throw new unnamed.FileFormatException();

        clear();

        this.mode2 = 0;

        this.pageSize = null;

        this.attributes.clear();

        this.reader = reader;

        // The first two blocks use 2-byte length fields and are read only to advance past them;
        // their contents are discarded.
        readBlock(2);

        readBlock(2);

        // Record blocks use a 4-byte length field, the same width as the LONG_INT length that
        // writeDocument writes before each record.
        byte[] content = readBlock(4);

        // The document record must be parsed before the environment record because that is the
        // order in which they are stored.
        ChemSketchRecord.DOCUMENT.parse(content, null, this);

        content = readBlock(4);

        ChemSketchRecord.ENVIRONMENT.parse(content, null, this);

        // The reader is closed here whatever the second argument says.
        reader.close();
    }

    // Reads a length field of the given size, then the block of that length
    private byte[] readBlock(int blockSize) {
        byte[] bytes;

        try {
            // The length bytes are reversed before conversion, so the stored field is read in the
            // opposite byte order from the one bytesToInt assumes.
            bytes = ByteUtils.reverseBytes(this.reader.readBytes(blockSize, false));
            int size;

            // A negative length, like an IOException, yields null, and that null is what the
            // caller passes on to the record parser.
            if ((size = ByteUtils.bytesToInt(bytes, false)) < 0)
                return null;

            bytes = readChunked(size);
        } catch (IOException ex) {
            ex.printStackTrace();

            return null;
        }
        return bytes;
    }

    // Reads the given number of bytes piecewise so that the buffer grows only with the data actually present
    private byte[] readChunked(int size) throws IOException {
        // Capping the initial capacity at 8192 means a declared length of, say, 100000 does not
        // allocate 100000 bytes up front; the buffer grows only as chunks arrive.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(size, 8192));
        int remaining = size;
        while (remaining > 0) {
            byte[] chunk = this.reader.readBytes(Math.min(remaining, 8192), false);
            // Running out of data before the declared length is reached discards everything read
            // so far for this block.
            if (chunk == null || chunk.length == 0)
                return null;
            buffer.write(chunk, 0, chunk.length);
            remaining -= chunk.length;
        }
        return buffer.toByteArray();
    }

    @Override
    public final void write(BufferedWriter writer, String format, ArrayList fragments, ArrayList shapes, ExportOptions options) throws IOException, unnamed.UnsupportedOutputFormatException {
        // The writer is closed before the refusal, so callers must not reuse it.
        if (writer != null)
            writer.close();

        throw new unnamed.UnsupportedOutputFormatException(getClass());
    }

    public final void writeDocument(BufferedOutputStream stream, String format, ArrayList fragments, ArrayList shapes, ExportOptions options) throws IOException, unnamed.FileFormatException {
        // Every argument is required, and any null aborts before the document state is cleared.
        if (stream == null || format == null || fragments == null || shapes == null || options == null)
            throw new unnamed.FileFormatException(stream, format, fragments, shapes, options);

        clear();

        // The format string is stored as the document name.
        this.name = format;

        this.fragments.addAll(fragments);

        this.shapes.addAll(shapes);

        // The export options are copied into the document history, presumably for the environment
        // record to serialize.
        this.history.copyFrom(options);

        stream.write(BinaryType.P_CHAR.encode("(C) ACD $$"));
        stream.write(BinaryType.P_CHAR.encode(".RPT.( V 2.0 )"));
        byte[] subBuffer;
        // Each record is serialized first so its byte length can be written ahead of it, which
        // lets readBlock(4) size the block when reading.
        stream.write(BinaryType.LONG_INT.encode(Integer.valueOf((subBuffer = ChemSketchRecord.DOCUMENT.serialize(null, this)).length)));
        stream.write(subBuffer);
        stream.write(BinaryType.LONG_INT.encode(Integer.valueOf((subBuffer = ChemSketchRecord.ENVIRONMENT.serialize(null, this)).length)));
        stream.write(subBuffer);

        // The stream is closed after the last record.
        stream.close();
    }

    public final void setPageSize(Dimension size) {
        this.pageSize = size;
    }

    public final Dimension getPageSize() {
        return this.pageSize;
    }

    public final int getSketchMode() {
        return this.mode2;
    }

    public final void setSketchMode(int mode) {
        this.mode2 = mode;
    }

    public final HashMap getAttributes() {
        return this.attributes;
    }
}
