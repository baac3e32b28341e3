/*
 * Tests the ring tool chosen by ring palette buttons: a ring placed through an atom, through the
 * end atom of a pasted propane, fused onto a bond, and the preview painted while the pointer
 * moves. Click positions come from model positions times the scale setting. Undo is checked to
 * take a ring back in one step while keeping what stood before, and redo to put the ring back on
 * the same atom.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** The ring tool, chosen from the ring palette of the tool bar, places its ring on an atom or a bond. */
class DrawRingTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    @Test
    void aClickOnAnAtomPlacesTheChosenRingThroughItAndOneUndoTakesTheRingBack() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            ModeController tools = app.getToolManager();
            // The Cyclohexane button is chosen by its tooltip.
            EditorWindow.button(RingButton.class, b -> "Cyclohexane".equals(b.getToolTipText())).performAction();
            // rings start on an atom: a click on empty space places the atom first
            EditorWindow.click(100, 100);
            assertEquals(1, app.getDocument().getAtoms().size());
            DrawableAtom start = app.getDocument().getAtoms().get(0);

            // The second click, on the atom just placed, builds the ring through it: that atom
            // plus five new ones, and six bonds.
            EditorWindow.click(100, 100);
            assertEquals(6, app.getDocument().getAtoms().size());
            assertEquals(6, app.getDocument().getBonds().size());
            assertEquals(1, app.getDocument().getMolecules().size());
            DrawableMolecule ring = app.getDocument().getMolecules().get(0);
            // The starting atom ends up in the ring's one molecule.
            assertSame(ring, start.getFragment());
            assertEquals(6, ring.getBondList().size());
            // the ring tool takes over again for the next ring
            assertSame(tools.getRingTool(), tools.getCurrentTool());

            EditorWindow.choose("Edit", "Undo");
            // One undo removes the ring's five atoms and six bonds, but the starting atom from the
            // first click stays.
            assertEquals(1, app.getDocument().getAtoms().size());
            assertEquals(0, app.getDocument().getBonds().size());
        });
    }

    @Test
    void undoOfARingOnPropanesEndAtomGivesPropaneBackWithItsHydrogensAndRedoTheRing() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("CCC");
            DrawableAtom end = app.getDocument().getAtoms().get(0);
            EditorWindow.button(RingButton.class, b -> "Cyclohexane".equals(b.getToolTipText())).performAction();
            // The click lands on the end carbon, its model position times the scale.
            EditorWindow.click((int) Math.round(end.getPosition3D().x * AppSettings.scale.value),
                    (int) Math.round(end.getPosition3D().y * AppSettings.scale.value));
            DrawableMolecule molecule = app.getDocument().getMolecules().get(0);
            // Propane with a cyclohexane ring through an end carbon gains five carbons: C8H16,
            // ethylcyclohexane.
            assertEquals("C8H16", new FormulaCitation().buildFormula(molecule));

            EditorWindow.choose("Edit", "Undo");
            assertEquals("C3H8", new FormulaCitation().buildFormula(molecule));
            EditorWindow.choose("Edit", "Redo");
            // After redo the end carbon has three neighbours, its propane neighbour and two ring
            // atoms.
            assertEquals(3, end.getNeighbors().size());
            assertEquals("C8H16", new FormulaCitation().buildFormula(molecule));
        });
    }

    @Test
    void aRingClickedOnTheMiddleOfABondSharesThatBond() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            app.getToolManager().setTool(app.getToolManager().getBondTool());
            EditorWindow.click(100, 100);
            EditorWindow.drag(100, 100, 140, 100);
            DrawableBond bond = app.getDocument().getBonds().get(0);
            // The bond's position, scaled to pixels, is used as the click point on the bond's
            // middle.
            int x = (int) Math.round(bond.getPosition().x * AppSettings.scale.value);
            int y = (int) Math.round(bond.getPosition().y * AppSettings.scale.value);

            EditorWindow.button(RingButton.class, b -> "Benzene".equals(b.getToolTipText())).performAction();
            EditorWindow.click(x, y);
            // the ring is fused on the bond: four atoms of its own and the bond's two
            assertEquals(6, app.getDocument().getAtoms().size());
            assertEquals(6, app.getDocument().getBonds().size());
            // The original bond object is kept as one of the ring's six bonds, not replaced.
            assertTrue(app.getDocument().getBonds().contains(bond));
            assertEquals(1, app.getDocument().getMolecules().size());
            assertEquals(6, app.getDocument().getMolecules().get(0).getBondList().size());

            EditorWindow.choose("Edit", "Undo");
            // Undo leaves only the two atoms and the one bond drawn before.
            assertEquals(2, app.getDocument().getAtoms().size());
            assertEquals(1, app.getDocument().getBonds().size());
        });
    }

    @Test
    void theRingHeldOnAnAtomIsPreviewedAsThePointerMoves() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.button(RingButton.class, b -> "Benzene".equals(b.getToolTipText())).performAction();
            EditorWindow.click(100, 100);
            // A press on the atom and a move without release hold the ring on that atom while the
            // pointer turns it.
            EditorWindow.press(100, 100);
            EditorWindow.move(120, 70);
            // the canvas paints the current tool's preview over the drawing
            BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            ((Tool) app.getToolManager().getCurrentTool()).paint(g);
            g.dispose();
            int drawn = 0;
            for (int x = 0; x < 300; x++)
                for (int y = 0; y < 300; y++)
                    if (image.getRGB(x, y) != 0)
                        drawn++;
            // More than 50 drawn pixels count as a visible preview.
            assertTrue(drawn > 50, "preview pixels: " + drawn);
        });
    }
}
