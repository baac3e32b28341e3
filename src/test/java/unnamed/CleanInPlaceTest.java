package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;

import javax.vecmath.Point2f;
import javax.vecmath.Vector3f;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * The Clean menu's layouts leave a molecule where it was, at the set bond length: Clean 2D bends a
 * propane chain at 120 degrees, the distance geometry embedding keeps the distances of its bonds.
 */
class CleanInPlaceTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /** Cleans the pasted propane with the item and returns the angle at its middle carbon. */
    private static double clean(AppContext app, String item) throws Exception {
        EditorWindow.pasteText("CCC");
        DrawableMolecule propane = (DrawableMolecule) app.getDocument().getMolecules().get(0);
        // The center is taken before cleaning; the layout must leave it within 1 unit of where it
        // was.
        Point2f center = propane.centerPoint(false);
        EditorWindow.choose("Edit", "Select", "All");
        EditorWindow.choose("Structure", "Clean", item);
        assertEquals(center.x, propane.centerPoint(false).x, 1);
        assertEquals(center.y, propane.centerPoint(false).y, 1);
        // Atoms 0 and 2 are the end carbons and atom 1 is the middle one, so both vectors start at
        // the middle carbon.
        ArrayList<DrawableAtom> atoms = propane.getAtoms();
        Vector3f first = new Vector3f(atoms.get(0).getPosition3D());
        Vector3f last = new Vector3f(atoms.get(2).getPosition3D());
        first.sub(atoms.get(1).getPosition3D());
        last.sub(atoms.get(1).getPosition3D());
        assertEquals(AppSettings.bondsLength.value, first.length(), 0.1);
        assertEquals(AppSettings.bondsLength.value, last.length(), 0.1);
        // The angle between the two bonds, in degrees.
        return Math.toDegrees(first.angle(last));
    }

    @Test
    void clean2DBendsTheChainWhereItWas() throws Exception {
        // The menus need a display, so the test is skipped without one.
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // Clean 2D bends the chain so that its bonds meet at 120 degrees.
        EditorWindow.onEdt(() -> assertEquals(120, clean(app, "Clean 2D"), 1));
    }

    @Test
    void theEmbeddingKeepsTheBondsWhereTheyWere() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        // a chain's bond counts, 1, 1 and 2, are met on a straight line
        EditorWindow.onEdt(() -> assertEquals(180, clean(app, "Distance Geometry Embedding 3D"), 1));
    }
}
