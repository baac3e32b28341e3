/*
 * Drives the shared editor window through the Conform Document dialog, Undo and Redo, and the
 * startup reading of a settings file. It then reads the style tool bar's size combo and line-width
 * combo on the event thread. Each test first takes an XML snapshot of AppSettings.secondaryOptions
 * (and the document subtitle where that can change), and its finally block restores them, so the
 * tests can share the one window that stays open until closeWindow. Every test is skipped in a
 * headless environment.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Dialog;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import gui.twod.ChemDocument;

/**
 * Document settings: Edit, Conform Document, its Undo and Redo, and a .cds file given at the start
 * bring the style tool bar to the label size and line width they set.
 */
class ConformDocumentTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void theStyleToolBarShowsTheConformedSizeAndWidth() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // The snapshot is the baseline that finally restores. It has to be taken before the first
        // change to the options.
        String settings = PreferencesIO.toXml(AppSettings.secondaryOptions, null, null);
        ChemDocument document = (ChemDocument) app.getWindow().getDocumentPane().getSelectedDocument();
        // Saved so the finally block can put the subtitle back together with the settings.
        String subtitle = document.getSubtitle();
        try {
            conformToAcs1996();
            // 10 and 0.6 are the label size and line width the test expects the ACS Document 1996
            // choice to bring.
            assertToolBarShows(app, 10, 0.6f);
        } finally {
            EditorWindow.onEdt(() -> {
                PreferencesIO.fromXml(AppSettings.secondaryOptions, settings);
                document.setSubtitle(subtitle);
                // The views are refreshed after the restore, so they are redrawn from the restored
                // settings rather than the conformed ones.
                app.getFileWriter().refreshViews();
            });
        }
    }

    @Test
    void undoAndRedoOfConformDocumentTakeTheStyleToolBarAlong() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        String settings = PreferencesIO.toXml(AppSettings.secondaryOptions, null, null);
        ChemDocument document = (ChemDocument) app.getWindow().getDocumentPane().getSelectedDocument();
        String subtitle = document.getSubtitle();
        // The size and width before conforming. Undo must bring the tool bar back to these two
        // values.
        int size = AppSettings.displayFont.value.getSize();
        float width = AppSettings.bondsLineThickness.value;
        try {
            conformToAcs1996();
            EditorWindow.onEdt(() -> EditorWindow.choose("Edit", "Undo"));
            assertToolBarShows(app, size, width);
            EditorWindow.onEdt(() -> EditorWindow.choose("Edit", "Redo"));
            assertToolBarShows(app, 10, 0.6f);
        } finally {
            EditorWindow.onEdt(() -> {
                PreferencesIO.fromXml(AppSettings.secondaryOptions, settings);
                document.setSubtitle(subtitle);
                // Resetting the history drops the conform, Undo and Redo entries, so later tests
                // in the shared window start with an empty history.
                app.getHistory().reset();
                app.getFileWriter().refreshViews();
            });
        }
    }

    @Test
    void aCdsFileWrittenByExportDocumentSettingsIsAppliedWhenGivenAtTheStart(@TempDir Path folder) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        String settings = PreferencesIO.toXml(AppSettings.secondaryOptions, null, null);
        File file = folder.resolve("BigSerif.cds").toFile();
        try {
            EditorWindow.onEdt(() -> {
                setBigSerif();
                // The settings file is written under the name "Big Serif". The entry matching its
                // text is then removed from the PaperSizes user settings and the options are
                // restored, so the values checked below can only come from the file given at the
                // start.
                AppSettings.writeSettingsFile(file.getPath(), "Big Serif", null, null);
                PaperSizes.getInstance().userSettings.remove(CanvasRenderer.readFileText(file));
                PreferencesIO.fromXml(AppSettings.secondaryOptions, settings);
            });
            startWith(app, file);
            EditorWindow.onEdt(() -> {
                // The values setBigSerif put into the file: bonds 30 long and 2 wide, labels in
                // plain Serif 18.
                assertEquals(30f, AppSettings.bondsLength.value);
                assertEquals(2f, AppSettings.bondsLineThickness.value);
                assertEquals(new Font("Serif", Font.PLAIN, 18), AppSettings.displayFont.value);
            });
        } finally {
            EditorWindow.onEdt(() -> {
                PreferencesIO.fromXml(AppSettings.secondaryOptions, settings);
                app.getFileWriter().refreshViews();
            });
        }
    }

    @Test
    void aCdsFileGivenAtTheStartTakesTheStyleToolBarAlong(@TempDir Path folder) throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        String settings = PreferencesIO.toXml(AppSettings.secondaryOptions, null, null);
        File file = folder.resolve("BigSerif.cds").toFile();
        try {
            EditorWindow.onEdt(() -> {
                setBigSerif();
                // Unlike the test above, this file holds only the raw options XML, with no
                // settings name, and nothing is removed from the user settings.
                Files.writeString(file.toPath(), PreferencesIO.toXml(AppSettings.secondaryOptions, null, null));
                PreferencesIO.fromXml(AppSettings.secondaryOptions, settings);
            });
            startWith(app, file);
            // 18 and 2 are the font size and bond width from setBigSerif that the file carries.
            assertToolBarShows(app, 18, 2f);
        } finally {
            EditorWindow.onEdt(() -> {
                PreferencesIO.fromXml(AppSettings.secondaryOptions, settings);
                app.getFileWriter().refreshViews();
            });
        }
    }

    /**
     * Chooses Edit, Conform Document from a later event, because the modal dialog would otherwise
     * block the caller. It then selects the "ACS Document 1996" item in the combo box inside that
     * dialog, confirms with Ok, and answers No in the New Document Settings dialog that follows.
     */
    static void conformToAcs1996() throws Exception {
        SwingUtilities.invokeLater(() -> EditorWindow.choose("Edit", "Conform Document..."));
        Dialog dialog = EditorWindow.awaitDialog("Conform to Chemical Document Settings");
        EditorWindow.onEdt(() -> {
            RendererComboBox choices = EditorWindow.button(RendererComboBox.class, c -> SwingUtilities.isDescendingFrom(c, dialog));
            // Items are matched by their text. If none matches, the combo keeps its current
            // selection and the Ok below conforms to that.
            for (int i = 0; i < choices.getItemCount(); i++)
                if ("ACS Document 1996".equals(choices.getItemAt(i).toString()))
                    choices.setSelectedIndex(i);
        });
        answer(dialog, "Ok");
        answer(EditorWindow.awaitDialog("New Document Settings"), "No");
    }

    /**
     * The width combo is found among the tool bar's direct children by its second label being
     * "0.6". The size combo's selected item and the width label at the selected index are then
     * compared with the expected values.
     */
    private static void assertToolBarShows(AppContext app, int size, float width) throws Exception {
        EditorWindow.onEdt(() -> {
            StyleToolBar bar = app.getToolbarPanel().getEditTools();
            StyleComboBox widths = EditorWindow.button(StyleComboBox.class, c -> c.getParent() == bar && "0.6".equals(c.getLabels()[1]));
            assertEquals(size, bar.sizeCombo.getSelectedItem());
            // The width is parsed from the label text, so the expected float has to be exactly
            // what Float.parseFloat gives for that label, for example 0.6f for "0.6".
            assertEquals(width, Float.parseFloat(widths.getLabels()[widths.getSelectedIndex()]));
        });
    }

    /** Bonds 30 long and 2 wide, labels in Serif 18. */
    private static void setBigSerif() {
        AppSettings.bondsLength.value = 30;
        AppSettings.bondsLineThickness.value = 2f;
        AppSettings.displayFont.value = new Font("Serif", Font.PLAIN, 18);
    }

    /**
     * The file given as the program's only file (as its file association gives a .cds file), read
     * as the start reads it: queued by ChemDoodle.prepareLaunch, then opened by the menu bar that
     * initialSetup builds. The window's own menu bar stays.
     */
    private static void startWith(AppContext app, File file) throws Exception {
        EditorWindow.onEdt(() -> {
            JMenuBar bar = app.getMainWindow().getMainFrame().getJMenuBar();
            ChemMenu.getOpenFiles().add(new IndexedFile(file.getPath()));
            new ChemMenu(app);
            // The cast requires the frame's menu bar to be a ChemMenu. After the new ChemMenu is
            // built and reads the queued file, that existing bar is made the document pane's undo
            // manager again.
            app.getDocumentPane().setUndoManager((ChemMenu) bar);
        });
    }

    /**
     * Clicks the button with the given text inside the dialog from a later event. It then polls
     * every 50 ms, up to 100 times (about 5 seconds), until the dialog stops showing, and it
     * returns after that even if the dialog is still up.
     */
    private static void answer(Dialog dialog, String text) throws Exception {
        JButton button = EditorWindow.button(JButton.class, b -> text.equals(b.getText()) && SwingUtilities.isDescendingFrom(b, dialog));
        SwingUtilities.invokeLater(button::doClick);
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(50);
    }
}
