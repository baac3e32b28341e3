package unnamed;

import javax.measure.Measure;
import javax.measure.unit.AlternateUnit;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * Static tables of per-element property values, written into the shared Element constants by the
 * private fill methods. Each value is paired with the MeasureSource it came from, so the four
 * source fields must be assigned before any fill method runs; a fill run while a source is still
 * null stores null as that entry's source.
 */
public final class ElementProperties {
    /**
     * Source for every abundance value in fillAbundances. It is a public mutable static, so
     * reassigning it later does not change entries already stored, since each MeasuredDouble
     * captured the reference at the time it was built.
     */
    public static MeasureSource defaultSource;
    /**
     * Source for every strength value in fillStrengths. Like the other sources it is read when
     * each MeasuredDouble is constructed, not when the value is later looked up.
     */
    public static MeasureSource coolingSource;
    /**
     * Not read by either fill method shown here.
     */
    public static MeasureSource auxiliarySource;
    /**
     * Not read by either fill method shown here.
     */
    public static MeasureSource supplementarySource;

    // Abundances are mass fractions (kg/kg)
    private static void fillAbundances() {
        // A dimensionless unit given its own symbol, so abundance values carry "kg/kg" instead of
        // being bare numbers of Unit.ONE. Because it is an alternate of ONE, converting it to ONE
        // involves no scaling: 0.461 kg/kg stays 0.461 when read as a pure fraction.
        AlternateUnit kgperkg = Unit.ONE.alternate("kg/kg");

        // Every row uses addMeasure, not setMeasure, so each element gains one more entry on every
        // call to this method. Calling fillAbundances twice leaves two abundance entries per
        // element, unlike fillStrengths, which replaces the entry.
        Element.HYDROGEN.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.0014, kgperkg), defaultSource));
        Element.HELIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(8.0e-9, kgperkg), defaultSource));
        Element.LITHIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.0e-5, kgperkg), defaultSource));
        Element.BERYLLIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.8e-6, kgperkg), defaultSource));
        Element.BORON.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.0e-5, kgperkg), defaultSource));
        Element.CARBON.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.0002, kgperkg), defaultSource));
        Element.NITROGEN.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.9e-5, kgperkg), defaultSource));
        // Oxygen and silicon are the two largest fractions, 0.461 and 0.282, together 0.743 of the
        // mass. The values are independent literals and nothing here checks that the full table
        // sums to 1.
        Element.OXYGEN.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.461, kgperkg), defaultSource));
        Element.FLUORINE.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.000585, kgperkg), defaultSource));
        Element.NEON.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(5.0e-9, kgperkg), defaultSource));
        Element.SODIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.0236, kgperkg), defaultSource));
        Element.MAGNESIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.0233, kgperkg), defaultSource));
        Element.ALUMINUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.0823, kgperkg), defaultSource));
        Element.SILICON.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.282, kgperkg), defaultSource));
        Element.PHOSPHORUS.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.00105, kgperkg), defaultSource));
        Element.SULFUR.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.00035, kgperkg), defaultSource));
        Element.CHLORINE.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.000145, kgperkg), defaultSource));
        Element.ARGON.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(3.5e-6, kgperkg), defaultSource));
        Element.POTASSIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.0209, kgperkg), defaultSource));
        Element.CALCIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.0415, kgperkg), defaultSource));
        Element.SCANDIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.2e-5, kgperkg), defaultSource));
        Element.TITANIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.00565, kgperkg), defaultSource));
        Element.VANADIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.00012, kgperkg), defaultSource));
        Element.CHROMIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.000102, kgperkg), defaultSource));
        Element.MANGANESE.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.00095, kgperkg), defaultSource));
        Element.IRON.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.0563, kgperkg), defaultSource));
        Element.COBALT.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.5e-5, kgperkg), defaultSource));
        Element.NICKEL.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(8.4e-5, kgperkg), defaultSource));
        Element.COPPER.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(6.0e-5, kgperkg), defaultSource));
        Element.ZINC.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(7.0e-5, kgperkg), defaultSource));
        Element.GALLIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.9e-5, kgperkg), defaultSource));
        Element.GERMANIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.5e-6, kgperkg), defaultSource));
        Element.ARSENIC.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.8e-6, kgperkg), defaultSource));
        Element.SELENIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(5.0e-8, kgperkg), defaultSource));
        Element.BROMINE.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.4e-6, kgperkg), defaultSource));
        Element.KRYPTON.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.0e-10, kgperkg), defaultSource));
        Element.RUBIDIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.00009, kgperkg), defaultSource));
        Element.STRONTIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.00037, kgperkg), defaultSource));
        Element.YTTRIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(3.3e-5, kgperkg), defaultSource));
        Element.ZIRCONIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.000165, kgperkg), defaultSource));
        Element.NIOBIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.0e-5, kgperkg), defaultSource));
        Element.MOLYBDENUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.2e-6, kgperkg), defaultSource));
        // Elements without a value still get an entry, with both measure and source null, so every
        // element has the same number of abundance entries. Code reading the abundance property
        // must expect a null measure here instead of a missing entry.
        Element.TECHNETIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.RUTHENIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.0e-9, kgperkg), defaultSource));
        Element.RHODIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.0e-9, kgperkg), defaultSource));
        Element.PALLADIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.5e-8, kgperkg), defaultSource));
        Element.SILVER.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(7.5e-8, kgperkg), defaultSource));
        Element.CADMIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.5e-7, kgperkg), defaultSource));
        Element.INDIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.5e-7, kgperkg), defaultSource));
        Element.TIN.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.3e-6, kgperkg), defaultSource));
        Element.ANTIMONY.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.0e-7, kgperkg), defaultSource));
        Element.TELLURIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.0e-9, kgperkg), defaultSource));
        Element.IODINE.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(4.5e-7, kgperkg), defaultSource));
        Element.XENON.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(3.0e-11, kgperkg), defaultSource));
        Element.CESIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(3.0e-6, kgperkg), defaultSource));
        Element.BARIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(0.000425, kgperkg), defaultSource));
        Element.LANTHANUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(3.9e-5, kgperkg), defaultSource));
        Element.CERIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(6.65e-5, kgperkg), defaultSource));
        Element.PRASEODYMIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(9.2e-6, kgperkg), defaultSource));
        Element.NEODYMIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(4.15e-5, kgperkg), defaultSource));
        // Same as above: an explicit null entry, not an absent one.
        Element.PROMETHIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.SAMARIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(7.05e-6, kgperkg), defaultSource));
        Element.EUROPIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.0e-6, kgperkg), defaultSource));
        Element.GADOLINIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(6.2e-6, kgperkg), defaultSource));
        Element.TERBIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.2e-6, kgperkg), defaultSource));
        Element.DYSPROSIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(5.2e-6, kgperkg), defaultSource));
        Element.HOLMIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.3e-6, kgperkg), defaultSource));
        Element.ERBIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(3.5e-6, kgperkg), defaultSource));
        Element.THULIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(5.2e-7, kgperkg), defaultSource));
        Element.YTTERBIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(3.2e-6, kgperkg), defaultSource));
        Element.LUTETIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(8.0e-7, kgperkg), defaultSource));
        Element.HAFNIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(3.0e-6, kgperkg), defaultSource));
        Element.TANTALUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.0e-6, kgperkg), defaultSource));
        Element.TUNGSTEN.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.25e-6, kgperkg), defaultSource));
        Element.RHENIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(7.0e-10, kgperkg), defaultSource));
        Element.OSMIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.5e-9, kgperkg), defaultSource));
        Element.IRIDIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.0e-9, kgperkg), defaultSource));
        Element.PLATINUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(5.0e-9, kgperkg), defaultSource));
        Element.GOLD.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(4.0e-9, kgperkg), defaultSource));
        Element.MERCURY.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(8.5e-8, kgperkg), defaultSource));
        Element.THALLIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(8.5e-7, kgperkg), defaultSource));
        Element.LEAD.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.4e-5, kgperkg), defaultSource));
        Element.BISMUTH.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(8.5e-9, kgperkg), defaultSource));
        // The smallest values reach 1e-16 and below. They still fit comfortably in a double, but
        // any formatting that rounds to a fixed number of decimals would show them as zero, which
        // would hide the difference between a tiny fraction and a null entry.
        Element.POLONIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.0e-16, kgperkg), defaultSource));
        Element.ASTATINE.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        // At 4.0e-19 this is the smallest non-null abundance in the table, about 19 orders of
        // magnitude below oxygen.
        Element.RADON.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(4.0e-19, kgperkg), defaultSource));
        Element.FRANCIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.RADIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(9.0e-13, kgperkg), defaultSource));
        Element.ACTINIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(5.5e-16, kgperkg), defaultSource));
        Element.THORIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(9.6e-6, kgperkg), defaultSource));
        Element.PROTACTINIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(1.4e-12, kgperkg), defaultSource));
        Element.URANIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(Measure.valueOf(2.7e-6, kgperkg), defaultSource));
        // From here to the end of the list every element gets a null measure and a null source,
        // keeping the invariant that each Element constant receives exactly one abundance entry
        // per call.
        Element.NEPTUNIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.PLUTONIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.AMERICIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.CURIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.BERKELIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.CALIFORNIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.EINSTEINIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.FERMIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.MENDELEVIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.NOBELIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.LAWRENCIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.RUTHERFORDIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.DUBNIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.SEABORGIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.BOHRIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.HASSIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.MEITNERIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.DARMSTADTIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.ROENTGENIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.COPERNICIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        // This constant and the other placeholder-style names (UNUNPENTIUM, UNUNSEPTIUM,
        // UNUNOCTIUM) must match the Element constant names exactly; renaming them in Element
        // breaks compilation here.
        Element.UNUNTRIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.FLEROVIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.UNUNPENTIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.LIVERMORIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.UNUNSEPTIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
        Element.UNUNOCTIUM.getAbundanceProperty().addMeasure(new MeasuredDouble(null, null));
    }

    // Strengths are in MPa (MN/m^2)
    private static void fillStrengths() {
        // Builds MN/m^2 from SI parts. MEGA scales newtons by 1e6, and dividing by square metres
        // makes a unit that converts to pascals with factor 1e6: 245.0 MPa equals 2.45e8 Pa. The
        // raw Unit type is used, so the unit is not checked against a pressure quantity at compile
        // time.
        Unit megapascal = SI.MEGA(SI.NEWTON).divide(SI.METER.pow(2));
        // Strength uses setMeasure, so each call replaces the element's single strength value and
        // running this method again leaves one entry, not two. Elements with no value are set to a
        // measure and source both null, overwriting any earlier value.
        Element.HYDROGEN.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.HELIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.LITHIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        // All non-null strengths use coolingSource, while all abundances use defaultSource; a
        // change of source for one property does not affect the other.
        Element.BERYLLIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(600.0, megapascal), coolingSource));
        Element.BORON.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.CARBON.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.NITROGEN.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.OXYGEN.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.FLUORINE.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.NEON.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        // The alkali metals have the lowest values, below 1 MPa: 0.69 here, 0.363 for potassium,
        // 0.216 for rubidium and 0.14 for cesium. Any code that treats small strengths as zero or
        // as missing would confuse them with the null rows.
        Element.SODIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(0.69, megapascal), coolingSource));
        Element.MAGNESIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(260.0, megapascal), coolingSource));
        Element.ALUMINUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(245.0, megapascal), coolingSource));
        Element.SILICON.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.PHOSPHORUS.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.SULFUR.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.CHLORINE.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.ARGON.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.POTASSIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(0.363, megapascal), coolingSource));
        Element.CALCIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(167.0, megapascal), coolingSource));
        Element.SCANDIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(750.0, megapascal), coolingSource));
        Element.TITANIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(716.0, megapascal), coolingSource));
        Element.VANADIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(628.0, megapascal), coolingSource));
        // Values range over more than four orders of magnitude, from 0.14 MPa for cesium up to
        // 3920.0 MPa for osmium, so callers comparing strengths should not assume a narrow range.
        Element.CHROMIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(1120.0, megapascal), coolingSource));
        Element.MANGANESE.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(196.0, megapascal), coolingSource));
        Element.IRON.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(490.0, megapascal), coolingSource));
        Element.COBALT.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(700.0, megapascal), coolingSource));
        Element.NICKEL.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(700.0, megapascal), coolingSource));
        Element.COPPER.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(874.0, megapascal), coolingSource));
        Element.ZINC.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(412.0, megapascal), coolingSource));
        Element.GALLIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(60.0, megapascal), coolingSource));
        // Null strength rows sit among valued neighbours throughout the list; the choice of which
        // elements are null is data, not a rule based on position.
        Element.GERMANIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.ARSENIC.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(1440.0, megapascal), coolingSource));
        Element.SELENIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(736.0, megapascal), coolingSource));
        Element.BROMINE.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.KRYPTON.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.RUBIDIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(0.216, megapascal), coolingSource));
        Element.STRONTIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.YTTRIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(589.0, megapascal), coolingSource));
        Element.ZIRCONIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(650.0, megapascal), coolingSource));
        Element.NIOBIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(736.0, megapascal), coolingSource));
        Element.MOLYBDENUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(1500.0, megapascal), coolingSource));
        Element.TECHNETIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.RUTHENIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(2160.0, megapascal), coolingSource));
        Element.RHODIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(1100.0, megapascal), coolingSource));
        Element.PALLADIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(37.3, megapascal), coolingSource));
        Element.SILVER.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(24.5, megapascal), coolingSource));
        Element.CADMIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(203.0, megapascal), coolingSource));
        Element.INDIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(8.83, megapascal), coolingSource));
        Element.TIN.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(51.0, megapascal), coolingSource));
        Element.ANTIMONY.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(294.0, megapascal), coolingSource));
        Element.TELLURIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(180.0, megapascal), coolingSource));
        Element.IODINE.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.XENON.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.CESIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(0.14, megapascal), coolingSource));
        Element.BARIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.LANTHANUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(363.0, megapascal), coolingSource));
        Element.CERIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(412.0, megapascal), coolingSource));
        Element.PRASEODYMIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(481.0, megapascal), coolingSource));
        Element.NEODYMIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(265.0, megapascal), coolingSource));
        Element.PROMETHIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.SAMARIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(441.0, megapascal), coolingSource));
        Element.EUROPIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.GADOLINIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.TERBIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(677.0, megapascal), coolingSource));
        Element.DYSPROSIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(500.0, megapascal), coolingSource));
        Element.HOLMIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(746.0, megapascal), coolingSource));
        Element.ERBIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(814.0, megapascal), coolingSource));
        Element.THULIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(471.0, megapascal), coolingSource));
        Element.YTTERBIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(343.0, megapascal), coolingSource));
        Element.LUTETIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(893.0, megapascal), coolingSource));
        Element.HAFNIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(1700.0, megapascal), coolingSource));
        Element.TANTALUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(800.0, megapascal), coolingSource));
        Element.TUNGSTEN.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(2570.0, megapascal), coolingSource));
        Element.RHENIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(1320.0, megapascal), coolingSource));
        // Osmium holds the largest strength in the table, 3920.0 MPa, equal to 3.92e9 Pa.
        Element.OSMIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(3920.0, megapascal), coolingSource));
        Element.IRIDIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(1670.0, megapascal), coolingSource));
        Element.PLATINUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(392.0, megapascal), coolingSource));
        Element.GOLD.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(2450.0, megapascal), coolingSource));
        Element.MERCURY.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.THALLIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(26.4, megapascal), coolingSource));
        Element.LEAD.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(38.3, megapascal), coolingSource));
        Element.BISMUTH.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(94.2, megapascal), coolingSource));
        Element.POLONIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.ASTATINE.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.RADON.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.FRANCIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.RADIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.ACTINIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.THORIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(400.0, megapascal), coolingSource));
        Element.PROTACTINIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.URANIUM.getStrengthProperty().setMeasure(new MeasuredDouble(Measure.valueOf(2400.0, megapascal), coolingSource));
        // From here to the end of the list every element is set to a null measure and null source,
        // so each Element constant still has its strength property set once per call.
        Element.NEPTUNIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.PLUTONIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.AMERICIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.CURIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.BERKELIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.CALIFORNIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.EINSTEINIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.FERMIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.MENDELEVIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.NOBELIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.LAWRENCIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.RUTHERFORDIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.DUBNIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.SEABORGIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.BOHRIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.HASSIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.MEITNERIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.DARMSTADTIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.ROENTGENIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.COPERNICIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.UNUNTRIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.FLEROVIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.UNUNPENTIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.LIVERMORIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.UNUNSEPTIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
        Element.UNUNOCTIUM.getStrengthProperty().setMeasure(new MeasuredDouble(null, null));
    }
}
