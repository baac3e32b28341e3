package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of the vector export writers. It keeps the drawing state that a CanvasGraphics hands it
 * (font, stroke, colours, transform, clip) and writes numbers, bytes and text to its output: a
 * byte stream for the binary formats, a character stream for the text formats. A subclass that
 * must go back to patch its header first collects its bytes in a GrowableByteBuffer and then
 * writes them out with commit.
 */
public abstract class GraphicsWriter {

    Font font;
    Stroke stroke;
    RenderingHints renderingHints;
    AffineTransform transform;
    Shape clip;
    Color fillColor;
    Color strokeColor;

    protected CanvasGraphics document;
    /** The drawing's bounds, in the units the drawing is made in. */
    protected final Rectangle2D bounds;
    /** Factor from drawing units to output units. */
    protected final double scale;
    /** The corner of the bounds that output coordinates count from. */
    protected Point2D origin;
    /** How far a flattened curve may stray from the true one, in drawing units. */
    protected double tolerance = 0.1;
    /** Set by text formats whose y axis points up. */
    protected boolean flipY;
    /** Where the bytes go while set; see commit. */
    GrowableByteBuffer buffer;
    /** Bytes written so far. */
    int offset;

    /**
     * Exactly one of out and writer is set, chosen by the public constructor used.
     */
    private final BufferedOutputStream out;
    private final BufferedWriter writer;
    protected final Map properties = new LinkedHashMap();
    private boolean hexMode;

    protected GraphicsWriter(BufferedOutputStream out, Rectangle2D bounds, double scale) {
        this(out, null, bounds, scale);
    }

    protected GraphicsWriter(BufferedWriter writer, Rectangle2D bounds, double scale) {
        this(null, writer, bounds, scale);
    }

    private GraphicsWriter(BufferedOutputStream out, BufferedWriter writer, Rectangle2D bounds, double scale) {
        this.out = out;
        this.writer = writer;
        this.bounds = bounds;
        this.scale = scale;
        // Defaults to the bounds' minimum corner; a subclass may move it.
        this.origin = new Point2D.Double(bounds.getMinX(), bounds.getMinY());
        this.font = new Font("SansSerif", Font.PLAIN, 12);
        this.stroke = new BasicStroke();
        this.renderingHints = new RenderingHints(null);
        this.transform = new AffineTransform();
        this.fillColor = Color.BLACK;
        this.strokeColor = Color.WHITE;
    }

    /** The Graphics2D that draws into this writer; made once. */
    public abstract CanvasGraphics createDocument();

    public abstract void writeHeader();

    public abstract void writeFooter();

    /** Properties the header writes, such as the embedded document. */
    public final Map getProperties() {
        return properties;
    }

    /** With hex mode set, each byte goes out as two hexadecimal digits (for embedding in RTF). */
    public final void setHexMode(boolean hexMode) {
        this.hexMode = hexMode;
    }

    /**
     * Writes the lowest size bytes of the value, least significant first when littleEndian is
     * set.
     */
    public final void writeInt(int value, int size, boolean littleEndian) {
        byte[] bytes = ByteUtils.intToBytes(value, size);
        writeRaw(littleEndian ? ByteUtils.reverseBytes(bytes) : bytes);
    }

    /** Writes the value rounded to an integer. */
    public final void writeCoordinate(double value, int size, boolean littleEndian) {
        // A rounded value outside the int range wraps when the long is cast.
        writeInt((int) Math.round(value), size, littleEndian);
    }

    public final void writeRaw(byte[] bytes) {
        // Counts raw bytes even while they are buffered, and in hex mode before each byte becomes
        // two digits.
        offset += bytes.length;
        // While a buffer is set nothing reaches the stream, so a subclass can patch earlier bytes
        // before commit.
        if (buffer != null) {
            buffer.write(bytes);
        } else {
            emit(bytes, 0, bytes.length);
        }
    }

    /** Writes text to the character stream, or its bytes to the byte stream. */
    public final void writeText(String text) {
        try {
            if (writer != null) {
                writer.write(text);
            } else {
                // Only the byte stream path adds to offset; text sent to the writer is not
                // counted.
                writeRaw(text.getBytes(AppSettings.standardCharset.value));
            }
        } catch (IOException e) {
            // Write errors are printed and not passed on to the caller.
            e.printStackTrace();
        }
    }

    /** Writes the first length bytes collected in the buffer to the output. */
    protected final void commit(int length) {
        // Needs the byte stream and a buffer holding at least length bytes; hex mode applies here
        // too.
        emit(buffer.buffer.array(), 0, length);
        try {
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void emit(byte[] bytes, int from, int length) {
        try {
            if (!hexMode) {
                out.write(bytes, from, length);
            } else {
                for (int i = from; i < from + length; i++) {
                    // The mask drops the sign bits of a negative byte: 0xAB gives 'a' then 'b'.
                    out.write(Character.forDigit(bytes[i] >> 4 & 0xF, 16));
                    out.write(Character.forDigit(bytes[i] & 0xF, 16));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Point2D transformPoint(double x, double y) {
        return transformPoint(new Point2D.Double(x, y));
    }

    /**
     * From drawing to output coordinates: the current transform, then the scale; with flipY the
     * y axis is turned over inside the bounds.
     */
    public Point2D transformPoint(Point2D point) {
        Point2D p = transform.transform(point, null);
        // Mirrors y inside the bounds: with y from 0 to 100, 10 becomes 90.
        double y = flipY ? bounds.getMinY() + bounds.getMaxY() - p.getY() : p.getY();
        // Scale comes after the flip; origin is not subtracted here.
        return new Point2D.Double(p.getX() * scale, y * scale);
    }

    public final Font getFont() {
        return font;
    }

    public final void setFont(Font font) {
        this.font = font;
    }

    public final Stroke getStroke() {
        return stroke;
    }

    public final void setStroke(Stroke stroke) {
        this.stroke = stroke;
    }

    public final RenderingHints getRenderingHints() {
        return renderingHints;
    }

    public final AffineTransform getTransform() {
        // Returns the live transform, which concatenateTransform also changes in place.
        return transform;
    }

    public final void setTransform(AffineTransform transform) {
        // Copied, so later changes to the caller's transform do not reach this writer.
        this.transform = new AffineTransform(transform);
    }

    public final void concatenateTransform(AffineTransform tx) {
        transform.concatenate(tx);
    }

    public final Shape getClip() {
        return clip;
    }

    public final void setClip(Shape clip) {
        this.clip = clip;
    }

    public final Color getFillColor() {
        return fillColor;
    }

    public final void setFillColor(Color fillColor) {
        this.fillColor = fillColor;
    }

    public final Color getStrokeColor() {
        return strokeColor;
    }

    public final void setStrokeColor(Color strokeColor) {
        this.strokeColor = strokeColor;
    }
}
