/*
 * Toolbar button labelled "New Scene" whose action calls setModified(null, false) on its
 * mediator's workspace canvas; its icon is loaded by image name, and drawIcon paints nothing.
 */
package unnamed;

import java.awt.Graphics2D;

public final class NewSceneAction extends MediatedButton
{
    public NewSceneAction(MainContext toolMediator)
    {
        super(toolMediator);
        refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName()
    {
        return "toolbars/newPage20";
    }

    @Override
    protected final void drawIcon(Graphics2D g2) {}

    @Override
    public final void performAction()
    {
        // Add a blank scene:

        toolMediator.getWorkspace().getCanvas().setModified(null, false);
    }

    @Override
    protected final String getTooltipText()
    {
        return "New Scene";
    }
}
