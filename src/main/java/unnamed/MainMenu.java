/*
 * Builds the file menu and rebuilds it from scratch on every refresh. The actions are created once
 * in the constructor and reused, while inherited actions such as new, close and exit come from
 * MenuBase. A setting chooses whether recent files go in an Open Recent submenu or straight into
 * this menu. The exit item is added only off the Mac.
 */
package unnamed;

import javax.swing.JMenu;

public final class MainMenu extends MenuBase {
	
	private final GenerateWebComponentAction webComponentAction;
    private final OptimizePdbMenuItem optimizePdbAction;
    private final OpenFileAction4 fileOpener;
    private final PrintMenuAction printAction;
    private final SceneSaveAction saveAction;
    private final SceneSaveAsAction saveAsAction;
    private InterfacesMenu interfacesMenu;
    private final MainContext context;
	
	protected MainMenu(MainContext context) {
		super(context);
		this.context=context;
		this.fileOpener=new OpenFileAction4(context);
		this.saveAction=new SceneSaveAction(context);
		this.saveAsAction=new SceneSaveAsAction(context);
		this.printAction=new PrintMenuAction(context);
		this.webComponentAction=new GenerateWebComponentAction(context);
		this.optimizePdbAction=new OptimizePdbMenuItem(context);
		this.interfacesMenu=new InterfacesMenu(context);
		// constructed only for their side effects
		new PageSetupMenuItem(context);
		new PrintPreviewAction3(context);
		new PrintAction2(context);
		// The menu is filled only after every action field is set, because refresh reads each of
		// them.
		this.refresh();
	}

	@Override
	public void openRecentFile(String text, boolean b) {
		// Recent files open through the shared opener, with null and true as the fixed second and
		// fourth arguments.
		this.fileOpener.openFile(text, null, b, true);
	}

	@Override
	public void refresh() {
		// Clearing first lets refresh run repeatedly without duplicating items.
		this.removeAll();
		this.add(this.newAction.createMenuItem(0));
		this.add(this.newFormattedAction.createMenuItem(0));
		this.add(this.fileOpener.createMenuItem(0));
		JMenu submenu=null;
		if(AppSettings.applicationUseOpenRecentMenuItem.value){
			submenu=new JMenu("Open Recent");
			this.addRecentFiles(submenu, false);
			// An empty recent list still shows the submenu, but disabled.
			if(submenu.getItemCount()==0){
				submenu.setEnabled(false);
			}
			this.add(submenu);
		}
		this.addSeparator();
		this.add(this.closeAction.createMenuItem(0));
		this.add(this.closeOthersAction.createMenuItem(0));
		this.add(this.revertAction.createMenuItem(0));
		this.addSeparator();
		this.add(this.annotationsAction.createMenuItem(0));
		this.add(this.saveAction.createMenuItem(0));
		this.add(this.saveAsAction.createMenuItem(0));
		this.add(this.printAction.createMenuItem(0));
		this.addSeparator();
		this.add(this.webComponentAction.createMenuItem(0));
		this.add(this.optimizePdbAction.createMenuItem(0));
		this.addSeparator();
		this.add(this.interfacesMenu.createMenuItem(0));
		// without the submenu, recent files are listed directly in this menu
		if(submenu==null){
			this.addRecentFiles(this, true);
		}
		// On the Mac no separator or exit item is added, so the menu ends with the interfaces item
		// or any recent files.
		if(!AppSettings.osMac.value){
			this.addSeparator();
			this.add(this.exitAction.createMenuItem(0));
		}
		// The menu bar may not exist yet during startup, so its refresh is skipped when it is
		// null.
		if(this.context.getPanels().getMenuBar()!=null){
			this.context.getPanels().getMenuBar().revalidate();
		}
	}

	@Override
	public MenuAction getSaveAction() {
		return saveAction;
	}

	public SceneSaveAsAction getSaveAsAction() {
		return saveAsAction;
	}

	public OpenFileAction4 getFileOpener() {
		return fileOpener;
	}

	public PrintMenuAction getPrintAction() {
		return printAction;
	}
}
