/*
 * Checks the built-in element tables. Lookups by symbol (elementRadii), atomic number (BY_NUMBER)
 * and name (elementDiscoveries) must return the same Element2 constants. Each constant carries its
 * mass, electronegativity, category, period, block, densities, hardness, radii, isotopes with
 * abundances and half-lives, shell counts, oxidation states and ionic radii. Numeric properties
 * are read through nested value holders, unboxed as Number and compared as doubles.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ElementDataTest {

    @Test
    void elementTablesAreFilledWithTheirValuesAndSources() {
        // The cast shows that elementRadii's values are not typed as Element2. assertSame then
        // proves the map holds the constant itself, not an equal object.
        Element2 carbon = (Element2) ElementProperties.elementRadii.get("C");
        assertSame(Element2.CARBON, carbon);
        assertSame(Element2.IRON, ElementProperties.BY_NUMBER.get(26));
        assertSame(Element2.SODIUM, ElementProperties.elementDiscoveries.get("Sodium"));
        assertEquals(6, carbon.getIndex());
        // The value sits two getValue levels deep and comes back untyped, hence the Number cast. A
        // tolerance of 1e-9 allows only rounding error.
        assertEquals(12.0106, ((Number) carbon.getAtomicMass().getValue().getValue()).doubleValue(), 1e-9);
        assertEquals(2.55, ((Number) carbon.getElectronegativity().getPauling().getValue().getValue()).doubleValue(), 1e-9);
        assertEquals(Category.OTHER_NON_METAL, carbon.getCategory());
        assertEquals(3, Element2.SODIUM.getPeriod());
        assertEquals("s", Element2.SODIUM.getBlock());
        assertEquals("f", Element2.URANIUM.getBlock());
        // the tables write each value where its reader looks for it
        assertEquals(-259.34, ((Number) Element2.HYDROGEN.getThermalPoints().getMeltingPoint().getValue().getValue()).doubleValue(), 1e-9);
        assertEquals(7.87, ((Number) Element2.IRON.getDensity().getSolid().getValue().getValue()).doubleValue(), 1e-9);
        assertEquals(6.98, ((Number) Element2.IRON.getDensity().getLiquid().getValue().getValue()).doubleValue(), 1e-9);
        assertEquals(1670.0, ((Number) Element2.BERYLLIUM.getHardness().getVickers().getValue().getValue()).doubleValue(), 1e-9);
        assertEquals(0.67, ((Number) carbon.getRadii().getAtomic().getValue().getValue()).doubleValue(), 1e-9);
    }

    @Test
    void isotopesAddUpAndHalfLivesJoinTheirIsotope() {
        double abundance = 0;
        for (VectorMath isotope : Element2.CHLORINE.getIsotopes()) {
            // The abundances must add up to 1 within 1e-6, so they are stored as fractions, not
            // percentages.
            abundance += ((Number) isotope.getSecond().getValue().getValue()).doubleValue();
        }
        assertEquals(1.0, abundance, 1e-6);
        VectorMath potassium40 = null;
        for (VectorMath isotope : Element2.POTASSIUM.getIsotopes()) {
            if (isotope.getIndex() == 40) {
                potassium40 = isotope;
            }
        }
        // A tolerance of 1e3 on 1.238e9 allows a relative error of about one part per million. If
        // no isotope has index 40, potassium40 stays null and this line throws a
        // NullPointerException.
        assertEquals(1.238e9, ((Number) potassium40.getCurrent().getValue().getValue()).doubleValue(), 1e3);
        // an element with no natural isotope gets the one its half-life names
        assertEquals(145, Element2.PROMETHIUM.getIsotopes().get(0).getIndex());
    }

    @Test
    void shellsComeFromTheConfigurationOrTheFillingOrder() {
        // There is one entry per shell, seven in all. Sulfur's 16 electrons fill them as 2, 8, 6.
        assertArrayEquals(new int[] { 2, 8, 6, 0, 0, 0, 0 }, Element2.SULFUR.getShellElectrons());
        // chromium takes one 4s electron into its 3d shell
        assertArrayEquals(new int[] { 2, 8, 13, 1, 0, 0, 0 }, Element2.CHROMIUM.getShellElectrons());
        // Element 118 has no configuration value (next line), yet its shells still sum to its
        // atomic number, so its counts cannot come from a configuration.
        assertEquals(118, sum(Element2.UNUNOCTIUM.getShellElectrons()));
        assertNull(Element2.UNUNOCTIUM.getElectronConfiguration().getValue());
    }

    @Test
    void oxidationStatesAndIonicRadiiAreListed() {
        boolean minusFour = false;
        for (ModelHolder state : Element2.CARBON.getOxidationStates()) {
            // The loop keeps scanning after a match, and |= only ever turns the flag on.
            minusFour |= state.getModel().getValue() == -4;
        }
        assertTrue(minusFour);
        // The ionic radii are looked up by the charge -3, so their keys are charges.
        assertEquals(1.46, ((Number) Element2.NITROGEN.getIonicRadii().get(-3).getValue().getValue()).doubleValue(), 1e-9);
    }

    /**
     * With at most 118 electrons spread over seven shells, the int sum cannot overflow.
     */
    private static int sum(int[] values) {
        int sum = 0;
        for (int v : values) {
            sum += v;
        }
        return sum;
    }
}
