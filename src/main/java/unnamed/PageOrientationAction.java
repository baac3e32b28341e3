package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Aligns the selected atoms and objects on the page along one axis.
 */
public final class PageOrientationAction extends MenuAction {
	private final Axis axis;

	public PageOrientationAction(AppContext appContext, Axis axis) {
		super(appContext, new StringBuilder(String.valueOf(axis == Axis.HORIZONTAL ? "Horizontally" : "Vertically")).append(" on Page").toString());
		this.axis = axis;
	}

	@Override
	public final void perform() {
		// Centres the selection on the page along the axis; true records the move for undo.
		this.context.getArranger().center(true, this.context.getSelection().getMolecules(), this.context.getSelection().getObjects(), this.axis);
		this.context.refresh();
	}

	@Override
	public final void configureMenuItem(JMenuItem jMenuItem) {}

	@Override
	public final void configureMenuItemAt(JMenuItem jMenuItem, int n) {}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		// Alt plus the menu key, with minus for horizontal and backslash for vertical.
		return KeyStroke.getKeyStroke((this.axis == Axis.HORIZONTAL) ? KeyEvent.VK_MINUS : KeyEvent.VK_BACK_SLASH, KeyEvent.ALT_DOWN_MASK + Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
