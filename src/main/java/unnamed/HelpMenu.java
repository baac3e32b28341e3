/*
 * Builds the Help menu by creating each action with the shared owner context and adding the menu
 * item it returns; the About item and its separator come first, and only when
 * AppSettings.osMac.value is false.
 */
package unnamed;

import javax.swing.JMenu;

public final class HelpMenu extends JMenu
{
    protected HelpMenu(final Owner context)
    {
        super("Help");
                       
        // add actions to the 'help' menu
        if (!AppSettings.osMac.value) {
            add((new AboutAction(context)).createMenuItem(0));
            addSeparator();
        }
        add((new UserGuideAction(context)).createMenuItem(0));
        add((new QuickStartGuideAction(context)).createMenuItem(0));
        add((new ReferencesMenuAction(context)).createMenuItem(0));
        // Separates the guide and reference items from the license, support and news items.
        addSeparator();
        add((new ViewLicenseAction(context)).createMenuItem(0));
        add((new ContactSupportAction(context)).createMenuItem(0));
        add((new NewsFeedLoader(context)).createMenuItem(0));
    }
}
