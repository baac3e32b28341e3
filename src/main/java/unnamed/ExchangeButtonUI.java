package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Flat look of the small exchange-dimensions buttons: no border, background or focus ring; only
 * the button's own painting shows, darkened while it is pressed.
 */
public final class ExchangeButtonUI extends BasicButtonUI {

	@Override
	public final void installUI(final JComponent c) {
		super.installUI(c);
		final AbstractButton b = (AbstractButton) c;
		b.setBorder(null);
		b.setContentAreaFilled(false);
		b.setFocusable(false);
		// Not opaque, so the parent shows wherever the button paints nothing.
		b.setOpaque(false);
	}

	@Override
	protected final void paintButtonPressed(final Graphics g, final AbstractButton b) {
		// Black at alpha 40 of 255, about 16%, darkens whatever the button drew.
		g.setColor(new Color(0, 0, 0, 40));
		g.fillRect(0, 0, b.getWidth(), b.getHeight());
	}
}
