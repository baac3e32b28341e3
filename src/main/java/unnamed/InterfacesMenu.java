/*
 * Groups three actions under an Interfaces menu entry. It adds a ChemExperPlugin, a
 * LabArchivesAction and a LayerMenu in that order and keeps each one, so callers can reach it
 * through the getters.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class InterfacesMenu extends MenuAction
{
    private final ChemExperPlugin chemMenu;
    private final LabArchivesAction toolMenu;
    private final LayerMenu layerMenu;

    public InterfacesMenu(Owner instance)
    {
        super(instance, "Interfaces");
        // Every child gets the same owner and is stored as it is added, so the getters return
        // these exact instances.
        addItem(chemMenu = new ChemExperPlugin(instance));
        addItem(toolMenu = new LabArchivesAction(instance));
        addItem(layerMenu = new LayerMenu(instance));
    }

    /**
     * The entry only holds the child actions, so choosing it runs nothing and its menu items are
     * left unchanged.
     */
    @Override
    public final void perform()
    {
        /* Do nothing */
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem)
    {
        /* Do nothing here, as well */
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int r)
    {
        /* Do nothing here, as well */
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

    public final LayerMenu getLayerMenu()
    {
        return layerMenu;
    }

    public final LabArchivesAction getToolMenu()
    {
        return toolMenu;
    }

    public final ChemExperPlugin getChemMenu()
    {
        return chemMenu;
    }
}
