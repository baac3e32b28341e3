/*
 * Menu action "Convert..." that opens a ConvertDialog for the context; when AppSettings.helium is
 * set, it shows a warning dialog instead and returns without opening it.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/** 
 * Shows the convert molecule dialog.
 */
public final class ConvertAction extends MenuAction {
	public ConvertAction(AppContext context) {
		super(context, "Convert...");
	}
	
	public final void perform() {
		if (AppSettings.helium.value) {
			MessageDialog md = new MessageDialog(MessageType.WARNING, new StudentLicenseRestrictionDialog(), context.getMainWindow().getFrame(), null);
			md.show();
			return;
		}
		
		new ConvertDialog(context);
	}
	
	public final String getDescription() {
		return null;
	}

	public final void configureMenuItem(JMenuItem item) {}

	public final KeyStroke getAccelerator() {
		// Period plus the platform's menu shortcut modifier, such as Ctrl on Windows.
		return KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
	
	public final void configureMenuItemAt(JMenuItem item, int  state) {}
}
