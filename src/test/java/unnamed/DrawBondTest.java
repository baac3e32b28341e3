/*
 * Checks bond drawing from two starting points: a bond-order button of the palette, and a molecule
 * pasted in as text. The second test turns a pasted atom's 3D position into pixels with the scale
 * setting so the drag starts on that atom, then follows the molecular formula through undo and
 * redo.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** A bond button of the tool bar's bond palette draws bonds of its own order; a bond drawn from a molecule joins it. */
class DrawBondTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void theDoubleBondButtonDrawsADoubleBondFromTheAtomItPlaces() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The button is picked by its bond order rather than its tooltip; the click then
            // places an atom and the drag from it adds the second atom and the bond.
            EditorWindow.button(BondGlyph.class, b -> b.getBondOrder() == BondOrder.DOUBLE).performAction();
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());
            DrawableBond bond = app.getDocument().getBonds().get(0);
            assertSame(BondOrder.DOUBLE, bond.getOrder());
            assertEquals(1, app.getDocument().getMolecules().get(0).getBondList().size());
            // the window is shared by the tests: the bond tool goes back to single bonds
            EditorWindow.button(BondGlyph.class, b -> b.getBondOrder() == BondOrder.SINGLE).performAction();
        });
    }

    @Test
    void aBondDrawnFromAPastedMoleculeAddsItsNewAtomOnce() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // The pasted text CC gives one molecule of two carbons, whose formula C2H6 is asserted
            // after the undo below.
            EditorWindow.pasteText("CC");
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            DrawableAtom carbon = app.getDocument().getAtoms().get(1);
            // Model coordinates times the scale give pixels; for example an x of 2.5 with a scale
            // of 40 is clicked at pixel 100.
            int x = (int) Math.round(carbon.getPosition3D().x * AppSettings.scale.value);
            int y = (int) Math.round(carbon.getPosition3D().y * AppSettings.scale.value);
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.drag(x, y, x + 30, y + 30);
            // The drag adds exactly one atom to both the document and the molecule; a count of 4
            // in either would mean the new atom was added twice.
            assertEquals(3, app.getDocument().getAtoms().size());
            assertEquals(3, molecule.getAtoms().size());
            // Ethane with a carbon added on one end is propane, C3H8; undo must give back C2H6
            // with the end carbon's hydrogens, and redo propane again, all on the same molecule
            // object.
            assertEquals("C3H8", new FormulaCitation().getFormula(molecule));
            EditorWindow.choose("Edit", "Undo");
            assertEquals("C2H6", new FormulaCitation().getFormula(molecule));
            EditorWindow.choose("Edit", "Redo");
            assertEquals("C3H8", new FormulaCitation().getFormula(molecule));
        });
    }
}
