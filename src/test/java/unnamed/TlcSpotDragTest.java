package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The Move tool of the TLC Canvas widget drags a spot along its lane. */
class TlcSpotDragTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aSpotDraggedDownFollowsThePointerToALowerRf() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            TlcCanvas tlc = app.getWidgetManager().getPropertyPanel();
            // a plate as the widget makes it, 180 by 300 px, origin and front 10 % from its ends
            tlc.spotModel = new TlcPlate(new Point2f(10, 1), new Point2f(190, 301), 0.1f, 0.9f, 1);
            RfSpot spot = new RfSpot(2, 0.8f, 1, tlc.spotModel);
            tlc.spotModel.addLane(spot);
            // the bounds the canvas works out as it paints the plate
            tlc.spotModel.updateBounds();
            tlc.moveButton.setSelected(true);
            float originY = 270, frontY = 30;
            int x = Math.round(spot.computeX(1, 180) + 10), y = Math.round(spot.computeY(originY, frontY));
            Component canvas = tlc.getCanvas();
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false, MouseEvent.NOBUTTON));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, x, y + 30, 0, false, MouseEvent.BUTTON1));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0, 0, x, y + 30, 1, false, MouseEvent.BUTTON1));
            // 30 px of the 240 px between origin and front: Rf 0.8 - 0.125
            assertEquals(y + 30, spot.computeY(originY, frontY), 0.5f);
        });
    }

    @Test
    void resizeSpotsMarksTheAnchorsOfAPlateTwiceTheSpotsSizeWhereTheOutlineRuns() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            TlcCanvas tlc = app.getWidgetManager().getPropertyPanel();
            // 400 px wide: the spot's outline is drawn at twice its anchors
            tlc.spotModel = new TlcPlate(new Point2f(10, 1), new Point2f(410, 301), 0.1f, 0.9f, 1);
            RfSpot spot = new RfSpot(2, 0.8f, 1, tlc.spotModel);
            tlc.spotModel.addLane(spot);
            tlc.spotModel.updateBounds();
            tlc.resizeSpotsButton.doClick();
            // the spot's centre is at (210, 79) and its lowest anchor, 15 below, ends the tail 30 below
            Component canvas = tlc.getCanvas();
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_MOVED, 0, 0, 210, 109, 0, false, MouseEvent.NOBUTTON));
            BufferedImage image = new BufferedImage(420, 310, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            tlc.spotModel.paint(g);
            g.dispose();
            // the hovered anchor's box is filled there
            assertEquals(AppSettings.colorHighlight.color.getRGB(), image.getRGB(210, 109));
            // and dragged 10 px down it stays under the pointer: 5 below its anchor
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 210, 109, 1, false, MouseEvent.BUTTON1));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, MouseEvent.BUTTON1_DOWN_MASK, 210, 119, 0, false, MouseEvent.BUTTON1));
            canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_RELEASED, 0, 0, 210, 119, 1, false, MouseEvent.BUTTON1));
            assertEquals(20, ((Point2f) spot.getAnchors().get(0)).y, 0.01f);
        });
    }
}
