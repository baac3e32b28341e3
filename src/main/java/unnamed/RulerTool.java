/*
 * Toolbar button that switches drawing to rulers: performAction resets the shared shape tool, sets
 * its shape type to RULER, and then makes it the active tool.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

public final class RulerTool extends ToolButton
{
    public RulerTool(AppContext context, ButtonGroup group)
    {
        super(context, group);
        initialize();
    }

    @Override
    protected final String getIconPath()
    {
        return "toolbars/rulerTool";
    }

    @Override
    protected final void paintIcon(Graphics2D g2d)
    {
    }

    @Override
    public final void performAction()
    {
        context.getTools().getShapeTool().reset();
        context.getTools().getShapeTool().setShapeType(ObjectType.RULER);
        context.getTools().setTool(context.getTools().getShapeTool());
    }

    @Override
    protected final String getTooltipText()
    {
        return "Ruler Tool";
    }
}
