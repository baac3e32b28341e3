/*
 * For each selected molecule, a ChainReducer runs, and the molecule is sorted by whether the
 * reducer reports a change. The changed molecules go into one RemoveItemsEdit that is applied at
 * once and recorded with the undo manager. The selection then becomes the molecules that were left
 * unchanged. When no molecule changed, nothing is edited, reselected or refreshed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class LoneReduceAction extends MenuAction {
	public LoneReduceAction(AppContext context) {
		super(context, "Reduce 0" + CharacterName.DEGREE_SIGN + " (Lone)");
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {
	}

	@Override
	public final void perform() {
		// Both lists are sized to the selection, since together they hold each selected molecule
		// exactly once.
		ArrayList reduced = new ArrayList(this.context.getSelection().getMolecules().size());
		ArrayList unchanged = new ArrayList(this.context.getSelection().getMolecules().size());
		Iterator iterator = this.context.getSelection().getMolecules().iterator();

		while (iterator.hasNext()) {
			DrawableMolecule molecule = (DrawableMolecule) iterator.next();
			ChainReducer reducer;
			(reducer = new ChainReducer(molecule)).reduce();
			// Only isChanged() decides which list a molecule joins.
			if (reducer.isChanged()) {
				reduced.add(molecule);
			} else {
				unchanged.add(molecule);
			}
		}

		if (!reduced.isEmpty()) {
			RemoveItemsEdit edit;
			(edit = new RemoveItemsEdit(this.context, reduced)).redo();
			this.context.getUndoManager().addEdit(edit, true);
			// Selection is reset only after the edit, so it names just the molecules that were not
			// handed to the edit.
			this.context.getSelection().selectGroups(unchanged);
			this.context.refresh();
		}
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
