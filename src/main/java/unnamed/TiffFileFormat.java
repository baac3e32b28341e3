/*
 * Image exporter for ImageFormat2.TIFF that hands loading to readImage and writing to writeImage,
 * passing its three lists unchanged. It sets no metadata, takes no options and returns a new empty
 * parameter map on each call.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;

public final class TiffFileFormat extends ImageExporter {
   public TiffFileFormat() {
      super(ImageFormat2.TIFF);
   }

   public final void loadFrom(BufferedInputStream stream, String name, String path) {
      this.readImage(stream, name, path);
   }

   public final void writeOutput(BufferedOutputStream stream, ArrayList first, ArrayList second, ArrayList third) {
      this.writeImage(stream, first, second, third);
   }

   protected final void configureMetadata(IIOMetadata metadata) {
   }

   protected final HashMap getFormatParams() {
      return new HashMap<>();
   }

   public final void configure(ExportOptionsPanel options) {
   }
}
