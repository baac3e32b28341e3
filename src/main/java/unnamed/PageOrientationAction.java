package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Centres the selected atoms and objects on the page along one axis, or spreads them over it.
 */
public final class PageOrientationAction extends MenuAction {
	private final Axis axis;
	private final boolean distribute;

	public PageOrientationAction(AppContext appContext, Axis axis, boolean distribute) {
		super(appContext, new StringBuilder(String.valueOf(axis == Axis.HORIZONTAL ? "Horizontally" : "Vertically")).append(" on Page").toString());
		this.axis = axis;
		this.distribute = distribute;
	}

	@Override
	public final void perform() {
		// Centres or spreads the selection on the page along the axis; true records the move for undo.
		if (distribute)
			this.context.getArranger().distribute(true, this.context.getSelection().getMolecules(), this.context.getSelection().getShapes(), this.axis, null);
		else
			this.context.getArranger().center(true, this.context.getSelection().getMolecules(), this.context.getSelection().getShapes(), this.axis);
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
		// Alt plus the menu key, with minus for horizontal and backslash for vertical; only the
		// Distribute items, which this class first was, have them (the Center items have none).
		if (!distribute)
			return null;
		return KeyStroke.getKeyStroke((this.axis == Axis.HORIZONTAL) ? KeyEvent.VK_MINUS : KeyEvent.VK_BACK_SLASH, KeyEvent.ALT_DOWN_MASK + Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
