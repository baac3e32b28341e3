/*
 * Menu action that logs the session out and then refreshes the menu bar's file actions. The item
 * at menu index 0 is enabled only while the session is logged in, and the action has no
 * description or accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class LogoutMenuItem extends MenuAction {
	public LogoutMenuItem(AppContext acp) {
		super(acp, "Logout");
	}

	@Override
	public final void perform() {
		context.getSession().logout();
		context.getWindow().getMenuBar().getFileActions().refresh();
	}

	@Override
    public final void configureMenuItem(JMenuItem menuItem) {
	} //override

	@Override
    public final void configureMenuItemAt(JMenuItem menuItem, int menuIndex) {
		if (menuIndex == 0) {
			menuItem.setEnabled(context.getSession().isLoggedIn());
		}
	} //override

	@Override
    public final String getDescription() {
		return null;
	} //override

	@Override
    public final KeyStroke getAccelerator() {
		return null;
	} //override
}
