/*
 * A toolbar button in the given mode button group that, when performed, makes the tool manager's
 * eraser tool the current tool. Its look comes from the "toolbars/erase20" icon path, and
 * paintIcon adds no drawing of its own.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Toolbar button that switches to the adjust mode, which erases what is clicked.
 */
public final class EraserButton extends ToolButton 
{
    public EraserButton(AppContext app, ButtonGroup modeButtonGroup)
    {
        super(app, modeButtonGroup);
        
        initialize();
    }

    @Override
    protected final String getIconPath()
    {
        return "toolbars/erase20";
    }

    @Override
    protected final void paintIcon(Graphics2D graphics) 
    {
        //Empty
    }

    @Override
    public final void performAction()
    {
        context.getToolManager().setTool(context.getToolManager().getEraserTool());
    }

    @Override
    protected final String getTooltipText()
    {
        return "Erase a Component";
    }
}
