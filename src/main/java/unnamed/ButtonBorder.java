package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;

/**
 * A shaped button UI that paints a shadow under the button before the button itself, and keeps
 * room for the shadow around it.
 */
public abstract class ButtonBorder extends ShapedButtonUI {

	/** getButtonState results. */
	public static final int NORMAL = 0, ROLLOVER = 1, SELECTED = 2, PRESSED = 3;

	private final ButtonStyle style;
	private final Margin margin;

	public ButtonBorder(final ButtonStyle style, final Margin margin) {
		this.style = style;
		this.margin = margin;
	}

	@Override
	protected final ButtonStyle getStyle() {
		return style;
	}

	/** How far the shadow may reach below the button, in pixels. */
	protected abstract int getShadowMargin();

	/**
	 * Paints the shadow of the button's outline; subclasses paint their own and then call this.
	 */
	public void paintShadow(final Graphics2D g2, final ButtonShape shape) {
	}

	/** The button's state: NORMAL, ROLLOVER, SELECTED or PRESSED. */
	protected final int getButtonState(final JComponent c) {
		final ButtonModel model = ((AbstractButton) c).getModel();
		// A press only counts while the pointer is still armed over the button; dragging off falls
		// through to the selected, rollover or normal state.
		if (model.isArmed() && model.isPressed()) {
			return PRESSED;
		}
		if (model.isSelected()) {
			return SELECTED;
		}
		if (model.isRollover()) {
			return ROLLOVER;
		}
		return NORMAL;
	}

	@Override
	public void paint(final Graphics g, final JComponent c) {
		final ButtonShape shape = getShape((AbstractButton) c);
		if (shape != null) {
			// The shadow is painted on a disposable copy, so its settings do not reach the button
			// painted by super.paint.
			final Graphics2D g2 = (Graphics2D) g.create();
			paintShadow(g2, shape);
			g2.dispose();
		}
		super.paint(g, c);
	}

	@Override
	public Dimension getPreferredSize(final JComponent c) {
		final Dimension size = super.getPreferredSize(c);
		if (size != null) {
			size.width += 2 * margin.horizontal;
			// Margins are added on both sides, plus shadow room capped at the vertical margin. For
			// example, vertical 4 and shadow 6 add 8 + 4 = 12.
			size.height += 2 * margin.vertical + Math.min(getShadowMargin(), margin.vertical);
		}
		return size;
	}
}
