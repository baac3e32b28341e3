/*
 * Menu action that sets one locked flag, fixed when the action is made, on every selected atom,
 * bond and shape. It then refreshes the view so the changed state is drawn.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Locks the selected atoms, bonds and shapes so that they can no longer be acted upon, or unlocks
 * them again.
 */
public final class LockAction extends MenuAction {

	/**
	 * True for the Lock item and false for Unlock; the same class serves both.
	 */
	private final boolean lock;

	public LockAction(final AppContext context, final boolean lock) {
		super(context, lock ? "Lock" : "Unlock");
		this.lock = lock;
	}

	@Override
	public final void perform() {
		// Atoms, bonds and shapes are held in separate selection lists, so each one is walked in
		// turn.
		for (final Drawable drawable : (ArrayList<Drawable>) context.getSelection().getAtoms()) {
			drawable.setLocked(lock);
		}
		for (final Drawable drawable : (ArrayList<Drawable>) context.getSelection().getBonds()) {
			drawable.setLocked(lock);
		}
		for (final Drawable drawable : (ArrayList<Drawable>) context.getSelection().getShapes()) {
			drawable.setLocked(lock);
		}
		context.refreshView();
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
