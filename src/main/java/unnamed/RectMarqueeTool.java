package unnamed;

import java.awt.Graphics2D;

import javax.swing.ButtonGroup;

/**
 * Toolbar shortcut that switches the marquee tool to rectangular mode and
 * activates it.
 *
 */
public final class RectMarqueeTool extends ToolButton {

    /**
     * Constructor with given params.
     *
     * @param app AppContext
     * @param grp ButtonGroup
     */
    public RectMarqueeTool(AppContext app, ButtonGroup grp) {
        super(app, grp);
        initialize();
    }

    @Override
    protected final String getIconPath() {
        // Icon resource path given without an extension.
        return "toolbars/marquee20";
    }

    @Override
    protected final String getTooltipText() {
        return "Rectangular Marquee/Transform Content";
    }

    /**
     * This tool draws no overlay.
     */
    @Override
    protected final void paintIcon(Graphics2D g) {
    }

    /**
     * The mode is set before the tool is activated, so the activated tool already holds
     * rectangular mode.
     */
    @Override
    public final void performAction() {
        context.getTools().getSelectTool().setMarqueeMode(MarqueeMode.RECT_MARQUEE);
        context.getTools().setTool(context.getTools().getSelectTool());
    }
}
