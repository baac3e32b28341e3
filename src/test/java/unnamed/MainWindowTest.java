package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import gui.twod.ChemDoodle;
import gui.twod.DrawingPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The main window as the start shows it once the licence check has passed, used with the mouse:
 * the bond tool picked on the left tool bar, bonds drawn on the drawing panel, documents made and
 * closed through the menus.
 */
class MainWindowTest {

    @AfterAll
    static void closeWindow() throws Exception {
        // Both windows are hidden on the event thread before EditorWindow.close(), so Swing state
        // is never changed from the test thread.
        EditorWindow.onEdt(() -> {
            AppContext.instance().getToolPanelManager().setShown(false);
            AppContext.instance().getMainWindow().getMainFrame().setVisible(false);
        });
        EditorWindow.close();
    }

    @Test
    void theShownWindowHasItsBarsAndTakesBondsDrawnWithTheMouseInEachDocument() throws Exception {
        // The Robot and a shown frame need a display, so on a headless machine the test is skipped
        // instead of failing.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        ChemDoodle frame = app.getMainWindow().getMainFrame();
        EditorWindow.onEdt(() -> {
            // the end of initialSetup and of the launch, which shows the window
            frame.pack();
            ComponentUtil.centerWithOffset(frame, -100, 0);
            frame.setVisible(true);
            app.getWorkspace().getDrawingArea().requestFocusInWindow();
            app.getSidebar().initialize();
            app.getToolManager().setTool(app.getToolManager().getDefaultTool());
            // the start thread readies the file choosers, the open one with its preview column
            app.getFileChooserManager().initChemChoosers();
            assertInstanceOf(FilePreviewPane.class, app.getFileChooserManager().getChemOpenChooser().getAccessory());
            assertInstanceOf(ChemMenu.class, frame.getJMenuBar());
            assertEquals("File", frame.getJMenuBar().getMenu(0).getText());
            BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
            assertSame(app.getToolPanelManager().getContentPanel(), layout.getLayoutComponent(BorderLayout.NORTH));
            assertSame(app.getToolPanelManager().getLeftToolbar(), layout.getLayoutComponent(BorderLayout.WEST));
            assertSame(app.getMainWindow().getOverlay(), layout.getLayoutComponent(BorderLayout.SOUTH));
            assertTrue(app.getMainWindow().getDrawingPanel().isShowing());
            assertEquals(1, app.getMainWindow().getDocumentPane().getDocuments().size());
        });
        Robot robot = new Robot();
        // Each generated mouse event is followed by a 15 ms pause, so presses and moves are not
        // merged before the window handles them.
        robot.setAutoDelay(15);
        // the window is on the screen before the first click
        robot.waitForIdle();
        // waitForIdle only drains queued events; the half second also lets the window finish
        // appearing on screen.
        robot.delay(500);

        // the bond tool's button on the left tool bar picks its single bond
        click(robot, app.getToolPanelManager().getZoomTools());
        assertSame(app.getToolManager().getBondTool(), app.getToolManager().getCurrentTool());
        Point start = drawBond(robot, app);
        EditorWindow.onEdt(() -> {
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());
            assertEquals(BondOrder.SINGLE, app.getDocument().getBonds().get(0).getOrder());
            // the panel paints the bond where it was drawn
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
            panel.paint(image.getGraphics());
            // Scans an 18-pixel patch (dx 2 to 7, dy -1 to 1) just right of the drag start, along
            // the bond. It keeps the smallest low byte, the blue channel, so a value below 128
            // means something dark was painted there.
            int darkest = 255;
            for (int dx = 2; dx < 8; dx++)
                for (int dy = -1; dy <= 1; dy++)
                    darkest = Math.min(darkest, image.getRGB(start.x + dx, start.y + dy) & 0xff);
            assertTrue(darkest < 128, "no bond painted at " + start);
        });

        // a new document starts empty and takes its own bond
        EditorWindow.onEdt(() -> EditorWindow.choose("File", "New"));
        EditorWindow.onEdt(() -> {
            assertEquals(2, app.getMainWindow().getDocumentPane().getDocuments().size());
            // only the new one is the selected tab
            assertEquals(1, app.getMainWindow().getDocumentPane().getDocuments().stream().filter(d -> ((AbstractTool) d).isSelected()).count());
            assertTrue(app.getDocument().getAtoms().isEmpty());
            app.getToolManager().setTool(app.getToolManager().getBondTool());
        });
        drawBond(robot, app);
        EditorWindow.onEdt(() -> {
            assertEquals(1, app.getDocument().getBonds().size());
            // emptied again, it closes without asking, and the first document is shown again
            while (!app.getDocument().getAtoms().isEmpty())
                EditorWindow.choose("Edit", "Undo");
            EditorWindow.choose("File", "Close");
            assertEquals(1, app.getMainWindow().getDocumentPane().getDocuments().size());
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());
        });
    }

    /**
     * Reads the button's centre in screen coordinates on the event thread; the one-slot array
     * carries the result out of the lambda.
     */
    private static void click(Robot robot, Component button) throws Exception {
        Point[] at = new Point[1];
        EditorWindow.onEdt(() -> {
            at[0] = button.getLocationOnScreen();
            at[0].translate(button.getWidth() / 2, button.getHeight() / 2);
        });
        robot.mouseMove(at[0].x, at[0].y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        // An empty task on the event thread, so the events the click queued are handled before the
        // caller reads any state.
        EditorWindow.onEdt(() -> {
        });
    }

    /** Drags 40 pixels to the right from the middle of the panel's part on the screen; gives the start in the panel. */
    private static Point drawBond(Robot robot, AppContext app) throws Exception {
        Point[] at = new Point[2];
        EditorWindow.onEdt(() -> {
            DrawingPanel panel = app.getMainWindow().getDrawingPanel();
            // The visible part is moved to screen coordinates and clipped to the screen's bounds,
            // so the press lands on a shown pixel even when the panel reaches past the screen.
            Rectangle shown = panel.getVisibleRect();
            shown.translate(panel.getLocationOnScreen().x, panel.getLocationOnScreen().y);
            shown = shown.intersection(panel.getGraphicsConfiguration().getBounds());
            at[0] = new Point((int) shown.getCenterX(), (int) shown.getCenterY());
            // The same point in panel coordinates, which the paint check indexes into.
            at[1] = new Point(at[0].x - panel.getLocationOnScreen().x, at[0].y - panel.getLocationOnScreen().y);
        });
        robot.mouseMove(at[0].x, at[0].y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // Ten 4-pixel steps make the 40-pixel drag as a series of drag events, not one jump.
        for (int step = 1; step <= 10; step++)
            robot.mouseMove(at[0].x + 4 * step, at[0].y);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        // Lets the release be handled before the caller checks the document.
        EditorWindow.onEdt(() -> {
        });
        return at[1];
    }
}
