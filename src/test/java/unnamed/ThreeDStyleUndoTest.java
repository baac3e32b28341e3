package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The 3D window's Molecule Representation drop-down on a benzene: van der Waals Spheres draws the
 * carbons at their van der Waals radius, Stick as wide as the bonds, and the window's Edit, Undo
 * and its tool bar's Redo take the scene back and forth between them.
 */
class ThreeDStyleUndoTest {

    /**
     * The render settings as XML before the test, put back afterwards so later tests see them
     * unchanged.
     */
    private static String settings;

    @AfterAll
    static void closeWindows() throws Exception {
        EditorWindow.onEdt(() -> {
            if (settings != null)
                PreferencesIO.fromXml(Preferences.renderSettings, settings);
        });
        EditorWindow.closeViewer();
    }

    @Test
    void stylesSetTheirRadiiAndUndoAndRedoShowThemAgain() throws Exception {
        EditorWindow.onEdt(() -> settings = PreferencesIO.toXml(Preferences.renderSettings, null, null));
        MainContext viewer = EditorWindow.openViewer("c1ccccc1");

        EditorWindow.onEdt(() -> {
            ArrayList<AtomShape> atoms = viewer.getHistory().getAtoms();
            // The same atom object is read after every change, so each style and undo must change
            // it in place.
            AtomShape carbon = atoms.get(atoms.size() - 1);
            EditorWindow.button(RenderStyleAction.class, b -> "van der Waals Spheres".equals(b.getToolTipText())).doClick();
            // 1.7 Angstroms is carbon's van der Waals radius.
            assertEquals(1.7F, carbon.getRadius(), 0.01F);
            EditorWindow.button(RenderStyleAction.class, b -> "Stick".equals(b.getToolTipText())).doClick();
            assertEquals(Preferences.renderBondsRadius.value, carbon.getRadius(), 0.001F);

            EditorWindow.viewerMenu("Edit", "Undo").doClick();
            assertEquals(1.7F, carbon.getRadius(), 0.01F);
            // The tool bar's Redo; after it nothing is left to redo, so Edit, Redo is disabled.
            viewer.getToolGroup().createSecondTool().doClick();
            assertEquals(Preferences.renderBondsRadius.value, carbon.getRadius(), 0.001F);
            assertEquals(false, EditorWindow.viewerMenu("Edit", "Redo").isEnabled());
        });
    }
}
