/*
 * A drawable shape that holds a bitmap. setImage converts the given image to a compatible
 * BufferedImage and drops the scaled cache; drawHighlight then draws a copy scaled to the shape's
 * rounded geometry, rebuilding that copy only when the size changes, or draws a placeholder when
 * the failed flag is set or no image is loaded. The failed flag and url are added to the inherited
 * properties list, and editable shapes also get a small gradient marker from drawLabels.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public class ImageShape extends DrawableShape
{
	/**
	 * When true, drawHighlight draws the placeholder even if an image is loaded.
	 */
	protected final BooleanOption failedFlag = new BooleanOption(false,
		"failed", "im1");
	private StringSetting imageUrl = new StringSetting("",
		"url", false, "im2");
	/**
	 * scaledImage caches image drawn at the rounded geometry size; it is rebuilt when null or when
	 * that size differs.
	 */
	private BufferedImage image, scaledImage;
	/** The ends of the marker's gradient, as the oval's highlight. */
	private static final Color gradientStartColor = HIGHLIGHT_COLOR, gradientEndColor = HIGHLIGHT_CLEAR_COLOR;
	public final boolean isReady() {return ready;}
	protected boolean ready = false;
	
	public ImageShape (final Point2f start, final Point2f end)
	{
		this(start, end, ObjectType.IMAGE);
	}
	
	public ImageShape (final Point2f start, final Point2f end,
		final ObjectType objectType)
	{
		super(start, end, objectType);
		properties.add(failedFlag);
		properties.add(imageUrl);
		// Border drawing in drawHighlight needs snap to be true, so new image shapes start without
		// the fillColor border.
		snap.value = false;
	}

	// DrawableShape methods ///////////////////////////////////////////////////////
	@Override
	public final void drawBody (final Graphics2D c2)
	{
	}

	@Override
	public final void drawLabels (final Graphics2D g)
	{
		super.drawLabels(g);

		if (!editable) return;

		// The marker is at most 40 by 20 and centred between start and end; a shape 100 wide and
		// 10 high gets a 40 by 10 marker.
		final float width = Math.min(geometry.width, 40);
		final float height = Math.min(geometry.height, 20);
		final float midX = (start.x + end.x) / 2;
		final float midY = (start.y + end.y) / 2;

		g.setPaint(new GradientPaint(start.x, start.y, gradientStartColor,
			end.x, end.y, gradientEndColor));
		g.fill(new Rectangle2D.Float(midX - width / 2, midY - height / 2, width, height));
	}

	protected final void drawPlaceholder (final Graphics2D g)
	{
		g.setColor(Color.BLACK);
		g.draw(new Rectangle2D.Float(geometry.left, geometry.top,
			geometry.width, geometry.height));

		// An empty url and the literal string "null" each select their own message; any other url
		// is written beside a small cross.
		if (imageUrl.value.length() == 0)
		{
			g.setFont(AppSettings.systemFont11);
			g.drawString("Embedded " + getName() + " Failure",
				geometry.left + 5, geometry.top + 15);
		}
		else
		{
			if (imageUrl.value.equals("null"))
			{
				g.setFont(AppSettings.systemFont11);
				g.drawString("Pasted Image was to Large to be Embedded",
					geometry.left + 5, geometry.top + 15);
			}
			else
			{
				g.setFont(AppSettings.systemFont12);
				// The baseline sits 12 below the top, pushed down by the image height when an
				// image exists; the text starts 15 right of the left edge plus the image width,
				// after a cross drawn from left+3 to left+13, spanning baseline-9 to baseline+1.
				final float baseline = geometry.top + 12 + (image == null ?
					0 : image.getHeight());
				g.drawString(imageUrl.value, geometry.left + 15 +
					(image == null ? 0 : image.getWidth()), baseline);

				g.setStroke(new BasicStroke(1));
				g.setColor(AppSettings.colorError.color);
				g.draw(new Line2D.Float(geometry.left + 3,
					baseline - 9.0f, geometry.left + 13, baseline + 1f));
				g.draw(new Line2D.Float(geometry.left + 3,
					baseline + 1f, geometry.left + 13, baseline - 9f));
			}
		}
	}

	@Override
	public void drawHighlight (final Graphics2D g2)
	{
		if (!failedFlag.value && image != null)		
		{
			/* rescale the image stored in memory */
			if (scaledImage == null || scaledImage.getWidth() != Math.round(geometry.width) ||
				scaledImage.getHeight() != Math.round(geometry.height))
			{
				scaledImage = CompatibleImages.createImageLike(image,
					Math.round(geometry.width), Math.round(geometry.height));

				final Graphics2D g = (Graphics2D)scaledImage.getGraphics();
				RenderUtils.applyRenderingHints(g);

				// Setting value 3 scales with the bicubic helper; any other value relies on
				// drawImage scaling under the hints set by applyRenderingHints.
				if (AppSettings.imageScaleAlgorithm.value == 3)
				{
					g.drawImage(ImageUtils.scaleImage(image,
						Math.round(geometry.width), Math.round(geometry.height),
							RenderingHints.VALUE_INTERPOLATION_BICUBIC, true),
						0, 0, null);
				}
				else
				{
					g.drawImage(image, 0, 0, Math.round(geometry.width),
						Math.round(geometry.height), null);
				}
			}

			/* draw a one pixel border if specified */
			Rectangle2D.Float frame = new Rectangle2D.Float(geometry.left - 1, geometry.top - 1,
				geometry.width + 2, geometry.height + 2);
			if (shadow.value)
			{
				RenderUtils.drawShadow(g2, frame, radius.value, size.value,
					alpha.value, highlightColor.color);
			}
			if (fillColor.color != null)
			{
				if (snap.value)
				{
					g2.setStroke(createStroke());
					g2.setColor(fillColor.color);
					g2.draw(frame);
				}
			}

			g2.drawImage(scaledImage, Math.round(geometry.left),
				Math.round(geometry.top), null);
		}
		else
		{
			drawPlaceholder(g2);
		}
	}

	/* when the shape changes size, this must be called to discard
		an image that is no longer of the correct size */
	public final void clearScaledImage () {scaledImage = null;}

	@Override
	public DrawableShape duplicate ()
	{
		// The copy is built with copied points through the two-argument constructor, so its type
		// is IMAGE and its url and failed flag start at their defaults; it shares this shape's
		// image and scaled image objects and is registered through addChild.
		ImageShape rect = new ImageShape(new Point2f(start),
			new Point2f(end));
		super.addChild(rect);
		rect.image = this.image;
		rect.scaledImage = this.scaledImage;
		return rect;
	}

	@Override
	public String getName () {return "Image";}

	// getters /////////////////////////////////////////////////////////////////
	public final boolean isFailed () {return failedFlag.value;}

	public final BufferedImage getImage () {return image;}

	@Override
	public final ArrayList getPathPoints () {return null;}

	public final String getImageUrl () {return imageUrl.value;}

	// setters /////////////////////////////////////////////////////////////////
	public final void normalizeBounds ()
	{
		if (image == null)
			return;

		// Moves start to the top-left corner and sets the size to the image's; start (50, 80), end
		// (10, 20) and a 30 by 40 image give start (10, 20) and end (40, 60).
		final float left = Math.min(end.x, start.x);
		final float top = Math.min(end.y, start.y);

		start.set(left, top);
		end.set(left + image.getWidth(), top + image.getHeight());
	}

	public final void setImage (final Image image, final String url)
	{
		if (image == null)
			return;

		// A null image returns before anything changes, url included; otherwise the cache is
		// cleared so the next draw rescales.
		final BufferedImage buffered = image instanceof BufferedImage ?
			(BufferedImage)image : ImageUtils.toBufferedImage(image);
		this.image = CompatibleImages.toCompatibleImage(buffered,
			AppContext.getInstance().getWindow().getFrame());
		this.scaledImage = null;
		this.imageUrl.value = url;
	}

	public final void setImageUrl (final String url)
	{
		imageUrl.value = url;
	}
}
