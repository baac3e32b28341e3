package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

/** Writes an RTF stream that contains a picture of the given objects. */

public final class RtfWriter
{
    private final BufferedOutputStream output;

    private final OutputStreamWriter streamWriter;

    private final BufferedWriter writer;

    /** Creates an RTF writer using the specified data stream. */

    public RtfWriter(BufferedOutputStream out) throws IOException
    {
        output = out;
        streamWriter = new OutputStreamWriter(out);
        writer = new BufferedWriter(streamWriter);
        // The RTF group is opened here and only closed in close, so every picture must be written
        // in between.
        writer.write("{\\rtf1");
    }

    /** Closes the RTF stream and cleans up. */

    public final void close() throws IOException
    {
        // Closes the RTF group before closing the writer, which also closes the output stream
        // under it.
        writer.write("}");
        writer.close();
        output.close();
        streamWriter.close();
    }

    /** Writes the picture header and the actual picture data. */

    public final void writePicture(AppContext v, ArrayList atoms, ArrayList bonds,
        ArrayList shapes) throws IOException
    {
        Rectangle2D molBounds = GeometryUtils.unionBoundsOfMolecule(atoms, bonds, shapes, true);
        int border = AppSettings.imageBorderBuffer.value;

        // Size of the content plus the border on both sides:

        int width = (int)(Math.round(molBounds.getWidth() + (border << 1)));
        int height = (int)(Math.round(molBounds.getHeight() + (border << 1)));

        // Empty or negative bounds fall back to the page size.
        if(width <= 0 || height <= 0)
        {
            width = AppSettings.pageWidth.value;
            height = AppSettings.pageHeight.value;
        }
        
        // Restricted sessions get 20 extra units of height.
        if(!LoginState.isUnrestricted())
        {
            // Leave 20 extra units of height.
            
            height += 20;
        }

        // Goal sizes are given in twentieths of a unit.

        if(AppSettings.osMac.value)
        {
            writer.write("{\\pict");
            writer.write("\\macpict");
            writer.write("\\picw" + width);
            writer.write("\\pich" + height);
            // RTF goal sizes are in twips, twenty per unit; for example, a width of 300 becomes
            // picwgoal6000. The long cast keeps large sizes from overflowing.
            writer.write("\\picwgoal" + ((long)width * 20l));
            writer.write("\\pichgoal" + ((long)height * 20l));
            writer.write("\\picscaled");
        }
        else
        {
            writer.write("{\\pict");
            writer.write("\\emfblip");
            writer.write("\\picwgoal" + ((long)width * 20l));
            writer.write("\\pichgoal" + ((long)height * 20l));
        }
        
        writer.newLine();
        // The RTF header is flushed before the graphics writer writes straight to the raw output,
        // so the two streams keep their order.
        writer.flush();
 
        // Page bounds including the border:

        Rectangle2D rect = new Rectangle2D.Double(molBounds.
            getMinX() - border, molBounds.getMinY() - border,
                width, height);
        
        GraphicsWriter graphicsWriter = AppSettings.osMac.value ? 
            new PdfGraphics(output, rect) :
            new BinaryDocumentWriter(output, rect);
            
        graphicsWriter.setHexMode(true);
        graphicsWriter.writeHeader();

        Graphics2D g2d = graphicsWriter.createDocument();

        // Paint the scene.
        
        RenderUtils.paintPages(g2d, atoms, shapes);

        g2d.dispose();
        graphicsWriter.writeFooter();
        output.flush();
        // Closes the pict group only after the picture bytes have been flushed to the output.
        writer.write("}");
    }
}
