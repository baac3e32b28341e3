package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * One of the three tools the tool manager builds at start and keeps no hold of. No button, menu or
 * key reaches it, so it has no gesture of its own: while active it leaves the drawing unchanged.
 */
final class AuxiliaryTool extends Tool {
	AuxiliaryTool(final AppContext context) {
		super(context);
	}

	@Override protected final void onActivate() {}
	@Override protected final void onDeactivate() {}
	@Override protected final void onEndClick() {}
	@Override protected final void onKeyPressed(final KeyEvent e) {}
	@Override protected final void onKeyReleased(final KeyEvent e) {}
	@Override protected final void onMousePressed(final MouseEvent e) {}
	@Override protected final void onMouseReleased(final MouseEvent e) {}
	@Override protected final void onMouseDragged(final MouseEvent e) {}
	@Override protected final void paint(final Graphics2D g) {}
}
