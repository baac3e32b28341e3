/*
 * A DragTool whose hooks for activation, deactivation, end of click, keys and mouse events are all
 * overridden to do nothing. The mode therefore adds no behaviour beyond what DragTool itself does.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public final class NoOpInputMode extends DragTool {
	public NoOpInputMode(MainContext paramTool) {
		super(paramTool);
	}

	@Override
	protected final void onEndClick() {
	}

	@Override
	protected final void onActivate() {
	}

	@Override
	protected final void onDeactivate() {
	}

	@Override
	protected final void onKeyPressed(KeyEvent paramKeyEvent) {
	}

	@Override
	protected final void onKeyReleased(KeyEvent paramKeyEvent) {
	}

	@Override
	protected final void onMouseDragged(MouseEvent paramMouseEvent) {
	}

	@Override
	protected final void onMouseMoved(MouseEvent paramMouseEvent) {
	}

	@Override
	protected final void onMousePressed(MouseEvent paramMouseEvent) {
	}

	@Override
	protected final void onMouseReleased(MouseEvent paramMouseEvent) {
	}
}
