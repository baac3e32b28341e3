/*
 * A toolbar button that, when triggered, selects the fit-to-width entry in the main window's zoom
 * combo box. Its icon comes from a resource path, and paintIcon draws nothing extra.
 */
package unnamed;

import java.awt.Graphics2D;

public final class FitWidthAction extends ToolButton {
    /**
     * The base class is handed null as its second argument, and initialize is called once
     * construction finishes.
     */
    public FitWidthAction(AppContext context) {
        super(context, null);
        this.initialize();
    }

    @Override
    protected final String getIconPath() {
        return "toolbars/fitWidth";
    }

    @Override
    protected final void paintIcon(Graphics2D graphics) {
    }

    @Override
    public final void performAction() {
        // the fit-to-width entry is third from the end of the zoom list
        context.getMainWindow().getToolBar().getZoomBox().setSelectedIndex(context.getMainWindow().getToolBar().getZoomBox().getItemCount() - 3);
    }

    @Override
    protected final String getTooltipText() {
        return "Fit to Width";
    }
}
