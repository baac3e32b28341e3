package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * A button UI that paints each button as a rounded shape in its style's paints. A button's
 * geometry is kept in a ButtonShape; a button that is one segment of a joined row ("left",
 * "middle", "right" in its JButton.segmentHorizontalPosition property) keeps square corners on
 * the sides it shares with its neighbours.
 */
abstract class ShapedButtonUI extends BasicButtonUI {

	private static final String SHAPE_KEY = "ShapedButtonUI.shape";
	/**
	 * One instance of each listener is shared by every button this UI is installed on. installUI
	 * adds these instances and uninstallUI removes the same ones.
	 */
	private static final SegmentedButtonListener segmentListener = new SegmentedButtonListener();
	private static final ButtonResizeListener resizeListener = new ButtonResizeListener();

	/**
	 * The paints and border colour of the buttons this UI draws.
	 */
	protected abstract ButtonStyle getStyle();

	/**
	 * The geometry of a button drawn by a shaped UI, made on first use.
	 */
	static ButtonShape getShape(final AbstractButton b) {
		ButtonShape shape = (ButtonShape) b.getClientProperty(SHAPE_KEY);
		// Only a button whose current UI is shaped gets a shape. Any other button gets null.
		if (shape == null && b.getUI() instanceof ShapedButtonUI) {
			shape = new ButtonShape(b, ((ShapedButtonUI) b.getUI()).getStyle());
			b.putClientProperty(SHAPE_KEY, shape);
		}
		return shape;
	}

	/**
	 * Repaints the button in its new shape.
	 */
	static void refresh(final AbstractButton b) {
		b.repaint();
	}

	@Override
	public void installUI(final JComponent c) {
		super.installUI(c);
		final AbstractButton b = (AbstractButton) c;
		b.addPropertyChangeListener(segmentListener);
		b.addComponentListener(resizeListener);
		updateLayout(b);
	}

	@Override
	public void uninstallUI(final JComponent c) {
		final AbstractButton b = (AbstractButton) c;
		b.removePropertyChangeListener(segmentListener);
		b.removeComponentListener(resizeListener);
		// Dropping the shape lets a UI installed later build a new one with its own style.
		b.putClientProperty(SHAPE_KEY, null);
		super.uninstallUI(c);
	}

	/**
	 * Rebuilds the button's outline for its size and segment position.
	 */
	void updateLayout(final AbstractButton b) {
		final ButtonShape shape = getShape(b);
		if (shape == null) {
			return;
		}
		// One pixel less each way keeps the drawn border inside the component. For example, an
		// 80x24 button gives a 79x23 outline. An unsized button gives 0x0.
		final Rectangle r = new Rectangle(0, 0, Math.max(0, b.getWidth() - 1), Math.max(0, b.getHeight() - 1));
		final Object position = b.getClientProperty("JButton.segmentHorizontalPosition");
		// The corner arc is at most 10 and no taller than the button. A height of 8 gives an arc
		// of 8.
		final float arc = Math.min(r.height, 10);
		// The outline object is reused, so it is cleared before the new geometry is appended.
		shape.outline.reset();
		if ("middle".equals(position)) {
			shape.outline.append(r, false);
		} else {
			final Area area = new Area(new RoundRectangle2D.Float(r.x, r.y, r.width, r.height, arc, arc));
			// the side shared with a neighbour stays square
			if ("left".equals(position)) {
				// Squares off the right half. For a width of 79 the square starts at x = 39 and is
				// 40 wide.
				area.add(new Area(new Rectangle(r.x + r.width / 2, r.y, r.width - r.width / 2, r.height)));
			} else if ("right".equals(position)) {
				area.add(new Area(new Rectangle(r.x, r.y, r.width / 2, r.height)));
			}
			shape.outline.append(area, false);
		}
		shape.drawOutline();
	}

	@Override
	public void paint(final Graphics g, final JComponent c) {
		final AbstractButton b = (AbstractButton) c;
		final ButtonShape shape = getShape(b);
		if (shape != null) {
			// Hints and paint are set on a copy so they do not carry over into the caller's
			// graphics or super.paint.
			final Graphics2D g2 = (Graphics2D) g.create();
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setPaint(shape.style.getButtonPaint(b, shape.bounds));
			g2.fill(shape.outline);
			g2.setColor(shape.style.getBorderColor());
			g2.draw(shape.outline);
			g2.dispose();
		}
		// Text and icon are painted after the fill, so they appear on top of the shape.
		super.paint(g, c);
	}
}
