/*
 * Asks whether the current chemical document settings should become the defaults and, on Yes,
 * saves them through a PreferencesStore. It has no description or accelerator, and its configure
 * hooks leave the menu item as it is.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class RememberSettingsMenuItem extends MenuAction
{
    public RememberSettingsMenuItem(Owner instance)
    {
        super(instance, "Remember Document Settings...");
    }

    @Override
    public final void perform()
    {
        final MessageDialog dialog = new MessageDialog(MessageType.QUESTION_YES_NO,
                new MessageContent("Remember Document Settings",
                "Would you like the current chemical document settings to be the default settings?"),
                getOwner().getFrame().getFrame(), null);

        dialog.show();

        // The answer is read right after show returns; any result other than YES saves nothing.
        if (dialog.getResult() == ConfirmChoice.YES)
        {
            // The store level is 2, or 3 when the owner is a MainContext; the level is the only
            // thing that differs between owners.
            int level = 2;

            if (getOwner() instanceof MainContext)
            {
                level = 3;
            }

            final PreferencesStore store = new PreferencesStore(level);

            store.save(true);
        }
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem)
    {
        /* Do nothing */
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int r)
    {
        /* Do nothing */
    }

    @Override
    public final String getDescription()
    {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator()
    {
        return null;
    }
}
