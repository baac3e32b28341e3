package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Boxes of the preferences dialog take effect where the program reads them: Display Warning
 * Descriptions shows or hides the list of warnings at the page's top left, Java Image puts a Java
 * image on the clipboard at a copy or leaves it off.
 */
class PreferencesOptionsJoinTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void warningDescriptionsAndTheJavaImageFollowTheirBoxes() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        boolean warnings = AppSettings.documentDisplayWarnings.value;
        boolean javaImage = AppSettings.clipboardBitmapJava.value;
        try {
            EditorWindow.onEdt(() -> {
                // The pages are initialised on the event thread, as at start, before any box is
                // clicked.
                for (PreferencesPage page : PreferencesPage.getAll())
                    page.initialize(app);
                // a carbon of five bonds, clear of the list
                app.getToolManager().setTool(app.getToolManager().getBondTool());
                EditorWindow.click(200, 200);
                // Four bonds along the axes and one diagonal, 40 pixels long, give the carbon five
                // bonds, which is listed as a warning.
                int[][] ends = { { 240, 200 }, { 160, 200 }, { 200, 240 }, { 200, 160 }, { 230, 230 } };
                for (int[] end : ends)
                    EditorWindow.drag(200, 200, end[0], end[1]);
            });
            assertEquals(true, listed(app));
            // the first box of the warnings page
            toggle(app, PreferencesPage.WARNINGS, b -> true);
            assertEquals(false, listed(app));
            toggle(app, PreferencesPage.WARNINGS, b -> true);
            assertEquals(true, listed(app));

            EditorWindow.open();
            // the pasted ethanol is selected
            EditorWindow.onEdt(() -> EditorWindow.pasteText("CCO"));
            // At first a copy carries a Java image only as the setting has it.
            assertEquals(javaImage, copiedImage());
            toggle(app, PreferencesPage.ADVANCED, b -> "Java Image".equals(b.getText()));
            // After the Java Image box is toggled, the copy does the opposite.
            assertEquals(!javaImage, copiedImage());
        } finally {
            // Restores both settings and saves the preferences, so the file does not keep the
            // test's values.
            AppSettings.documentDisplayWarnings.value = warnings;
            AppSettings.clipboardBitmapJava.value = javaImage;
            new PreferencesStore(2).save(false);
        }
    }

    /** Whether the warning's icon, drawn first at 15,15 of the visible page, is painted there. */
    private static boolean listed(AppContext app) throws Exception {
        boolean[] red = new boolean[1];
        EditorWindow.onEdt(() -> {
            BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
            app.getMainWindow().getDrawingPanel().paint(image.getGraphics());
            // Looks for a strongly red pixel in the 40 × 40 corner of a 400 × 400 painting.
            for (int x = 0; x < 40; x++)
                for (int y = 0; y < 40; y++) {
                    Color pixel = new Color(image.getRGB(x, y));
                    red[0] |= pixel.getRed() > 150 && pixel.getGreen() < 100 && pixel.getBlue() < 100;
                }
        });
        return red[0];
    }

    private static boolean copiedImage() throws Exception {
        EditorWindow.onEdt(() -> EditorWindow.choose("Edit", "Copy"));
        // The system clipboard holds an image flavour only when a Java image was put on it.
        DataFlavor[] flavors = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null).getTransferDataFlavors();
        return Arrays.asList(flavors).contains(DataFlavor.imageFlavor);
    }

    /** Opens the preferences on the page, clicks the box and closes them with OK. */
    private static void toggle(AppContext app, PreferencesPage page, Predicate<JCheckBox> which) throws Exception {
        SettingsChangeAction[] dialog = new SettingsChangeAction[1];
        EditorWindow.onEdt(() -> dialog[0] = new SettingsChangeAction(app, page));
        SwingUtilities.invokeLater(dialog[0]::open);
        // Waits up to five seconds for the modal dialog to show.
        for (int i = 0; i < 100 && !dialog[0].isShowing(); i++)
            Thread.sleep(50);
        EditorWindow.onEdt(() -> {
            EditorWindow.button(JCheckBox.class, b -> SwingUtilities.isDescendingFrom(b, page.getPanel()) && which.test(b)).doClick(0);
            // OK is clicked from a later event, since the question it may open is modal and would
            // block this call.
            SwingUtilities.invokeLater(EditorWindow.button(JButton.class, b -> "OK".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, dialog[0]))::doClick);
        });
        // OK asks whether changed graphical settings become the default
        for (int i = 0; i < 100 && dialog[0].isShowing(); i++) {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing() && "Changed Settings".equals(((Dialog) window).getTitle()))
                    EditorWindow.onEdt(() -> EditorWindow.button(JButton.class, b -> "No".equals(b.getText()) && SwingUtilities.isDescendingFrom(b, window)).doClick(0));
            Thread.sleep(50);
        }
    }
}
