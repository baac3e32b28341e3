/*
 * Tool that reacts to nothing: activation, deactivation, every key and mouse callback and painting
 * are all empty. Each handler is final, so subclasses cannot give it behavior.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class NoOpEditMode extends Tool {
	public NoOpEditMode(final AppContext context) {
		super(context);
	}
	
	@Override protected final void onActivate() {}
	@Override protected final void onDeactivate() {}
	@Override protected final void onEndClick() {}
	@Override protected final void onKeyPressed(final KeyEvent e) {}
	@Override protected final void onKeyReleased(final KeyEvent e) {}
	@Override protected final void onMouseMoved(final MouseEvent e) {}
	@Override protected final void onMousePressed(final MouseEvent e) {}
	@Override protected final void onMouseReleased(final MouseEvent e) {}
	@Override protected final void onMouseDragged(final MouseEvent e) {}
	@Override protected final void paint(final Graphics2D g) {}
}
