/*
 * Builds the File menu. The constructor creates one action object per entry, reusing the base
 * class's newAction and exitAction, and then calls refresh, which clears the menu and adds the
 * items in a fixed order. A setting decides where recent files go: into an Open Recent submenu, or
 * appended near the bottom of the menu itself. Recent-file selections come back through
 * openRecentFile, which hands them to the open-file action.
 */
package unnamed;

import javax.swing.JMenu;

public final class FileMenu extends MenuBase {
	private final NewMenuAction newFileAction;
	private final OpenFileAction3 openFileAction;
	private final ImportFileAction importFileAction;
	private final ImportSketchAction importSketchAction;
	private final ToolMenuFactory saveAction;
	private final SaveFileAction saveAsAction;
	private final SettingsGroupAction printAction;
	private final PageSetupAction pageSetupAction;
	private final ExportFileAction exportFileAction;
	private final ExportSketchAction exportSketchAction;
	private final ExitAction quitAction;

	/**
	 * The File menu of the sequence application. All actions must exist before refresh, which
	 * reads these fields.
	 */
	public FileMenu(MainApplication application) {
		super(application);
		this.newFileAction = this.newAction;
		this.openFileAction = new OpenFileAction3(application);
		this.importFileAction = new ImportFileAction(application);
		this.importSketchAction = new ImportSketchAction(application);
		this.saveAction = new ToolMenuFactory(application);
		this.saveAsAction = new SaveFileAction(application);
		this.printAction = new SettingsGroupAction(application);
		this.pageSetupAction = new PageSetupAction(application);
		this.exportFileAction = new ExportFileAction(application);
		this.exportSketchAction = new ExportSketchAction(application);
		this.quitAction = this.exitAction;
		// Must stay last: refresh reads every action field, and any field not yet assigned would
		// still be null.
		this.refresh();
	}

	@Override
	public final void refresh() {
		// Clearing first lets refresh be called again without duplicating items.
		removeAll();
		add(newFileAction.createMenuItem());
		add(openFileAction.createMenuItem());
		JMenu recent = null;
		if(AppSettings.applicationUseOpenRecentMenuItem.value){
			recent = new JMenu("Open Recent");
			addRecentFiles(recent, false);
			// An empty submenu is still added but disabled, so its place in the menu does not
			// shift.
			if(recent.getItemCount()==0){
				recent.setEnabled(false);
			}
			add(recent);
		}
		add(importFileAction.createMenuItem());
		add(importSketchAction.createMenuItem());
		addSeparator();
		add(saveAction.createMenuItem());
		add(saveAsAction.createMenuItem());
		add(printAction.createMenuItem());
		addSeparator();
		add(pageSetupAction.createMenuItem());
		add(exportFileAction.createMenuItem());
		add(exportSketchAction.createMenuItem());
		// recent is null only when the submenu setting is off; in that case the recent files are
		// added to this menu directly, with true as the flag.
		if(recent==null){
			addRecentFiles(this, true);
		}
		if(!AppSettings.osMac.value){
			addSeparator();
			add(quitAction.createMenuItem());
		}
	}
	
	@Override
	public final void openRecentFile(String menuItemID, boolean active) {
		// Every recent file is opened through the open-file action.
		openFileAction.openFile(menuItemID, null, active, true);
	}

	@Override
	public final MenuAction getSaveAction() {
		return saveAction;
	}
}
