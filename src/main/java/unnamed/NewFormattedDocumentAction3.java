package unnamed;

import java.awt.Graphics2D;

/**
 * Toolbar button that opens a new formatted document through the File menu.
 */
public final class NewFormattedDocumentAction3 extends MediatedButton {

    public NewFormattedDocumentAction3(final AppContext app) {
        super(app);
        this.refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName() {
        return "toolbars/newFormattedDocument20";
    }

    @Override
    protected final void drawIcon(final Graphics2D graphics2D) {
    }

    @Override
    public final void performAction() {
        // A null name lets the tab panel pick the next untitled name; true asks for the formatting
        // dialog.
        releaseTarget.getMainFrame().getDocumentPane().setModified(null, true);
    }

    @Override
    protected final String getTooltipText() {
        return "New Formatted Document";
    }
}
