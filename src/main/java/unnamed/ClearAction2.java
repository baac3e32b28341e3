package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ClearAction2 extends MenuAction {
	/** The scene window this action works on; hides the editor context of MenuAction. */
	private final MainContext context;

	public ClearAction2(final MainContext context) {
		super(context, "Clear");
		this.context = context;
	}
	
	@Override public final String getDescription() {
		return null;
	}
	
	@Override public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
	
	@Override public final void perform() {
		// The command is built from the scene's current molecules, shapes, atoms and bonds, so undo
		// can put them back.
		final ClearSceneCommand edit = new ClearSceneCommand(this.context, this.context.getHistory().getMolecules(), this.context.getHistory().getShapes(), this.context.getHistory().getAtoms(), this.context.getHistory().getBonds());
		edit.perform();
		// It is executed before it is registered, so the undo stack only sees an edit that has
		// already been applied.
		this.context.getViewTools().addEdit(edit, true);
		this.context.refreshView();
	}
	
	@Override public final void configureMenuItem(final JMenuItem item) {}
	
	@Override public final void configureMenuItemAt(final JMenuItem item, final int depth) {}
}
