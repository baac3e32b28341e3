/*
 * Toolbar button showing the conform image; pressing it runs the conform tool from the clipboard
 * menu, so it does exactly what that menu entry does.
 */
package unnamed;

import java.awt.Graphics2D;

public final class ConformSelectionAction extends MediatedButton {
    public ConformSelectionAction(AppContext context) {
        super(context);
        this.refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName() {
        return "toolbars/conform20";
    }

    @Override
    protected final void drawIcon(Graphics2D g2) {
    }

    @Override
    public final void performAction() {
        this.releaseTarget.getWindow().getMenuBar().getClipboardMenu().getConformTool().perform();
    }

    @Override
    protected final String getTooltipText() {
        return "Conform Selection to Current Document Settings";
    }
}
