package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Submenu holding one item per text format the selection can be written in. The container itself
 * performs nothing and has no icon or shortcut.
 */
public final class CopyAsMenu extends MenuAction {

	public CopyAsMenu(final AppContext context) {
		super(context, "Copy As");
		// The items appear in the order of these calls.
		addItem(new ExportStringAction(context, FileFormat.SMILES));
		addItem(new ExportStringAction(context, FileFormat.CWC_JS));
		addItem(new ExportStringAction(context, FileFormat.INCHI));
		addItem(new ExportStringAction(context, FileFormat.MOL));
		addItem(new ExportStringAction(context, FileFormat.SLN));
	}

	@Override
	public final void perform() {
	}

	@Override
	public final void configureMenuItem(final JMenuItem item) {
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index) {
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
