package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Tool whose hooks all do nothing, so while it is active, key, mouse and paint events reach it and
 * leave the drawing unchanged.
 */
public final class NoOpEditMode extends Tool {
	public NoOpEditMode(final AppContext context) {
		super(context);
	}
	
	@Override protected final void activate() {}
	@Override protected final void deactivate() {}
	@Override protected final void reset() {}
	@Override protected final void keyPressed(final KeyEvent e) {}
	@Override protected final void keyReleased(final KeyEvent e) {}
	@Override protected final void mouseMoved(final MouseEvent e) {}
	@Override protected final void mousePressed(final MouseEvent e) {}
	@Override protected final void mouseReleased(final MouseEvent e) {}
	@Override protected final void mouseDragged(final MouseEvent e) {}
	@Override protected final void paint(final Graphics2D g) {}
}
