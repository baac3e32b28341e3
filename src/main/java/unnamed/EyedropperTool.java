/*
 * A colour picker tool. Activating it clears the selection and hides the cursor. Each mouse move
 * renders a circular, four times magnified view of the scene around the pointer into a 49 by 49
 * image with a crosshair, which paint draws centred on the pointer. Releasing the mouse returns to
 * the previous tool. Deactivating sends the colour under the crosshair to the quick colour
 * palette, or null if the mouse never moved.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.image.BufferedImage;

public final class EyedropperTool extends Tool
{
	private BufferedImage sample;
	private Point anchor;
	private final Ellipse2D cursorShape =
		new Ellipse2D.Float(2f, 2f, 45f, 45f);
	private boolean showSample = true;
	public EyedropperTool(AppContext context)
	{
		super(context);
	}
	@Override
	protected final void onActivate()
	{ /* clear the selection and use the blank cursor */
		context.getSelection().select(null, null);
		context.getMainWindow().getCanvas().setCursor(CursorManager.blankCursor);
	}
	@Override
	protected final void onDeactivate()
	{ /* apply the color at the center of the sample, if any */
		anchor = null;
		context.getMainWindow().getCanvas().setCursor(Cursor.getDefaultCursor());
		QuickColorPalette selector = context.getToolbox().getEditTools().getCopyItem();
		Color color;
		if(sample == null)
		{
			color = null;
		}
		else
		{
			// Pixel (25, 25) lies inside the ring drawn around the crosshair centre, which is
			// where the pointer's own point lands.
			int rgb = sample.getRGB(25, 25);
			// Alpha is dropped, so an ARGB value of 0x80336699 gives the opaque colour (0x33,
			// 0x66, 0x99).
			color = new Color(rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff);
		}
		selector.setColor(color, true);
		context.repaint();
	}
	@Override
	protected final void onMouseMoved(MouseEvent e)
	{ /* draw a magnified view around the mouse */
		BufferedImage im = CompatibleImages.createArgbImage(49, 49);
		Graphics2D d = (Graphics2D)(im.getGraphics());
		d.clip(cursorShape);
		// These three steps map the pointer to the image centre: the point at the pointer lands at
		// 24.5, and a point one pixel to its right lands at 28.5.
		d.translate(24.5, 24.5);
		d.scale(4, 4);
		d.translate(-e.getX(), -e.getY());
		// paint draws nothing while showSample is false, and that is only the case during this
		// render.
		showSample = false;
		context.getRenderer().getPainter().paint(d, null);
		showSample = true;
		// The transform and clip are reset so the ring and crosshair are drawn in plain image
		// pixels over the whole image.
		d.setTransform(new AffineTransform());
		d.setClip(0, 0, 49, 49);
		d.setStroke(new BasicStroke(3f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
		d.draw(cursorShape);
		d.setColor(Color.WHITE);
		// A wide white pass under a thin black pass keeps the crosshair visible on both light and
		// dark content.
		drawCrosshair(d);
		d.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL));
		d.setColor(Color.BLACK);
		drawCrosshair(d);
		d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
		d.drawOval(23, 23, 5, 5);
		d.dispose();
		sample = im;
		anchor = e.getPoint();
		context.repaint();
	}
	private static void drawCrosshair(Graphics2D d)
	{
		d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_NORMALIZE);
		d.drawLine(3, 25, 21, 25);
		d.drawLine(25, 3, 25, 21);
		d.drawLine(46, 25, 28, 25);
		d.drawLine(25, 46, 25, 28);
	}
	@Override
	protected final void onMouseDragged(MouseEvent e)
	{}
	@Override
	protected final void onEndClick()
	{}
	@Override
	protected final void onKeyPressed(KeyEvent e)
	{}
	@Override
	protected final void onKeyReleased(KeyEvent e)
	{}
	@Override
	protected final void onMousePressed(MouseEvent e)
	{}
	@Override
	protected final void onMouseReleased(MouseEvent e)
	{ /* return to the previous tool */
		context.getTools().setTool(context.getTools().getPreviousTool());
	}
	@Override
	protected final void paint(Graphics2D d)
	{
		if(showSample && anchor != null)
		{
			AffineTransform oldTransform = d.getTransform();
			// Dividing out AppSettings.scale puts the drawing in the same units as the anchor,
			// which comes from mouse event coordinates; the offset of 25 centres the 49 pixel
			// image on the pointer.
			d.scale(1.0/AppSettings.scale.value, 1.0/AppSettings.scale.value);
			d.drawImage(sample, anchor.x-25, anchor.y-25, context.getMainWindow().getCanvas());
			d.setTransform(oldTransform);
		}
	}
}
