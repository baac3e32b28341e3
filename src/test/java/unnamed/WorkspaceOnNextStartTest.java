/*
 * Checks that a saved workspace restores widgets, settings and file chooser folders when it is
 * read on a simulated fresh start. The test sets the chooser folder, opens a widget, turns
 * crosshairs on and saves. It then clears those states, swaps in a new chooser manager and reads
 * the workspace back through a new WorkspaceManager. The original manager and chooser object are
 * restored in a finally block so that later tests keep them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Constructor;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * A workspace saved from the Window menu comes back whole on the next start, which reads it
 * before its file choosers are built.
 */
class WorkspaceOnNextStartTest {

    /**
     * Hides the widget, resets crosshairs and deletes the saved workspace file, so later tests do
     * not start with what this test saved.
     */
    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.onEdt(() -> {
            AppContext.instance().getWidgetManager().getStatusPanel().hideDialog();
            AppSettings.crosshairs.reset();
            AppSettings.workspaceFile.delete();
        });
        EditorWindow.close();
    }

    @Test
    void widgetsSettingsAndChooserFoldersComeBack() throws Exception {
        // The test drives a real window, so it is skipped when no display is available.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // A folder known to exist, set on the chooser and compared after the reload.
        File folder = AppSettings.userDataDir;
        // The window's chooser manager, kept so the finally block can put it back.
        FileChooserManager choosers = app.view;
        WorkspaceManager workspace = app.getLoader();
        EditorWindow.onEdt(() -> {
            // The choosers are built first so that a folder can be set on the open chooser.
            choosers.initChemChoosers();
            choosers.getChemOpenChooser().setCurrentDirectory(folder);
            EditorWindow.choose("Window", "Widgets", "Elemental Analysis");
            // Crosshairs are toggled only when they are off, so they are on at save time whatever
            // earlier tests left.
            if (!AppSettings.crosshairs.value)
                EditorWindow.choose("View", "Crosshairs");
            EditorWindow.choose("Window", "Save Workspace");

            // the next start: nothing shown or set yet, and no file chooser built
            app.getWidgetManager().getStatusPanel().hideDialog();
            AppSettings.crosshairs.reset();
            // A new manager has no choosers built yet, as at start-up.
            app.view = new FileChooserManager();
            try {
                app.getDocumentPane().setDisplay(new WorkspaceManager(app));
                app.getDocumentPane().getDisplay().load(null);
                app.getSidebar().initialize();
                // The task's constructor is not public, so its first declared constructor is made
                // accessible and called with a single null argument.
                Constructor<?> refresh = Class.forName("gui.twod.RefreshTask").getDeclaredConstructors()[0];
                refresh.setAccessible(true);
                ((Runnable) refresh.newInstance(new Object[] {null})).run();
                assertTrue(app.getWidgetManager().getStatusPanel().isVisible());
                assertTrue(AppSettings.crosshairs.value);
                // Both sides are made absolute, so a relative and an absolute form of the same
                // folder compare equal.
                assertEquals(folder.getAbsoluteFile(), app.getFileChooserManager().getChemOpenChooser().getCurrentDirectory().getAbsoluteFile());
            } finally {
                app.view = choosers;
                // the window's own manager holds its choosers for the later tests' Default Workspace
                app.getDocumentPane().setDisplay(workspace);
            }
        });
    }
}
