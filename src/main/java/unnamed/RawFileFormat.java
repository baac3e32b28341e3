/*
 * An image exporter for the RAW image type. Loading and writing pass straight to the inherited
 * readImage and writeImage. The metadata, format-parameter and options hooks do nothing, and
 * getFormatParams returns null.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

public final class RawFileFormat extends ImageExporter {

    public RawFileFormat() {
        super(ImageFormat2.RAW);
    }

    @Override
    public final void loadFrom(BufferedInputStream stream, String name, String type) {
        this.readImage(stream, name, type);
    }

    @Override
    public final void writeOutput(BufferedOutputStream stream, ArrayList atoms, ArrayList bonds, ArrayList shapes) {
        this.writeImage(stream, atoms, bonds, shapes);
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

}
