package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.geom.Ellipse2D;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.plaf.SliderUI;

/**
 * Base of the round dial slider look: it lays the dial out inside the slider's insets, keeps the
 * thumb shape in step with the size, turns presses, drags and arrow keys into values and holds the
 * colours the dial is painted with. Subclasses paint.
 */
public abstract class SliderUIBase extends SliderUI {

	protected final JSlider slider;
	/**
	 * The insets stay zero unless a subclass changes them. updateThumbBounds subtracts them from
	 * the slider size.
	 */
	protected final Insets insets = new Insets(0, 0, 0, 0);
	/**
	 * The dial, and the area whose centre the pointer angle is measured from; null until laid out.
	 */
	protected Ellipse2D.Float shape;
	protected Ellipse2D.Float thumbShape;

	protected Color fillTop = new Color(0xF5F5F5), fillBottom = new Color(0xC8C8C8);
	protected Color focusFillTop = new Color(0xE6F0FF), focusFillBottom = new Color(0x9DB9E8);
	protected Color sideEdge = new Color(0, 0, 0, 40), sideShine = new Color(255, 255, 255, 90), sideCenter = new Color(255, 255, 255, 0);
	protected Color focusSideEdge = new Color(0, 40, 120, 50), focusSideShine = new Color(255, 255, 255, 110),
			focusSideCenter = new Color(255, 255, 255, 0);
	protected Color highlightTop = new Color(255, 255, 255, 150), highlightBottom = new Color(255, 255, 255, 0);
	protected Color borderColor = new Color(0x6E6E6E);

	private final ResizeHandler resizeHandler = new ResizeHandler(this);
	private final FocusRepaintListener focusListener = new FocusRepaintListener(this);
	private final KnobKeyHandler keyHandler = new KnobKeyHandler(this);
	private final SliderRepaintListener changeListener = new SliderRepaintListener(this);
	private final KnobMouseHandler mouseHandler = new KnobMouseHandler(this);

	public SliderUIBase(JSlider slider) {
		this.slider = slider;
	}

	@Override
	public void installUI(JComponent c) {
		slider.addComponentListener(resizeHandler);
		slider.addFocusListener(focusListener);
		slider.addKeyListener(keyHandler);
		slider.addChangeListener(changeListener);
		slider.addMouseListener(mouseHandler);
		slider.addMouseMotionListener(mouseHandler);
		// Key events only reach keyHandler while the slider has focus.
		slider.setFocusable(true);
		updateThumbBounds();
	}

	@Override
	public void uninstallUI(JComponent c) {
		slider.removeComponentListener(resizeHandler);
		slider.removeFocusListener(focusListener);
		slider.removeKeyListener(keyHandler);
		slider.removeChangeListener(changeListener);
		slider.removeMouseListener(mouseHandler);
		slider.removeMouseMotionListener(mouseHandler);
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		// The preferred size is fixed and does not depend on the insets.
		return new Dimension(32, 32);
	}

	/**
	 * Drops whatever the painting derived from the old size.
	 */
	protected void resetFills() {
	}

	/**
	 * Fits the largest circle into the slider less its insets, centred, and repaints.
	 */
	final void updateThumbBounds() {
		float width = slider.getWidth() - insets.left - insets.right;
		float height = slider.getHeight() - insets.top - insets.bottom;
		float diameter = Math.min(width, height);
		// An unsized slider, or insets wider than it, clears both shapes. Any code using them must
		// allow for null.
		if (diameter <= 0) {
			shape = null;
			thumbShape = null;
		} else {
			// Example: 40x30 with zero insets gives a diameter of 30 at (5, 0).
			shape = new Ellipse2D.Float(insets.left + (width - diameter) / 2f, insets.top + (height - diameter) / 2f, diameter, diameter);
			// The thumb is the same ellipse object as the dial, not a copy.
			thumbShape = shape;
		}
		// Fills are reset before the repaint so that painting uses the new size.
		resetFills();
		slider.repaint();
	}
}
