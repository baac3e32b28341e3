package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * This action closes all the modals and toggles the use of the development server.
 */
public final class UseDevelopmentServerAction extends MenuAction
{
    
    /**
     * Creates the action.
     * @param controller    the application controller
     */
    public UseDevelopmentServerAction(AppContext controller)
    {
        super(controller, "Use Development Server");
    }
    
    /**
     * Runs the command to drop the modals.
     */
    @Override
    public final void perform()
    {
        // close all the modals
        controller.getModals().closeAll();
        
        // and reset the server 
        controller.getGui().getServerManager().getClient().reset();
        
        // now make the call to change the config
        AppSettings.useDevelopmentServer.toggle();
    }

    /**
     * Does nothing.
     * @param item      no configuration
     */
    @Override
    public final void configureMenuItem(JMenuItem item)
    {
        
    }

    /**
     * Updates the menu chem item to select if development mode is selected.
     * @param item      the menu item
     * @param modifiers the modifiers
     */
    @Override
    public final void configureMenuItemAt(JMenuItem item, int modifiers)
    {
        // This only ever selects the item. It never deselects it when the setting is off.
        if (AppSettings.useDevelopmentServer.value)
            item.setSelected(true);
    }

    /**
     * Defines the tooltip to use for this action.
     * @return null
     */
    @Override
    public final String getDescription()
    {
        return null;
    }
    
    
    /**
     * Sets the accelerator for this button.
     * @return null
     */
    @Override
    public final KeyStroke getAccelerator()
    {
        return null;
    }
}
