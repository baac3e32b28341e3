/*
 * Reads and writes JPEG images through the ImageExporter base, passing both directions straight to
 * its readImage and writeImage. The one JPEG-specific step is configureMetadata, which writes the
 * bitmap resolution into the JFIF header of the standard JPEG image metadata tree. The format
 * supplies no extra parameters and reads nothing from the export options panel.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOInvalidTreeException;
import javax.imageio.metadata.IIOMetadata;

import org.w3c.dom.Element;

public final class JpegFormatWriter extends ImageExporter {
    public JpegFormatWriter() {
        super(ImageFormat2.JPG);
    }

    public final void loadFrom(BufferedInputStream bufferedInputStream, String filePath, String extension) {
        this.readImage(bufferedInputStream, filePath, extension);
    }

    public final void writeOutput(BufferedOutputStream bufferedOutputStream, ArrayList metrics, ArrayList picements, ArrayList graphicsObjects) {
        this.writeImage(bufferedOutputStream, metrics, picements, graphicsObjects);
    }

    protected final void configureMetadata(IIOMetadata ioMetadata) throws IIOInvalidTreeException {
        Element tree;
        Element ele;
        (ele = (Element) (tree = (Element) ioMetadata.getAsTree("javax_imageio_jpeg_image_1.0")).getElementsByTagName("app0JFIF").item(0)).setAttribute("Xdensity", (new StringBuilder()).append(Integer.toString(this.bitmapResolution.value)).toString());
        ele.setAttribute("Ydensity", (new StringBuilder()).append(Integer.toString(this.bitmapResolution.value)).toString());
        // A resUnits value of 1 marks both densities as dots per inch under the JFIF standard.
        ele.setAttribute("resUnits", "1");
        // Changes made to a tree from getAsTree only take effect once it is merged back into the
        // metadata object.
        ioMetadata.mergeTree("javax_imageio_jpeg_image_1.0", tree);
    }

    protected final HashMap getFormatParams() {
        return null;
    }

    public final void configure(ExportOptionsPanel exportOptions) {
    }
}
