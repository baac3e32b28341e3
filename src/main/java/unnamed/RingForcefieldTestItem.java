/*
 * Menu action that takes the first selected molecule, runs BfgsMinimizer on a
 * RingEmbeddingOptimizer built from it, and refreshes the view.
 */
package unnamed;

import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class RingForcefieldTestItem extends MenuAction {

	public RingForcefieldTestItem(AppContext context) {

		super(context, "Ring Embedding Forcefield Test");

	}

	@Override
    public final void perform() {

		// With no molecule selected, it returns before anything changes.
		if (!this.appContext.getSelection().hasMolecules()) {
			return;
		}

		List molecules = this.appContext.getSelection().getMolecules();

		// Only the first selected molecule is used; any others are left untouched.
		DrawableMolecule molecule = (DrawableMolecule) molecules.get(0);

		new BfgsMinimizer(new RingEmbeddingOptimizer(molecule)).minimize();

		this.appContext.refresh();

	}

	@Override
    public final void configureMenuItem(JMenuItem item) {
	}

	@Override
    public final void configureMenuItemAt(JMenuItem item, int state) {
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
