/*
 * Tests the tool bar's shaped button pieces one at a time, without showing a window. The UIs lay
 * out an outline shape for each button, and ShapedButtonUI.getShape returns it. That shape's
 * listener decides whether a press counts. The paint set picks a paint from the button model's
 * state. A rounded-rectangle layout stretches a given outline to the button, and rejects an
 * outline that does not contain its own centre.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;

import javax.swing.JButton;
import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;

/**
 * The shaped buttons of the tool bars: their UIs, outlines, paints and mouse handling.
 */
class ShapedButtonTest {

	/**
	 * Installs the UI on a button of the given size and lays out its outline at once, so the shape
	 * is ready when this returns.
	 */
	private static JButton laidOut(final ShapedButtonUI ui, final int width, final int height) {
		final JButton button = new JButton();
		// sized before the UI listens, so no resize event relays the outline on the event thread
		// while the test lays it out
		button.setSize(width, height);
		button.setUI(ui);
		ui.updateLayout(button);
		return button;
	}

	@Test
	void toolBarButtonIsSquareOfItsDefaultSizeWithAnOutlineOverIt() {
		final DefaultShapeLayout ui = new DefaultShapeLayout();
		final JButton button = laidOut(ui, 30, 20);
		final Insets insets = button.getInsets();
		// The preferred size is an 18 by 18 square plus the button's insets, whatever size the
		// button has been given.
		assertEquals(new Dimension(18 + insets.left + insets.right, 18 + insets.top + insets.bottom), ui.getPreferredSize(button));
		// A 30 by 20 button gets an outline whose bounds are one pixel smaller in each direction,
		// 29 by 19.
		assertEquals(new Rectangle(0, 0, 29, 19), ShapedButtonUI.getShape(button).bounds);
	}

	@Test
	void shadowedButtonKeepsRoomForItsShadow() {
		final JButton plain = new JButton("Go");
		final JButton shadowed = new JButton("Go");
		shadowed.setUI(new ShadowBorder());
		final Dimension size = plain.getPreferredSize();
		final Dimension shadowedSize = shadowed.getPreferredSize();
		// The shadow adds at least 8 pixels to both the width and the height.
		assertTrue(shadowedSize.width >= size.width + 8 && shadowedSize.height >= size.height + 8);
	}

	@Test
	void paintFollowsTheButtonsState() {
		final ToolbarGradientPaints paints = new ToolbarGradientPaints();
		final Rectangle bounds = new Rectangle(0, 0, 20, 20);
		final JToggleButton toggle = new JToggleButton();
		// Unselected and unpressed, the toggle gets the normal paint.
		assertSame(paints.getNormalPaint(bounds), paints.getButtonPaint(toggle, bounds));
		toggle.setSelected(true);
		assertSame(paints.getSelectedPaint(bounds), paints.getButtonPaint(toggle, bounds));
		toggle.getModel().setArmed(true);
		toggle.getModel().setPressed(true);
		// Armed and pressed beats selected, so the armed paint wins while the toggle is also
		// selected.
		assertSame(paints.getArmedPaint(bounds), paints.getButtonPaint(toggle, bounds));
		// A plain button shows being pressed with the selected paint.
		final JButton button = new JButton();
		button.getModel().setArmed(true);
		// Only armed, not selected, yet a plain button gets the selected paint.
		assertSame(paints.getSelectedPaint(bounds), paints.getButtonPaint(button, bounds));
		// Guards the checks above, which would pass trivially if the normal and selected paints
		// were the same object.
		assertNotSame(paints.getNormalPaint(bounds), paints.getSelectedPaint(bounds));
	}

	@Test
	void onlyPressesOnTheDrawnShapeCount() {
		final JButton button = laidOut(new ShadowBorder(), 60, 30);
		final ButtonShape shape = ShapedButtonUI.getShape(button);
		// The corner lies outside the rounded outline.
		shape.buttonListener.mousePressed(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 0, 0, 1, false, MouseEvent.BUTTON1));
		assertFalse(button.getModel().isPressed());
		// (30, 15) is the centre of the 60 by 30 button, inside the outline.
		shape.buttonListener.mousePressed(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 30, 15, 1, false, MouseEvent.BUTTON1));
		assertTrue(button.getModel().isPressed());
	}

	@Test
	void customShapeIsStretchedToTheButtonAndMustContainItsCentre() {
		final RoundedRectShape layout = new RoundedRectShape(2, 4);
		// A 10 by 10 ellipse placed at (5, 5) is stretched to fill the full 40 by 20 button,
		// starting at the origin.
		final GeneralPath path = layout.createPath(null, 40, 20, 0, 0, new Ellipse2D.Float(5, 5, 10, 10));
		assertEquals(new Rectangle(0, 0, 40, 20), path.getBounds());
		final GeneralPath ring = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
		ring.append(new Ellipse2D.Float(0, 0, 20, 20), false);
		ring.append(new Ellipse2D.Float(5, 5, 10, 10), false);
		// Under the even-odd rule the inner ellipse is a hole, so the centre (10, 10) lies outside
		// the ring and the layout throws.
		assertThrows(IllegalArgumentException.class, () -> layout.preferredSize(null, 10, 10, new Insets(0, 0, 0, 0), ring));
	}
}
