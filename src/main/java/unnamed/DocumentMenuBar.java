/*
 * Base menu bar for a document window; subclasses supply the tool, view, file and help menus. On
 * macOS it installs application handlers, and a ChemMenu also registers itself for files opened
 * through the system. updateCloseItems ties the close and arrange commands to the number of open
 * documents.
 */
package unnamed;

import com.apple.eawt.Application;

import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

public abstract class DocumentMenuBar extends JMenuBar {

	final Owner document;
	/**
	 * Static, so one list is shared by all menu bars.
	 */
	protected static ArrayList openWindows=new ArrayList();
	protected boolean enabled=false;
	
	public DocumentMenuBar(final Owner owner) {
		super();
		this.document=owner;
		if(AppSettings.osMac.value){
			new MacMenuSupport(document).installHandlers();
			if(this instanceof ChemMenu){
				final Application a=Application.getApplication();
				a.setOpenFileHandler(new OpenFilesListener(this));
			}
		}
	}
	
	/**
	 * Arrange, Close and Close Others make sense only with two or more documents, so all four
	 * items are enabled only then.
	 */
	public final void updateCloseItems() {
		final boolean e=document.getFrame().getCanvas().getDocuments().size()>1;
		getFileMenu().getArrangeItem().setActive(e);
		getFileMenu().getCloseItem().setActive(e);
		getViewMenu().getCloseAction().setActive(e);
		getViewMenu().getCloseOthersAction().setActive(e);
	}

	public abstract EditMenuBase getToolMenu();
	
	public abstract MenuBase getViewMenu();

	public abstract WindowMenu getFileMenu();

	public abstract JMenu getHelpMenu();
}
