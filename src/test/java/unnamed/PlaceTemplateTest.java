/*
 * Drives the editor window on the event thread to place ring and amino-acid templates, then checks
 * the document's molecule, atom and bond counts and its formulas. Each test is skipped without a
 * display. The window is closed once after all tests, and the palette's choices carry over between
 * tests, so one test resets the element palette to carbon for those drawing after it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Templates from the ring tool's palette and the Templates widget, placed on empty space and on an atom. */
class PlaceTemplateTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    /**
     * Finds the StructureIcon whose tooltip holds "Chair <i>" followed by the given number and
     * triggers its action.
     */
    private static void chair(String number) {
        EditorWindow.button(StructureIcon.class, b -> b.getToolTipText().contains("Chair <i>" + number)).performAction();
    }

    @Test
    void secondChairPaintsAndIsPlacedOnEmptySpace() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            chair("1");
            chair("2");
            // Paints the drawing panel once into an off-screen 700×700 image after choosing the
            // second chair, before it is placed.
            app.getMainWindow().getDrawingPanel().paint(new BufferedImage(700, 700, BufferedImage.TYPE_INT_ARGB).createGraphics());
            EditorWindow.click(200, 200);
            // A chair is a closed six-membered ring, so one molecule holds six atoms and as many
            // bonds as atoms.
            assertEquals(1, app.getDocument().getMolecules().size());
            assertEquals(6, app.getDocument().getMolecules().get(0).getAtoms().size());
            assertEquals(6, app.getDocument().getBonds().size());
        });
    }

    @Test
    void glycineOnAnAtomJoinsItsMolecule() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            // The drag draws one bond whose first atom lies at (100, 100), the point the template
            // is later clicked onto.
            EditorWindow.drag(100, 100, 140, 100);
            app.getWidgets().getOutlinePanel().selectTemplate("Amino Acids", "Glycine");
            EditorWindow.click(100, 100);
            assertEquals(1, app.getDocument().getMolecules().size());
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            // Two drawn atoms plus glycine's five heavy atoms, one merged into the clicked atom,
            // make 2 + 5 − 1 = 6; the drawn bond plus glycine's four make 5 bonds.
            assertEquals(6, molecule.getAtoms().size());
            assertEquals(5, molecule.getBondList().size());
            // Every atom must point to this one molecule, so the template did not stay a separate
            // fragment.
            for (DrawableAtom atom : app.getDocument().getAtoms())
                assertSame(molecule, atom.getFragment());
            assertEquals("C3H7NO2", new FormulaCitation().buildFormula(molecule));
            // alanine: the carbon the widget highlights went onto the atom, which stays a carbon
            assertEquals("C", app.getDocument().getAtoms().get(0).getSymbol());
        });
    }

    @Test
    void undoOfGlycineOnEthanolsOxygenGivesEthanolBack() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            // propane's end atom made an oxygen with the elements palette: ethanol
            EditorWindow.pasteText("CCC");
            DrawableAtom end = app.getDocument().getAtoms().get(0);
            // The atom's screen position is its model coordinate times the drawing scale, rounded
            // to whole pixels.
            int x = (int) Math.round(end.getPosition3D().x * AppSettings.scale.value);
            int y = (int) Math.round(end.getPosition3D().y * AppSettings.scale.value);
            EditorWindow.button(ToolButton.class, b -> "Oxygen".equals(b.getToolTipText())).performAction();
            EditorWindow.click(x, y);
            // the palette's carbon again, for the tests that draw after this one
            EditorWindow.button(ToolButton.class, b -> "Carbon".equals(b.getToolTipText())).performAction();
            app.getWidgets().getOutlinePanel().selectTemplate("Amino Acids", "Glycine");
            EditorWindow.click(x, y);
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            assertEquals("C4H9NO2", new FormulaCitation().buildFormula(molecule));

            // A single undo must take back only the template placement, leaving the oxygen and
            // ethanol's C2H6O on the same molecule object.
            EditorWindow.choose("Edit", "Undo");
            assertEquals("O", end.getSymbol());
            assertEquals("C2H6O", new FormulaCitation().buildFormula(molecule));
        });
    }
}
