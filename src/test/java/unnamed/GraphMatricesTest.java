package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The Harary index and the Laplacian matrix of Structure, Calculations, on small graphs. */
class GraphMatricesTest {

    private static DrawableMolecule structure(String smiles) {
        // Each SMILES string goes through abbreviation expansion before a descriptor sees it.
        return new MoleculeExpander().expandAbbreviations(ChemDocument.parseText(smiles, FileFormat.SMILES), false);
    }

    @Test
    void hararyIndexSumsTheReciprocalDistances() {
        // propanol's chain C-C-C-O: three pairs at 1, two at 2, one at 3
        assertEquals(3 + 2 / 2f + 1 / 3f, new HararyIndexDescriptor().calculate(structure("CCCO")), 1e-4);
        // benzene: six neighbours, six at two bonds, three opposite
        assertEquals(10f, new HararyIndexDescriptor().calculate(structure("c1ccccc1")), 1e-4);
    }

    @Test
    void laplacianMatrixIsTheDegreesLessTheAdjacency() {
        DistanceMatrix laplacian = new LaplacianCitation().compute(structure("CCO"));
        // Rows follow the SMILES order C, C, O. The degrees 1, 2, 1 lie on the diagonal, and
        // hydrogens take no part.
        assertArrayEquals(new double[] { 1, -1, 0 }, laplacian.getData()[0]);
        assertArrayEquals(new double[] { -1, 2, -1 }, laplacian.getData()[1]);
        assertArrayEquals(new double[] { 0, -1, 1 }, laplacian.getData()[2]);
    }
}
