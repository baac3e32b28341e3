package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * The descriptors the Properties window lists for a molecule: counts and polar surface, topological
 * indices, group-contribution thermodynamics, and N/A where an atom is not an element.
 */
class MolecularDescriptorsTest {

    private static DrawableMolecule structure(String smiles) {
        return new MoleculeExpander().expandAbbreviations(ChemDocument.parseText(smiles, FileFormat.SMILES), false);
    }

    @Test
    void drugLikenessCountsOfAspirin() {
        DrawableMolecule aspirin = structure("CC(=O)Oc1ccccc1C(=O)O");
        // Aspirin, C9H8O4, has four oxygens.
        assertEquals(4, new PolarAtomCounter().calculate(aspirin));
        assertEquals(1, new ElectronegativeAtomCounter().calculate(aspirin));
        // Degrees of unsaturation for C9H8O4: (2 * 9 + 2 - 8) / 2 = 6.
        assertEquals(6, new UnsaturationCalculator().calculate(aspirin));
        assertEquals(3, new RotatableBondCounter().calculate(aspirin));
        assertEquals(63.6f, new PolarSurfaceAreaDescriptor().calculate(aspirin), 0.01f);
        assertEquals(0, new LipinskiRuleCounter().calculate(aspirin));
        // a long fatty alcohol is both too heavy and too lipophilic
        assertEquals(2, new LipinskiRuleCounter().calculate(structure("CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCO")));
    }

    @Test
    void oneRuleOfFiveViolationStillScoresAsPassing() {
        // eicosane breaks only the logP limit; one violation passes the rule of five (Martin 2005)
        DrawableMolecule eicosane = structure("CCCCCCCCCCCCCCCCCCCC");
        assertEquals(1, new LipinskiRuleCounter().calculate(eicosane));
        assertEquals(0.55f, new BioavailabilityScore().calculate(eicosane), 1e-6f);
    }

    @Test
    void connectivityAndShapeIndicesOfChains() {
        DrawableMolecule pentane = structure("CCCCC");
        // Order-0 sum over atom degrees: 2 * 1 + 3 / sqrt(2) = 4.1213. Order 1 over the bonds: 2 /
        // sqrt(2) + 2 / 2 = 2.4142.
        assertEquals(4.1213f, new ConnectivityIndex().calculate(pentane), 1e-4f);
        assertEquals(2.4142f, new ConnectivityIndex(1, false).calculate(pentane), 1e-4f);
        assertEquals(5f, new ChiIndexCalculator().calculate(pentane), 1e-4f);
        assertEquals(4f, new ChiIndexCalculator(3, false).calculate(pentane), 1e-4f);
        // valence deltas: 2 for the CH2, 5 for the OH oxygen
        assertEquals(1 / Math.sqrt(2) + 1 / Math.sqrt(10), new ConnectivityIndex(1, true).calculate(structure("CCO")), 1e-4);
        // past fluorine: (valence electrons - hydrogens) / (Z - valence electrons - 1), 5/9 for the SH
        assertEquals(1 + 3 / Math.sqrt(5), new ConnectivityIndex(0, true).calculate(structure("CS")), 1e-4);
    }

    @Test
    void groupContributionEstimatesOfEthanol() {
        DrawableMolecule ethanol = structure("CCO");
        ArrayList groups = GroupContribution.getGroupList(ethanol);
        // CH3, CH2 and OH: 198.2 + 23.58 + 22.88 + 92.88 K
        assertEquals(337.54f, new Temperature().estimate(ethanol, groups), 0.01f);
        assertEquals(173.12f, new KelvinOffsetTotal().estimate(ethanol, groups), 0.01f);
        assertEquals(499.41f, new TemperatureCorrectedProperty().estimate(ethanol, groups), 0.01f);
        assertEquals(166.5f, new MolarVolumeProperty().estimate(ethanol, groups), 0.01f);
        assertEquals(-236.84f, new HeatOfFormationCalculator().estimate(ethanol, groups), 0.01f);
    }

    @Test
    void aMoleculeWithANonElementAtomHasNoValues() {
        DrawableAtom carbon = new DrawableAtom("C", 0, 0);
        DrawableAtom label = new DrawableAtom("Q", 20, 0);
        DrawableMolecule molecule = new DrawableMolecule(new ArrayList(Arrays.asList(carbon, label)),
                new ArrayList(Arrays.asList(new DrawableBond(carbon, label, BondOrder.SINGLE))));
        // "Q" is not an element, so each descriptor gives NaN, shown as N/A, rather than a partial
        // value.
        assertTrue(Float.isNaN(new PolarSurfaceAreaDescriptor().calculate(molecule)));
        assertTrue(Float.isNaN(new MolarMassCalculator().calculate(molecule)));
        assertTrue(Float.isNaN(new ConnectivityIndex().calculate(molecule)));
    }
}
