/*
 * Exports and reads images in PSD format on top of ImageExporter. Reading and writing delegate to
 * the inherited readImage and writeImage. The configuration and metadata hooks are empty, and
 * getFormatParams returns null.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

public final class PsdFileFormat extends ImageExporter {
    @Override
    public final void configure(final ExportOptionsPanel exportOptions) {

    }

    public PsdFileFormat() {
        // Ties this exporter to the PSD entry of ImageFormat2.
        super(ImageFormat2.PSD);
    }

    @Override
    public final void loadFrom(BufferedInputStream in, String nameSpaceIdentifier, String nodeName) {
        readImage(in, nameSpaceIdentifier, nodeName);
    }

    @Override
    public final void writeOutput(BufferedOutputStream out, ArrayList images, ArrayList metaData, ArrayList thumbnails) {
        writeImage(out, images, metaData, thumbnails);
    }

    @Override
    protected final void configureMetadata(final IIOMetadata metadata) {

    }

    @Override
    protected final HashMap getFormatParams() {
        return null;
    }
}
