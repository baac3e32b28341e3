/*
 * A toolbar button that switches the tool manager to the label tool when pressed. Its icon path is
 * toolbars/text20 and its tooltip is Set Atom Label; paintIcon draws nothing itself.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

public final class SetAtomLabelAction extends ToolButton {

    public SetAtomLabelAction(final AppContext context, final ButtonGroup buttonGroupH) {
        super(context, buttonGroupH);
        this.initialize();
    }

    @Override
    protected final String getIconPath() {
        return "toolbars/text20";
    }

    @Override
    protected final void paintIcon(Graphics2D g2) {
    }

    @Override
    public final void performAction() {
        context.getToolManager().setTool(context.getToolManager().getLabelTool());
    }

    @Override
    protected final String getTooltipText() {
        return "Set Atom Label";
    }
}
