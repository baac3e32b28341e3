/*
 * Handles the PICT image format as an ImageExporter. loadFrom decodes a PICT stream into an image
 * through the QuickTime for Java classes, reached only by reflection, and records an ImageShape
 * sized to that image. writeOutput renders the layers through PdfGraphics into the given stream.
 * Loading works only when the Mac setting is on, the OS version starts with 10.5. and the
 * QuickTime session class loads; otherwise, or when decoding yields no image, an
 * UnsupportedImageMessage is thrown. Metadata, format parameters and option configuration do
 * nothing.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.metadata.IIOMetadata;
import javax.vecmath.Point2f;

/**
 * <p>Title: PictQuickTimeFormat</p>
 * <p>Description: Represents PICT images</p>
 */
public final class PictQuickTimeFormat extends ImageExporter
{
  /**
   * Constructor
   */
  public PictQuickTimeFormat()
  {
    super(ImageFormat2.PICT);
  }

  @Override
  protected final void configureMetadata(@SuppressWarnings("unused")
  final IIOMetadata m)
  {
    // Do absolutely nothing
  }

  @Override
  protected final HashMap getFormatParams()
  {
    return null;
  }

  @Override
  public final void configure(@SuppressWarnings("unused")
  final ExportOptionsPanel opts)
  {
    // Do nothing
  }

  @Override
  public final void loadFrom(final BufferedInputStream bfis,
    final String filePath, final String fileName)
  {
    // The three conditions short-circuit in order, so the QuickTime class lookup runs only on a
    // Mac whose version string starts with 10.5. For example, version 10.6.8 fails the second test
    // and throws.
    if (!AppSettings.osMac.value
      || !System.getProperty("os.version").startsWith("10.5.")
      || !isQuickTimeAvailable())
    {
      throw new UnsupportedImageMessage(fileName);
    }
    // readPictImage returns null on any failure, which is reported as an unsupported image.
    final Image img = readPictImage(bfis);
    if (img == null)
    {
      throw new UnsupportedImageMessage(fileName);
    }
    final BufferedImage bImg = ImageUtils.toBufferedImage(img);
    // The shape spans from the origin to the image's pixel size, so a 640 by 480 image gives
    // corners (0, 0) and (640, 480). The file path is then stored as its image URL.
    this.imageObject = new ImageShape(new Point2f(0f, 0f),
      new Point2f(bImg.getWidth(), bImg.getHeight()));
    this.imageObject.setImageUrl(filePath);
  }

  @Override
  public final void writeOutput(final BufferedOutputStream bfos,
    final ArrayList layers, final ArrayList layerCopy, final ArrayList bitmaps)
  {
    try
    {
      // The bounds are computed from all three lists before the header is written and are passed
      // both to PdfGraphics and to drawWithWatermark. g2 is disposed before the footer is written.
      final Rectangle bounds = getImageBounds(layers, layerCopy, bitmaps);
      final PdfGraphics vector = new PdfGraphics(bfos, bounds);
      vector.writeHeader();
      Graphics2D g2 = vector.createDocument();
      drawWithWatermark(g2, bounds, layers, layerCopy, bitmaps);
      g2.dispose();
      vector.writeFooter();
      // Closing here means the caller's stream is unusable after export; an IOException is passed
      // on to the caller.
      bfos.close();
    }
    catch (final IOException ex)
    {
      // The IOException itself is rethrown, not wrapped. The throw keyword only satisfies the
      // compiler, since rethrowUnchecked never returns normally.
      throw rethrowUnchecked(ex);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T
  {
    // The cast to T is unchecked and erased at run time, so the original throwable propagates
    // unchanged. T is inferred as RuntimeException at the call site, which is why callers need no
    // throws clause.
    throw (T) thrown;
  }

  private static boolean isQuickTimeAvailable()
  {
    // ok stays false when the lookup throws a ClassNotFoundException or any other Exception.
    boolean ok = false;
    try
    {
      Class.forName("quicktime.QTSession");
      ok = true;
    }
    catch (final Exception e)
    {
      // Do nothing
    }
    return ok;
  }

  private static Image readPictImage(final InputStream stream)
  {
    Image result = null;
    try
    {
      // Copies the whole stream into memory behind a 512-byte block of zeros, reading 4096-byte
      // chunks until read returns 0 or less.
      final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      int read;
      final byte[] prefix = new byte[512];
      final byte[] data = new byte[4096];
      bytes.write(prefix, 0, prefix.length);
      while ((read = stream.read(data, 0, data.length)) > 0)
      {
        bytes.write(data, 0, read);
      }
      bytes.close();
      final int len = bytes.size();
      if (len <= 0)
      {
        return result;
      }
      final byte[] buff = bytes.toByteArray();

      // The PICT data is decoded through the QuickTime classes, looked up by reflection
      Class cls = Class.forName("quicktime.QTSession");
      // The QuickTime session is opened only when isInitialized reports false.
      Method meth = cls.getMethod("isInitialized");
      Boolean result2 = (Boolean) meth.invoke(null);
      if (!result2.booleanValue())
      {
        meth = cls.getMethod("open");
        meth.invoke(null);
      }
      // The buffer is wrapped in a QTHandle and attached to a GraphicsImporter created for the
      // PICT OSType. The importer's natural bounds give the width and height of the Dimension
      // passed to the image producer.
      cls = Class.forName("quicktime.util.QTHandle");
      Constructor cons = cls.getConstructor(new Class[]{buff.getClass()});
      final Object handle = cons.newInstance(new Object[]{buff});
      cls = Class.forName("quicktime.util.QTUtils");
      meth = cls.getMethod("toOSType", new Class[]{"PICT".getClass()});
      final Integer osType = (Integer) meth.invoke(null, "PICT");
      cls = Class.forName("quicktime.std.image.GraphicsImporter");
      cons = cls.getConstructor(new Class[]{int.class});
      final Object importer = cons.newInstance(osType);
      meth = cls.getMethod("setDataHandle",
        new Class[]{Class.forName("quicktime.util.QTHandleRef")});
      meth.invoke(importer, new Object[]{handle});
      meth = cls.getMethod("getNaturalBounds");
      final Object r = meth.invoke(importer);
      cls = Class.forName("quicktime.app.view.GraphicsImporterDrawer");
      cons = cls.getConstructor(new Class[]{importer.getClass()});
      final Object d = cons.newInstance(new Object[]{importer});
      meth = r.getClass().getMethod("getWidth");
      final Integer w = (Integer) meth.invoke(r);
      meth = r.getClass().getMethod("getHeight");
      final Integer h = (Integer) meth.invoke(r);
      final Dimension dim = new Dimension(w.intValue(), h.intValue());
      cls = Class.forName("quicktime.app.view.QTImageProducer");
      cons = cls.getConstructor(new Class[]{d.getClass(), dim.getClass()});
      final Object o = cons.newInstance(new Object[]{d, dim});
      // Only a producer that implements ImageProducer becomes an AWT Image; otherwise result stays
      // null.
      if (o instanceof ImageProducer)
      {
        result = Toolkit.getDefaultToolkit().createImage((ImageProducer) o);
      }
    }
    catch (final IOException ex)
    {
      // Each caught failure is only printed. A missing native library shows up as
      // UnsatisfiedLinkError and is handled the same way.
      ex.printStackTrace();
    }
    catch (final java.lang.SecurityException ex)
    {
      ex.printStackTrace();
    }
    catch (final NoSuchMethodException ex)
    {
      ex.printStackTrace();
    }
    catch (final java.lang.IllegalArgumentException ex)
    {
      ex.printStackTrace();
    }
    catch (final InstantiationException ex)
    {
      ex.printStackTrace();
    }
    catch (final IllegalAccessException ex)
    {
      ex.printStackTrace();
    }
    catch (final InvocationTargetException ex)
    {
      ex.printStackTrace();
    }
    catch (final ClassNotFoundException ex)
    {
      ex.printStackTrace();
    }
    catch (final UnsatisfiedLinkError ex)
    {
      ex.printStackTrace();
    }
    return result;
  }
}
