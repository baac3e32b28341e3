/*
 * PNG exporter that turns transparency on by default and passes reading and writing to the
 * inherited image routines. Its one customization writes the bitmap resolution into the standard
 * image metadata tree as equal horizontal and vertical pixel sizes. It supplies no format
 * parameters and configures no export options.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOInvalidTreeException;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;

public final class PngDpiWriter extends ImageExporter
{
   public PngDpiWriter()
   {
      super(ImageFormat2.PNG);

      transparency.value = true;
   }

   @Override
   public void loadFrom(BufferedInputStream input, String source, String mimeType)
   {
      readImage(input, source, mimeType);
   }

   @Override
   public void writeOutput(BufferedOutputStream output, ArrayList molecules, ArrayList textLabels, ArrayList arrows)
   {
      writeImage(output, molecules, textLabels, arrows);
   }

   @Override
   protected void configureMetadata(IIOMetadata metaData) throws IIOInvalidTreeException
   {
      // Dividing by 10 and then by 2.54 divides by 25.4; a resolution of 300 gives about 11.81,
      // written to both axes.
      double converter = (((bitmapResolution.value/10.0)/2.54));
      IIOMetadataNode horizontal = new IIOMetadataNode("HorizontalPixelSize"), vertical = new IIOMetadataNode("VerticalPixelSize");
      horizontal.setAttribute("value", Double.toString(converter));
      vertical.setAttribute("value", Double.toString(converter));

      IIOMetadataNode dimensionNode = new IIOMetadataNode("Dimension");
      dimensionNode.appendChild(horizontal);
      dimensionNode.appendChild(vertical);

      IIOMetadataNode root = new IIOMetadataNode("javax_imageio_1.0");
      root.appendChild(dimensionNode);
      // Merging into the standard "javax_imageio_1.0" format adds only the Dimension entries to
      // the writer's existing metadata; a tree the format rejects throws IIOInvalidTreeException.
      metaData.mergeTree("javax_imageio_1.0", root);
   }

   @Override
   protected HashMap getFormatParams()
   {
      return null;
   }

   @Override
   public void configure(ExportOptionsPanel options)
   {
   }
}
