package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * NMR prediction as the NMR menu runs it: the structure expanded and given explicit hydrogens, the
 * shifts predicted per set of equivalent nuclei, and the spectrum drawn as a continuous plot.
 */
class NmrPredictionTest {

    /**
     * The molecule is prepared in the same order the NMR menu uses. Abbreviations are expanded
     * before hydrogens are added, so the added hydrogens are real atoms that the prediction can
     * group.
     */
    private static NmrSimulation predict(String smiles) {
        DrawableMolecule molecule = new MoleculeExpander().expandAbbreviations(ChemDocument.parseText(smiles, FileFormat.SMILES), true);
        HydrogenAdder adder = new HydrogenAdder(molecule);
        // Hydrogens are placed at half the configured bond length. For example, a setting of 30
        // puts each hydrogen 15 units from its atom.
        adder.setBondLength(Float.valueOf(AppSettings.bondsLength.value / 2f));
        adder.addHydrogens();
        NmrSimulation prediction = new NmrSimulation(molecule);
        // The expected shifts in these tests assume this solvent setting.
        prediction.setSolvent(SolventList.NONE.toSolvent());
        return prediction;
    }

    /** The multiplet of the given number of nuclei, leaving out the reference at 0 ppm. */
    private static Multiplet multiplet(NmrSimulation prediction, int nuclei, int which) {
        for (Multiplet multiplet : prediction.getPeaks()) {
            if (multiplet.getAtoms().size() == nuclei && which-- == 0) {
                return multiplet;
            }
        }
        return null;
    }

    @Test
    void carbonSpectrumOfEthanol() {
        NmrSimulation prediction = predict("CCO");
        SpectrumPlot plot = prediction.createPlot(Element2.CARBON);
        assertEquals("\u00B9\u00B3C NMR", plot.getTitle());
        assertEquals("ppm", plot.getXUnit());
        assertTrue(plot.isContinuous());
        // More than 100 points shows that the plot is a sampled curve, not one point per peak.
        assertTrue(plot.getDataPoints().size() > 100);
        // the methyl near 18 ppm and the carbon bearing oxygen near 58 ppm
        assertEquals(18, multiplet(prediction, 1, 0).getShift(), 3);
        // Both carbons have one nucleus each, so their order in getPeaks decides which index is
        // the methyl. The tolerance is 3 ppm.
        assertEquals(58, multiplet(prediction, 1, 1).getShift(), 3);
    }

    @Test
    void equivalentProtonsShareOneMultipletSplitByTheirNeighbours() {
        NmrSimulation benzene = predict("c1ccccc1");
        // The plot is made before getPeaks is read. The peaks then belong to the element that was
        // plotted.
        benzene.createPlot(Element2.HYDROGEN);
        assertEquals(7.3, multiplet(benzene, 6, 0).getShift(), 0.2);

        NmrSimulation ethanol = predict("CCO");
        ethanol.createPlot(Element2.HYDROGEN);
        Multiplet methyl = multiplet(ethanol, 3, 0);
        assertEquals(1.2, methyl.getShift(), 0.3);
        // The methyl protons have two CH2 neighbours, and 2 + 1 gives the three lines of a
        // triplet.
        assertEquals("t", methyl.getMultipletType());
    }

    @Test
    void toluenesMethylIsShiftedByItsPhenylGroupOnce() {
        NmrSimulation toluene = predict("Cc1ccccc1");
        toluene.createPlot(Element2.CARBON);
        // the ring carbons beyond the ipso carbon are part of the phenyl group, not beta or gamma
        // substituents of the methyl
        float methyl = Float.NaN;
        // The 5 to 60 ppm window leaves out the ring carbons and the 0 ppm reference, so only the
        // methyl falls inside it. If nothing matches, methyl stays NaN and the assertion fails.
        for (Multiplet multiplet : toluene.getPeaks())
            if (multiplet.getShift() > 5 && multiplet.getShift() < 60)
                methyl = multiplet.getShift();
        assertEquals(21, methyl, 1.5);
    }
}
