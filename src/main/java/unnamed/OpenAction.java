/*
 * Toolbar button using the toolbars/open20 image and an Open tooltip; performAction runs the file
 * actions' getRecentGroup action, and drawIcon draws nothing.
 */
package unnamed;

import java.awt.Graphics2D;

public final class OpenAction extends MediatedButton
{
	public OpenAction (final AppContext context)
	{
		super(context);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName ()
	{
		return "toolbars/open20";
	}

	@Override
	protected final void drawIcon (final Graphics2D g) {}

	@Override
	public final void performAction ()
	{
		releaseTarget.getWindow().getMenuBar().getFileActions().getRecentGroup().perform();
	}

	@Override
	protected final String getTooltipText ()
	{
		return "Open";
	}
}
