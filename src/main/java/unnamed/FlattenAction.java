/*
 * Menu action that flattens the atoms in the current selection as one undoable edit. It is bound
 * to the menu shortcut key plus Alt and F.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Flattens the selected molecules.
 */
public final class FlattenAction extends MenuAction {
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void configureMenuItem(final JMenuItem menuItem) {
		
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int itemIndex) {
		
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final String getDescription() {
		return null;
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.ALT_DOWN_MASK);
	}
 	/**
 	 * Constructs a FlattenAction.
 	 * 
 	 * @param app The AppContext controlling panels.
 	 */
	public FlattenAction(final AppContext app) {
		super(app, "Flatten");
	}
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public final void perform() {
		// The flattener is applied with redo before it is registered, so the change happens now
		// and the undo manager can reverse it later. The refresh then redraws the document.
		AtomFlattener flatten = new AtomFlattener(app, app.getSelection().getAtoms());
		flatten.redo();
		app.getUndoManager().addEdit(flatten, true);
		app.refresh();
	}
}
