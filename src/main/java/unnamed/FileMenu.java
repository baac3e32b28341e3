package unnamed;

import javax.swing.JMenu;

/**
 * Builds the File menu from scratch each time it is populated.
 */
public final class FileMenu extends MenuBase {
	@Override
	public final void populateMenu() {
		// Existing items are removed first so that repeated calls do not duplicate the menu.
		removeAll();
		add(newFileAction.createMenuItem());
		add(openFileAction.createMenuItem());
		JMenu recent = null;
		if(AppSettings.applicationUseOpenRecentMenuItem.value){
			// The Open Recent submenu stays in place but is disabled when it has no entries.
			recent = new JMenu("Open Recent");
			addRecentFiles(recent, false);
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
		// Without the submenu, recent files are added directly to this menu after the export
		// items.
		if(recent==null){
			addRecentFiles(this, true);
		}
		// Quit is left out on Mac.
		if(!AppSettings.osMac.value){
			addSeparator();
			add(quitAction.createMenuItem());
		}
	}
	
	@Override
	public final void setMenuItemState(String menuItemID, boolean active) {
		// Every menu item ID is routed to the open-file action's state.
		openFileAction.setState(menuItemID, null, active, true);
	}
}
