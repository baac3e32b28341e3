/*
 * Builds the "Debug" menu: seven groups of developer and diagnostic actions, each introduced by a
 * grayed-out heading and separated from the group before it. Every entry is made the same way, by
 * constructing an action around the shared app context and adding the menu item it creates with
 * argument 0, so a new tool needs just one more line under the right heading.
 */
package unnamed;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class DeveloperMenu extends JMenu {
    /**
     * Protected on a final class, so only code in this package can create the menu; its content is
     * fixed at construction.
     */
    protected DeveloperMenu(AppContext context) {
        super("Debug");

        // The order of the add calls is the order the items appear in the menu.
        addHeader("System");
        add(new SystemPropertiesItem(context).createMenuItem(0));
        add(new MemoryUsageAction(context).createMenuItem(0));
        add(new OutputStreamsAction(context).createMenuItem(0));
        add(new VersionsAction(context).createMenuItem(0));
        add(new ClipboardContentsMenuItem(context).createMenuItem(0));
        add(new RefreshAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Files");
        add(new ReadByteFileAction(context).createMenuItem(0));
        add(new ReadPeriodicTableAction(context).createMenuItem(0));
        add(new ReadEncryptedFileMenuItem(context).createMenuItem(0));
        add(new GenerateCdsAction(context).createMenuItem(0));
        add(new ForceAutosaveAction(context).createMenuItem(0));
        add(new ShowMoleculesAsTemplatesAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Third Party Functionality");
        add(new ImageIOInfoAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Functions");
        add(new ElementCountsAction(context).createMenuItem(0));
        add(new StructureToIupacNameAction(context).createMenuItem(0));
        add(new RingForcefieldTestItem(context).createMenuItem(0));
        add(new RandomizeCoordinatesAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Visual Debugging");
        add(new DisplayLabelDimensionsItem(context).createMenuItem(0));
        add(new GenericBondMergeMenuItem(context).createMenuItem(0));
        add(new WidgetButtonContainerAction(context).createMenuItem(0));
        add(new ViewMetadataAction(context).createMenuItem(0));
        add(new SwitchOffDrawingAidsAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Internet");
        add(new BlockInternetAction(context).createMenuItem(0));
        add(new UseDevelopmentServerAction(context).createMenuItem(0));

        addSeparator();
        addHeader("Updates");
        add(new ViewUpdateInfoAction(context).createMenuItem(0));
        add(new CheckForUpdatesAction(context).createMenuItem(0));
        add(new RegisterFiletypeAction(context).createMenuItem(0));
    }

    /**
     * Headings are ordinary menu items, disabled so they cannot be chosen; setArmed(false) keeps
     * them from showing as highlighted.
     */
    private void addHeader(String title) {
        JMenuItem item = new JMenuItem(title);
        item.setEnabled(false);
        item.setArmed(false);
        add(item);
    }
}
