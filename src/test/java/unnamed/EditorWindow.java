package unnamed;

import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import gui.twod.ChemDoodle;
import gui.twod.DocumentPane;
import gui.twod.DocumentTabBar;
import gui.twod.DrawingPanel;
import gui.twod.PageGridPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.media.opengl.GLProfile;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * For the editor tests: the main window as ChemDoodle.initialSetup builds it once the licence check
 * has passed (without the files it reads and writes in the user's folder), and the user's
 * gestures on it: mouse events handed to the tools as the drawing panel hands them on, and menu
 * items chosen from its menu bar. Everything runs on the event thread.
 */
final class EditorWindow {

    /**
     * Like Runnable but allowed to throw, so test bodies can call methods that declare exceptions.
     */
    interface Body {
        void run() throws Exception;
    }

    /**
     * Built once and kept for the whole run. Later opens only reset the drawing.
     */
    private static ChemDoodle frame;

    private EditorWindow() {
    }

    /** Builds the window on first use, makes it the hub's frame and starts an empty drawing. */
    static AppContext open() throws Exception {
        // Building and resetting Swing components must happen on the event thread.
        onEdt(() -> {
            AppContext app = AppContext.instance();
            if (frame == null) {
                // what SingleInstance.start and LicenseChecker.verifyLicense do before the window
                CanvasRenderer.ensureDirectory(AppSettings.userDataDir.getAbsolutePath());
                CanvasRenderer.ensureDirectory(AppSettings.settingsDir.getAbsolutePath());
                // The private static is set only while still null, so a value from an earlier
                // start is kept.
                Field progress = ChemDoodle.class.getDeclaredField("startupProgress");
                progress.setAccessible(true);
                if (progress.get(null) == null)
                    progress.set(null, new SplashProgress());
                // The panes are set on the document pane before the frame lays them out, and
                // app.setup runs before the panels are built from it.
                frame = new ChemDoodle();
                app.getDocumentPane().setCanvas(frame);
                frame.setLayout(new BorderLayout());
                app.setup();
                app.getDocumentPane().setBounds(new DrawingPanel(app));
                app.getDocumentPane().setPainter(new PageGridPanel(app));
                app.getDocumentPane().setSelection(new DocumentPane(app));
                app.getDocumentPane().setOverlay(new DocumentTabBar(app, app.getDocumentPane().getSelection()));
                frame.add(app.getToolPanelManager().getContentPanel(), BorderLayout.NORTH);
                frame.add(app.getToolPanelManager().getLeftToolbar(), BorderLayout.WEST);
                frame.add(app.getDocumentPane().getSelection(), BorderLayout.CENTER);
                frame.add(app.getDocumentPane().getOverlay(), BorderLayout.SOUTH);
                app.initFunctionalStates();
                SuperatomStore.loadSuperatoms();
                app.getEventManager().initPanels();
                app.updateLayout();
                frame.setJMenuBar(new ChemMenu(app));
                // The menu bar serves as the undo manager, so Edit, Undo and Redo act on the
                // drawing's history.
                app.getDocumentPane().setUndoManager((ChemMenu) frame.getJMenuBar());
                app.initUi();
                app.getDocumentPane().setDisplay(new WorkspaceManager(app));
                // load(null) starts the workspace with nothing read.
                app.getDocumentPane().getDisplay().load(null);
                app.getWidgetManager().updateVisibility();
            }
            // This is set on every open, since close takes the frame away.
            app.getDocumentPane().setCanvas(frame);
            empty(app);
        });
        return AppContext.instance();
    }

    /**
     * Leaves an empty drawing and takes the frame from the hub again, as it is before the start
     * has passed the licence check.
     */
    static void close() throws Exception {
        onEdt(() -> {
            empty(AppContext.instance());
            AppContext.instance().getDocumentPane().setCanvas(null);
        });
    }

    private static void empty(AppContext app) {
        // a document read before may have set its own bond length
        AppSettings.bondsLength.reset();
        // pastes cascade from the last one, which an earlier test may have left near the page's end
        app.getActionStateUpdater().state = 0;
        DrawingContext drawing = app.getDocument();
        app.getSelection().clearSelection();
        // The tool state could still name atoms of the last drawing.
        drawing.getState().setFirstObject(null);
        drawing.getState().setSecondObject(null);
        drawing.getAtoms().clear();
        drawing.getBonds().clear();
        drawing.getMolecules().clear();
        drawing.getShapes().clear();
        // The history is reset after clearing, so undo cannot bring back an earlier test's atoms.
        app.getHistory().reset();
        app.getToolManager().setTool(app.getToolManager().getDefaultTool());
        // a context menu an earlier test closed by hand leaves the tools waiting for a move or press
        app.getToolManager().setSuspended(false);
        // once a 3D window has armed the hiding of dialogs on deactivation, a dialog closing here
        // would hide the next one, since no window has the focus on Xvfb
        AppSettings.hideDialogsOnDeactivate.value = false;
    }

    static void onEdt(Body body) throws Exception {
        // invokeAndWait throws an Error when called on the event thread, so the body runs directly
        // there.
        if (SwingUtilities.isEventDispatchThread()) {
            body.run();
            return;
        }
        // The array carries the failure out of the lambda, which cannot throw checked exceptions.
        Throwable[] failure = new Throwable[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                body.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        // The failure is rethrown on the caller's thread so JUnit reports the test's own exception
        // or AssertionError.
        if (failure[0] instanceof Exception)
            throw (Exception) failure[0];
        if (failure[0] != null)
            throw (Error) failure[0];
    }

    private static MouseEvent mouse(int id, int x, int y) {
        DrawingPanel panel = AppContext.instance().getMainWindow().getDrawingPanel();
        // Only drag events carry the left button's down mask. Every event says button 1 and one
        // click.
        int modifiers = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
        return new MouseEvent(panel, id, System.currentTimeMillis(), modifiers, x, y, 1, false, MouseEvent.BUTTON1);
    }

    /** Moves the pointer to the point with no button held. */
    static void move(int x, int y) {
        AppContext.instance().getToolManager().mouseMoved(mouse(MouseEvent.MOUSE_MOVED, x, y));
    }

    /** Moves the pointer to the point and presses there, holding the button. */
    static void press(int x, int y) {
        move(x, y);
        AppContext.instance().getToolManager().mousePressed(mouse(MouseEvent.MOUSE_PRESSED, x, y));
    }

    /** Moves the pointer to the point, presses and releases there. */
    static void click(int x, int y) {
        ModeController tools = AppContext.instance().getToolManager();
        // A move comes first, as a pointer always reaches a point before pressing there.
        tools.mouseMoved(mouse(MouseEvent.MOUSE_MOVED, x, y));
        tools.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, x, y));
        tools.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, x, y));
    }

    /** Presses at the first point and drags in ten steps to the second, where it releases. */
    static void drag(int x0, int y0, int x1, int y1) {
        ModeController tools = AppContext.instance().getToolManager();
        tools.mouseMoved(mouse(MouseEvent.MOUSE_MOVED, x0, y0));
        tools.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, x0, y0));
        for (int step = 1; step <= 10; step++)
            tools.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10));
        tools.mouseReleased(mouse(MouseEvent.MOUSE_RELEASED, x1, y1));
    }

    /** Selects what lies in the rectangle with the rectangle marquee of the select tool. */
    static void marquee(int x0, int y0, int x1, int y1) {
        AppContext.instance().getMainWindow().getToolPanel().getRectMarqueeButton().doClick();
        drag(x0, y0, x1, y1);
    }

    /** The item of the menu bar at the path of labels, as "Edit", "Undo". */
    static JMenuItem menu(String... path) {
        return menu(AppContext.instance().getMainWindow().getMainFrame().getJMenuBar(), path);
    }

    /** The item of the 3D window's menu bar at the path of labels. */
    static JMenuItem viewerMenu(String... path) {
        return menu(MainContext.getInstance().getPanels().getFrame().getJMenuBar(), path);
    }

    private static JMenuItem menu(JMenuBar bar, String... path) {
        // Every top menu is searched, and the first match of the whole path wins.
        for (int i = 0; i < bar.getMenuCount(); i++) {
            JMenuItem found = find(bar.getMenu(i), path, 0);
            if (found != null)
                return found;
        }
        // An unknown path fails the test instead of returning null.
        throw new AssertionError("no menu item " + Arrays.toString(path));
    }

    private static JMenuItem find(JMenuItem item, String[] path, int depth) {
        // The label at this depth must match before the search goes deeper.
        if (!path[depth].equals(item.getText()))
            return null;
        if (depth == path.length - 1)
            return item;
        if (item instanceof JMenu)
            for (Component child : ((JMenu) item).getMenuComponents())
                if (child instanceof JMenuItem) {
                    JMenuItem found = find((JMenuItem) child, path, depth + 1);
                    if (found != null)
                        return found;
                }
        return null;
    }

    /** Chooses the menu item, which must be enabled. */
    static void choose(String... path) {
        JMenuItem item = menu(path);
        // doClick on a disabled item fires nothing, so a test that counts on the item fails here.
        if (!item.isEnabled())
            throw new AssertionError("disabled: " + Arrays.toString(path));
        item.doClick();
    }

    /**
     * The first button of the type, on the tool bar or in a palette's popup, that the test picks;
     * clicking it in the window runs its performAction.
     */
    static <T extends Component> T button(Class<T> type, Predicate<T> which) {
        // Every window is searched, so palette popups in windows of their own are found. The first
        // match in window order, then depth-first, wins.
        for (Window window : Window.getWindows()) {
            T found = find(window, type, which);
            if (found != null)
                return found;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static <T extends Component> T find(Component component, Class<T> type, Predicate<T> which) {
        // The type is checked first, so the predicate only ever sees components of the type.
        if (type.isInstance(component) && which.test(type.cast(component)))
            return type.cast(component);
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents()) {
                T found = find(child, type, which);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Waits for the shown dialog of the title, as a modal one opened from a later event. */
    static Dialog awaitDialog(String title) throws InterruptedException {
        // This polls 100 times, 50 ms apart, for about five seconds. It must run off the event
        // thread, or the sleep would keep the dialog from showing.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing() && title.equals(((Dialog) window).getTitle()))
                    return (Dialog) window;
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + title);
    }

    /**
     * Opens View, ChemDoodle 3D on the pasted molecule, answers No to the question of 2D
     * coordinates and waits for the 3D window; the test is skipped where GL does not load.
     */
    static MainContext openViewer(String smiles) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        // JOGL 2.1 ships no natives for some machines (64-bit Arm), and GL needs Mesa under Xvfb
        assumeTrue(glLoads(), "GL does not load here");
        open();
        onEdt(() -> {
            pasteText(smiles);
            choose("Edit", "Select", "All");
            choose("View", "ChemDoodle 3D");
        });
        // the molecule keeps its drawn coordinates: no 3D coordinates from the web
        awaitDialog("2D Coordinates");
        // Only showing buttons count, as a hidden dialog may still hold a No button.
        onEdt(() -> button(JButton.class, b -> b.isShowing() && "No".equals(b.getText())).doClick());
        MainContext viewer = MainContext.getInstance();
        // Up to 100 waits of 100 ms, about ten seconds. There is no failure here if the view never
        // shows.
        for (int i = 0; i < 100 && !viewer.getView().isShowing(); i++)
            Thread.sleep(100);
        // a first frame drawn, as the picking of a click on an atom reads the one it draws then
        onEdt(() -> viewer.getPanels().getCanvas().display());
        return viewer;
    }

    private static boolean glLoads() {
        try {
            GLProfile.initSingleton();
            return GLProfile.isAvailable(GLProfile.GL2);
        } catch (Throwable none) {
            return false;
        }
    }

    /** The 3D view's picture as it is drawn now, at its size on the screen. */
    static BufferedImage viewerImage() throws Exception {
        BufferedImage[] image = new BufferedImage[1];
        onEdt(() -> {
            MainContext viewer = MainContext.getInstance();
            // A frame is drawn first so the rendered image shows the current state.
            viewer.getPanels().getCanvas().display();
            image[0] = viewer.getPanels().getCanvas().renderImage(viewer.getView().getWidth(), viewer.getView().getHeight());
        });
        return image[0];
    }

    /** Hides the 3D window and the dialogs, then leaves an empty drawing. */
    static void closeViewer() throws Exception {
        onEdt(() -> {
            // Dialogs and the 3D window are hidden before close empties the drawing.
            for (Window window : Window.getWindows())
                if (window instanceof Dialog || window instanceof MainWindow)
                    window.setVisible(false);
        });
        close();
    }

    /** Pastes the text through Edit, Paste Text As Chemical, as text copied from elsewhere. */
    static void pasteText(String text) {
        // The clipboard is filled and the actions updated first, so the paste item is enabled when
        // choose checks it.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
        AppContext.instance().updateActions();
        choose("Edit", "Paste Text As Chemical");
    }
}
