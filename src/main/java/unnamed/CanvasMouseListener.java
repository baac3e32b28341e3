/*
 * Handles press, release and exit on the TLC canvas, sharing the editor state that
 * CanvasMotionListener reads and writes. A press records lastPoint to start a move or resize drag,
 * and the matching release clears it. A right release builds a context menu for the selected spot.
 * With a shape chosen, a release adds a new spot in the model's current row and next slot; with
 * the delete tool, it removes the hovered spot. Leaving the canvas clears all hover, selection and
 * anchor flags, so nothing stays highlighted.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

final class CanvasMouseListener implements MouseListener {
    private TlcCanvas editor;

    CanvasMouseListener(final TlcCanvas editor) {
        this.editor = editor;
    }

    @Override
    public final void mouseClicked(final MouseEvent e) {
    }

    @Override
    public final void mouseEntered(final MouseEvent e) {
    }

    @Override
    public final void mouseExited(final MouseEvent e) {
        // Clears the same state that mouseMoved sets, plus the cursor point and the anchor flags,
        // so no highlight is left once the pointer is off the canvas.
        this.editor.spotModel.setLaneHovered(false);
        this.editor.spotModel.setBackgroundHovered(false);
        for (final RfSpot spot : (ArrayList<RfSpot>)this.editor.spotModel.getSpots()) {
            spot.setSelected(false);
        }
        this.editor.spotModel.setCursorPoint((Point)null);
        this.editor.spotModel.setStartPoint((Point)null);
        for (final RfSpot spot : (ArrayList<RfSpot>)this.editor.spotModel.getSpots()) {
            for (int i = 0; i < spot.getAnchorSelected().length; ++i) {
                spot.getAnchorSelected()[i] = false;
            }
        }
        this.editor.canvas.repaint();
    }

    @Override
    public final void mousePressed(final MouseEvent e) {
        // The right button is ignored on press and handled on release, where it opens the popup.
        if (!SwingUtilities.isRightMouseButton(e)) {
            if (this.editor.moveButton.isSelected()) {
                // The closed hand marks an active drag; the release sets the open hand back.
                this.editor.canvas.setCursor(CursorManager.closeHandCursor);
                this.editor.lastPoint = e.getPoint();
            }
            else if (this.editor.resizeSpotsButton.isSelected()) {
                this.editor.lastPoint = e.getPoint();
            }
        }
    }

    @Override
    public final void mouseReleased(final MouseEvent e) {
        if (SwingUtilities.isRightMouseButton(e)) {
            // The menu is rebuilt on each right release. With no selected spot it stays empty and
            // is not shown.
            this.editor.popupMenu.removeAll();
            RfSpot selectedSpot = null;
            // If more than one spot were selected, the last one in list order gets the menu.
            for (final RfSpot spot : (ArrayList<RfSpot>)this.editor.spotModel.getSpots()) {
                if (spot.isSelected()) {
                    selectedSpot = spot;
                }
            }
            if (selectedSpot != null) {
                this.editor.popupMenu.add(TlcCanvas.createDuplicateItem(this.editor, selectedSpot));
                this.editor.popupMenu.add(TlcCanvas.createRemoveItem(this.editor, selectedSpot));
                this.editor.popupMenu.addSeparator();
                this.editor.popupMenu.add(TlcCanvas.createFormatItem(this.editor, selectedSpot));
            }
            if (this.editor.popupMenu.getComponentCount() != 0) {
                this.editor.popupMenu.show(this.editor.canvas, e.getX(), e.getY());
            }
        }
        else if (this.editor.moveButton.isSelected()) {
            this.editor.canvas.setCursor(CursorManager.openHandCursor);
            this.editor.lastPoint = null;
        }
        else if (this.editor.resizeSpotsButton.isSelected()) {
            this.editor.lastPoint = null;
        }
        else if (this.editor.getSelectedShape() >= 0) {
            // When the model reports no insertion index (-1), the click point is passed in as the
            // cursor point before the index is read again.
            if (this.editor.spotModel.getInsertionIndex() == -1) {
                this.editor.spotModel.setCursorPoint(e.getPoint());
            }
            final int index = this.editor.spotModel.getInsertionIndex();
            int row;
            // An odd index gives row index/2 + 1 and advances the model's index; an even index
            // gives index/2. For example, 5 gives row 3 and 4 gives row 2.
            if ((index & 0x1) == 0x1) {
                row = index / 2;
                this.editor.spotModel.advanceIndex();
                ++row;
            }
            else {
                row = index / 2;
            }
            final RfSpot spot2 = new RfSpot(this.editor.getSelectedShape(), this.editor.spotModel.getCurrentRow(), row, this.editor.spotModel);
            // selectedIndex is set by ModeSelectListener: 0 means fill only, 1 border only, 2 fill
            // with gradient. Any other value keeps the spot's own defaults.
            if (this.editor.selectedIndex == 0) {
                spot2.setFillColor(this.editor.spotColor.color);
                spot2.setBorderColor(null);
                spot2.setGradient(false);
            }
            else if (this.editor.selectedIndex == 1) {
                spot2.setFillColor(null);
                spot2.setBorderColor(this.editor.spotColor.color);
                spot2.setGradient(false);
            }
            else if (this.editor.selectedIndex == 2) {
                spot2.setFillColor(this.editor.spotColor.color);
                spot2.setBorderColor(null);
                spot2.setGradient(true);
            }
            this.editor.spotModel.addLane(spot2);
            // The cursor point is reset to the click after the add, for the next placement.
            this.editor.spotModel.setCursorPoint(e.getPoint());
        }
        else if (this.editor.deleteButton.isSelected()) {
            RfSpot selectedSpot = null;
            // Removes the last selected spot from the spot list itself.
            for (final RfSpot spot : (ArrayList<RfSpot>)this.editor.spotModel.getSpots()) {
                if (spot.isSelected()) {
                    selectedSpot = spot;
                }
            }
            if (selectedSpot != null) {
                this.editor.spotModel.getSpots().remove(selectedSpot);
            }
            // A pending dragged index is cleared, and the start point moves to the click.
            if (this.editor.spotModel.getDraggedIndex() != -1) {
                this.editor.spotModel.clearDraggedIndex();
                this.editor.spotModel.setStartPoint(e.getPoint());
            }
        }
        this.editor.canvas.repaint();
    }
}
