package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.media.opengl.GLProfile;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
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
        EditorWindow.onEdt(() -> {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog || window instanceof MainWindow)
                    window.setVisible(false);
        });
        EditorWindow.close();
    }

    @Test
    void theWebComponentHoldsTheSceneAndThePreviewShowsThePage() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        assumeTrue(glLoads(), "GL does not load here");
        EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCO");
            EditorWindow.choose("Edit", "Select", "All");
            SwingUtilities.invokeLater(() -> EditorWindow.choose("View", "ChemDoodle 3D"));
        });
        JButton no = null;
        for (int i = 0; no == null && i < 100; i++) {
            Thread.sleep(100);
            JButton[] found = new JButton[1];
            EditorWindow.onEdt(() -> {
                try {
                    found[0] = EditorWindow.button(JButton.class, b -> b.isShowing() && "No".equals(b.getText()));
                } catch (AssertionError notYet) {
                }
            });
            no = found[0];
        }
        JButton answer = no;
        EditorWindow.onEdt(() -> answer.doClick());
        MainContext viewer = MainContext.getInstance();
        for (int i = 0; i < 100 && !viewer.getView().isShowing(); i++)
            Thread.sleep(100);
        boolean hide = AppSettings.hideDialogsOnDeactivate.value;
        AppSettings.hideDialogsOnDeactivate.value = false;
        try {
            fileMenu(viewer, "Generate Web Component...");
            Dialog generator = EditorWindow.awaitDialog("Generate 3D ChemDoodle Web Component");
            assertSame(viewer.getPanels().getFrame(), generator.getOwner());
            JButton generate = EditorWindow.button(JButton.class, b -> b.isShowing() && "Generate".equals(b.getText()));
            SwingUtilities.invokeLater(generate::doClick);
            Dialog generated = EditorWindow.awaitDialog("Generated Component");
            String[] script = new String[1];
            EditorWindow.onEdt(() -> script[0] = EditorWindow.button(JTextArea.class, t -> t.isShowing()).getText());
            // the scene's ethanol: three atoms, the oxygen labelled, two bonds
            assertTrue(script[0].contains("contentFrom({\"m\":[{\"a\":[{\"i\":\"a0\"") && script[0].contains("\"l\":\"O\"")
                    && script[0].contains("\"i\":\"b1\"") && script[0].contains(".loadContent("), script[0]);
            EditorWindow.onEdt(() -> {
                generated.setVisible(false);
                generator.setVisible(false);
            });

            fileMenu(viewer, "Print", "Print Preview");
            Dialog preview = EditorWindow.awaitDialog("Print Preview");
            EditorWindow.onEdt(() -> preview.setLocation(0, 0));
            Thread.sleep(1500);
            Rectangle[] page = new Rectangle[1];
            EditorWindow.onEdt(() -> {
                JPanel sheet = EditorWindow.button(JPanel.class, p -> p.isShowing() && p.getClass().getSimpleName().equals("ScaledPagePanel"));
                page[0] = new Rectangle(sheet.getLocationOnScreen(), sheet.getSize());
            });
            // the page on the screen: its white background, and the scene with the red oxygen
            BufferedImage shown = new Robot().createScreenCapture(page[0]);
            int white = 0, red = 0;
            for (int x = 0; x < shown.getWidth(); x++)
                for (int y = 0; y < shown.getHeight(); y++) {
                    int rgb = shown.getRGB(x, y) & 0xffffff;
                    if (rgb == 0xffffff)
                        white++;
                    else if ((rgb >> 16) > 150 && (rgb >> 8 & 0xff) < 80 && (rgb & 0xff) < 80)
                        red++;
                }
            assertTrue(white > page[0].width * page[0].height / 4 && red > 20, "white " + white + ", red " + red + " of " + page[0]);
            EditorWindow.onEdt(() -> preview.setVisible(false));
        } finally {
            AppSettings.hideDialogsOnDeactivate.value = hide;
        }
    }

    /** Chooses the item of the 3D window's File menu at the path of labels, from a later event. */
    private static void fileMenu(MainContext viewer, String... path) throws Exception {
        EditorWindow.onEdt(() -> {
            JMenuBar bar = viewer.getPanels().getFrame().getJMenuBar();
            JMenuItem item = bar.getMenu(0);
            for (String label : path)
                for (java.awt.Component child : ((JMenu) item).getMenuComponents())
                    if (child instanceof JMenuItem && label.equals(((JMenuItem) child).getText()))
                        item = (JMenuItem) child;
            JMenuItem chosen = item;
            SwingUtilities.invokeLater(chosen::doClick);
        });
    }

    private static boolean glLoads() {
        try {
            GLProfile.initSingleton();
            return GLProfile.isAvailable(GLProfile.GL2);
        } catch (Throwable none) {
            return false;
        }
    }
}
