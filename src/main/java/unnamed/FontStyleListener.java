/*
 * Listener that toggles the bold style of the properties panel's item font to match the bold box,
 * then redraws.
 */
package unnamed;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FontStyleListener implements ActionListener {

	private PropertiesPanel view;
	private final AppContext context;

	FontStyleListener(PropertiesPanel view, AppContext context) {
		this.view = view;
		this.context = context;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		Font curFont = view.item.getFont();
		int styles = curFont.getStyle();
		// Font.BOLD is 1, so adding or removing one switches the bold style
		if (view.boldBox.isSelected()) {
			styles++;
		} else {
			styles--;
		}
		// deriveFont with an int keeps the family and size and replaces only the style.
		view.item.setFont(curFont.deriveFont(styles));
		context.refresh();
	}

}
