/*
 * Toolbar button that zooms out through the window toolbar's zoom box. It draws nothing itself and
 * takes its image and tooltip from the names returned here. The constructor calls
 * refreshIconAndTooltip only after the superclass is set up.
 */
package unnamed;

import java.awt.Graphics2D;

public final class ZoomOutAction extends MediatedButton {

    public ZoomOutAction(final AppContext appContext) {
        super(appContext);
        refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName() {
        return "toolbars/zoomOut20";
    }

    @Override
    protected final void drawIcon(final Graphics2D g) {
    }

    @Override
    public final void performAction() {

        // Reaches the zoom box through the release target's window and toolbar.
        releaseTarget.getWindow().getToolBar().getZoomBox().zoomOut();

    }

    @Override
    protected final String getTooltipText() {
        return "Zoom Out";
    }
}
