package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on an abbreviation inserts its name, like a symbol button does.
 */
final class AbbreviationMouseListener extends MouseAdapter {

	private final SymbolsPanel panel;

	AbbreviationMouseListener(SymbolsPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		// The list rows follow the order of matches, so the row index picks the abbreviation.
		int index = panel.list.locationToIndex(e.getPoint());
		// A click on an empty list gives -1, and an index past the matches is ignored rather than
		// read.
		if (index < 0 || index >= panel.matches.size()) {
			return;
		}
		// Each match is cast to Compound, and its name is what gets inserted.
		panel.insertSymbol(((Compound) panel.matches.get(index)).getName(), null, true);
	}
}
