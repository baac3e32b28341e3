package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Toolbar button that, despite its title, switches to the adjust mode.
 */
public final class EraseTool extends ToolButton 
{
    public EraseTool(AppContext app, ButtonGroup modeButtonGroup)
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
        context.getToolManager().setTool(context.getToolManager().getAdjustMode());
    }

    @Override
    protected final String getTooltipText()
    {
        return "Erase a Component";
    }
}
