/*
 * Toolbar button showing the "toolbars/open20" image with the tooltip "Open". A click delegates to
 * the file opener held by the menu bar's view menu.
 */
package unnamed;

import java.awt.Graphics2D;

public final class OpenToolbarButton extends MediatedButton {

    public OpenToolbarButton(MainContext context) {
        super(context);
        // Called after super so the image name and tooltip overrides below are used.
        refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName() {
        return "toolbars/open20";
    }

    @Override
    protected final void drawIcon(java.awt.Graphics2D g) {
    }

    /**
     * Assumes the view menu is a MainMenu; any other type throws ClassCastException.
     */
    @Override
    public final void performAction() {
        ((MainMenu) toolMediator.getPanels().getMenuBar().getViewMenu()).getFileOpener().perform();
    }

    @Override
    protected final String getTooltipText() {
        return "Open";
    }

}
