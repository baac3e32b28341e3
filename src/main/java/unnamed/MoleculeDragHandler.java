/*
 * Starts drag-and-drop of the current selection and manages the drag cursor and the panels. When a
 * gesture is recognised and the flag does not block it, the selected atoms, bonds and shapes are
 * rendered to an image. That image is then handed, with a MoleculeTransferable, to the drag, and
 * this handler is its listener. During the drag, the cursor shows whether a copy is allowed. When
 * the drag ends, the panels are switched back if the select tool is active.
 */
package unnamed;

import java.awt.Image;
import java.awt.Point;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.image.BufferedImage;

public final class MoleculeDragHandler implements DragGestureListener, DragSourceListener {

    private final AppContext app;
    // while true, drag gestures are ignored
    private boolean dragEnabled;

    public MoleculeDragHandler(AppContext app) {
        // Starts true, so gestures are ignored until setDragEnabled(false) is called.
        dragEnabled = true;
        this.app = app;
    }

    public void dragDropEnd(DragSourceDropEvent event) {
        // After a drag started by SelectTool, the tool panel is hidden and the window panel is
        // shown again.
        if (app.getToolManager().getCurrentTool() instanceof SelectTool) {
            app.getToolManager().getPanel().setShown(false);
            app.getWindowManager().getPanel().setShown(true);
        }
        if (event.getDropSuccess()) {

        }
    }

    public void dragEnter(DragSourceDragEvent event) {
        DragSourceContext sourceContext = event.getDragSourceContext();
        int i;
        // Bit 1 is DnDConstants.ACTION_COPY, so the copy-drop cursor appears only when the
        // proposed action includes copying.
        if (((i = event.getDropAction()) & 1) != 0) {
            sourceContext.setCursor(DragSource.DefaultCopyDrop);
        } else {
            sourceContext.setCursor(DragSource.DefaultCopyNoDrop);
        }
    }

    public void dragExit(DragSourceEvent event) {}

    public void dragOver(DragSourceDragEvent event) {}

    public void dropActionChanged(DragSourceDragEvent event) {}

    @Override
    public void dragGestureRecognized(DragGestureEvent event) {
        if (dragEnabled) {
            return;
        }
        try {
            BufferedImage image = ImageUtils.renderDocumentImage(app.getSelection().getAtoms(), app.getSelection().getBonds(), app.getSelection().getShapes(), true);
            MoleculeTransferable transferable = new MoleculeTransferable(app);
            if (DragSource.isDragImageSupported()) {
                BufferedImage render = image;
                double scale;
                // limit the drag image to 300 pixels on each side
                if ((scale = Math.max(image.getHeight() / 300.0, image.getWidth() / 300.0)) > 1.0) {
                    render = ImageUtils.toBufferedImage(image.getScaledInstance((int) Math.round(image.getWidth() / scale), (int) Math.round(image.getHeight() / scale), Image.SCALE_SMOOTH));
                }
                Point point = new Point();
                // The image offset from the cursor is half the image size, with positive
                // coordinates on Windows and negative ones elsewhere.
                if (AppSettings.osWindows.value)
                    point = new Point(render.getWidth() / 2, render.getHeight() / 2);
                else
                    point = new Point(-render.getWidth() / 2, -render.getHeight() / 2);
                // The drag starts with the no-drop cursor, and dragEnter switches it when copying
                // is allowed.
                event.startDrag(DragSource.DefaultCopyNoDrop, render, point, transferable, this);
            } else
                event.startDrag(DragSource.DefaultCopyNoDrop, transferable, this);
        } catch (InvalidDnDOperationException e) {
            // If the drag cannot start, the exception is printed and no drag takes place.
            System.err.println(e);
        }
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }
}
