/*
 * Keeps the owner's selection in step with keyboard moves through a list: after an up or down
 * arrow key is released, the highlighted entry's name and value go to the owner's select method.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class ArrowKeyListener implements KeyListener {
	private MaterialTemplate listController;

	ArrowKeyListener(MaterialTemplate paramMaterialTemplate) {
		listController = paramMaterialTemplate;
	}

	public final void keyPressed(KeyEvent paramKeyEvent) {
	}

	public final void keyReleased(KeyEvent paramKeyEvent) {
		// up or down arrow
		if ((paramKeyEvent.getKeyCode() == KeyEvent.VK_UP) || (paramKeyEvent.getKeyCode() == KeyEvent.VK_DOWN)) {
			int i;
			// Rows map to entries by position, so the list must stay in entry order; -1 means no
			// row is selected.
			if ((i = listController.entryList.getSelectedIndex()) != -1) {
				TemplateEntry localMaterialEntry = (TemplateEntry) listController.entries.get(i);
				listController.owner.select(localMaterialEntry.name, localMaterialEntry.value, true);
			}
		}
	}

	public final void keyTyped(KeyEvent paramKeyEvent) {
	}
}
