package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows the enlarged preview of a symbol while the mouse is over its button.
 */
final class HoverHandler extends MouseAdapter {

	private final SymbolsPanel panel;
	private final String character;

	HoverHandler(SymbolsPanel panel, String character) {
		this.panel = panel;
		this.character = character;
	}

	@Override
	public final void mouseEntered(MouseEvent e) {
		panel.selectedText = character;
		panel.repaint();
	}

	@Override
	public final void mouseExited(MouseEvent e) {
		panel.selectedText = null;
		panel.repaint();
	}
}
