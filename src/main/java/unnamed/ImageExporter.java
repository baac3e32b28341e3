/*
 * Base for exporters that turn a canvas, or lists of atoms, bonds and shapes, into a bitmap and
 * encode it, and that read images back into an ImageShape. Subclasses supply loading, output
 * writing, format parameters and metadata configuration. exportImage renders the canvas into
 * cachedImage and writeImage encodes it through a javax.imageio writer or through Sanselan. Once
 * cachedImage is set, renderImage and writeImage reuse it and ignore the objects passed in.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOInvalidTreeException;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.stream.ImageOutputStream;
import javax.vecmath.Point2f;

import org.apache.sanselan.ImageFormat;
import org.apache.sanselan.ImageReadException;
import org.apache.sanselan.ImageWriteException;
import org.apache.sanselan.Sanselan;

public abstract class ImageExporter {
	protected final IntegerOption borderBuffer = AppSettings.imageBorderBuffer.copy();
	protected final FloatSetting bitmapScale = AppSettings.imageBitmapScale.copy();
	protected final IntegerOption bitmapResolution = AppSettings.imageBitmapResolution.copy();

	protected final BooleanOption transparency = new BooleanOption(false, null, null);
	protected final BooleanOption writerOptions = new BooleanOption(false, null, null);


	private ArrayList settingsList = new ArrayList();

	protected final ImageFormat2 imageFormat;
	/**
	 * When true, getImageBounds adds a 20-unit strip to the height and drawWithWatermark paints
	 * the trial text and footer line.
	 */
	private boolean trialWatermark = false;

	/**
	 * Set by exportImage or setCachedImage; while non-null it is returned as is by renderImage and
	 * encoded by writeImage without rendering.
	 */
	private BufferedImage cachedImage = null;

	protected DocumentReader metadata = null;

	/**
	 * Filled by readImage with an ImageShape the size of the decoded bitmap.
	 */
	protected ImageShape imageObject = null;

	public ImageExporter(ImageFormat2 imageFormat) {
		this.imageFormat = imageFormat;
		settingsList.add(bitmapScale);
		settingsList.add(borderBuffer);
		settingsList.add(bitmapResolution);
	}

	abstract public void loadFrom(BufferedInputStream stream, String imageName, String errorText) throws UnsupportedImageMessage;

	public final void exportImage(BufferedOutputStream out, DrawingCanvasMethods drawingCanvasMethods, boolean showDialog) {
		// The scale is reset to 1 before the dialog opens, so the render size is the canvas size
		// times whatever the dialog leaves: a 400x300 canvas at 1.5 renders 600x450, with
		// fractions truncated.
		bitmapScale.value = 1.0f;
		if (showDialog) {
			(new OutputSettingsDialog(MainContext.getInstance(), this, true)).setVisible(true);
		}
		// The rendered image stays cached on this exporter after the export, so later renderImage
		// calls return it.
		cachedImage = drawingCanvasMethods.renderToImage((int) (drawingCanvasMethods.getWidth() * bitmapScale.value), (int) (drawingCanvasMethods.getHeight() * bitmapScale.value));
		// The object lists are null because the cached image is used in their place.
		writeImage(out, null, null, null);
	}

	public final void setTransparent(boolean transparent) {
		transparency.value = transparent;
	}

	/**
	 * Unlike exportImage, this keeps the current scale and hands the objects to the subclass's
	 * writeOutput after the optional dialog.
	 */
	public final void exportWithOptions(BufferedOutputStream out, ArrayList atoms, ArrayList bonds, ArrayList shapes, boolean showDialog) throws ImageFormatError {
		if (showDialog) {
			(new OutputSettingsDialog(AppContext.getInstance(), this, false)).setVisible(true);
		}
		writeOutput(out, atoms, bonds, shapes);
	}

	abstract protected void writeOutput(BufferedOutputStream out, ArrayList atoms, ArrayList bonds, ArrayList shapes) throws ImageFormatError;

	protected final void writeImage(BufferedOutputStream out, ArrayList atoms, ArrayList bonds, ArrayList shapes) {
		BufferedImage bitmap = cachedImage == null ? renderImage(atoms, bonds, shapes, bitmapScale.value) : cachedImage;
		// Without transparency, the image is redrawn onto an RGB image so that any alpha channel
		// is dropped before encoding; WBMP's writer takes only a black and white image.
		if (!transparency.value) {
			BufferedImage noTransparencyImage = new BufferedImage(bitmap.getWidth(), bitmap.getHeight(), imageFormat == ImageFormat2.WBMP ? BufferedImage.TYPE_BYTE_BINARY : BufferedImage.TYPE_INT_RGB);
			Graphics graphics = noTransparencyImage.getGraphics();
			graphics.drawImage(bitmap, 0, 0, null);
			bitmap = noTransparencyImage;
			graphics.dispose();
		}
		// Only these five formats map to a Sanselan format; any other leaves null, and the
		// Sanselan branch then throws ImageFormatError.
		ImageFormat sanselanImageFormat = null;
		switch (imageFormat) {
			case PNG: sanselanImageFormat = ImageFormat.IMAGE_FORMAT_PNG; break;
			case GIF: sanselanImageFormat = ImageFormat.IMAGE_FORMAT_GIF; break;
			case PPM: sanselanImageFormat = ImageFormat.IMAGE_FORMAT_PPM; break;
			case BMP: sanselanImageFormat = ImageFormat.IMAGE_FORMAT_BMP; break;
			case TIFF: sanselanImageFormat = ImageFormat.IMAGE_FORMAT_TIFF; break;
		}
		try {
			// javax.imageio is used unless writerOptions is set or the format reports no ImageIO
			// support.
			if(!writerOptions.value && imageFormat.supportsImageIO()) {
				boolean found = false;
				// Takes the first writer for the suffix whose default metadata is writable and
				// supports the standard tree, so configureMetadata can edit it before the write.
				for (Iterator writerIter = ImageIO.getImageWritersBySuffix(imageFormat.getFileType().getSuffix());writerIter.hasNext();) {
					ImageWriter writer = (ImageWriter)writerIter.next();
					ImageWriteParam param = writer.getDefaultWriteParam();
					// Metadata is built for the bitmap's actual type, which after flattening is
					// RGB or binary rather than ARGB.
					IIOMetadata meta = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromBufferedImageType(bitmap.getType()), param);
					if(!meta.isReadOnly() && meta.isStandardMetadataFormatSupported()) {
						found=true;
						configureMetadata(meta);
						ImageOutputStream stream=ImageIO.createImageOutputStream(out);
						writer.setOutput(stream);
						writer.write(meta, new IIOImage(bitmap, null, meta), param);
						// The ImageOutputStream is closed here, before out itself is closed after
						// the branch.
						stream.close();
						break;
					}
				}
				if(!found) {//try to export it anyways
					// The fallback uses the format's first ImageIO name and writes no custom
					// metadata.
					ImageIO.write(bitmap, imageFormat.getFileType().getFormatNames()[0], out);
				}
			} else {
				if(sanselanImageFormat==null) {
					// sneakyThrow lets the checked ImageFormatError leave a method that declares
					// no exceptions.
					throw sneakyThrow(new ImageFormatError(imageFormat));
				}
				Sanselan.writeImage(bitmap, out, sanselanImageFormat, getFormatParams());
			}
			// Closes the caller's stream on success; after an IOException or ImageWriteException,
			// the stream is closed and the IOException, or ImageFormatError, is thrown.
			out.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			closeQuietly(out);
			throw sneakyThrow(ioe);
		} catch (ImageWriteException iwe) {
			iwe.printStackTrace();
			closeQuietly(out);
			throw sneakyThrow(new ImageFormatError(imageFormat));
		}
	}

	/**
	 * A failure while closing is printed and swallowed, so the exception rethrown by the caller is
	 * the original one.
	 */
	private static void closeQuietly(BufferedOutputStream out) {
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	abstract protected HashMap getFormatParams();

	abstract protected void configureMetadata(IIOMetadata meta) throws IIOInvalidTreeException;

	protected final void readImage(BufferedInputStream in, String imageName, String errorText) {
		try {
			// The mark allows reset to rewind to the start when ImageIO recognises no format and
			// Sanselan gets a second try.
			in.mark(in.available());
			BufferedImage bitmap = ImageIO.read(in);
			// ImageIO.read returns null when no registered reader accepts the stream.
			if (bitmap == null) {
				try {
					in.reset();
					bitmap = Sanselan.getBufferedImage(in);
				} catch (ImageReadException ire) {
					throw sneakyThrow(new UnsupportedImageMessage(errorText));
				} catch (OutOfMemoryError oome) {
					// A decode that runs out of memory is reported as ImageTooLargeMessage rather
					// than as an error.
					throw sneakyThrow(new ImageTooLargeMessage());
				} catch (IOException ioe) {
					// If the rewind or read fails with an IOException, bitmap stays null and the
					// code below throws UnsupportedImageMessage.
					ioe.printStackTrace();
				}
			}
			if(bitmap != null) {
				imageObject = new ImageShape(new Point2f(0, 0), new Point2f(bitmap.getWidth(), bitmap.getHeight()));
				imageObject.setImage(bitmap, imageName);
			} else {
				throw sneakyThrow(new UnsupportedImageMessage(errorText));
			}
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	protected final Rectangle getImageBounds(ArrayList atoms, ArrayList bonds, ArrayList shapes) {
		Rectangle2D bounds = GeometryUtils.unionBoundsOfMolecule(atoms, bonds, shapes, true);
		// Widens the union bounds by the border on every side and adds the watermark strip: bounds
		// at 10,20 sized 100x50, border 5 and watermark on give Rectangle(5, 15, 110, 80). Null
		// bounds give an empty rectangle at the origin.
		return bounds == null ? new Rectangle(0, 0, 0, 0) : new Rectangle((int)Math.round(bounds.getMinX() - borderBuffer.value), (int)Math.round(bounds.getMinY() - borderBuffer.value), (int)Math.round(bounds.getWidth() + 2 * borderBuffer.value), (int)Math.round(bounds.getHeight() + 2 * borderBuffer.value + (trialWatermark ? 20 : 0)));
	}

	public final ImageShape getImageObject() {
		return imageObject;
	}

	/**
	 * Serialises the objects through DocumentReader into a string. Declared failures are printed
	 * and the StringWriter's contents are still returned; any other exception is rethrown
	 * unchecked.
	 */
	protected static String getMetadataString(ArrayList atoms, ArrayList bonds, ArrayList shapes) {
		StringWriter metadata = new StringWriter();
		DocumentReader metaSaver = new DocumentReader();
		try {
			metaSaver.writeWithCopies(new BufferedWriter(metadata), "metadata", atoms, bonds, shapes, new ExportOptions());
		} catch (NullFileWriteException e) {
			e.printStackTrace();
		} catch (UnsupportedOutputFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			// the writer may throw a ParseException without declaring it
			if (!(e instanceof ParseException)) {
				throw sneakyThrow(e);
			}
			e.printStackTrace();
		}
		return metadata.toString();
	}

	public final BufferedImage renderImage(ArrayList atoms, ArrayList bonds, ArrayList shapes, float molScale) {
		if (cachedImage != null)
			return cachedImage;
		Rectangle bounds = getImageBounds(atoms, bonds, shapes);
		// The bitmap is the bounds times molScale, rounded: 110x80 at 2.0 gives 220x160, with an
		// alpha channel only when transparency is on.
		BufferedImage bitmap = new BufferedImage(Math.round(bounds.width * molScale), Math.round(bounds.height * molScale), transparency.value ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = (Graphics2D) bitmap.getGraphics();
		if (!transparency.value) {
			graphics.setColor(AppSettings.colorBackground.color);
			// The fill reaches 5 pixels past every edge of the bitmap.
			graphics.fillRect(-5, -5, bitmap.getWidth() + 10, bitmap.getHeight() + 10);
		}
		// Scale comes first, so the translate that follows is in model units and moves the bounds'
		// top-left corner to pixel 0,0.
		graphics.scale(molScale, molScale);
		graphics.translate(-bounds.getMinX(), -bounds.getMinY());
		drawWithWatermark(graphics, bounds, atoms, bonds, shapes);
		graphics.dispose();
		return bitmap;
	}

	protected final void drawWithWatermark(Graphics2D graphics, Rectangle bounds, ArrayList atoms, ArrayList bonds, ArrayList shapes) {
		if(trialWatermark) {
			RenderUtils.setQualityHints(graphics);
			graphics.setFont(AppSettings.systemFont12.deriveFont(Font.ITALIC));
			Dimension trialTextSize = ServiceRegistry.textMeasurer.measure(graphics, "MolSketch", graphics.getFont());
			// The transform is saved here and restored after each text block, so the paintPages
			// call at the end draws with the caller's transform.
			AffineTransform savedTransform = new AffineTransform(graphics.getTransform());
			// Fits "MolSketch" to the width and two text lines to the height: bounds 200x100 and
			// text 80x20 give min(2.5, 2.5) = 2.5.
			double scale = Math.min(bounds.getWidth() / trialTextSize.getWidth(), bounds.getHeight() / (trialTextSize.getHeight() * 2));
			graphics.translate(bounds.getCenterX(), bounds.getCenterY());
			graphics.scale(scale, scale);
			graphics.setColor(new Color(220, 220, 220));
			graphics.drawString("MolSketch", (float)(-trialTextSize.getWidth() / 2), 0);
			trialTextSize = ServiceRegistry.textMeasurer.measure(graphics, "Trial", graphics.getFont());
			// "Trial" is drawn one text height below the first word's baseline, centred the same
			// way.
			graphics.drawString("Trial", (float)(-trialTextSize.getWidth() / 2), (float) trialTextSize.getHeight());
			graphics.setTransform(new AffineTransform(savedTransform));
			graphics.setFont(AppSettings.systemFont10);
			Dimension hrefTextSize = ServiceRegistry.textMeasurer.measure(graphics, "www.molsketch.example", graphics.getFont());
			// The footer line fits the width and the 20-unit strip added in getImageBounds, with a 5%
			// margin, centred on the bottom edge.
			scale = Math.min(bounds.getWidth() / hrefTextSize.getWidth(), 20.0 / hrefTextSize.getHeight()) * 0.95;
			graphics.translate(bounds.getCenterX(), bounds.getCenterY() + bounds.getHeight() / 2);
			graphics.scale(scale, scale);
			graphics.setColor(Color.BLACK);
			graphics.drawString("www.molsketch.example", (float)(-hrefTextSize.getWidth() / 2), 0);
			graphics.setTransform(new AffineTransform(savedTransform));
		}
		// Structures are painted in every case, after the watermark, so they appear over the grey
		// text.
		RenderUtils.paintPages(graphics, atoms, shapes);
	}

	public final void setTrialWatermark(boolean trialWatermark) {
		this.trialWatermark = trialWatermark;
	}

	public final void disableTransparency(boolean disable) {
		transparency.value = false;
	}

	public final void setScale(float scale) {
		bitmapScale.value = scale;
	}

	public final void setLabelSize(int resolution) {
		bitmapResolution.value = resolution;
	}

	public final void setCachedImage(BufferedImage cachedImage) {
		this.cachedImage = cachedImage;
	}

	public final DocumentReader getMetadata() {
		return metadata;
	}

	abstract public void configure(ExportOptionsPanel options);

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged; the
		// RuntimeException return type is never produced and only lets callers write "throw
		// sneakyThrow(...)".
		throw (T) thrown;
	}
}
