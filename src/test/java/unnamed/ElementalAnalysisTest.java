/*
 * Molecules are built from SMILES and checked against hand-computed figures. FormulaCitation is
 * checked on formula text and HTML, the two mass calculators on molar and exact mass,
 * ElementalComposition on the fractions by element, and LayoutFactory.computeSpectrum on a
 * discrete peak list. Dichloromethane serves for the masses and peaks because chlorine's two
 * common isotopes give separate peaks.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;

import javax.vecmath.Point2f;

import org.junit.jupiter.api.Test;

/**
 * The figures of the Elemental Analysis window: formula, molar and exact mass, the mass share of
 * each element and the isotopic distribution.
 */
class ElementalAnalysisTest {

    private static DrawableMolecule structure(String smiles) {
        // Parses the SMILES and expands any abbreviations, so the calculators see plain atoms.
        return new MoleculeExpander().expandAbbreviations(ChemDocument.parseText(smiles, FileFormat.SMILES), false);
    }

    @Test
    void formulaIsWrittenInHillOrderWithIsotopesAndCharge() {
        FormulaCitation formula = new FormulaCitation();
        assertEquals("C2H3O2\u2013", formula.buildFormula(structure("CC(=O)[O-]")));
        // The labelled carbon is written as [13C] beside the plain C rather than merged into C2.
        assertEquals("C[13C]H6", formula.buildFormula(structure("[13CH3]C")));
        assertEquals("H2O4S", formula.buildFormula(structure("OS(=O)(=O)O")));
        // A mass number becomes a superscript and an atom count becomes a subscript.
        assertEquals("C<sup>13</sup>CH<sub>6</sub>", FormulaCitation.toHtmlFormula("C[13C]H6"));
    }

    @Test
    void molarMassUsesStandardWeightsAndExactMassTheMainIsotopes() {
        DrawableMolecule dichloromethane = structure("ClCCl");
        // The standard weights give 12.011 + 2 × 1.008 + 2 × 35.45 ≈ 84.93.
        assertEquals(84.93, new MolarMassCalculator().calculate(dichloromethane), 0.005);
        // The main isotopes give 12 + 2 × 1.00783 + 2 × 34.96885 ≈ 83.9534.
        assertEquals(83.9534, new MolecularMassCalculator().calculate(dichloromethane), 0.0005);

        // the shares are of the molar mass, so they add up to the whole
        float sum = 0;
        float chlorine = 0;
        for (Object entry : new ElementalComposition(dichloromethane).getFractions()) {
            Pair pair = (Pair) entry;
            sum += (Float) pair.getSecond();
            if (pair.getFirst() == Element2.CHLORINE) {
                chlorine = (Float) pair.getSecond();
            }
        }
        assertEquals(1f, sum, 1e-5);
        // The chlorine share is 70.90 / 84.93 ≈ 0.8349.
        assertEquals(0.8349f, chlorine, 1e-4);
    }

    @Test
    void theIsotopicDistributionHasAPeakForEachChlorineIsotopeMix() {
        SpectrumPlot distribution = new LayoutFactory().computeSpectrum(structure("ClCCl"));
        // The distribution is a set of separate peaks rather than a continuous curve.
        assertFalse(distribution.isContinuous());
        ArrayList<Point2f> peaks = distribution.getDataPoints();
        assertEquals(83.9534, peaks.get(0).x, 0.0005);
        // two chlorine-35 against one of each: 0.758^2 to 2 x 0.758 x 0.242
        assertEquals(2 * 0.2422 / 0.7578, peaks.get(2).y / peaks.get(0).y, 0.01);
        float sum = 0;
        for (Point2f peak : peaks) {
            sum += peak.y;
        }
        // Peak heights are scaled so that together they total 100.
        assertEquals(100f, sum, 0.1f);
    }
}
