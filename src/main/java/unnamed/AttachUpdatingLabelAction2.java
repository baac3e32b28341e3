/*
 * Toolbar button showing the autolabel image; pressing it runs the structure menu's attach-label
 * item, so the button and that menu entry do exactly the same thing.
 */
package unnamed;

import java.awt.Graphics2D;

public final class AttachUpdatingLabelAction2 extends MediatedButton {

    public AttachUpdatingLabelAction2(AppContext context) {
        super(context);
        refreshIconAndTooltip();
    }

    @Override
    protected final String getImageName() {
        return "toolbars/autolabel20";
    }

    @Override
    protected final void drawIcon(Graphics2D g2) {
    }

    @Override
    public final void performAction() {
        releaseTarget.getWindow().getMenuBar().getStructureMenu().getAttachLabelItem().perform();
    }

    @Override
    protected final String getTooltipText() {
        return "Attach Updating Label";
    }
}
