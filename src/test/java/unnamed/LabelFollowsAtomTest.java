/*
 * Pastes a structure, selects all and centres it with Object, Center, All on Page, then checks
 * that each atom's drawn decorations moved with it. One test pastes a three-atom molfile. Its
 * oxygen's first text box must contain the oxygen's position, and the molecule must stay under 100
 * wide. The other test pastes acetate and expects each charge label within 20 of its atom.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * An atom's label goes where its atom goes: Object, Center, All on Page moves "OH" with the bonds,
 * and a charge with its atom.
 */
class LabelFollowsAtomTest {

    /**
     * A V2000 molfile block: a blank name line, a program line, a blank comment, then counts of 3
     * atoms and 2 bonds. Three atom lines follow with x, y, z and symbol, and single bonds 1-2 and
     * 2-3. Neighbouring atoms sit one unit apart, and the oxygen comes last.
     */
    static final String ETHANOL = "\n  test\n\n"
            + "  3  2  0  0  0  0  0  0  0  0999 V2000\n"
            + "    0.0000    0.0000    0.0000 C   0  0\n"
            + "    0.8660    0.5000    0.0000 C   0  0\n"
            + "    1.7320    0.0000    0.0000 O   0  0\n"
            + "  1  2  1  0\n"
            + "  2  3  1  0\n"
            + "M  END\n";

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void centeringTheDrawingTakesTheLabelAlong() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText(ETHANOL);
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Object", "Center", "All on Page");
            // Index 2 is the molfile's third atom, the oxygen.
            DrawableAtom oxygen = app.getDocument().getAtoms().get(2);
            Rectangle2D box = (Rectangle2D) oxygen.getTextBox().getBoxes().get(0);
            assertTrue(box.contains(oxygen.getPosition2D().x, oxygen.getPosition2D().y), box + " holds no " + oxygen.getPosition2D());
            Rectangle2D bounds = ((DrawableMolecule) app.getDocument().getMolecules().get(0)).getBounds();
            // A label left at its old place would stretch the molecule's bounds past this width.
            assertTrue(bounds.getWidth() < 100, "molecule bounds " + bounds);
        });
    }

    @Test
    void centeringTheDrawingTakesTheChargeAlong() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CC(=O)[O-]");
            EditorWindow.choose("Edit", "Select", "All");
            EditorWindow.choose("Object", "Center", "All on Page");
            // Uncharged atoms have no charge label, so only atoms with one are measured against
            // their 3D position.
            for (DrawableAtom atom : app.getDocument().getAtoms())
                if (atom.getChargeLabel() != null)
                    assertTrue(atom.getChargeLabel().getPosition().distance(atom.getPosition3D()) < 20, "charge at " + atom.getChargeLabel().getPosition());
        });
    }
}
