package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MolecularPropertiesTest {

    private static DrawableMolecule parse(String smiles) {
        return ChemDocument.parseText(smiles, FileFormat.SMILES);
    }

    @Test
    void topologicalIndicesAndRingsOfParsedStructures() {
        // butane: three paths of one bond, two of two, one of three
        assertEquals(10, new WienerIndex().calculate(parse("CCCC")));
        // the fused rings are laid out and perceived as the two smallest rings
        assertEquals(2, new RingCountCalculator().calculate(parse("c1ccc2ccccc2c1")));
    }

    @Test
    void massAndCompositionCountTheImplicitHydrogens() {
        // Water's monoisotopic mass: two implicit hydrogens at 1.00783 plus oxygen at 15.99491.
        assertEquals(18.0106, new MolecularMassCalculator().calculate(parse("O")), 1e-4);
        ElementalComposition composition = new ElementalComposition(parse("CCO"));
        // Counts of C, H and O in C2H6O, including the six implicit hydrogens.
        assertArrayEquals(new int[] { 2, 6, 1 }, composition.getCounts());
    }
}
