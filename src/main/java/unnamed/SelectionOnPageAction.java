/*
 * Adds a menu action named "Selection on Page" that centres the selected molecules and shapes on
 * the page on both axes. It is bound to Shift plus the platform menu shortcut plus 2.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class SelectionOnPageAction extends MenuAction {

    public SelectionOnPageAction(final AppContext anAppContext) {
        super(anAppContext, "Selection on Page");
    }

    @Override
	public final void perform() {
        // Centers the selected structures and shapes on the page on both axes, then refreshes so
        // the result is shown.
        appContext.getArranger().center(true, appContext.getSelection().getMolecules(), appContext.getSelection().getShapes(), Axis.BOTH);
        appContext.refreshView();
    }

    @Override
	public final void configureMenuItem(final JMenuItem menuItem) {
    }

    @Override
	public final void configureMenuItemAt(final JMenuItem menuItem, final int index) {
    }

    @Override
	public final String getDescription() {
        return null;
    }

    @Override
	public final KeyStroke getAccelerator() {
        // getMenuShortcutKeyMask gives the platform's menu modifier. Its bit is separate from
        // SHIFT_DOWN_MASK, so adding the two combines them.
        return KeyStroke.getKeyStroke(KeyEvent.VK_2, InputEvent.SHIFT_DOWN_MASK + Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
    }
}
