/*
 * Handles an event by checking whether it lands inside the target component's visible area. If so,
 * it removes the owner's reaction panel from its parent row when that row's type is nonzero, and
 * adds the panel's model to this row when this row's type is nonzero. It then clears the owner's
 * glass pane and reaction panel and refreshes. The cursor is reset to the default in every case.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Point;

import javax.swing.JComponent;

public final class ObjectDeleteTool extends ComponentTool {

    private ButtonRow buttonRow;

    public ObjectDeleteTool(final ButtonRow objectPalette, final JComponent targetComponent) {
        super(targetComponent);
        this.buttonRow = objectPalette;
    }

    @Override
    public final void onEvent(final PointHolder pointHolder) {
        final Point localPoint = this.toLocalPoint(pointHolder.getPoint());
        if (this.component.getVisibleRect().contains(localPoint)) {
            if (((ButtonRow) this.buttonRow.owner.reactionPanel.getParent()).type != 0) {
                this.buttonRow.owner.reactionPanel.getParent().remove(this.buttonRow.owner.reactionPanel);
            }
            if (this.buttonRow.type != 0) {
                // The model is read from the reaction panel before that field is set to null
                // below.
                this.buttonRow.addItem(this.buttonRow.owner.reactionPanel.getModel());
            }
            this.buttonRow.owner.glassPane = null;
            this.buttonRow.owner.reactionPanel = null;
            this.buttonRow.owner.refresh();
        }
        this.buttonRow.owner.setCursor(Cursor.getDefaultCursor());
    }

}
