/*
 * Draws atom chains: moving picks an atom, releasing over it fixes the chain start, further moves
 * stretch a preview, and the next release commits a ChainCommand to history. All progress lives in
 * the editor's DrawingState (startPoint, endPoint, pointer, secondObject), which the picker fills
 * and each handler reads back. Moves, drags, clicks and key events funnel into onMousePressed,
 * which picks before a start exists and extends afterwards. paint draws the same state as a bond
 * preview with a count.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import javax.vecmath.Point2f;

public final class ChainTool3 extends Tool {
    
    /**
     * Chooses the input and preview mode: CARBON draws a 30-degree zigzag, RANDOM grows a polyline
     * that follows the pointer, and other styles draw straight bonds with side strokes; FISHER
     * also changes angle snapping.
     */
    private ChainType chainStyle = ChainType.CARBON;
    /**
     * True only while the slash key is held; paint uses it to start the CARBON zigzag on the other
     * side.
     */
    private boolean reversed = false;
    
    
    public ChainTool3(AppContext context) {
        super(context);
    }
    
    @Override
    protected final void onEndClick() {
        // Abandons any pending chain by clearing its start, end and polyline.
        document.getEditor().getDrawingState().startPoint = null;
        document.getEditor().getDrawingState().setEndPoint(null, false);
        document.getEditor().getDrawingState().pointer = null;
    }
    
    @Override
    protected final void onKeyPressed(KeyEvent e) {
        if(e.getKeyCode() == KeyEvent.VK_SLASH) {
            reversed = true;
        }
        Point p = getPointerLocation();
        // Replays the current pointer position as a synthetic move so the preview redraws with the
        // new key state without the mouse moving.
        onMousePressed(new MouseEvent(e.getComponent(), MouseEvent.MOUSE_MOVED, e.getWhen(), e.getModifiers(), p.x, p.y, 1, false));
        document.repaint();
    }
    
    @Override
    protected final void onKeyReleased(KeyEvent e) {
        if(e.getKeyCode() == KeyEvent.VK_SLASH) {
            reversed = false;
        }
        Point p = getPointerLocation();
        onMousePressed(new MouseEvent(e.getComponent(), MouseEvent.MOUSE_MOVED, e.getWhen(), e.getModifiers(), p.x, p.y, 1, false));
        document.repaint();
    }
    
    @Override
    protected final void onMouseDragged(MouseEvent e) {
        // A drag from an atom starts the chain there, as the release of a click does.
        if(document.getEditor().getDrawingState().startPoint == null) {
            onMouseReleased(e);
        }
        onMousePressed(e);
    }
    
    @Override
    protected final void onMouseMoved(MouseEvent e) {
        onMousePressed(e);
    }
    
    /**
     * When the LINE category is current and neither Alt nor Shift is held, the direction snaps to
     * a π/24 (7.5 degree) step at unchanged distance. Other styles floor the angle, while FISHER
     * adds π/48 first and so rounds instead: 12 degrees becomes 7.5 for CARBON but 15 for FISHER.
     */
    private void updateEndPoint(MouseEvent e) {
        Point2f p = new Point2f(toDocumentCoordinate(e.getX()), toDocumentCoordinate(e.getY()));
        if(document.getToolbox().getCurrentCategory().getType() == ObjectType.LINE && !e.isAltDown() && !e.isShiftDown()) {
            DrawingState state = document.getEditor().getDrawingState();
            float distance = state.startPoint.distance(p);
            double angle = GeometryUtils.directionAngle(state.startPoint, p, 0, false);
            if (chainStyle == ChainType.FISHER) {
                angle += Math.PI / 48;
            }
            angle = angle - (angle % (Math.PI / 24));
            p.set(state.startPoint.x + distance * (float) Math.cos(angle), state.startPoint.y - distance * (float) Math.sin(angle));
        }
        document.getEditor().getDrawingState().setEndPoint(p, e.isShiftDown());
    }
    
    @Override
    protected final void onMousePressed(MouseEvent e) {
        
        DrawingState state = document.getEditor().getDrawingState();
        if(state.startPoint == null) {
            // With no start yet only the picker runs; onMouseReleased later takes the start atom
            // from state.secondObject.
            document.getPicker().pick(toDocumentCoordinate(e.getX()), toDocumentCoordinate(e.getY()), true, false, false, false);
        } else {
            if (chainStyle == ChainType.RANDOM) {
                addChainAtom(new Point2f(toDocumentCoordinate(e.getX()), toDocumentCoordinate(e.getY())));
            } else {
                updateEndPoint(e);
            }
        }
        document.repaint();
    }
    
    @Override
    protected final void onMouseReleased(MouseEvent e) {
        DrawingState state = document.getEditor().getDrawingState();
        if(state.startPoint == null) {
            
            state = document.getEditor().getDrawingState();
            // The picked atom becomes the chain start: it is marked through setSelected2,
            // unhidden, and in RANDOM style seeds a new polyline.
            if(state.secondObject != null) {
                state = document.getEditor().getDrawingState();
                DrawableAtom a = (DrawableAtom) state.secondObject;
                a.setSelected2(true);
                a.setHidden(false);
                state = document.getEditor().getDrawingState();
                state.startPoint = a.getPosition2D();
                if(chainStyle == ChainType.RANDOM) {
                    state = document.getEditor().getDrawingState();
                    state.pointer = new Polyline();
                    state = document.getEditor().getDrawingState();
                    state.pointer.addPoint(new SnapshotPoint2f(state.startPoint), true);
                }
                document.getEditor().getDrawingState().setEndPoint(new Point2f(toDocumentCoordinate(e.getX()), toDocumentCoordinate(e.getY())), e.isShiftDown());
            } else if(!document.getEditor().getHitTester().isHit(toDocumentCoordinate(e.getX()), toDocumentCoordinate(e.getY()))) {
                onMousePressed(e);
                if(!AppSettings.drawingRequireStartingAtom.value) {
                    document.getToolManager().getDrawTool().onMousePressed(e);
                    document.getHistory().setDraftMode(true);
                    onMouseReleased(e);
                }
            }
            
        } else {
            // A release with a start commits only if an atom is still picked and the end point
            // differs from the start; otherwise the state is kept and the chain stays pending.
            updateEndPoint(e);
            if(document.getEditor().getDrawingState().secondObject == null) {
                return;
            } else if(document.getEditor().getDrawingState().endPoint == null || document.getEditor().getDrawingState().startPoint == null) {
                return;
            } else if(document.getEditor().getDrawingState().endPoint.x == document.getEditor().getDrawingState().startPoint.x && document.getEditor().getDrawingState().endPoint.y == document.getEditor().getDrawingState().startPoint.y) {
                return;
            }
            // The command is built before the state is cleared because it reads the picked atom,
            // end point and polyline from it.
            ChainCommand chainEdit = new ChainCommand(document, (DrawableAtom) document.getEditor().getDrawingState().secondObject, document.getEditor().getDrawingState().endPoint, document.getEditor().getDrawingState().pointer, e.isShiftDown());
            document.getEditor().getDrawingState().startPoint = null;
            document.getEditor().getDrawingState().endPoint = null;
            document.getEditor().getDrawingState().pointer = null;
            document.getEditor().getDrawingState().secondObject.setSelected2(false);
            document.getEditor().getDrawingState().secondObject = null;
            // A chain of zero length is discarded without a history entry; otherwise it is applied
            // with redo before being recorded.
            if (chainEdit.getLength() > 0) {
                chainEdit.redo();
                document.getHistory().addEdit(chainEdit, true);
                document.refresh();
            }
            document.repaint();
        }
  
    }
    
    @Override
    protected final void onMouseClicked(MouseEvent e) {
        // A click while a chain is pending completes it as a release; the press that follows picks
        // for the next chain.
        if(document.getEditor().getDrawingState().startPoint != null) {
            onMouseReleased(e);
        }
        onMousePressed(e);
    }
    
    @Override
    protected final void onActivate() {}
    
    @Override
    protected final void onDeactivate() {}
    
    /**
     * Adds at most one bond-length step, and only once the pointer is more than a bond length from
     * the last point: after two points the candidates turn 120 degrees either way from the
     * previous bond, at first they are 30, 90, …, 330 degrees. With bond length 30, last point
     * (0,0) and pointer (40,0), the 30 and 330 degree candidates tie at about 20.5 and the strict
     * comparison keeps 30.
     */
    private void addChainAtom(Point2f p) {
        DrawingState state = document.getEditor().getDrawingState();
        if (state.pointer == null) {
            return;
        }
        Point2f last = state.pointer.getPoints().get(state.pointer.getPoints().size() - 1);
        if (last.distance(p) > AppSettings.bondsLength.value) {
            double[] angles;
            if (state.pointer.getPoints().size() > 1) {
                double a = GeometryUtils.directionAngle(last, state.pointer.getPoints().get(state.pointer.getPoints().size() - 2), 0, false);
                angles = new double[] { a + Math.PI * 2 / 3, a - Math.PI * 2 / 3 };
            } else {
                angles = new double[] { Math.PI / 6, Math.PI / 2, Math.PI * 5 / 6, Math.PI * 7 / 6, Math.PI * 3 / 2, Math.PI * 11 / 6 };
            }
            double distance = Double.POSITIVE_INFINITY;
            SnapshotPoint2f newP = null;
            for (double angle : angles) {
                SnapshotPoint2f check = new SnapshotPoint2f(last.x + AppSettings.bondsLength.value * (float) Math.cos(angle), last.y - AppSettings.bondsLength.value * (float) Math.sin(angle));
                double checkD = check.distance(p);
                if (checkD < distance) {
                    distance = checkD;
                    newP = check;
                }
            }
            state.pointer.addPoint(newP, false);
        }
    }
    
    // getters and setters for chain options
    
    public final ChainType getChainStyle() {
        return chainStyle;
    }
    
    public final void setChainStyle(ChainType chainStyle) {
        this.chainStyle = chainStyle;
    }

    public final void setChainType(ChainType chainType) {
        setChainStyle(chainType);
    }

    public final ChainType getChainType() {
        return chainStyle;
    }
    
    /**
     * Draws nothing unless both start and end points exist; the style tested is the one held by
     * the toolbox's chain tool.
     */
    @Override
    protected final void paint(Graphics2D g) {
        // render bond preview
        DrawingState state = document.getEditor().getDrawingState();
        if (state.startPoint != null && state.endPoint != null) {
            String label;
            ChainTool3 tool = document.getToolbox().getChainTool();
            if (tool.chainStyle == ChainType.RANDOM) {
                // RANDOM labels the preview with its bond count, the polyline's points minus one.
                label = Integer.toString(state.pointer.getPoints().size() - 1);
                // draw everything normally
                for (int i = 0; i < state.pointer.getPoints().size() - 2; i++) {
                    Point2f p1 = state.pointer.getPoints().get(i);
                    Point2f p2 = state.pointer.getPoints().get(i + 1);
                    g.draw(new Line2D.Float(p1.x, p1.y, p2.x, p2.y));
                }
            } else {
                // Negating the angle lets the loops below add the sine, matching the subtraction
                // in updateEndPoint.
                double angle = Math.PI * 2 - GeometryUtils.directionAngle(state.startPoint, state.endPoint, 0, false);
                ChainTool3 tool2 = document.getToolbox().getChainTool();
                // Whole bonds that fit along the drag; CARBON divides by bond length times
                // cos(π/6), about 0.866, because each zigzag bond advances only that far: with
                // bond length 30 a drag of 55 gives 2 for CARBON but 1 otherwise.
                int n = (int) (Point2D.distance(state.startPoint.x, state.startPoint.y, state.endPoint.x, state.endPoint.y) / (AppSettings.bondsLength.value * (tool2.chainStyle == ChainType.CARBON ? Math.cos(Math.PI / 6) : 1)));
                Point2f p2 = new Point2f(state.startPoint.x, state.startPoint.y);
                boolean chain = true;
                // With a picked atom the preview starts at that atom and the label leaves it out;
                // otherwise the label adds one for the start atom.
                if (state.secondObject != null) {
                    p2 = ((DrawableAtom) state.secondObject).getPosition2D();
                    chain = false;
                }
                float x2 = p2.x;
                float y2 = p2.y;
                
                ChainTool3 tool3 = document.getToolbox().getChainTool();
                if (tool3.chainStyle == ChainType.CARBON) {
                    // When the angle is an odd number of 7.5-degree steps it moves back one step
                    // and the zigzag starts on the other side, so 22.5 degrees becomes 15 with
                    // flipped set; holding slash swaps the side again.
                    boolean flipped = (int) Math.round(angle / (Math.PI / 24)) % 2 == 1;
                    if (flipped) {
                        angle -= Math.PI / 24;
                    }
                    if (reversed) {
                        flipped = !flipped;
                    }
                    for (int i = 0; i < n; i++) {
                        double offset = Math.PI / 6 * (flipped ? 1 : -1);
                        if ((i & 1) == 1) {
                            offset = -offset;
                        }
                        x2 += AppSettings.bondsLength.value * Math.cos(angle + offset);
                        y2 += AppSettings.bondsLength.value * Math.sin(angle + offset);
                        g.draw(new Line2D.Float(p2.x, p2.y, x2, y2));
                        p2.x = x2;
                        p2.y = y2;
                    }
                } else {
                    // Other styles step straight along the axis and mark each inner joint with two
                    // perpendicular strokes one bond long.
                    for (int i = 0; i < n; i++) {
                        x2 += AppSettings.bondsLength.value * Math.cos(angle);
                        y2 += AppSettings.bondsLength.value * Math.sin(angle);
                        g.draw(new Line2D.Float(p2.x, p2.y, x2, y2));
                        if (i != n - 1) {
                            g.draw(new Line2D.Float(x2, y2, x2 + AppSettings.bondsLength.value * (float) Math.cos(angle + Math.PI / 2), y2 + AppSettings.bondsLength.value * (float) Math.sin(angle + Math.PI / 2)));
                            g.draw(new Line2D.Float(x2, y2, x2 + AppSettings.bondsLength.value * (float) Math.cos(angle - Math.PI / 2), y2 + AppSettings.bondsLength.value * (float) Math.sin(angle - Math.PI / 2)));
                        }
                        p2.x = x2;
                        p2.y = y2;
                    }
                }
                label = Integer.toString(n + (chain ? 1 : 0));
            }
            // draw text
            g.setColor(Color.BLACK);
            g.setFont(AppSettings.systemFont11);
            g.drawString(label, state.endPoint.x - 15, state.endPoint.y - 15);
        }
    }

    public boolean isReversed() {
        return reversed;
    }
    
}
