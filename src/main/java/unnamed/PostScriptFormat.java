/*
 * Declares the PS format to the exporter base but supports no input or output: loading throws
 * UnsupportedImageMessage with the given log message, and writing throws ImageFormatError for PS.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

/**
 * PostScript exporter stub; reading and writing are not supported and throw.
 */
public final class PostScriptFormat extends ImageExporter {

    public PostScriptFormat() {
        super(ImageFormat2.PS);
    }

    public final void loadFrom(BufferedInputStream imageStream, String fileName, String finishLogMessage) throws UnsupportedImageMessage {
        throw new UnsupportedImageMessage(finishLogMessage);
    }

    public final void writeOutput(BufferedOutputStream imageStream, ArrayList molecules, ArrayList arrowObjects, ArrayList shapeObjects) throws ImageFormatError {
        throw new ImageFormatError(ImageFormat2.PS);
    }

    /**
     * Metadata and options are left as they are.
     */
    protected final void configureMetadata(IIOMetadata metadata) { }

    /**
     * Null is returned instead of a parameter map.
     */
    protected final HashMap getFormatParams() { return null; }

    public final void configure(ExportOptionsPanel options) { }
}
