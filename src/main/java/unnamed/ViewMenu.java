package unnamed;

import javax.swing.JMenu;

public final class ViewMenu extends JMenu
{

    private ZoomMenu zoomMenu;
    private UniqueIdMenu rotateMenu;
    protected final CurrentSelectionAction selectItem;
    private ZoomAction labelsOnItem;
    private ZoomAction labelsOffItem;

    /**
     * Menu order follows the add calls; separators group zoom and rotation, element data, options
     * and label toggles.
     */
    protected ViewMenu(AppContext appcontext)
    {
        super("View");
        add((new HideWarningsAction(appcontext)).createMenuItem(0));
        addSeparator();
        add((zoomMenu = new ZoomMenu(appcontext)).createMenuItem(0));
        add((rotateMenu = new UniqueIdMenu(appcontext)).createMenuItem(0));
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
        // The labels-off and labels-on items are kept in fields so callers can reach them through
        // the getters.
        add((labelsOffItem = new ZoomAction(appcontext, false)).createMenuItem(0));
        add((labelsOnItem = new ZoomAction(appcontext, true)).createMenuItem(0));
        addSeparator();
        add((new ChemDoodle3DAction(appcontext)).createMenuItem(0));
    }

    /**
     * Only the zoom and rotation submenus are refreshed; the other items are left as they are.
     */
    public final void refresh()
    {
        zoomMenu.refresh();
        rotateMenu.refresh();
    }

    public final ZoomAction getLabelsOnItem()
    {
        return labelsOnItem;
    }

    public final ZoomAction getLabelsOffItem()
    {
        return labelsOffItem;
    }
}
