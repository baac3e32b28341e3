/*
 * Toolbar button whose action selects the zoom box's second-to-last entry; its icon is loaded from
 * an image path, and paintIcon draws nothing.
 */
package unnamed;

import java.awt.Graphics2D;

public final class FitWindowAction extends ToolButton
{
    public FitWindowAction(AppContext context)
    {
        super(context, null);
        initialize();
    }

    @Override
    protected final String getIconPath()
    {
        return "toolbars/fitWindow";
    }

    @Override
	protected final void paintIcon(Graphics2D g2) {}

    @Override
    public final void performAction()
    {
        // With n entries this picks index n - 2; for example, a box with 10 entries gets index 8.
        context.getMainWindow().getToolBar().getZoomBox().
            setSelectedIndex(context.getMainWindow().getToolBar().
                getZoomBox().getItemCount() - 2);
    }

    @Override
    protected final String getTooltipText()
    {
        return "Fit to Window";
    }
}
