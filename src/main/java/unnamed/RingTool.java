/*
 * Drawing tool for placing a ring of the chosen RingType. Mouse motion updates the highlighter at
 * model coordinates. A press on a hovered bond stores that bond in the editor's ring preview and
 * switches to the ring placer tool; other presses go to the selection handler. paint draws what
 * the shared ring preview currently holds: the outer polygon from firstCoords and, for unsaturated
 * shapes, inner double-bond lines from secondCoords.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;

public final class RingTool extends Tool {

    /**
     * Starts as cyclopropane; paint reads it through the tool manager's ring tool rather than
     * through this instance.
     */
    private RingType currentShape = RingType.CYCLOPROPANE;

    public RingTool(final AppContext app) {
        super(app);
    }

    @Override
    protected final void onActivate() {
        // Replays the current pointer position as a move event, so the hover is right as soon as
        // the tool is picked. A null point skips this.
        final Point point = this.getMousePoint();
        if (point != null) {
            // 503 = MouseEvent.MOUSE_MOVED
            this.onMouseMoved(new MouseEvent(app.getMainFrame().getCanvas(), 503, -1L, 0, point.x, point.y, 1, false));
        }
    }

    @Override
    protected final void onDeactivate() {
        // Clears the hover highlight so it doesn't linger after a tool switch.
        this.clearHover();
    }

    @Override
    protected final void onMouseDragged(final MouseEvent mouseEvent) {
        // Dragging is treated as moving, so the hover keeps tracking while a button is held.
        this.onMouseMoved(mouseEvent);
    }

    @Override
    protected final void onMouseMoved(final MouseEvent mouseEvent) {
        // Screen coordinates go through toModel before the highlighter sees them, and whether
        // bonds can be hovered follows the drawingSelectableBonds setting.
        app.getHighlighter().update(this.toModel(mouseEvent.getX()), this.toModel(mouseEvent.getY()), true, false, AppSettings.drawingSelectableBonds.value, false);
    }

    @Override
    protected final void onMousePressed(final MouseEvent mouseEvent) {
        // Clicking a hovered bond fixes it as the ring's anchor and hands over to the ring placer.
        if (app.getEditor().getRingPreview().secondObject != null && app.getEditor().getRingPreview().secondObject instanceof DrawableBond) {
            // The hovered bond moves from secondObject to firstObject and secondObject is cleared
            // before the tool changes, so the placer starts with the anchor set and nothing
            // hovered.
            app.getEditor().getRingPreview().setFirstObject(app.getEditor().getRingPreview().secondObject);
            app.getEditor().getRingPreview().setSecondObject(null);
            app.getEditor().getRingPreview().firstObject.setSelected(true);
            app.getEditor().getRingPreview().firstObject.setHovered(false);
            app.getToolManager().setTool(app.getToolManager().getRingPlacer());
            app.repaintCanvas();
        }
        else if (!app.getEditor().getSelectionHandler().onMousePressed(this.toModel(mouseEvent.getX()), this.toModel(mouseEvent.getY()))) {
            this.onMouseMoved(mouseEvent);
            if (!AppSettings.drawingRequireStartingAtom.value) {
                // With no starting atom required, the next undo edit is set to merge and the press
                // is handled again against the hover just refreshed. In this path previewDrag and
                // the focus request run twice.
                app.getUndoManager().setMergeNext(true);
                this.onMousePressed(mouseEvent);
            }
        }
        // This runs in every branch, including after switching to the ring placer.
        app.getEditor().getSelectionHandler().previewDrag(this.toModel(mouseEvent.getX()), this.toModel(mouseEvent.getY()), mouseEvent.isShiftDown(), mouseEvent.isAltDown());
        app.getMainFrame().getCanvas().requestFocusInWindow();
    }

    @Override
    protected final void onMouseReleased(final MouseEvent mouseEvent) {
    }

    @Override
    protected final void onEndClick() {
    }

    @Override
    protected final void onKeyPressed(final KeyEvent keyEvent) {
    }

    @Override
    protected final void onKeyReleased(final KeyEvent keyEvent) {
    }

    public final void setCurrentShape(final RingType currentShape) {
        this.currentShape = currentShape;
    }

    public final RingType getRingType() {
        return this.currentShape;
    }

    @Override
    protected final void paint(final Graphics2D graphics2D) {
        if (app.getEditor().getRingPreview().firstCoords != null) {
            final boolean onBond = app.getEditor().getRingPreview().firstObject instanceof DrawableBond;
            // Draws consecutive segments, and starting at 2 on a bond anchor drops segment 0–1.
            // Example: six points draw 0–1 through 4–5 normally, which is five lines, and 1–2
            // through 4–5 on a bond, which is four.
            for (int i = onBond ? 2 : 1; i < app.getEditor().getRingPreview().firstCoords.length; ++i) {
                graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().firstCoords[i - 1][0], app.getEditor().getRingPreview().firstCoords[i - 1][1], app.getEditor().getRingPreview().firstCoords[i][0], app.getEditor().getRingPreview().firstCoords[i][1]));
            }
            // Closes the polygon from the last point back to point 0, so six points give six
            // edges, or five with a bond anchor.
            graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().firstCoords[app.getEditor().getRingPreview().firstCoords.length - 1][0], app.getEditor().getRingPreview().firstCoords[app.getEditor().getRingPreview().firstCoords.length - 1][1], app.getEditor().getRingPreview().firstCoords[0][0], app.getEditor().getRingPreview().firstCoords[0][1]));
            if (app.getEditor().getRingPreview().secondCoords != null) {
                // Saturated rings draw no inner double-bond lines. The secondCoords array holds
                // pairs of endpoints: entries 2k and 2k+1 form one line.
                switch (app.getToolManager().getRingTool().currentShape) {
                    case CYCLOPROPANE: {
                        break;
                    }
                    case CYCLOBUTANE: {
                        break;
                    }
                    case CYCLOPENTANE: {
                        break;
                    }
                    case CYCLOHEXANE: {
                        break;
                    }
                    case CYCLOHEPTANE: {
                        break;
                    }
                    case CYCLOOCTANE: {
                        break;
                    }
                    // Benzene uses pairs 0–1, 2–3 and 4–5. Pair 0–1 is dropped on a bond anchor,
                    // like outer segment 0–1, and reading index 5 needs at least six entries.
                    case BENZENE: {
                        if (!onBond) {
                            graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().secondCoords[0][0], app.getEditor().getRingPreview().secondCoords[0][1], app.getEditor().getRingPreview().secondCoords[1][0], app.getEditor().getRingPreview().secondCoords[1][1]));
                        }
                        graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().secondCoords[2][0], app.getEditor().getRingPreview().secondCoords[2][1], app.getEditor().getRingPreview().secondCoords[3][0], app.getEditor().getRingPreview().secondCoords[3][1]));
                        graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().secondCoords[4][0], app.getEditor().getRingPreview().secondCoords[4][1], app.getEditor().getRingPreview().secondCoords[5][0], app.getEditor().getRingPreview().secondCoords[5][1]));
                        break;
                    }
                    // Cyclopentadiene always draws pairs 1–2 and 3–4 whatever the anchor, reading
                    // entries up to index 4.
                    case CYCLOPENTADIENE: {
                        graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().secondCoords[1][0], app.getEditor().getRingPreview().secondCoords[1][1], app.getEditor().getRingPreview().secondCoords[2][0], app.getEditor().getRingPreview().secondCoords[2][1]));
                        graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().secondCoords[3][0], app.getEditor().getRingPreview().secondCoords[3][1], app.getEditor().getRingPreview().secondCoords[4][0], app.getEditor().getRingPreview().secondCoords[4][1]));
                        break;
                    }
                    // Cyclobutadiene draws pair 2–3, plus pair 0–1 unless it is anchored on a
                    // bond.
                    case CYCLOBUTADIENE: {
                        if (!onBond) {
                            graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().secondCoords[0][0], app.getEditor().getRingPreview().secondCoords[0][1], app.getEditor().getRingPreview().secondCoords[1][0], app.getEditor().getRingPreview().secondCoords[1][1]));
                        }
                        graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().secondCoords[2][0], app.getEditor().getRingPreview().secondCoords[2][1], app.getEditor().getRingPreview().secondCoords[3][0], app.getEditor().getRingPreview().secondCoords[3][1]));
                        break;
                    }
                    // Cycloheptatriene always draws pairs 1–2, 3–4 and 5–6, reading entries up to
                    // index 6.
                    case CYCLOHEPTATRIENE: {
                        graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().secondCoords[1][0], app.getEditor().getRingPreview().secondCoords[1][1], app.getEditor().getRingPreview().secondCoords[2][0], app.getEditor().getRingPreview().secondCoords[2][1]));
                        graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().secondCoords[3][0], app.getEditor().getRingPreview().secondCoords[3][1], app.getEditor().getRingPreview().secondCoords[4][0], app.getEditor().getRingPreview().secondCoords[4][1]));
                        graphics2D.draw(new Line2D.Float(app.getEditor().getRingPreview().secondCoords[5][0], app.getEditor().getRingPreview().secondCoords[5][1], app.getEditor().getRingPreview().secondCoords[6][0], app.getEditor().getRingPreview().secondCoords[6][1]));
                        break;
                    }
                }
            }
        }
    }
}
