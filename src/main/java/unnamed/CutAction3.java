/*
 * Toolbar button labelled Cut that starts disabled and uses a named image as its icon; drawIcon
 * draws nothing. Pressing it runs the perform action reached through the clipboard menu on the
 * release target's menu bar.
 */
package unnamed;

import java.awt.Graphics2D;

public final class CutAction3 extends MediatedButton
{
	public CutAction3(AppContext appContext)
	{
		super(appContext);
		
		setEnabled(false);
		
		refreshIconAndTooltip();
	}
	
	@Override
	protected final String getImageName()
	{
		return "toolbars/cut20";
	}
	
	@Override
	protected final void drawIcon(Graphics2D g)
	{
	}
	
	@Override
	public final void performAction()
	{
		releaseTarget.getGui().getMenuBar().getClipboardMenu().getSolidBondTool().perform();
	}
	
	@Override
	protected final String getTooltipText()
	{
		return "Cut";
	}
}
