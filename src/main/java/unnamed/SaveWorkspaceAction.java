/*
 * Menu action titled Save Workspace: perform calls save with a null argument on the document
 * pane's display. It sets no menu configuration, description or shortcut.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Saves the workspace.
 */

public final class SaveWorkspaceAction extends MenuAction
{
	
	public SaveWorkspaceAction( AppContext app )
	{
		super( app, "Save Workspace" );
	}

	@Override
	public final void configureMenuItem( JMenuItem menuItem )
	{
		
	}
	
	@Override
	public final void configureMenuItemAt( JMenuItem menuItem, int position )
	{
		
	}
	
	@Override
	public final void perform()
	{
		context.getDocumentPane( ).getDisplay( ).save( null );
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
}
