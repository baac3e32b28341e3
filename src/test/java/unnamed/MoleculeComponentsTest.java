/*
 * Parses a dotted SMILES string and checks that the molecule splits into its connected pieces in
 * input order, each holding only its own heavy atoms and no ring.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class MoleculeComponentsTest {

    @Test
    void aMoleculeSplitsIntoItsConnectedPiecesWithTheirAtoms() {
        DrawableMolecule molecule = ChemDocument.parseText("CCO.N", FileFormat.SMILES);
        assertTrue(molecule.isFragmented());
        ArrayList pieces = molecule.getMembers();
        assertEquals(2, pieces.size());
        assertEquals(3, ((AbstractMolecule) pieces.get(0)).getAtoms().size());
        assertEquals(1, ((AbstractMolecule) pieces.get(1)).getAtoms().size());
        for (Object piece : pieces) {
            AbstractMolecule part = (AbstractMolecule) piece;
            // A connected piece with no ring has one bond fewer than atoms: ethanol has 3 atoms
            // and 2 bonds, ammonia 1 atom and 0 bonds.
            assertEquals(part.getAtoms().size() - 1, part.getBondList().size());
        }
    }
}
