/*
 * Menu action that works on the atom from the picker's last pick. configureMenuItem labels the
 * item Hide or Show from the atom's frozen flag, and perform builds an ImplicitHydrogenEdit,
 * applies it, registers it with the edit manager and updates the view.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * A {@link MenuAction} that shows or hides the implicit hydrogens of an atom.
 * 
 */
public final class ImplicitHydrogenToggleAction extends MenuAction {

	public ImplicitHydrogenToggleAction(final AppContext context) {
		super(context, "");
	}

	@Override
	public final void perform() {
		// The cast needs the last pick's secondObject to be a DrawableAtom; that check is made
		// only in configureMenuItem.
		final DrawableAtom toHide = ((DrawableAtom) this.context.getPicker()
				.getLastPick().secondObject);
		final ImplicitHydrogenEdit edit;
		(edit = new ImplicitHydrogenEdit(this.context, toHide)).redo();
		this.context.getEditManager()
				.addEdit(edit, true);
		this.context.updateView();
	}

	@Override
	public final void configureMenuItemAt(final JMenuItem menuItem, final int n) {
	}

	@Override
	public final void configureMenuItem(final JMenuItem menuItem) {
		// With no atom picked, the item keeps whatever text it already had; the constructor gives
		// it an empty name.
		if (this.context.getPicker().getLastPick().secondObject != null
				&& this.context.getPicker().getLastPick().secondObject instanceof DrawableAtom) {
			final DrawableAtom abstractAtom = (DrawableAtom) this.context
					.getPicker().getLastPick().secondObject;
			menuItem
					.setText(
							(abstractAtom.isFrozen() ? "Hide" : "Show")
							+ " Implicit Hydrogens");
		}
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}

	@Override
	public final String getDescription() {
		return null;
	}
}
