/*
 * Menu action that rotates the current selection about its centre by a quarter or half turn, then
 * commits the change and redraws. The constructor builds the label from the angle, and
 * getAccelerator binds the quarter turns to arrow keys.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class RotateAction extends MenuAction {
	private final int angle;

	public RotateAction(AppContext app, int angle) {
		// 180 gives 180° with no suffix, 270 gives 90° CCW, and any other value gives 90° CW.
		super(app, (new StringBuilder(String.valueOf(angle != 180 ? "90" : "180"))).append(CharacterName.DEGREE_SIGN).append(angle != 180 ? angle == 270 ? " CCW" : " CW" : "").toString());
		this.angle = angle;
	}

	@Override
	public final void perform() {
		int degrees = angle;
		if (app.getSelection().hasSelection()) {
			// Any angle other than 180 or 270 keeps minus half pi, the turn the label calls CW;
			// 270 gives plus half pi.
			double radians = -1.5707963267948966D;
			switch (degrees) {
				case 180:
					radians = Math.PI;
					break;

				case 270:
					radians = 1.5707963267948966D;
					break;
			}
			// The centre of the selection is the pivot, so the selection stays in place while it
			// turns.
			app.getTransformer().rotate((float) radians, app.getSelection().getCenter().x, app.getSelection().getCenter().y);
			app.commitChanges();
			app.refresh();
		}
	}

	@Override
	public final void configureMenuItem(JMenuItem jmenuitem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem jmenuitem, int i) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		// The half turn has no shortcut.
		if (angle == 180) {
			return null;
		}
		// The right or left arrow, combined with the platform menu
		// shortcut modifier.
		int keyCode = KeyEvent.VK_RIGHT;
		if (angle == 270) {
			// The CW quarter turn uses the right arrow.
			keyCode = KeyEvent.VK_LEFT;
		}
		return KeyStroke.getKeyStroke(keyCode, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
