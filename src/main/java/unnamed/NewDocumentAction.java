/*
 * Toolbar button labelled New Document with a named image icon and no drawn icon. Pressing it
 * calls setModified(null, false) on the release target's document pane.
 */
package unnamed;

import java.awt.Graphics2D;

public final class NewDocumentAction extends MediatedButton
{
	public NewDocumentAction(AppContext appContext)
	{
		super(appContext);
		
		refreshIconAndTooltip();
	}
	
	@Override
	protected final String getImageName()
	{
		return "toolbars/newPage20";
	}
	
	@Override
	protected final void drawIcon(Graphics2D g)
	{
	}
	
	@Override
	public final void performAction()
	{
		releaseTarget.getGui().getDocumentPane().setModified(null, false);
	}
	
	@Override
	protected final String getTooltipText()
	{
		return "New Document";
	}
}
