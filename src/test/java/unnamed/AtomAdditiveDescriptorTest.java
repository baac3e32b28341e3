package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * Both descriptors add up a value per atom. Each expected number is written as the sum of its
 * table values.
 */
class AtomAdditiveDescriptorTest {

    private static float logP(String smiles) {
        return new PartitionCoefficientDescriptor().calculate(ChemDocument.parseText(smiles, FileFormat.SMILES));
    }

    @Test
    void partitionCoefficientSumsAtomTypesByTheirPiNeighbours() {
        // CH3 (0.528) + CH2-O (-0.137) + R-OH (-0.467)
        assertEquals(-0.076, logP("CCO"), 1e-4);
        // the same hydroxyl beside an aromatic ring takes its pi type (0.082): 5 CH (0.337) + C-X (-0.151)
        assertEquals(1.616, logP("Oc1ccccc1"), 1e-4);
    }

    @Test
    void partitionCoefficientAddsCorrectionsPerMatch() {
        // three halogen pairs on one carbon
        assertEquals(0.127 + 3 * 0.512 + 3 * 0.137, logP("ClC(Cl)Cl"), 1e-4);
        // two carbons with no heteroatom near them
        assertEquals(2 * 0.528 + 2 * 0.211, logP("CC"), 1e-4);
        // an alpha amino acid
        assertEquals(-0.534 - 0.303 - 0.030 - 0.399 + 0.082 - 2.166, logP("NCC(=O)O"), 1e-4);
    }

    @Test
    void polarizabilityCountsTheAddedHydrogensAndTheMostSpecificCategory() {
        ZeroPolarizabilityCalc calc = new ZeroPolarizabilityCalc();
        // Six aromatic carbons at 1.230 each, plus the six hydrogens added to them at 0.387 each.
        assertEquals(6 * 1.230 + 6 * 0.387, calc.calculate(ChemDocument.parseText("c1ccccc1", FileFormat.SMILES)), 1e-4);
        // sp2 carbon and oxygen of the carbonyl, sp3 methyl
        assertEquals(1.064 + 1.382 + 0.460 + 4 * 0.387, calc.calculate(ChemDocument.parseText("CC=O", FileFormat.SMILES)), 1e-4);
    }
}
