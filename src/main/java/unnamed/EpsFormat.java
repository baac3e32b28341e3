/*
 * Reads and writes EPS images for the exporter framework. loadFrom scans the PostScript header for
 * a single metadata comment line and parses it into a DocumentReader, throwing
 * UnsupportedImageMessage when none is found. writeOutput renders the arrows, definitions and
 * compounds through a PostScriptWriter, adding the metadata as a writer property unless the helium
 * setting is on. Metadata configuration, option configuration and format parameters carry nothing
 * specific to EPS.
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
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

import lombok.SneakyThrows;


public final class EpsFormat extends ImageExporter
{
    public EpsFormat()
    {
        super(ImageFormat2.EPS);
    }

    @Override
    @SneakyThrows
    public final void loadFrom(BufferedInputStream inputStream, String compoundIndex,
            String fileFormat)
    {
        // Clearing first means metadata left from an earlier load cannot let this file pass the
        // check below.
        this.metadata = null;

        // Read from input stream by lines
        try
        {
            InputStreamReader streamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(streamReader);
            String line;

            // Scanning stops at the first metadata line or at the end of the header comments, so a
            // metadata line placed after %%EndComments is not found.
            while ((line = bufferedReader.readLine()) != null)
            {
                // Locate metadata in EPS file if present
                String metadataTag = "%%ChemDoodle: ";

                if (line.startsWith(metadataTag))
                {
                    this.metadata = new DocumentReader();
                    // The stored line holds escaped newlines as a backslash followed by n, and the
                    // regex turns each such pair back into a real line break before parsing; for
                    // example the text a, backslash, n, b is read as two lines, a and b.
                    StringReader stringReader = new StringReader(
                            line.substring(metadataTag.length()).replaceAll("\\\\n", "\n"));
                    TokenReader r = new TokenReader(new BufferedReader(stringReader),
                            "EPS Metadata");

                    try
                    {
                        // A NullFileWriteException during parsing is only printed, so metadata
                        // stays non-null and the load still counts as successful.
                        this.metadata.read(r, true);
                    } catch (NullFileWriteException e)
                    {
                        e.printStackTrace();
                    }

                    stringReader.close();

                    break;
                } else if (line.startsWith("%%EndComments"))
                {
                    break;
                }
            }

            bufferedReader.close();
            streamReader.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }

        // Validate metadata
        if (this.metadata == null)
        {
            // Raised when the scan ended without a metadata line; I/O errors above are only
            // printed, so one that stops the scan before the metadata also ends here.
            throw new UnsupportedImageMessage(fileFormat);
        }

    }

    @Override
    protected final void configureMetadata(IIOMetadata metadata)
    {
        // No configuration on this EPS exporter
    }

    @Override
    public final void configure(ExportOptionsPanel options)
    {
        // Skip this procedure
    }

    @Override
    protected final HashMap getFormatParams()
    {
        return null;
    }

    @Override
    public final void writeOutput(BufferedOutputStream outputStream, ArrayList arrows,
            ArrayList definitions, ArrayList compounds)
    {
        // Saves graphics for a specified object to EPS format
        try
        {
            // Bounds are computed once and shared by the writer and the drawing so both cover the
            // same area.
            Rectangle bounds = this.getImageBounds(arrows, definitions, compounds);

            OutputStreamWriter streamWriter = new OutputStreamWriter(outputStream,
                    AppSettings.standardCharset.value);
            BufferedWriter bufferedWriter = new BufferedWriter(streamWriter);

            PostScriptWriter writer = new PostScriptWriter(bufferedWriter, bounds);

            // Save document metadata if appropriate
            if (!AppSettings.helium.value)
            {
                // The property is set before writeHeader runs; loadFrom expects the value on one
                // comment line after the metadata tag.
                writer.getProperties().put("ChemDoodle",
                        this.getMetadataString(arrows, definitions, compounds));
            }

            // Header, document graphics, drawing and footer follow in this order, and the
            // Graphics2D is disposed before the footer is written.
            writer.writeHeader();
            Graphics2D g2d = writer.createDocument();
            this.drawWithWatermark(g2d, bounds, arrows, definitions, compounds);
            g2d.dispose();
            writer.writeFooter();

            // Close writers
            bufferedWriter.close();
            // Closing the buffered writer first flushes its buffered output before the underlying
            // writer and the caller's output stream are closed.
            streamWriter.close();
            outputStream.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
