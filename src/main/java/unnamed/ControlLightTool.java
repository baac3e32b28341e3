package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Toolbar button that has no icon drawing of its own and reapplies the wizard's current tool when
 * performed.
 */
public final class ControlLightTool extends ToolButton
{
    public ControlLightTool(MainContext context, ButtonGroup group) {
        super(context, group);
        this.initialize();
    }

    @Override
    protected final void paintIcon(Graphics2D g)
    {
        // No internal painting in addition to superclass
    }

    @Override
    protected final String getTooltipText()
    {
        return "Control Light";
    }

    @Override
    public final void performAction()
    {
        // The rotate drag tool turns the light instead of the scene
        this.viewMediator.getWizard().setTool(this.viewMediator.getWizard().getGridTools());
    }

    @Override
    protected final String getIconPath()
    {
        return "toolbars/lamp";
    }
}
