package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JDialog;

/**
 * Popup window of a dropdown button; draws a 1-pixel gray border around itself except on Mac.
 */
@SuppressWarnings("serial")
final class DropdownDialog extends JDialog {
	/**
	 * Only the parent and name are used; d and owner are not kept.
	 */
	DropdownDialog(DropdownButton d, Frame parent, String name, DropdownButton owner) {
		super(parent, name);
	}

	@Override public final void paint(Graphics arg0) {
		super.paint(arg0);
		// The border is left off on Mac.
		if (AppSettings.osMac.value) return;

		Graphics2D g = (Graphics2D) arg0;
		g.setColor(Color.GRAY);
		g.setStroke(new BasicStroke(1, BasicStroke.JOIN_MITER, BasicStroke.CAP_BUTT));
		// One less than the size keeps the right and bottom edges of the border inside the window.
		g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
	}
}
