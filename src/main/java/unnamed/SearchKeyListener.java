package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Filters the abbreviation list by the search text after each key.
 */
final class SearchKeyListener extends KeyAdapter {

	private final SymbolsPanel panel;

	SearchKeyListener(SymbolsPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		panel.updateList();
	}
}
