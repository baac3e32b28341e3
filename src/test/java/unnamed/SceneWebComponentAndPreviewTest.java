package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The 3D window's File menu on a pasted ethanol: Generate Web Component... opens its dialog over
 * the 3D window and generates a component holding the scene's molecule, and Print, Print Preview
 * shows the page with the scene on the screen.
 */
class SceneWebComponentAndPreviewTest {

    @AfterAll
    static void closeWindows() throws Exception {
        EditorWindow.closeViewer();
    }

    @Test
    void theWebComponentHoldsTheSceneAndThePreviewShowsThePage() throws Exception {
        MainContext viewer = EditorWindow.openViewer("CCO");
        // The click is posted again from the event thread so onEdt returns before the modal dialog
        // blocks.
        EditorWindow.onEdt(() -> SwingUtilities.invokeLater(EditorWindow.viewerMenu("File", "Generate Web Component...")::doClick));
        Dialog generator = EditorWindow.awaitDialog("Generate 3D ChemDoodle Web Component");
        // The dialog has to belong to the 3D window's frame.
        assertSame(viewer.getPanels().getFrame(), generator.getOwner());
        JButton generate = EditorWindow.button(JButton.class, b -> b.isShowing() && "Generate".equals(b.getText()));
        // Generate opens a second modal dialog, so it is clicked later as well.
        SwingUtilities.invokeLater(generate::doClick);
        Dialog generated = EditorWindow.awaitDialog("Generated Component");
        String[] script = new String[1];
        // The script is taken from the showing text area. The array carries it out of the lambda.
        EditorWindow.onEdt(() -> script[0] = EditorWindow.button(JTextArea.class, t -> t.isShowing()).getText());
        // the scene's ethanol: three atoms, the oxygen labelled, two bonds
        assertTrue(script[0].contains("contentFrom({\"m\":[{\"a\":[{\"i\":\"a0\"") && script[0].contains("\"l\":\"O\"")
                && script[0].contains("\"i\":\"b1\"") && script[0].contains(".loadContent("), script[0]);
        EditorWindow.onEdt(() -> {
            // The result dialog is closed before the generator that opened it.
            generated.setVisible(false);
            generator.setVisible(false);
        });

        EditorWindow.onEdt(() -> SwingUtilities.invokeLater(EditorWindow.viewerMenu("File", "Print", "Print Preview")::doClick));
        Dialog preview = EditorWindow.awaitDialog("Print Preview");
        // on the screen over the 3D window, which the closing dialogs may have raised
        EditorWindow.onEdt(() -> {
            // At 0,0 the page lies on the screen, where the Robot can capture it.
            preview.setLocation(0, 0);
            preview.toFront();
        });
        // The pause gives the preview time to paint before the screen is read.
        Thread.sleep(1500);
        Rectangle[] page = new Rectangle[1];
        EditorWindow.onEdt(() -> {
            // The page panel is found by its class's simple name.
            JPanel sheet = EditorWindow.button(JPanel.class, p -> p.isShowing() && p.getClass().getSimpleName().equals("ScaledPagePanel"));
            page[0] = new Rectangle(sheet.getLocationOnScreen(), sheet.getSize());
        });
        // the page on the screen: its white background, and the scene with the red oxygen
        BufferedImage shown = new Robot().createScreenCapture(page[0]);
        int white = 0, red = 0;
        for (int x = 0; x < shown.getWidth(); x++)
            for (int y = 0; y < shown.getHeight(); y++) {
                int rgb = shown.getRGB(x, y) & 0xffffff;
                // White has to cover over a quarter of the page. Red means R above 150 with G and
                // B below 80.
                if (rgb == 0xffffff)
                    white++;
                else if ((rgb >> 16) > 150 && (rgb >> 8 & 0xff) < 80 && (rgb & 0xff) < 80)
                    red++;
            }
        assertTrue(white > page[0].width * page[0].height / 4 && red > 20, "white " + white + ", red " + red + " of " + page[0]);
        EditorWindow.onEdt(() -> preview.setVisible(false));
    }
}
