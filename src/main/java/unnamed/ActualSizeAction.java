/*
 * A menu action that sets the toolbar's zoom box to a factor of 1.0. It is bound to the platform
 * menu-shortcut key plus 1, returns no description, and leaves the menu items it is given
 * unchanged.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ActualSizeAction extends MenuAction
{
	public ActualSizeAction(AppContext context)
	{
		super(context, "Actual Size");
	}

	@Override
	public final void perform()
	{
		context.getToolbar().getZoomBox().setZoom(1.0);
	}
	
	@Override
	public final void configureMenuItem(JMenuItem jmi)
	{
	}

	@Override
	public final void configureMenuItemAt(JMenuItem jmi, int index)
	{
	}

	@Override
	public final String getDescription()
	{
		return null;
	}
	
	@Override
	public final KeyStroke getAccelerator()
	{
		return KeyStroke.getKeyStroke(KeyEvent.VK_1, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
