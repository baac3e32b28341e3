/*
 * Menu action, bound to the platform shortcut key plus B, that finds covalent bonds among the
 * document's atoms and adds them as one undoable edit, or shows a warning dialog when none are
 * found. It does nothing when the document has no content.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class CalculateBondsAction extends MenuAction {

	public CalculateBondsAction(AppContext context) {
		super(context, "Calculate Covalent Bonds");
	}

	@Override
	public final void perform() {
		if(context.getDocument().hasContent()){
			BondFinder bf = new BondFinder(context.getDocument().getAtoms());
			ArrayList<Bond> bonds = bf.getBonds();
			if(!bonds.isEmpty()){
				// AddItemsCommand takes AbstractChemObject items, so the bonds are copied into a
				// list of that type.
				ArrayList<AbstractChemObject> data = new ArrayList<AbstractChemObject>(bonds.size());
				for(Bond b:bonds){
					data.add(b);
				}
				AddItemsCommand aic = new AddItemsCommand(context, data);
				// redo() applies the addition now; the command then goes into history so an undo
				// can reverse it.
				aic.redo();
				// The label carries the count, for example "Calculated 12 covalent bonds".
				aic.setLabel("Calculated "+bonds.size()+" covalent bonds");
				context.getHistory().addEdit(aic, true);
				// The document is updated before the view is refreshed, so the repaint shows the
				// new bonds.
				context.updateDocument();
				context.refreshView();
			}else{
				MessageDialog md = new MessageDialog(MessageType.WARNING, new MessageText("No Bonds Found", "You can increase the flexibility of the covalent bond deducer in the Preferences window under the Functions tab."), context.getMainFrame().getFrame(), null);
				md.show();
			}
		}
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
		
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int dim) {

	}

	@Override
	public final String getDescription() {
		return null;
	}


	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}

}
