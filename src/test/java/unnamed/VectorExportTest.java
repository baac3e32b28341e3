package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.jupiter.api.Test;

class VectorExportTest {

    /** A red 100 by 50 box at (10, 10), drawn through a translation as the exporters draw. */
    private static void drawRedBox(Graphics2D g) {
        g.setColor(Color.RED);
        g.translate(10, 10);
        g.fill(new Rectangle2D.Double(0, 0, 100, 50));
        g.dispose();
    }

    @Test
    void emfHeaderCountsTheRecordsAndBytesThatFollow() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BinaryDocumentWriter writer = new BinaryDocumentWriter(new BufferedOutputStream(bytes), new Rectangle(0, 0, 10, 5));
        writer.writeHeader();
        drawRedBox(writer.createDocument());
        writer.writeFooter();
        ByteBuffer emf = ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(1, emf.getInt(0));
        assertEquals(0x464D4520, emf.getInt(40)); // " EMF"
        assertEquals(emf.limit(), emf.getInt(48));
        int records = 0, type = 0;
        boolean redBrush = false;
        for (int at = 0; at < emf.limit(); at += emf.getInt(at + 4), records++) {
            type = emf.getInt(at);
            // a solid brush record: handle, style 0, then the colour as 0x00BBGGRR
            redBrush |= type == 39 && emf.getInt(at + 16) == 0x0000FF;
        }
        assertEquals(emf.getInt(52), records);
        assertEquals(14, type); // the last record ends the file
        assertTrue(redBrush);
    }

    @Test
    void epsFlipsYIntoTheBoundingBox() throws Exception {
        StringWriter text = new StringWriter();
        BufferedWriter out = new BufferedWriter(text);
        PostScriptWriter writer = new PostScriptWriter(out, new Rectangle(0, 0, 200, 100));
        writer.writeHeader();
        drawRedBox(writer.createDocument());
        writer.writeFooter();
        out.close();
        String eps = text.toString();
        assertTrue(eps.startsWith("%!PS-Adobe-3.0 EPSF-3.0\n"));
        assertTrue(eps.contains("%%BoundingBox: 0.0 0.0 200.0 100.0 \n"));
        // the box's top edge at y = 10 lies 90 up from the bottom of a 100 high page
        assertTrue(eps.contains("1.0 0.0 0.0  setrgbcolor\nnewpath\n10.0 90.0 moveto\n110.0 90.0 lineto\n"), eps);
        assertTrue(eps.endsWith("showpage\n%%EOF"));
    }

    @Test
    void odgPathsLieInTheirOwnViewBox() throws Exception {
        StringWriter text = new StringWriter();
        OdfDrawingWriter writer = new OdfDrawingWriter(new BufferedWriter(text), new Rectangle(0, 0, 200, 100));
        writer.writeHeader();
        drawRedBox(writer.createDocument());
        writer.writeFooter();
        String content = text.toString();
        assertTrue(content.contains("draw:fill-color=\"#FF0000\""), content);
        // the viewBox and the path are both in tenths of a point, translation included
        assertTrue(content.contains("svg:d=\"M 100.0 100.0 L 1100.0 100.0 L 1100.0 600.0 L 100.0 600.0 L 100.0 100.0 Z\""), content);
        assertTrue(content.contains("svg:viewBox=\"100 100 1000 500\""), content);
    }

    @Test
    void pictFrameAndPolygonAreInItsOwnResolution() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BufferedOutputStream out = new BufferedOutputStream(bytes);
        PdfGraphics writer = new PdfGraphics(out, new Rectangle(0, 0, 200, 100));
        writer.writeHeader();
        drawRedBox(writer.createDocument());
        writer.writeFooter();
        out.close();
        ByteBuffer pict = ByteBuffer.wrap(bytes.toByteArray());
        // the picture frame, top, left, bottom, right, in points
        assertEquals(100, pict.getShort(6));
        assertEquals(200, pict.getShort(8));
        assertEquals(0x0011, pict.getShort(10));
        assertEquals(0x02FF, pict.getShort(12));
        assertEquals(0x00FF, pict.getShort(pict.limit() - 2));
        // the red colour, then the filled polygon's box at 28.94 units a point
        int poly = bytes.toString("ISO-8859-1").indexOf("\u0000\u001a\u00ff\u00ff\u0000\u0000\u0000\u0000\u0000\u0074") + 8;
        assertTrue(poly > 8);
        assertEquals(0x0074, pict.getShort(poly));
        assertEquals(289, pict.getShort(poly + 4)); // top, 10 * 28.94
        assertEquals(3184, pict.getShort(poly + 10)); // right, 110 * 28.94
    }
}
