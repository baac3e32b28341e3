/*
 * Menu action that, when performed, scrolls the main frame's drawing panel to its content. It
 * binds the Shortcut+2 accelerator and leaves its menu item and description unconfigured.
 */
package unnamed;

import java.awt.Toolkit;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class CurrentSelectionAction extends MenuAction
{
	public CurrentSelectionAction(final AppContext appContext)
	{
		super(appContext, "Current Selection");
	}
	@Override
	public final void perform()
	{
		app.getMainFrame().getDrawingPanel().scrollToContent();
	}
	@Override
	public final void configureMenuItem(final JMenuItem item){ }
	@Override
	public final void configureMenuItemAt(final JMenuItem item, final int index){ }
	@Override
	public final String getDescription(){ return null; }
	@Override
	public final KeyStroke getAccelerator()
	{
		// The modifier is the platform's menu shortcut key, so the binding follows the system's
		// usual shortcut modifier.
		return KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_2,java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
