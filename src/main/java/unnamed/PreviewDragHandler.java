/*
 * Shows a preview image that follows the pointer on the dialog's glass pane while a drag is under
 * way, and reports the drop point to registered tools. updateSelection marks the drag as active,
 * fetches the preview once, and centres it at the pointer. mouseReleased hides the overlay, clears
 * the image, passes the screen point to each tool, and resets the state. A release with no
 * preceding updateSelection call does nothing.
 */
package unnamed;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

public final class PreviewDragHandler extends MouseAdapter
{
	final ImageOverlayPanel2 window;
	private final ReactionEditDialog viewContext;

	public PreviewDragHandler(ReactionEditDialog dialog)
	{
		super();
		this.viewContext = dialog;
		this.window = dialog.getGlassPane();
		
		listeners = new ArrayList();
		overlay = new DragMotionListener(this);
	}

	public final void updateSelection(MouseEvent me)
    {
		dragging = true;
		Component compo = me.getComponent();
		// The preview is fetched only on the first update of a drag and is reused until the
		// release clears it.
		if (snapshot == null)
		{
			snapshot = viewContext.getPreview();
		}
		window.setVisible(true);		
		Point pv = (Point)me.getPoint().clone();
		// Converts from component coordinates to glass pane coordinates via the screen. For
		// example, pointer (10,10) in a component at screen (100,50) becomes screen (110,60),
		// which is (30,30) for a glass pane at screen (80,30).
		SwingUtilities.convertPointToScreen(pv, compo);
		SwingUtilities.convertPointFromScreen(pv, this.window);
		window.setImage(snapshot);
		window.setCenter(pv);
    }

	private final List listeners;
	private final DragMotionListener overlay;
	private BufferedImage snapshot;
	boolean dragging;
	Point pressPoint;

	public final DragMotionListener getOverlay()
	{
		return overlay;
	}

	public final void addListener(ComponentTool tool)
	{
		// Null tools are skipped, so the notification loop never meets one.
		if (tool != null) listeners.add(tool);
	}

	public final void mousePressed(MouseEvent e)
	{
		pressPoint = e.getPoint();
	}

	public final void mouseReleased(MouseEvent e)
	{
		// Plain clicks never set dragging, so they reach no listeners.
		if (dragging == false) return;
		Component compo = e.getComponent();
		Point pv = (Point)e.getPoint().clone();
		SwingUtilities.convertPointToScreen(pv, compo);
		/* Screen coordinates, passed on to the listeners */
		Point bottomUnconverted = (Point)pv.clone();
		SwingUtilities.convertPointFromScreen(pv, window);
		window.setImage((BufferedImage)null);
		window.setCenter(pv);
		window.setVisible(false);
		snapshot = null;
		PointHolder pc = new PointHolder(bottomUnconverted);
		// Every tool receives the same PointHolder, in the order the tools were added.
		for(Iterator i = listeners.iterator(); i.hasNext();)
		{
			ComponentTool t = (ComponentTool)i.next();
			t.onEvent(pc);
		}
		// Reset last, so the next drag starts without a press point.
		dragging = false;
		pressPoint = null;
	}
}
