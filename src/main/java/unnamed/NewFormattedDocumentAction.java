/*
 * Toolbar button that calls setModified(null, true) on the current canvas when pressed, and takes
 * its icon and tooltip from a named image and a fixed text, with an empty drawIcon.
 */
package unnamed;

import java.awt.Graphics2D;

public final class NewFormattedDocumentAction extends MediatedButton {

    /**
     * @param parent
     */
    public NewFormattedDocumentAction(MainContext parent) {
        super(parent);
        // Runs after super so that the overridden getImageName and getTooltipText provide the icon
        // and tooltip.
        this.refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName() {
        return "toolbars/newFormattedDocument20";
    }

    @Override
    protected final void drawIcon(Graphics2D gfx) {

    }

    @Override
    public final void performAction() {
        this.toolMediator.getPanels().getCanvas().setModified(null, true);
    }

    @Override
    protected final String getTooltipText() {
        return "New Formatted Document";
    }

}
