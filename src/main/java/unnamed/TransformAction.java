package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

public final class TransformAction extends ToolButton {
    public TransformAction(MainContext context, ButtonGroup group) {
        super(context, group);
        this.setupButton();
    }

    @Override
    protected final String getIconPath() {
        return "toolbars/perspective20";
    }
    @Override
    protected final void paintIcon(Graphics2D graphics) {}
    @Override
    public final void performAction() {
        // re-applies the current mode
        context.getWizard().setMode(context.getWizard().getMode());
    }
    @Override
    protected final String getTooltipText() {
        return "Transform";
    }
}
