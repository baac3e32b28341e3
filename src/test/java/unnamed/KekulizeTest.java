package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;

import org.junit.jupiter.api.Test;

/**
 * Kekulize places alternating double bonds on a delocalised ring; a skeleton of single bonds takes
 * them where its atoms have hydrogens to give, ending at the chain's first branch.
 */
class KekulizeTest {

    private static long doubles(AbstractMolecule molecule) {
        return molecule.getBonds2().stream().filter(b -> ((Bond) b).getOrder() == BondOrder.DOUBLE).count();
    }

    @Test
    void benzeneGetsThreeAlternatingDoubleBondsAndABranchedChainOne() throws Exception {
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            AbstractMolecule benzene = ChemDocument.parseText("c1ccccc1", FileFormat.SMILES);
            new KekuleAssigner(benzene).assign();
            assertEquals(3, doubles(benzene));
            for (Object atom : benzene.getAtoms())
                assertEquals(1, ((BaseAtom) atom).getNeighbors().stream().filter(b -> ((Bond) b).getOrder() == BondOrder.DOUBLE).count());

            AbstractMolecule propanol = ChemDocument.parseText("CC(O)C", FileFormat.SMILES);
            new KekuleAssigner(propanol).assign();
            assertEquals(1, doubles(propanol));
        });
    }
}
