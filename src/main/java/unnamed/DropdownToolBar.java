package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Tool bar holding the options of a dropdown button; on non-Mac platforms a 1-pixel gray border
 * is drawn over its contents.
 */
@SuppressWarnings("serial")
final class DropdownToolBar extends NonFloatingToolBar {
	/**
	 * Only the orientation is used; d and owner are not kept.
	 */
	DropdownToolBar(DropdownButton d, int orientation, DropdownButton owner) {
		super(orientation);
	}

	@Override public final void paint(Graphics arg0) {
		super.paint(arg0);
		// The border is left off on Mac.
		if (AppSettings.osMac.value) return;

		Graphics2D g = (Graphics2D) arg0;
		g.setColor(Color.GRAY);
		g.setStroke(new BasicStroke(1, BasicStroke.JOIN_MITER, BasicStroke.CAP_BUTT));
		// One less than the size keeps the right and bottom edges inside the bar.
		g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
	}
}
