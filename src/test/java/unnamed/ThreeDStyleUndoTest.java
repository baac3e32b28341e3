package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;

import javax.media.opengl.GLProfile;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The 3D window's Molecule Representation drop-down on a benzene: van der Waals Spheres draws the
 * carbons at their van der Waals radius, Stick as wide as the bonds, and the window's Edit, Undo
 * and its tool bar's Redo take the scene back and forth between them.
 */
class ThreeDStyleUndoTest {

    private static String settings;

    @AfterAll
    static void closeWindows() throws Exception {
        EditorWindow.onEdt(() -> {
            if (settings != null)
                PreferencesIO.fromXml(Preferences.renderSettings, settings);
            for (Window window : Window.getWindows())
                if (window instanceof Dialog || window instanceof MainWindow)
                    window.setVisible(false);
        });
        EditorWindow.close();
    }

    @Test
    void stylesSetTheirRadiiAndUndoAndRedoShowThemAgain() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        assumeTrue(glLoads(), "GL does not load here");
        EditorWindow.open();
        EditorWindow.onEdt(() -> {
            settings = PreferencesIO.toXml(Preferences.renderSettings, null, null);
            EditorWindow.pasteText("c1ccccc1");
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("View", "ChemDoodle 3D");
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

        EditorWindow.onEdt(() -> {
            ArrayList<AtomShape> atoms = viewer.getHistory().getAtomShapes();
            AtomShape carbon = atoms.get(atoms.size() - 1);
            EditorWindow.button(RenderStyleAction.class, b -> "van der Waals Spheres".equals(b.getToolTipText())).doClick();
            assertEquals(1.7F, carbon.getRadius(), 0.01F);
            EditorWindow.button(RenderStyleAction.class, b -> "Stick".equals(b.getToolTipText())).doClick();
            assertEquals(Preferences.renderBondsRadius.value, carbon.getRadius(), 0.001F);

            editItem(viewer, "Undo").doClick();
            assertEquals(1.7F, carbon.getRadius(), 0.01F);
            viewer.getToolGroup().createSecondTool().doClick();
            assertEquals(Preferences.renderBondsRadius.value, carbon.getRadius(), 0.001F);
            assertEquals(false, editItem(viewer, "Redo").isEnabled());
        });
    }

    private static JMenuItem editItem(MainContext viewer, String label) {
        JMenuBar bar = viewer.getPanels().getMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++)
            if ("Edit".equals(bar.getMenu(i).getText()))
                for (Component item : ((JMenu) bar.getMenu(i)).getMenuComponents())
                    if (item instanceof JMenuItem && label.equals(((JMenuItem) item).getText()))
                        return (JMenuItem) item;
        throw new AssertionError("no Edit, " + label);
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
