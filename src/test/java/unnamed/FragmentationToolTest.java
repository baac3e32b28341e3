/*
 * Draws propane with the bond tool, turns on the Mass Fragmentation tool and clicks a bond. The
 * bond is marked as a breaker and a mass label is added for each piece; Undo takes back both the
 * mark and the labels.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class FragmentationToolTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void theMassFragmentationToolCutsABondAndWeighsBothPieces() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // propane
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            // Starts from the middle atom, so the three carbons form a chain.
            EditorWindow.drag(120, 100, 140, 130);
            app.getSelection().clearSelection();
            // The mode is fixed before the tool is picked, so the outcome does not depend on a
            // value left from elsewhere.
            AppSettings.massFragmentationMode.value = 0;
            EditorWindow.button(ToolbarModeAction.class, b -> b.getToolTipText().startsWith("Mass Fragmentation")).performAction();

            // The middle of the first bond, between the end carbon and the middle one.
            EditorWindow.click(110, 100);
            DrawableBond cut = app.getDocument().getBonds().get(0);
            assertTrue(cut.isBreaker());
            ArrayList<String> masses = new ArrayList<>();
            for (DrawableShape label : app.getDocument().getShapes()) {
                masses.add(label.getText());
                // under its piece: the space in the text adds nothing to the label's size
                assertTrue(label.getBounds().getMinX() > 80 && label.getBounds().getMinY() > 100, label.getBounds().toString());
            }
            // a methyl and an ethyl, by molecular mass
            assertEquals(java.util.List.of("15.0345 u", "29.0611 u"), masses);

            EditorWindow.choose("Edit", "Undo");
            // One Undo both clears the breaker mark and removes the mass labels.
            assertTrue(!cut.isBreaker() && app.getDocument().getShapes().isEmpty());
        });
    }
}
