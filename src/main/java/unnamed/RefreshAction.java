/*
 * Menu action that asks the current window to refresh. configureMenuItemAt with value 0 enables
 * the item exactly when the document state is editable; other values change nothing.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class RefreshAction extends MenuAction {
	public RefreshAction(final AppContext context) {
		super(context, "Refresh");
	}

	@Override
	public final void perform() {
		this.context.getWindow().refresh();
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item,
			final int specialValue) {
		if (specialValue == 0) {
			item.setEnabled(this.context.getDocumentState().isEditable());
		}
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
