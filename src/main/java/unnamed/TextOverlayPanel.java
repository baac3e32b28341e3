/*
 * Places a text editor over a drawn shape. The constructor takes the shape's own editor pane,
 * syncs the undo and redo controls with that editor's undo manager and attaches a style controller
 * to the toolbar. It then sizes and positions the panel to cover the shape's scaled box.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.vecmath.Point2f;

import gui.twod.PagePanel;

public final class TextOverlayPanel extends JPanel {
	
	private final JTextPane textPane;
	private final TextStyleController overlay;
	private final DrawableShape host;
	
	public TextOverlayPanel(DrawableShape ts0, AppContext c0, boolean front, TextStyleToolbar tsp0) {
		setLayout(new BorderLayout());
		host = ts0;
		textPane = host.getEditorPane();
		textPane.setFocusable(true);
		// While the overlay is up, the application's undo and redo controls reflect the text
		// editor's history.
		c0.getUndoRedo().setUndoEnabled(ts0.getTextEditor().getUndoManager().canUndo());
		c0.getUndoRedo().setRedoEnabled(ts0.getTextEditor().getUndoManager().canRedo());
		overlay = new TextStyleController(textPane, c0);
		overlay.bindToolbar(tsp0);
		//size correctly and move into place...
		Point2f e0 = new Point2f((float) (ts0.getEnd().x * AppSettings.scale.value), (float) (ts0.getEnd().y * AppSettings.scale.value));
		Point2f s0 = new Point2f((float) (ts0.getStart().x * AppSettings.scale.value), (float) (ts0.getStart().y * AppSettings.scale.value));
		float maxX = Math.max(e0.x, s0.x);
		float minX = Math.min(e0.x, s0.x);
		float maxY = Math.max(e0.y, s0.y);
		float minY = Math.min(e0.y, s0.y);
		// On a page view the scaled page origin is subtracted, so an origin of (5,5) moves that
		// box to 15,35 with a size of 80 by 40.
		if (c0.getMainWindow().getViewport().getView() instanceof PagePanel) {
			PagePanel painter = (PagePanel) c0.getMainWindow().getViewport().getView();
			Point2f scaledOrigin = painter.getScaledOrigin();
			minX -= scaledOrigin.x;
			maxX -= scaledOrigin.x;
			minY -= scaledOrigin.y;
			maxY -= scaledOrigin.y;
		}
		float boundsw = maxX - minX;
		float boundsh = maxY - minY;
		SmallScrollPane scroll = new SmallScrollPane(textPane);
		scroll.setLocation(0, 0);
		scroll.setPreferredSize(new Dimension(Math.round(boundsw), Math.round(boundsh)));
		add(scroll, BorderLayout.NORTH);
		setBounds(Math.round(minX), Math.round(minY), Math.round(boundsw), Math.round(boundsh));
	}

	public final DrawableShape getHost() {
		return host;
	}

	public final JTextPane getTextPane() {
		return textPane;
	}

	public final TextStyleController getOverlay() {
		return overlay;
	}

	/**
	 * Lays the panel out and paints it again after its text or style changed.
	 */
	public final void refreshTextArea() {
		revalidate();
		repaint();
	}
}
