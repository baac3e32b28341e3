/*
 * Checks where Kekulize puts double bonds, in two ways. In the editor, a pasted phenylethanol is
 * selected and Structure, Kekulize is chosen. Directly, the Kekule assigner runs on a molecule
 * read from SMILES under a time limit. The doubles helper counts the DOUBLE-order bonds in any
 * iterable.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.time.Duration;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Kekulize places alternating double bonds on a delocalised ring; a skeleton of single bonds takes
 * them where its atoms have hydrogens to give, ending at the chain's first branch.
 */
class KekulizeTest {

    @AfterAll
    static void closeWindow() throws Exception {
        EditorWindow.close();
    }

    private static long doubles(Iterable<?> bonds) {
        long count = 0;
        // Each element is cast to Bond, so an atom's neighbour list passed in below is taken as
        // its bonds.
        for (Object bond : bonds)
            if (((Bond) bond).getOrder() == BondOrder.DOUBLE)
                count++;
        return count;
    }

    @Test
    void theSelectedRingGetsThreeAlternatingDoubleBondsFromTheStructureMenu() throws Exception {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AppContext app = EditorWindow.open();
        EditorWindow.onEdt(() -> {
            EditorWindow.pasteText("c1ccccc1CCO");
            EditorWindow.choose("Edit", "Select", "All");
            // The menu is refreshed after Select All so that the Kekulize item is chosen against
            // the new selection.
            app.getMenu().update();
            EditorWindow.choose("Structure", "Kekulize");
            assertEquals(3, doubles(app.getDocument().getBonds()));
            // Each non-oxygen ring atom with more than one neighbour must touch exactly one double
            // bond, which makes the three doubles alternate round the ring.
            for (DrawableAtom atom : app.getDocument().getAtoms())
                if (atom.getNeighbors().size() > 1 && !atom.getSymbol().equals("O") && atom.getRings().size() > 0)
                    assertEquals(1, doubles(atom.getNeighbors()));
        });
    }

    @Test
    void aBranchedSingleBondSkeletonTakesOneDoubleBond() {
        // The preemptive timeout fails the test after ten seconds instead of letting the assigner
        // hang the run.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            AbstractMolecule propanol = ChemDocument.parseText("CC(O)C", FileFormat.SMILES);
            new KekuleAssigner(propanol).assign();
            assertEquals(1, doubles(propanol.getBondList()));
        });
    }
}
