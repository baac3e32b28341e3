package unnamed;

import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Content panel of a tool dialog: fades from the panel background at the top to the dialogs'
 * common gray at the bottom.
 */
final class GradientPanel2 extends JPanel {

	/**
	 * The dialog argument is ignored.
	 */
	GradientPanel2(final ToolDialog dialog, final LayoutManager layout) {
		super(layout);
	}

	@Override
	protected final void paintComponent(final Graphics g) {
		super.paintComponent(g);
		final Graphics2D g2 = (Graphics2D) g;
		// A cyclic gradient from the background at the top to the dialogs' gray at the bottom,
		// painted over the whole panel.
		g2.setPaint(new GradientPaint(0, 0, getBackground(), 0, getHeight(), ToolDialog.backgroundColor, true));
		g2.fillRect(0, 0, getWidth(), getHeight());
	}
}
