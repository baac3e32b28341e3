package unnamed;

import javax.swing.JMenu;

public final class ViewMenu extends JMenu
{

    private GuidelinesMenu guidelinesMenu;
    private UniqueIdMenu uniqueIdMenu;
    protected final CurrentSelectionAction selectItem;
    private ZoomAction zoomInItem;
    private ZoomAction zoomOutItem;

    /**
     * Menu order follows the add calls; separators group guidelines and unique IDs, element data, options
     * and zoom items.
     */
    protected ViewMenu(AppContext appcontext)
    {
        super("View");
        add((new HideWarningsAction(appcontext)).createMenuItem(0));
        addSeparator();
        add((guidelinesMenu = new GuidelinesMenu(appcontext)).createMenuItem(0));
        add((uniqueIdMenu = new UniqueIdMenu(appcontext)).createMenuItem(0));
        addSeparator();
        add((new PeriodicTableAction(appcontext)).createMenuItem(0));
        add((new ElementalDataAction(appcontext)).createMenuItem(0));
        add((new IonizationEnergiesAction(appcontext)).createMenuItem(0));
        add((new ViewAction(appcontext)).createMenuItem(0));
        addSeparator();
        add((new ViewOptionAction(appcontext)).createMenuItem(0));
        addSeparator();
        add((new ActualSizeAction(appcontext)).createMenuItem(0));
        add((selectItem = new CurrentSelectionAction(appcontext)).createMenuItem(0));
        // The zoom out and zoom in items are kept in fields so callers can reach them through
        // the getters.
        add((zoomOutItem = new ZoomAction(appcontext, false)).createMenuItem(0));
        add((zoomInItem = new ZoomAction(appcontext, true)).createMenuItem(0));
        addSeparator();
        add((new ChemDoodle3DAction(appcontext)).createMenuItem(0));
    }

    /**
     * Only the guidelines and unique ID submenus are refreshed; the other items are left as they are.
     */
    public final void refresh()
    {
        guidelinesMenu.refresh();
        uniqueIdMenu.refresh();
    }

    public final ZoomAction getZoomInItem()
    {
        return zoomInItem;
    }

    public final ZoomAction getZoomOutItem()
    {
        return zoomOutItem;
    }
}
