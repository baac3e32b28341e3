/*
 * Menu action that passes every molecule and shape on the page to the arranger with its flag set
 * to true, then refreshes the view. It is bound to the menu shortcut key plus Shift plus Space and
 * has no description.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class StackAllAction extends MenuAction {
	
	public StackAllAction(AppContext c0) {
		super(c0, "Stack All on Page");
	}
	
	@Override
	public void perform() {
		context.getArranger().arrange(true, context.getPage().getMolecules(), context.getPage().getShapes());
        context.refresh();
	}
	
	@Override
	public void configureMenuItemAt(JMenuItem item0, int topHeight0) {}
	
	@Override
	public void configureMenuItem(JMenuItem item0) {}
	
	@Override
	public KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + KeyEvent.SHIFT_DOWN_MASK);
	}

	@Override
	public String getDescription() {
		return null;
	}
}
