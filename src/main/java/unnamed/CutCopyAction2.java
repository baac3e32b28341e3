package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class CutCopyAction2 extends MenuAction {
	/** The scene window this action works on; hides the editor context of MenuAction. */
	private final MainContext context;

	private final boolean cut;

	public CutCopyAction2(MainContext main, boolean cut) {
		super(main, cut ? "Cut" : "Copy");
		this.context = main;
		this.cut = cut;
	}

	@Override
	public final void perform() {
		// The copy is always made first; a cut then clears the copied scene, as one undoable step.
		ClipboardManager.getInstance().copyStructureTarget(context);
		if (cut) {
			((SceneEditMenu) context.getPanels().getMenuBar().getToolMenu()).getLayoutTool().perform();
		}
		// The paste items are refreshed after either action, as the clipboard now holds the scene.
		context.getStereoDialog().update();
	}

	@Override
	public final void configureMenuItem(JMenuItem menuitem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem menuitem, int index) {
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		// Ctrl or Command plus X or C, whichever the platform uses for menu shortcuts.
		return KeyStroke.getKeyStroke(cut ? KeyEvent.VK_X : KeyEvent.VK_C,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
