/*
 * A horizontal toolbar that, except on macOS, draws a one-pixel gray frame over its normal
 * painting; the constructor's button and size arguments go unused.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.SwingConstants;

@SuppressWarnings("serial")
final class OutlineToolBar extends NonFloatingToolBar {
	OutlineToolBar(DropDownButton d, int size) {
		super(SwingConstants.HORIZONTAL);
	}

	@Override public final void paint(Graphics arg0) {
		super.paint(arg0);
		if (AppSettings.osMac.value) return;

		Graphics2D g = (Graphics2D) arg0;
		g.setColor(Color.GRAY);
		g.setStroke(new BasicStroke(1, BasicStroke.JOIN_MITER, BasicStroke.CAP_BUTT));
		// Subtracting one from width and height keeps the right and bottom lines within the
		// toolbar's pixels.
		g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
	}
}
