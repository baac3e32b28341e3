/*
 * Menu entry labelled "Copy As" that only groups one copy action per format. Performing the entry
 * itself does nothing, and it has no description or shortcut.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class CopyAsMenuAction extends MenuAction {
	
	public CopyAsMenuAction(MainContext context) {
		super(context, "Copy As");
		// One CopyAsAction is added per format, in this order: SMILES, CWC_JS, INCHI, MOL, SLN.
		this.addItem(new CopyAsAction(context, FileFormat.SMILES));
		this.addItem(new CopyAsAction(context, FileFormat.CWC_JS));
		this.addItem(new CopyAsAction(context, FileFormat.INCHI));
		this.addItem(new CopyAsAction(context, FileFormat.MOL));
		this.addItem(new CopyAsAction(context, FileFormat.SLN));
	}
	
	@Override
	public final void perform(){ }
	
	@Override
	public final void configureMenuItem(JMenuItem entry){ }
	
	@Override
	public final void configureMenuItemAt(JMenuItem entry, int flags){ }
	
	@Override
	public final String getDescription() {
		return null;
	}
	
	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
	
}
