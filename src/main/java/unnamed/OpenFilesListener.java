/*
 * Handles the macOS open-files event. While the menu bar is enabled, each file is opened through
 * the view menu's recent-file path and the canvas may be given focus. Otherwise the file's
 * absolute path is queued in the shared openWindows list.
 */
package unnamed;

import com.apple.eawt.AppEvent.OpenFilesEvent;
import com.apple.eawt.OpenFilesHandler;

import java.io.File;
import java.util.List;

final class OpenFilesListener implements OpenFilesHandler {

	private DocumentMenuBar owner;

	OpenFilesListener(DocumentMenuBar documentMenuBar)
	{
		this.owner = documentMenuBar;
	}

	 public final void openFiles(OpenFilesEvent event)
	  {
	    for (File file : (List<File>) event.getFiles()) {
	      if (this.owner.enabled) {
	    	  this.owner.getViewMenu().openRecentFile(file.getPath(), false);
	        if (!this.owner.document.getFrame().getCanvas().isShowing())
	        {
	        	this.owner.document.getFrame().getCanvas().requestFocus();
	        }
	      }
	      else
	      {
	    	  DocumentMenuBar.openWindows.add(new IndexedFile(file.getAbsolutePath()));
	      }
	    }
	  }
}
