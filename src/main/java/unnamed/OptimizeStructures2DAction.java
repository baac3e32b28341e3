/*
 * Toolbar button showing the optimize20 image and an optimize tooltip that, when pressed, runs the
 * structure menu's clean optimization item.
 */
package unnamed;

import java.awt.Graphics2D;

public final class OptimizeStructures2DAction extends MediatedButton
{
	public OptimizeStructures2DAction(AppContext appContext)
	{
		super(appContext);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName()
	{
		return "toolbars/optimize20";
	}
	@Override
	protected final void drawIcon(final java.awt.Graphics2D g2)
	{
	}
	@Override
	public final void performAction()
	{
		// Reached through the main frame's menu bar, so that chain must be built before the button
		// is used.
		releaseTarget.getMainFrame().getMenuBar().getStructureMenu().getCleanItem().getOptimizationItem().perform();
	}
	@Override
	protected final String getTooltipText()
	{
		return "Optimize Structures in 2D";
	}
}
