/*
 * A panel that paints the properties widget's info pane in its own place, first resizing the pane
 * to the panel's size.
 */
package unnamed;

import java.awt.Graphics;

import javax.swing.JPanel;

final class PanelPainter extends JPanel {

	private PropertiesWidget widget;
	
	PanelPainter(PropertiesWidget widget) {
		this.widget = widget;
	}

	@Override
	protected final void paintComponent(Graphics graphics) {
		widget.infoPane.setSize(getSize());
		widget.infoPane.paint(graphics);
	}

}
