package unnamed;

import java.awt.Cursor;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * Tool that handles a palette button released over the target component.
 */
public final class ObjectDeleteTool extends ComponentTool {

    private ButtonRow buttonRow;

    public ObjectDeleteTool(final ButtonRow objectPalette, final JComponent targetComponent) {
        super(targetComponent);
        this.buttonRow = objectPalette;
    }

    @Override
    public final void onEvent(final PointHolder pointHolder) {
        final Point localPoint = this.toLocalPoint(pointHolder.getPoint());
        // Only a drop inside the visible area of the component moves the button; either way the
        // cursor is reset afterwards.
        if (this.component.getVisibleRect().contains(localPoint)) {
            // Rows of type 0 are left unchanged on both sides: the button is not removed from them
            // and no molecule is added to them.
            if (((ButtonRow) this.buttonRow.owner.button.getParent()).type != 0) {
                this.buttonRow.owner.button.getParent().remove(this.buttonRow.owner.button);
            }
            if (this.buttonRow.type != 0) {
                this.buttonRow.addItem(this.buttonRow.owner.button.getMolecule());
            }
            this.buttonRow.owner.selection = null;
            this.buttonRow.owner.button = null;
            this.buttonRow.owner.manager.refresh();
        }
        this.buttonRow.owner.canvas.setCursor(Cursor.getDefaultCursor());
    }

}
