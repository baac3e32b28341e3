package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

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
 * background colour chosen and accepted is the colour of the canvas page.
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
            for (PreferencesPage page : PreferencesPage.getAll())
                page.initialize(app);
        });
        SettingsChangeAction dialog = open(app);
        // the first box of the warnings page shows whether warnings are shown at all
        EditorWindow.onEdt(() -> box().doClick(0));
        assertEquals(!before, AppSettings.documentDisplayWarnings.value);
        EditorWindow.onEdt(() -> button(dialog, "Cancel").doClick(0));
        assertEquals(before, AppSettings.documentDisplayWarnings.value);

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
            SwingUtilities.invokeLater(swatch::doClick);
            Dialog chooser = EditorWindow.awaitDialog("Choose Color");
            EditorWindow.onEdt(() -> {
                EditorWindow.button(JColorChooser.class, c -> SwingUtilities.isDescendingFrom(c, chooser)).setColor(paleYellow);
                EditorWindow.button(JButton.class, b -> "OK".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, chooser)).doClick(0);
            });
            EditorWindow.onEdt(() -> button(dialog, "OK").doClick(0));

            EditorWindow.onEdt(() -> {
                // laid out as the start packs it, the page fills the canvas
                app.getMainWindow().getCanvas2().pack();
                BufferedImage image = new BufferedImage(400, 600, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(Color.WHITE);
                g.fillRect(0, 0, 400, 600);
                app.getMainWindow().getDrawingPanel().paint(g);
                g.dispose();
                // a point of the empty page: pale yellow has little blue, white has it full
                Color pixel = new Color(image.getRGB(300, 500));
                assertTrue(pixel.getBlue() <= 210 && pixel.getRed() >= 240, "page pixel: " + pixel);
            });
        } finally {
            AppSettings.colorBackground.color = before;
            new PreferencesStore(2).save(false);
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
        for (int i = 0; i < 100 && !dialog[0].isShowing(); i++)
            Thread.sleep(50);
        assertEquals(true, dialog[0].isShowing());
        return dialog[0];
    }

    private static JCheckBox box() {
        return EditorWindow.button(JCheckBox.class, b -> SwingUtilities.isDescendingFrom(b, PreferencesPage.WARNINGS.getPanel()));
    }

    private static AbstractButton button(SettingsChangeAction dialog, String text) {
        return EditorWindow.button(JButton.class, b -> text.equals(b.getText()) && SwingUtilities.isDescendingFrom(b, dialog));
    }
}
