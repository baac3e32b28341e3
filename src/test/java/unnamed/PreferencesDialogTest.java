package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The preferences dialog, with its pages built as the start builds them: a setting changed on a
 * page and cancelled is back as it was, and the page shows it so when the dialog opens again; a
 * background colour chosen and accepted is the colour of the canvas page; a colour chosen alone is
 * asked about, kept in the preferences file and undone, as a changed size is.
 */
class PreferencesDialogTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aCancelledChangeIsShownUndoneWhenThePreferencesOpenAgain() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        boolean before = AppSettings.documentDisplayWarnings.value;
        EditorWindow.onEdt(() -> {
            // The pages are initialised on the event thread before the dialog opens, as at start.
            for (PreferencesPage page : PreferencesPage.getAll())
                page.initialize(app);
        });
        SettingsChangeAction dialog = open(app);
        // the first box of the warnings page shows whether warnings are shown at all
        EditorWindow.onEdt(() -> box().doClick(0));
        // A click on the box changes the setting at once, before OK or Cancel.
        assertEquals(!before, AppSettings.documentDisplayWarnings.value);
        EditorWindow.onEdt(() -> button(dialog, "Cancel").doClick(0));
        // Cancel puts back the value the setting had when the dialog opened.
        assertEquals(before, AppSettings.documentDisplayWarnings.value);

        // A fresh dialog, which must show the restored value and not the cancelled click.
        SettingsChangeAction again = open(app);
        EditorWindow.onEdt(() -> {
            assertEquals(before, box().isSelected());
            button(again, "Cancel").doClick(0);
        });
    }

    @Test
    void theBackgroundColourChosenOnTheVisualsPageFillsTheCanvasPage() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        Color before = AppSettings.colorBackground.color;
        Color paleYellow = new Color(255, 255, 204);
        try {
            EditorWindow.onEdt(() -> {
                for (PreferencesPage page : PreferencesPage.getAll())
                    page.initialize(app);
            });
            SettingsChangeAction dialog = open(app, PreferencesPage.VISUALS);
            // the Background swatch, the first of the page, opens the colour chooser
            AbstractButton swatch = EditorWindow.button(ColorChooserPanel.SwatchButton.class, b -> SwingUtilities.isDescendingFrom(b, PreferencesPage.VISUALS.getPanel()));
            // The swatch opens a modal chooser, so it is clicked from a later event; a call from
            // here would block until the chooser closed.
            SwingUtilities.invokeLater(swatch::doClick);
            Dialog chooser = EditorWindow.awaitDialog("Choose Color");
            EditorWindow.onEdt(() -> {
                EditorWindow.button(JColorChooser.class, c -> SwingUtilities.isDescendingFrom(c, chooser)).setColor(paleYellow);
                EditorWindow.button(JButton.class, b -> "OK".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, chooser)).doClick(0);
            });
            // OK also opens a modal question, so it is clicked from a later event too.
            SwingUtilities.invokeLater(button(dialog, "OK")::doClick);
            Dialog keep = EditorWindow.awaitDialog("Changed Settings");
            // No keeps the colour for this session only.
            EditorWindow.onEdt(() -> EditorWindow.button(JButton.class, b -> "No".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, keep)).doClick(0));
            awaitClosed(dialog);

            EditorWindow.onEdt(() -> {
                // laid out as the start packs it, the page fills the canvas
                app.getMainWindow().getMainFrame().pack();
                // The image is filled white first, so a pixel the page leaves unpainted fails the
                // check.
                BufferedImage image = new BufferedImage(400, 600, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, 400, 600);
                app.getMainWindow().getDrawingPanel().paint(g);
                g.dispose();
                // a point of the empty page: pale yellow has little blue, white has it full
                Color pixel = new Color(image.getRGB(300, 500));
                // Pale yellow is 255,255,204: blue 204 is at most 210 and red 255 at least 240,
                // while white's blue of 255 fails.
                assertTrue(pixel.getBlue() <= 210 && pixel.getRed() >= 240, "page pixel: " + pixel);
            });
        } finally {
            // Puts the colour back and saves the preferences alone, so the file does not keep the
            // test's yellow.
            AppSettings.colorBackground.color = before;
            new PreferencesStore(2).save(false);
        }
    }

    @Test
    void aBondsColourChosenAloneIsAskedAboutKeptInThePreferencesFileAndUndone() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        Color before = AppSettings.colorBond.color;
        Color red = new Color(200, 0, 0);
        Path file = AppSettings.preferencesFile.toPath();
        // The file's bytes are kept to be written back; null means there was no file, and it is
        // deleted afterwards.
        byte[] kept = Files.exists(file) ? Files.readAllBytes(file) : null;
        try {
            EditorWindow.onEdt(() -> {
                for (PreferencesPage page : PreferencesPage.getAll())
                    page.initialize(app);
                // a preferences file as an earlier session leaves it
                new PreferencesStore(2).save(false);
            });
            SettingsChangeAction dialog = open(app, PreferencesPage.VISUALS);
            // the Bonds swatch, the second of the page
            int[] swatches = {0};
            // The counter goes up for each swatch of the page the predicate sees, so the second
            // swatch seen (index 1) is taken.
            AbstractButton swatch = EditorWindow.button(ColorChooserPanel.SwatchButton.class, b -> SwingUtilities.isDescendingFrom(b, PreferencesPage.VISUALS.getPanel()) && swatches[0]++ == 1);
            SwingUtilities.invokeLater(swatch::doClick);
            Dialog chooser = EditorWindow.awaitDialog("Choose Color");
            EditorWindow.onEdt(() -> {
                EditorWindow.button(JColorChooser.class, c -> SwingUtilities.isDescendingFrom(c, chooser)).setColor(red);
                EditorWindow.button(JButton.class, b -> "OK".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, chooser)).doClick(0);
            });
            // the chooser hands the colour over once its own modal loop has ended
            for (int i = 0; i < 100 && !red.equals(AppSettings.colorBond.color); i++)
                Thread.sleep(50);
            SwingUtilities.invokeLater(button(dialog, "OK")::doClick);
            // asked as a changed size is, and made the default
            Dialog keep = EditorWindow.awaitDialog("Changed Settings");
            // Yes makes the colour the default, so it must be written to the preferences file.
            EditorWindow.onEdt(() -> EditorWindow.button(JButton.class, b -> "Yes".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, keep)).doClick(0));
            awaitClosed(dialog);
            // The colour is stored as its ARGB int: Color(200, 0, 0) has alpha 255, giving
            // 0xFFC80000, that is -3670016.
            assertTrue(Files.readString(file).contains("\"color_bond\" value=\"" + red.getRGB() + "\""), file + " " + AppSettings.colorBond.color + Files.readString(file));

            EditorWindow.onEdt(() -> {
                // The colour change was recorded as an edit, so one undo gives back the earlier
                // colour.
                EditorWindow.choose("Edit", "Undo");
                assertEquals(before, AppSettings.colorBond.color);
            });
        } finally {
            AppSettings.colorBond.color = before;
            // Leaves the user's preferences file as it was found.
            if (kept != null)
                Files.write(file, kept);
            else
                Files.deleteIfExists(file);
        }
    }

    private static SettingsChangeAction open(AppContext app) throws Exception {
        return open(app, PreferencesPage.WARNINGS);
    }

    private static SettingsChangeAction open(AppContext app, PreferencesPage page) throws Exception {
        SettingsChangeAction[] dialog = new SettingsChangeAction[1];
        EditorWindow.onEdt(() -> dialog[0] = new SettingsChangeAction(app, page));
        // the dialog is modal: it is shown from a later event, and the test goes on once it shows
        SwingUtilities.invokeLater(dialog[0]::open);
        // Waits up to 100 × 50 ms, five seconds, for the modal dialog to show.
        for (int i = 0; i < 100 && !dialog[0].isShowing(); i++)
            Thread.sleep(50);
        // Fails when the dialog did not show within that time.
        assertEquals(true, dialog[0].isShowing());
        return dialog[0];
    }

    /** Waits until OK has stored and recorded the settings and closed the dialog. */
    private static void awaitClosed(Dialog dialog) throws Exception {
        for (int i = 0; i < 100 && dialog.isShowing(); i++)
            Thread.sleep(50);
        // the OK button's event goes on to save the preferences after the dialog is hidden
        EditorWindow.onEdt(() -> {});
    }

    private static JCheckBox box() {
        // Returns the first check box found on the warnings page.
        return EditorWindow.button(JCheckBox.class, b -> SwingUtilities.isDescendingFrom(b, PreferencesPage.WARNINGS.getPanel()));
    }

    private static AbstractButton button(SettingsChangeAction dialog, String text) {
        // Only buttons inside this dialog count, so an OK or Cancel of another window is never
        // clicked.
        return EditorWindow.button(JButton.class, b -> text.equals(b.getText()) && SwingUtilities.isDescendingFrom(b, dialog));
    }
}
