/*
 * Drives the 2D drawing panel with simulated clicks, drags and key presses on the event thread. It
 * checks the select tool's effect on atom positions, shape corners and the selection frame.
 * Positions are taken as snapshots before each gesture so they can be compared point by point
 * afterwards, and three of the tests end with Undo to show that the gesture was recorded as one
 * reversible step. Panel pixels are model coordinates times AppSettings.scale, so tests read the
 * scale before aiming a press at an item.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.DrawingPanel;

import java.awt.GraphicsEnvironment;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The select tool: the marquee picks what it encloses, a drag inside the selection moves it, a drag
 * on an unselected object moves that object, and a handle resizes the selection.
 */
class SelectAndMoveTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    private static List<Point2f> positions(AppContext app) {
        // Each position is copied into a new Point2f, so the list is a snapshot that later
        // gestures cannot change.
        List<Point2f> points = new ArrayList<>();
        for (DrawableAtom atom : app.getDocument().getAtoms())
            points.add(new Point2f(atom.getPosition2D()));
        return points;
    }

    @Test
    void theMarqueeSelectsTheAtomsInsideAndADragMovesTheSelectionAsOneStep() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // A click and two drags with the bond tool build the three-atom drawing that the
            // marquee and the move work on.
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            EditorWindow.drag(120, 100, 160, 120);
            List<Point2f> before = positions(app);

            // atoms at x 100 and 120 lie inside, the third one further right does not
            EditorWindow.marquee(80, 85, 125, 115);
            assertEquals(2, app.getSelection().getAtoms().size());
            // Atom index 1 must be one of the two atoms enclosed.
            assertTrue(app.getSelection().getAtoms().contains(app.getDocument().getAtoms().get(1)));

            EditorWindow.choose("Edit", "Select", "All");
            assertEquals(3, app.getSelection().getAtoms().size());
            // a press inside the selection, off its handles, moves it
            EditorWindow.drag(110, 100, 160, 100);
            List<Point2f> after = positions(app);
            // The shift is taken from the first atom; every atom must shift by the same dx and
            // keep its y, which makes the move one rigid translation.
            float dx = after.get(0).x - before.get(0).x;
            assertTrue(dx > 30, "moved by " + dx);
            for (int i = 0; i < before.size(); i++) {
                assertEquals(before.get(i).x + dx, after.get(i).x, 0.01);
                assertEquals(before.get(i).y, after.get(i).y, 0.01);
            }

            // One Undo must restore every position, and the count of three shows the undo did not
            // also remove drawn atoms.
            EditorWindow.choose("Edit", "Undo");
            assertEquals(before, positions(app));
            assertEquals(3, app.getDocument().getAtoms().size());
        });
    }

    @Test
    void aDragOnAnUnselectedAtomMovesItsMoleculeAndUndoPutsItBack() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCOC(C)=O");
            app.getSelection().clearSelection();
            app.getToolManager().setTool(app.getToolManager().getSelectTool());
            List<Point2f> before = positions(app);
            // the carbonyl carbon, the one atom with three bonds
            DrawableAtom carbon = null;
            for (DrawableAtom atom : app.getDocument().getAtoms())
                if (atom.getConnections().size() == 3)
                    carbon = atom;
            // Model coordinates are turned into panel pixels by multiplying by the scale and
            // rounding; for example, x 50.2 at scale 2 gives pixel 100.
            int x = Math.round(carbon.getPosition2D().x * (float) AppSettings.scale.value);
            int y = Math.round(carbon.getPosition2D().y * (float) AppSettings.scale.value);
            // Nothing is selected, since the selection was cleared above. The press lands on the
            // carbonyl carbon, and the checks below expect every atom of the molecule to shift by
            // the same dx and dy.
            EditorWindow.drag(x, y, x + 60, y + 40);
            List<Point2f> after = positions(app);
            float dx = after.get(0).x - before.get(0).x, dy = after.get(0).y - before.get(0).y;
            // The thresholds of 30 and 20 are below the 60 and 40 dragged, which leaves room for
            // the scale.
            assertTrue(dx > 30 && dy > 20, "moved by " + dx + ", " + dy);
            for (int i = 0; i < before.size(); i++) {
                assertEquals(before.get(i).x + dx, after.get(i).x, 0.01);
                assertEquals(before.get(i).y + dy, after.get(i).y, 0.01);
            }

            EditorWindow.choose("Edit", "Undo");
            List<Point2f> undone = positions(app);
            for (int i = 0; i < before.size(); i++) {
                assertEquals(before.get(i).x, undone.get(i).x, 0.01);
                assertEquals(before.get(i).y, undone.get(i).y, 0.01);
            }
        });
    }

    @Test
    void aResizeByAHandleIsUndoneAloneToTheSizeBeforeIt() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CC(C)CO");
            List<Point2f> before = positions(app);
            // right is the largest atom x and top the smallest atom y, so the rectangle is drawn
            // 20 past the molecule's right side, starting at its top.
            float right = 0, top = Float.MAX_VALUE;
            for (Point2f p : before) {
                right = Math.max(right, p.x);
                top = Math.min(top, p.y);
            }
            // a rectangle beside the molecule, the edit before the resize
            ShapeDrawTool shapes = app.getToolManager().getShapeTool();
            shapes.setShapeType(ObjectType.RECTANGLE);
            app.getToolManager().setTool(shapes);
            EditorWindow.drag(Math.round(right) + 20, Math.round(top), Math.round(right) + 60, Math.round(top) + 30);
            DrawableShape rectangle = app.getDocument().getShapes().get(0);
            // The corner is copied before the resize, so the undo check compares against the size
            // before it rather than the live corner.
            Point2f corner = new Point2f(rectangle.getMaxCorner());

            app.getToolManager().setTool(app.getToolManager().getSelectTool());
            EditorWindow.choose("Edit", "Select", "All");
            Rectangle2D bounds = app.getSelection().getSelectionBounds();
            float scale = (float) AppSettings.scale.value;
            // The selection bounds are in model units, and multiplying by the scale gives the
            // pixel of the bottom-right handle where the press lands.
            int x = Math.round((float) bounds.getMaxX() * scale), y = Math.round((float) bounds.getMaxY() * scale);
            // the bottom-right handle dragged out by a quarter
            EditorWindow.drag(x, y, x + Math.round((float) bounds.getWidth() * scale / 4), y + Math.round((float) bounds.getHeight() * scale / 4));
            // The rectangle grows with the selection, so its far corner must move more than 5
            // units right.
            assertTrue(rectangle.getMaxCorner().x > corner.x + 5, "grown to " + rectangle.getMaxCorner());

            EditorWindow.choose("Edit", "Undo");
            // After a single Undo the rectangle still exists, so only the resize was undone and
            // not the drawing of the rectangle. Its corner and every atom return to where they
            // were before the resize.
            assertEquals(1, app.getDocument().getShapes().size());
            assertEquals(corner.x, rectangle.getMaxCorner().x, 0.01);
            assertEquals(corner.y, rectangle.getMaxCorner().y, 0.01);
            List<Point2f> undone = positions(app);
            for (int i = 0; i < before.size(); i++) {
                assertEquals(before.get(i).x, undone.get(i).x, 0.01);
                assertEquals(before.get(i).y, undone.get(i).y, 0.01);
            }
        });
    }

    private static void assertFrameAroundTheSelection(AppContext app) {
        // The union of the selected atoms and shapes is compared with the selection frame at all
        // four edges, within 0.01; this runs after each move, nudge and turn.
        Rectangle2D items = GeometryUtils.unionBoundsOfMolecule(app.getSelection().getAtoms(), null, app.getSelection().getShapes(), false);
        Rectangle2D frame = app.getSelection().getSelectionBounds();
        assertEquals(items.getMinX(), frame.getMinX(), 0.01);
        assertEquals(items.getMinY(), frame.getMinY(), 0.01);
        assertEquals(items.getMaxX(), frame.getMaxX(), 0.01);
        assertEquals(items.getMaxY(), frame.getMaxY(), 0.01);
    }

    @Test
    void theFrameFollowsAMoveANudgeAndATurnAndAPressOnTheMovedItemsMovesThemAgain() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CC(=O)O");
            ShapeDrawTool shapes = app.getToolManager().getShapeTool();
            shapes.setShapeType(ObjectType.RECTANGLE);
            app.getToolManager().setTool(shapes);
            EditorWindow.drag(100, 300, 160, 340);
            app.getToolManager().setTool(app.getToolManager().getSelectTool());
            EditorWindow.choose("Edit", "Select", "All");
            DrawableShape rectangle = app.getDocument().getShapes().get(0);
            float scale = (float) AppSettings.scale.value;

            // The press is aimed at the rectangle's centre in pixels, so it lands on the selected
            // rectangle and drags the whole selection.
            int x = Math.round((float) rectangle.getBounds().getCenterX() * scale), y = Math.round((float) rectangle.getBounds().getCenterY() * scale);
            EditorWindow.drag(x, y, x + 60, y + 40);
            assertFrameAroundTheSelection(app);
            // a press on the moved rectangle is inside the frame and moves the selection again
            float left = (float) rectangle.getBounds().getMinX();
            x = Math.round((float) rectangle.getBounds().getCenterX() * scale);
            y = Math.round((float) rectangle.getBounds().getCenterY() * scale);
            EditorWindow.drag(x, y, x + 30, y);
            assertTrue(rectangle.getBounds().getMinX() > left + 20, "moved from " + left + " to " + rectangle.getBounds().getMinX());
            // One shape is still selected, so the press on the moved rectangle kept the selection
            // instead of replacing it.
            assertEquals(1, app.getSelection().getShapes().size());

            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            // The down arrow is handed straight to the panel's keyPressed as a nudge, and the
            // frame must follow it.
            panel.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
            assertFrameAroundTheSelection(app);

            // a quarter turn by the rotation ring, right of the frame, turns about the frame's centre
            Point2f centre = app.getSelection().getCenter();
            Rectangle2D frame = app.getSelection().getSelectionBounds();
            // The selection's centre must equal the frame's centre, since the turn below is made
            // about that point.
            assertEquals(frame.getCenterX(), centre.x, 0.01);
            assertEquals(frame.getCenterY(), centre.y, 0.01);
            DrawableAtom atom = app.getDocument().getAtoms().get(0);
            Point2f before = new Point2f(atom.getPosition2D());
            x = Math.round(((float) frame.getMaxX() + 20) * scale);
            y = Math.round(centre.y * scale);
            // The press point is 20 units right of the frame at the centre's height.
            // isOnRotateHandle takes model units, so the pixels are divided by the scale again.
            assertTrue(app.getSelection().isOnRotateHandle(x / scale, y / scale));
            // Dragging from right of the centre to a point straight below it sweeps a quarter
            // turn.
            EditorWindow.drag(x, y, Math.round(centre.x * scale), Math.round(((float) frame.getMaxY() + 60) * scale));
            assertTrue(atom.getPosition2D().distance(before) > 10, "turned to " + atom.getPosition2D());
            // The atom moved more than 10 units yet kept its distance from the centre, which shows
            // a rotation rather than a shift.
            assertEquals(before.distance(centre), atom.getPosition2D().distance(centre), 0.01);
            assertFrameAroundTheSelection(app);
        });
    }

    /** A click with Shift held, as the drawing panel hands it to the tools. */
    private static void shiftClick(AppContext app, int x, int y) {
        DrawingPanel panel = app.getMainWindow().getDrawingPanel();
        // Each of the move, press and release events carries SHIFT_DOWN_MASK and goes straight to
        // the tool manager, in the order the panel would deliver them.
        app.getToolManager().mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, InputEvent.SHIFT_DOWN_MASK, x, y, 0, false));
        app.getToolManager().mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.SHIFT_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
        app.getToolManager().mouseReleased(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, InputEvent.SHIFT_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
    }

    @Test
    void shiftClickAddsAnUnselectedObjectAndRemovesASelectedOne() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.drag(300, 100, 340, 100);
            ShapeDrawTool shapes = app.getToolManager().getShapeTool();
            shapes.setShapeType(ObjectType.RECTANGLE);
            app.getToolManager().setTool(shapes);
            EditorWindow.drag(100, 300, 160, 340);
            app.getToolManager().setTool(app.getToolManager().getSelectTool());
            EditorWindow.choose("Edit", "Select", "All");
            DrawableShape rectangle = app.getDocument().getShapes().get(0);
            DrawableAtom atom = app.getDocument().getAtoms().get(0);
            float scale = (float) AppSettings.scale.value;
            // edgeX is the rectangle's left edge in pixels, and edgeY is 320 times the scale,
            // between the 300 and 340 the rectangle was drawn across.
            int edgeX = Math.round((float) rectangle.getBounds().getMinX() * scale), edgeY = Math.round(320 * scale);

            // With everything selected, the first Shift-click on the edge removes the rectangle
            // but leaves both atoms of the bond selected.
            shiftClick(app, edgeX, edgeY);
            assertFalse(app.getSelection().getShapes().contains(rectangle));
            assertEquals(2, app.getSelection().getAtoms().size());
            // A second Shift-click at the same point adds the rectangle back.
            shiftClick(app, edgeX, edgeY);
            assertTrue(app.getSelection().getShapes().contains(rectangle));
            // A Shift-click on one atom removes only that atom, leaving the other atom and the
            // rectangle selected.
            shiftClick(app, Math.round(atom.getPosition2D().x * scale), Math.round(atom.getPosition2D().y * scale));
            assertFalse(app.getSelection().getAtoms().contains(atom));
            assertEquals(1, app.getSelection().getAtoms().size());
            assertTrue(app.getSelection().getShapes().contains(rectangle));
        });
    }
}
