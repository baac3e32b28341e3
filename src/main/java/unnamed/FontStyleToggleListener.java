/*
 * Toggles italic on the panel item's font to match the italic check box, then refreshes the
 * application view.
 */
package unnamed;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FontStyleToggleListener implements ActionListener {

	private PropertiesPanel owner;
	private final AppContext context;

	FontStyleToggleListener(PropertiesPanel o, AppContext context) {
		owner = o;
		this.context = context;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		Font font = owner.item.getFont();
		int style = font.getStyle();
		// ITALIC (2) is added or subtracted, not combined with a bit mask, so this relies on the
		// box and the font being out of step. For example, BOLD (1) becomes 3, bold italic, when
		// the box is checked.
		if (owner.italicBox.isSelected()) {
			style += Font.ITALIC;
		} else {
			style -= Font.ITALIC;
		}
		owner.item.setFont(font.deriveFont(style));
		context.refresh();
	}
}
