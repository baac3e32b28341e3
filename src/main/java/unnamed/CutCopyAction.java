package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class CutCopyAction extends MenuAction {

	private final boolean cut;

	public CutCopyAction(AppContext context, boolean cut) {
		super(context, cut ? "Cut" : "Copy");
		this.cut = cut;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return KeyStroke.getKeyStroke(cut ? KeyEvent.VK_X : KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
	
	@Override
	public final void perform() {
		// An selected image goes to the clipboard as an image; anything else is copied as an
		// object.
		if (context.getEditor().getState().secondObject != null && context.getEditor().getState().secondObject instanceof ImageShape) {
			ClipboardManager.getInstance().copyImage(context, ((ImageShape) context.getEditor().getState().secondObject).getImage());
		} else {
			ClipboardManager.getInstance().copyObject(context);
		}
		// Cut is copy followed by delete, so the clipboard already holds the content when it is
		// removed. With nothing selected it is the shape under the pointer, whose context menu
		// alone offers Cut then.
		if (cut && !context.getSelection().hasSelection()) {
			context.getEditor().getActions().removeObjects(true, null, new ArrayList(Arrays.asList(context.getEditor().getState().secondObject)));
		} else if (cut) {
			context.getEditor().getActions().delete(false);
		}
		// Menus are refreshed so items depending on the clipboard or the selection update.
		context.getMenus().update();
		context.updateActions();
	}
	
	@Override
	public final String getDescription() {
		return null;
	}
	
	@Override
	public final void configureMenuItem(JMenuItem menuItem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int mask) {
	}
}
