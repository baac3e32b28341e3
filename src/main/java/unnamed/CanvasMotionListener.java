/*
 * Turns mouse motion over the TLC canvas into edits and hover state on the editor's spot model. A
 * drag with the move tool shifts the hovered lane or background and every selected spot by the
 * vertical pixel change since lastPoint. A drag with the resize tool moves the flagged anchor
 * instead. Plain motion works out the nearest hover target and marks it, so that a later drag or
 * release acts on that target. Drags rely on lastPoint, which CanvasMouseListener sets on press
 * and clears on release, so drags act only between a press and a release.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.vecmath.Point2f;

final class CanvasMotionListener implements MouseMotionListener {
    private TlcCanvas editor;

    CanvasMotionListener(final TlcCanvas editor) {
        this.editor = editor;
    }

    @Override
    public final void mouseDragged(final MouseEvent e) {
        if (this.editor.moveButton.isSelected() && this.editor.lastPoint != null) {
            // Lane and background dragging exclude each other: at most one of them gets the
            // vertical change. Selected spots below still move either way.
            if (this.editor.spotModel.isLaneDragging()) {
                this.editor.spotModel.dragLane(e.getPoint().y - this.editor.lastPoint.y);
            }
            else if (this.editor.spotModel.isBackgroundDragging()) {
                this.editor.spotModel.dragBackground(e.getPoint().y - this.editor.lastPoint.y);
            }
            // Each spot that hover marked as selected moves by the same pixel change.
            for (final RfSpot spot : (ArrayList<RfSpot>)this.editor.spotModel.getSpots()) {
                if (spot.isSelected()) {
                    // The pixel delta is turned into an Rf change by dividing by the plot height
                    // and by the front-minus-origin span (fractions of the height from the
                    // bottom). Both must be non-zero.
                    spot.adjustRf((e.getPoint().y - this.editor.lastPoint.y) / this.editor.spotModel.geometry.height / (this.editor.spotModel.getHandleOrdinals() - this.editor.spotModel.getCurrentState()));
                }
            }
            // lastPoint advances on every drag event, so each change is measured from the previous
            // event; without this the changes would add up and the motion would speed up.
            this.editor.lastPoint = e.getPoint();
            this.editor.canvas.repaint();
        }
        else if (this.editor.resizeSpotsButton.isSelected() && this.editor.lastPoint != null) {
            Point2f anchorPoint = null;
            // If more than one anchor were flagged, the last one in spot order wins, because later
            // matches overwrite anchorPoint.
            for (final RfSpot spot2 : (ArrayList<RfSpot>)this.editor.spotModel.getSpots()) {
                for (int i = 0; i < spot2.getAnchorSelected().length; ++i) {
                    if (spot2.getAnchorSelected()[i]) {
                        anchorPoint = (Point2f)spot2.getAnchors().get(i);
                    }
                }
            }
            if (anchorPoint != null) {
                // Anchors are stored for a plate 200 wide, so the pixel delta is scaled back as
                // paint scales the anchors.
                float ratio = this.editor.spotModel.geometry.width / 200.0f;
                // With a width of 400 the ratio is 2, so dragging 10 pixels right moves the anchor
                // 5 stored units.
                anchorPoint.x += (float)(e.getPoint().x - this.editor.lastPoint.x) / ratio;
                anchorPoint.y += (float)(e.getPoint().y - this.editor.lastPoint.y) / ratio;
                // lastPoint moves on only when an anchor was moved, so with no flagged anchor the
                // change is still measured from the older point.
                this.editor.lastPoint = e.getPoint();
                this.editor.canvas.repaint();
            }
        }
    }

    @Override
    public final void mouseMoved(final MouseEvent e) {
        // A selected shape index other than -1 means a shape is being placed, so motion only
        // records the cursor point for the preview.
        if (this.editor.getSelectedShape() == -1) {
            if (this.editor.resizeSpotsButton.isSelected()) {
                // The Pair holds a Float distance first and the anchor point second. The anchor is
                // matched by identity against each spot's anchors.
                final Pair entry = this.editor.spotModel.findSpotAt(e.getPoint());
                if (entry != null) {
                    for (final RfSpot spot2 : (ArrayList<RfSpot>)this.editor.spotModel.getSpots()) {
                        for (int i = 0; i < spot2.getAnchorSelected().length; ++i) {
                            // Every anchor flag is cleared, and only the anchor identical to the
                            // found one, when it lies within the hover distance, is set again.
                            // With no entry, the flags are left as they were.
                            spot2.getAnchorSelected()[i] = false;
                            if (spot2.getAnchors().get(i) == entry.getSecond() && (Float)entry.getFirst() < AppSettings.drawingHoverDistance.value) {
                                spot2.getAnchorSelected()[i] = true;
                            }
                        }
                    }
                }
                this.editor.canvas.repaint();
                return;
            }
            else if (this.editor.moveButton.isSelected() || this.editor.deleteButton.isSelected()) {
                // All hover state is cleared before it is worked out again, so at most one target
                // ends up marked.
                this.editor.spotModel.setLaneHovered(false);
                this.editor.spotModel.setBackgroundHovered(false);
                for (final RfSpot spot2 : (ArrayList<RfSpot>)this.editor.spotModel.getSpots()) {
                    spot2.setSelected(false);
                }
                this.editor.spotModel.setStartPoint((Point)null);
                RfSpot candidateSpot = null;
                boolean laneHovered = false;
                boolean backgroundHovered = false;
                // Candidates replace the winner only when they are closer. The lane is tried only
                // with the move tool, and the background with either tool. A spot then wins even
                // at up to 7 pixels farther: with the background at 5 and a spot at 10, 10 <= 12,
                // so the spot is chosen and the distance becomes 10.
                float distance = Float.POSITIVE_INFINITY;
                if (this.editor.moveButton.isSelected() && this.editor.spotModel.distanceToLane(e.getPoint()) < distance) {
                    laneHovered = true;
                    backgroundHovered = false;
                    candidateSpot = null;
                    distance = this.editor.spotModel.distanceToLane(e.getPoint());
                }
                if (this.editor.spotModel.distanceToBackground(e.getPoint()) < distance) {
                    laneHovered = false;
                    backgroundHovered = true;
                    candidateSpot = null;
                    distance = this.editor.spotModel.distanceToBackground(e.getPoint());
                }
                final Pair entry2 = this.editor.spotModel.findNearestSpot(e.getPoint());
                if (entry2 != null && (Float)entry2.getFirst() <= distance + 7.0f) {
                    candidateSpot = (RfSpot)entry2.getSecond();
                    laneHovered = false;
                    backgroundHovered = false;
                    distance = (Float)entry2.getFirst();
                }
                // Only a winner within the hover distance is marked. With the delete tool, a
                // hovered background records the start point instead of a hover flag.
                if (distance < AppSettings.drawingHoverDistance.value) {
                    if (candidateSpot != null) {
                        candidateSpot.setSelected(true);
                    }
                    else if (laneHovered) {
                        this.editor.spotModel.setLaneHovered(true);
                    }
                    else if (backgroundHovered) {
                        if (this.editor.moveButton.isSelected()) {
                            this.editor.spotModel.setBackgroundHovered(true);
                        }
                        else if (this.editor.deleteButton.isSelected()) {
                            this.editor.spotModel.setStartPoint(e.getPoint());
                        }
                    }
                }
            }
            else {
                // Other tools leave the state alone and skip the repaint.
                return;
            }
        }
        else {
            this.editor.spotModel.setCursorPoint(e.getPoint());
        }
        this.editor.canvas.repaint();
    }
}
