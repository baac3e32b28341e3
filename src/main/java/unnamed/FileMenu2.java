/*
 * Builds the File menu from a fixed set of action objects. The constructor creates every action
 * and then calls refresh. refresh empties the menu and re-adds all items in a set order, switches
 * the account-related actions on or off by sign-in state, and fetches the list of online saves
 * into onlineFiles. buildOnlineFileMenu turns that list into a sorted submenu. The getters hand
 * the same action instances to other code, so each action exists once per menu.
 */
package unnamed;

import java.util.Arrays;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class FileMenu2 extends MenuBase {

    final AppContext app;

    /**
     * Names of the account's saved files as returned by GetSavesTask. The field is null until a
     * signed-in refresh fetches them, and buildOnlineFileMenu reorders it in place.
     */
    private String[] onlineFiles;

    private FileGroupAction fileGroup;
    private LogoutMenuItem openGroup;
    private ExportSettingsAction editGroup;
    private SaveAsOnlineAction viewGroup;
    private RegistryEditor helpGroup;
    OpenFileAction2 recentGroup;
    private InsertImageAction printGroup;
    private GenerateWebComponentAction2 exportGroup;
    private SaveImageMenuItem copyGroup;
    protected final SaveImageMenuItem pasteGroup;
    private ConvertAction toolGroup;
    private InterfacesMenu windowGroup;
    private PrintPreviewAction zoomGroup;
    private SettingsGroupAction settingsGroup;
    private DeactivateAction aboutGroup;
    protected final DialogGroupAction dialogGroup;
    private final SaveAction saveAction;
    private final SaveAsAction saveAsAction;

    /**
     * The group actions must all exist before refresh runs, because it adds every one of them
     * to the menu.
     */
    protected FileMenu2(AppContext app) {
        super(app);
        this.app = app;
        // This fetch runs before any action exists; refresh starts its own task and reads the
        // names from that one.
        if (app.getAccount().isSignedIn()) {
            final GetSavesTask getSavesTask = new GetSavesTask(app);
            getSavesTask.execute();
        }
        this.saveAction = new SaveAction(app);
        this.saveAsAction = new SaveAsAction(app);
        this.fileGroup = new FileGroupAction(app);
        this.openGroup = new LogoutMenuItem(app);
        this.editGroup = new ExportSettingsAction(app);
        this.viewGroup = new SaveAsOnlineAction(app);
        this.dialogGroup = new DialogGroupAction(app);
        this.helpGroup = new RegistryEditor(app);
        this.recentGroup = new OpenFileAction2(app);
        this.printGroup = new InsertImageAction(app);
        this.exportGroup = new GenerateWebComponentAction2(app);
        this.copyGroup = new SaveImageMenuItem(app, false);
        this.pasteGroup = new SaveImageMenuItem(app, true);
        this.toolGroup = new ConvertAction(app);
        this.windowGroup = new InterfacesMenu(app);
        this.zoomGroup = new PrintPreviewAction(app);
        this.settingsGroup = new SettingsGroupAction(app);
        this.aboutGroup = new DeactivateAction(app);
        this.refresh();
    }

    private JMenu buildOnlineFileMenu() {
        final JMenu jMenu = new JMenu("Open Online File");
        // Without a fetched list the submenu is empty, and it is enabled only when signed in.
        if (this.onlineFiles == null) {
            jMenu.setEnabled(this.app.getAccount().isSignedIn());
            return jMenu;
        }
        // Keeps the original spelling of each name, because the field is lowercased in place for
        // sorting.
        final String[] array = new String[this.onlineFiles.length];
        System.arraycopy(this.onlineFiles, 0, array, 0, this.onlineFiles.length);
        for (int i = 0; i < this.onlineFiles.length; ++i) {
            this.onlineFiles[i] = this.onlineFiles[i].toLowerCase();
        }
        Arrays.sort(this.onlineFiles);
        // restore the original capitalisation after the case-insensitive sort
        for (int j = 0; j < array.length; ++j) {
            final String s = array[j];
            // Every case-insensitive match gets the original spelling, so names that differ only
            // in case both take the spelling of the later one in the original order. Example:
            // Beta, alpha sorts to alpha, beta and is restored to alpha, Beta.
            for (int k = 0; k < this.onlineFiles.length; ++k) {
                if (s.equalsIgnoreCase(this.onlineFiles[k])) {
                    this.onlineFiles[k] = s;
                }
            }
        }
        final String[] onlineFiles;
        for (int length = (onlineFiles = this.onlineFiles).length, l = 0; l < length; ++l) {
            final String text = onlineFiles[l];
            final JMenuItem menuItem = new JMenuItem();
            menuItem.setText(text);
            // Each item gets its own listener built with this menu, and the item text is the file
            // name.
            menuItem.addActionListener(new OnlineMenuListener(this));
            jMenu.add(menuItem);
        }
        jMenu.setEnabled(this.app.getAccount().isSignedIn());
        return jMenu;
    }

    @Override
    public final void openRecentFile(final String s, final boolean b) {
        // Delegates to the same OpenFileAction2 the menu shows, passing null as the second
        // argument and true as the last.
        this.recentGroup.openFile(s, null, b, true);
    }

    @Override
    public final void refresh() {
        // refresh can run many times, so everything is removed first; without this, each call
        // would append another copy of the menu.
        this.removeAll();
        boolean enabled = false;
        if (this.app.getAccount().isSignedIn()) {
            final GetSavesTask task = new GetSavesTask(this.app);
            task.execute();
            this.onlineFiles = task.getFileNames();
            // enabled stays false when signed out, so the sign-in-only actions go inactive and
            // fileGroup becomes the active one.
            enabled = this.app.getAccount().isSignedIn();
        }
        this.openGroup.setActive(enabled);
        this.fileGroup.setActive(!enabled);
        this.viewGroup.setActive(enabled);
        this.windowGroup.setActive(enabled);
        this.add(this.newAction.createMenuItem(0));
        this.add(this.newFormattedAction.createMenuItem(0));
        this.add(this.recentGroup.createMenuItem(0));
        JMenu jMenu = null;
        // With this setting on, recent files go in an Open Recent submenu that is disabled when
        // empty. With it off, jMenu stays null and the files are appended at the very end of this
        // menu instead.
        if (AppSettings.applicationUseOpenRecentMenuItem.value) {
            jMenu = new JMenu("Open Recent");
            this.addRecentFiles(jMenu, false);
            if (jMenu.getItemCount() == 0) {
                jMenu.setEnabled(false);
            }
            this.add(jMenu);
        }
        this.add(this.printGroup.createMenuItem(0));
        this.addSeparator();
        this.add(this.closeAction.createMenuItem(0));
        this.add(this.saveAction.createMenuItem(0));
        this.add(this.saveAsAction.createMenuItem(0));
        this.addSeparator();
        this.add(this.revertAction.createMenuItem(0));
        this.add(this.editGroup.createMenuItem(0));
        this.add(this.exportGroup.createMenuItem(0));
        this.add(this.copyGroup.createMenuItem(0));
        this.add(this.pasteGroup.createMenuItem(0));
        this.add(this.toolGroup.createMenuItem(0));
        this.addSeparator();
        this.add(this.helpGroup.createMenuItem(0));
        this.addSeparator();
        this.add(this.fileGroup.createMenuItem(0));
        this.add(this.buildOnlineFileMenu());
        this.add(this.viewGroup.createMenuItem(0));
        this.add(this.windowGroup.createMenuItem(0));
        this.add(this.openGroup.createMenuItem(0));
        this.addSeparator();
        this.add(this.dialogGroup.createMenuItem(0));
        this.addSeparator();
        this.add(this.zoomGroup.createMenuItem(0));
        this.add(this.settingsGroup.createMenuItem(0));
        this.add(this.aboutGroup.createMenuItem(0));
        if (!AppSettings.osMac.value) {
            this.addSeparator();
            this.add(this.exitAction.createMenuItem(0));
        }
        if (jMenu == null) {
            this.addRecentFiles(this, true);
        }
        // The menu bar is revalidated so the rebuilt items get laid out.
        this.app.getMainFrame().getMenuBar().revalidate();
    }

    public final String[] getOnlineFiles() {
        return this.onlineFiles;
    }

    public final String[] getFileNames() {
        // Returns the same array as getOnlineFiles, not a copy, so callers see whatever order
        // buildOnlineFileMenu left.
        return this.onlineFiles;
    }

    public final OpenFileAction2 getRecentGroup() {
        return this.recentGroup;
    }

    public final InsertImageAction getPrintGroup() {
        return this.printGroup;
    }

    public final FileGroupAction getFileGroup() {
        return this.fileGroup;
    }

    public final ExportSettingsAction getViewGroup() {
        return this.editGroup;
    }

    public final SettingsGroupAction getSettingsGroup() {
        return this.settingsGroup;
    }

    public final DeactivateAction getAboutGroup() {
        return this.aboutGroup;
    }

    public final SaveAsOnlineAction getWindowGroup() {
        return this.viewGroup;
    }

    public final GenerateWebComponentAction2 getExportGroup() {
        return this.exportGroup;
    }

    @Override
    public final MenuAction getSaveAction() {
        return this.saveAction;
    }

    /** The Save As action, which also writes a document to its own file for Save. */
    public final SaveAsAction getSaveAsAction() {
        return this.saveAsAction;
    }

    /** The action that saves a document to the signed-in account. */
    public final SaveAsOnlineAction getOnlineSaveAction() {
        return this.viewGroup;
    }

    public final PrintPreviewAction getPrintPreviewAction() {
        return this.zoomGroup;
    }

    /** The action that opens files, the same as getRecentGroup. */
    public final OpenFileAction2 getOpenAction() {
        return this.recentGroup;
    }

    /** The action that inserts an image file into the drawing. */
    public final InsertImageAction getImportImageAction() {
        return this.printGroup;
    }
}
