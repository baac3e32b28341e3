package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The action for page setup.
 */
public final class PageSetupMenuItem extends MenuAction
{
	/**
	 * @param chemFrame  The parent frame.
	 */
	public PageSetupMenuItem(MainContext chemFrame)
	{
		// A frame is passed here where other menu actions receive an application context.
		super(chemFrame, "Page Setup...");
	}
	/**
	 * NO ACTION for this method.
	 */
	@Override
	public final void perform() {}
	/**
	 * NO ACTION for this method.
	 */
	@Override
	public final void configureMenuItem(JMenuItem menuItem) {}
	/**
	 * NO ACTION for this method.
	 */
	@Override
	public final void configureMenuItemAt(JMenuItem menuItem, int index) {}
	/**
	 * NO ACTION for this method.
	 * @return null
	 */
	@Override
	public final String getDescription() {return null;}
	/**
	 * @return   The keyboard shortcut of Page Setup 
	 *           (menu shortcut+shift+p)
	 */
	@Override
	public final KeyStroke getAccelerator() {
		// Menu shortcut plus shift plus P. The masks are separate bits, so the sum equals their
		// OR.
		return KeyStroke.getKeyStroke(KeyEvent.VK_P, 
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()+
				KeyEvent.SHIFT_DOWN_MASK);
	}
}
