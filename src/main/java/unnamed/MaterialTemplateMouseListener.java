package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Clicking a template in a group's list selects it, as the arrow keys do.
 */
final class MaterialTemplateMouseListener extends MouseAdapter {
	private final MaterialTemplate listController;

	MaterialTemplateMouseListener(MaterialTemplate listController) {
		this.listController = listController;
	}

	@Override
	public final void mouseReleased(MouseEvent e) {
		// Acts on release, once the list has moved its selection to the clicked row.
		int i;
		// -1 means nothing is selected.
		if ((i = listController.entryList.getSelectedIndex()) != -1) {
			// Rows of the list and entries share one index.
			TemplateEntry entry = (TemplateEntry) listController.entries.get(i);
			listController.owner.select(entry.name, entry.value, true);
		}
	}
}
