/*
 * Shows one page of a multi-page drawing at its row and column and forwards all of its input to
 * the main drawing panel. Mouse events are rebuilt with the page's scaled origin added to their
 * coordinates, so tools see positions in one continuous drawing space. Wheel and key events pass
 * through unchanged. Painting goes to the shared renderer's painter, with this page passed in.
 */
package gui.twod;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.AffineTransform;

import javax.swing.JPanel;
import javax.vecmath.Point2f;

import unnamed.AppContext;
import unnamed.AppSettings;

public final class PagePanel extends JPanel implements KeyListener, MouseListener,
		MouseMotionListener, MouseWheelListener {
	/**
	 * Grid position of the page; together with the unscaled page size it fixes where the page
	 * begins in the drawing.
	 */
	private final int row;
	private final int column;
	private final AppContext context;

	public PagePanel(AppContext context, int row, int column) {
		this.context = context;
		this.row = row;
		this.column = column;
		// Starts at the scaled page size; DrawingPanel.resize sets its sizes later.
		setPreferredSize(new Dimension((int) Math.round(AppSettings.pageWidth.value * AppSettings.scale.value), (int) Math.round(AppSettings.pageHeight.value * AppSettings.scale.value)));
		setBorder(null);
		setLayout(null);
		addMouseListener(this);
		addMouseMotionListener(this);
		addMouseWheelListener(this);
		addKeyListener(this);
		// Keeps Tab and Shift-Tab as key events, so they are forwarded like other keys.
		setFocusTraversalKeysEnabled(false);
		setOpaque(true);
	}
	
	/**
	 * @return the origin of the page in drawing coordinates, uses unscaled page
	 *         size
	 */
	public final Point getOrigin() {
		// Example: column 2, row 1 with a 612 by 792 page gives (1224, 792).
		return new Point(column * AppSettings.pageWidth.value, row * AppSettings.pageHeight.value);
	}
	
	/**
	 * @return the origin of the page in drawing coordinates to be used on a
	 *         scaled display
	 */
	public final Point2f getScaledOrigin() {
		Point p = getOrigin();
		// The same origin times the zoom: (1224, 792) at scale 0.5 becomes (612, 396).
		return new Point2f((float) p.x * (float) AppSettings.scale.value, (float) p.y * (float) AppSettings.scale.value);
	}
	
	/**
	 * Get mouse position relative to the top- left of the display. In terms of displayed component there is only one page.
	 */
	public final Point getLocalMousePosition() {
		// Null when the pointer is not over this page; otherwise the local position is shifted by
		// the scaled origin into whole-drawing display coordinates.
		Point m = getMousePosition();
		if (m == null)
			return null;
		Point2f orig = getScaledOrigin();
		m.x += orig.x;
		m.y += orig.y;
		return m;
	}
	
	@Override
	public final void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = ((Graphics2D) g);

		// The transform is copied before painting and set back after, so nothing the painter does
		// to it carries into the rest of this component's painting.
		AffineTransform trans = new AffineTransform(g2d.getTransform());

		context.getRenderer().getPainter().paint(g, this);

		g2d.setTransform(trans);
	}

	@Override
	public final void keyPressed(KeyEvent e) {
		context.getMainWindow().getDrawingPanel().keyPressed(e);
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		context.getMainWindow().getDrawingPanel().keyReleased(e);
	}

	@Override
	public final void keyTyped(KeyEvent e) {
		context.getMainWindow().getDrawingPanel().keyTyped(e);
	}
	
	/**
	 * Modifies a mouse event to realign relative to drawing panel instead of
	 * page
	 */
	private MouseEvent translateEvent(MouseEvent m) {
		Point2f orig = getScaledOrigin();
		// Source, time, modifiers, click count, popup flag and button carry over; only x and y
		// move, by the rounded scaled origin. The source stays this page, which DrawingPanel's
		// source checks accept.
		m = new MouseEvent((Component) m.getSource(), m.getID(), m.getWhen(), m.getModifiersEx(),
				m.getX() + Math.round(orig.x), m.getY() + Math.round(orig.y), m.getClickCount(),
				m.isPopupTrigger(), m.getButton());
		return m;
	}
	
	@Override
	public final void mouseWheelMoved(MouseWheelEvent e) {
		// Wheel events keep their page-local coordinates.
		context.getMainWindow().getDrawingPanel().mouseWheelMoved(e);
	}

	@Override
	public final void mouseDragged(MouseEvent e) {
		context.getMainWindow().getDrawingPanel().mouseDragged(translateEvent(e));
	}

	@Override
	public final void mouseMoved(MouseEvent e) {
		context.getMainWindow().getDrawingPanel().mouseMoved(translateEvent(e));
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		context.getMainWindow().getDrawingPanel().mouseClicked(translateEvent(e));
	}

	@Override
	public final void mouseEntered(MouseEvent e) {
		context.getMainWindow().getDrawingPanel().mouseEntered(translateEvent(e));
	}

	@Override
	public final void mouseExited(MouseEvent e) {
		context.getMainWindow().getDrawingPanel().mouseExited(translateEvent(e));
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		context.getMainWindow().getDrawingPanel().mousePressed(translateEvent(e));
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		context.getMainWindow().getDrawingPanel().mouseReleased(translateEvent(e));
	}
	
	public final int getRow() {
		return row;
	}
	
	public final int getColumn() {
		return column;
	}
}
