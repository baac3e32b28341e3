/*
 * Toolbar button that switches the shared select tool into lasso marquee mode and makes it the
 * active tool.
 */
package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

public final class LassoToolAction extends ToolButton {
    public LassoToolAction(final AppContext appContext, final ButtonGroup buttonGroup) {
        super(appContext, buttonGroup);
        this.initialize();
    }

    @Override
    protected final String getIconPath() {
        return "toolbars/lasso20";
    }

    @Override
    protected final void paintIcon(final Graphics2D graphics2D) {
    }

    @Override
    protected final String getTooltipText() {
        return "Lasso Tool/Transform Content";
    }

    @Override
    public final void performAction() {
        // The mode is set before the tool is activated, so the select tool is already in lasso
        // mode when it becomes current.
        this.context.getTools().getSelectTool().setMarqueeMode(MarqueeMode.LASSO);
        this.context.getTools().setTool(this.context.getTools().getSelectTool());
    }
}
