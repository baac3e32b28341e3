/*
 * A tool bar button labelled Transform whose action sets the wizard's tool to its draw tools;
 * paintIcon draws nothing, and getIconPath supplies an icon path.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

public final class TransformAction extends ToolButton {
    public TransformAction(MainContext context, ButtonGroup group) {
        super(context, group);
        this.initialize();
    }

    @Override
    protected final String getIconPath() {
        return "toolbars/perspective20";
    }
    @Override
    protected final void paintIcon(Graphics2D graphics) {}
    @Override
    public final void performAction() {
        // the plain drag tool turns and moves the whole scene
        viewMediator.getWizard().setTool(viewMediator.getWizard().getDrawTools());
    }
    @Override
    protected final String getTooltipText() {
        return "Transform";
    }
}
