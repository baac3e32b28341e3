package unnamed;

import javax.measure.Measure;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * Holds shared reference data and writes it into each Element's property holder. The populate
 * methods work only by side effect: each setter call replaces whatever heat capacity or enthalpy
 * that element held before, so running a method twice leaves the same final state. Running them in
 * a different order is harmless, because each one writes a different property.
 */
public final class ElementProperties {
    /**
     * Public, static and not final, so any code can reassign it. Entries built later pick up the
     * new reference, while entries already built keep the one they were given.
     */
    public static Reference defaultSource1;
    public static Reference defaultSource2;
    /**
     * This is the only source the populate methods attach. Its value is read when each
     * MeasuredDouble is built, not when it is used. It must be assigned before
     * populateHeatCapacities or populateEnthalpies runs, or every measured entry will carry a null
     * source.
     */
    public static Reference defaultSource3;

    /**
     * Sets a molar heat capacity on every element, in atomic-number order, from hydrogen to the
     * last element listed. Elements without a figure still get a MeasuredDouble whose value and
     * source are both null. Callers must check for a null measure rather than assume every element
     * has a number. Adding an element to Element means adding a line here and in
     * populateEnthalpies; otherwise that element keeps whatever heat capacity it held before.
     */
    private static void populateHeatCapacities() {
        // Joules per mole per kelvin. With 28.84 for hydrogen, raising 2 mol by 1 K takes 2 ×
        // 28.84 = 57.68 J. The raw Unit type means the compiler does not check that a value really
        // has this dimension. Any new figure must already be in J/(mol·K), since no conversion is
        // applied.
        Unit unit = SI.JOULE.divide(SI.MOLE).divide(SI.KELVIN);
        // Each measured entry pairs its number with defaultSource3. When replacing a figure with
        // one from another reference, pass that reference instead, so the value and its source
        // stay matched.
        Element.HYDROGEN.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.84, unit), defaultSource3));
        Element.HELIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.786, unit), defaultSource3));
        Element.LITHIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.8, unit), defaultSource3));
        Element.BERYLLIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(16.38, unit), defaultSource3));
        Element.BORON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(11.1, unit), defaultSource3));
        Element.CARBON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(6.116, unit), defaultSource3));
        Element.NITROGEN.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(29.124, unit), defaultSource3));
        Element.OXYGEN.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(29.4, unit), defaultSource3));
        Element.FLUORINE.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(31.3, unit), defaultSource3));
        // The same 20.786 is also used for helium, krypton and xenon. Keep these in step if one of
        // them is revised.
        Element.NEON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.786, unit), defaultSource3));
        Element.SODIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.15, unit), defaultSource3));
        Element.MAGNESIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.87, unit), defaultSource3));
        Element.ALUMINUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.4, unit), defaultSource3));
        Element.SILICON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.0, unit), defaultSource3));
        Element.PHOSPHORUS.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(21.19, unit), defaultSource3));
        Element.SULFUR.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(23.23, unit), defaultSource3));
        Element.CHLORINE.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(33.95, unit), defaultSource3));
        Element.ARGON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.79, unit), defaultSource3));
        Element.POTASSIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(29.6, unit), defaultSource3));
        Element.CALCIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.9, unit), defaultSource3));
        Element.SCANDIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.52, unit), defaultSource3));
        Element.TITANIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.0, unit), defaultSource3));
        Element.VANADIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.9, unit), defaultSource3));
        Element.CHROMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(23.43, unit), defaultSource3));
        Element.MANGANESE.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.3, unit), defaultSource3));
        Element.IRON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.09, unit), defaultSource3));
        Element.COBALT.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.8, unit), defaultSource3));
        Element.NICKEL.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.1, unit), defaultSource3));
        Element.COPPER.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.44, unit), defaultSource3));
        Element.ZINC.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.4, unit), defaultSource3));
        Element.GALLIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.06, unit), defaultSource3));
        Element.GERMANIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(23.3, unit), defaultSource3));
        Element.ARSENIC.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.64, unit), defaultSource3));
        Element.SELENIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.98, unit), defaultSource3));
        Element.BROMINE.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(75.67, unit), defaultSource3));
        Element.KRYPTON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.786, unit), defaultSource3));
        Element.RUBIDIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(31.06, unit), defaultSource3));
        Element.STRONTIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.79, unit), defaultSource3));
        Element.YTTRIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.51, unit), defaultSource3));
        Element.ZIRCONIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.4, unit), defaultSource3));
        Element.NIOBIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.67, unit), defaultSource3));
        Element.MOLYBDENUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.13, unit), defaultSource3));
        Element.TECHNETIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.27, unit), defaultSource3));
        Element.RUTHENIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.1, unit), defaultSource3));
        Element.RHODIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.98, unit), defaultSource3));
        Element.PALLADIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.94, unit), defaultSource3));
        Element.SILVER.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.4, unit), defaultSource3));
        Element.CADMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.9, unit), defaultSource3));
        Element.INDIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.7, unit), defaultSource3));
        Element.TIN.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.77, unit), defaultSource3));
        Element.ANTIMONY.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.2, unit), defaultSource3));
        Element.TELLURIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.7, unit), defaultSource3));
        Element.IODINE.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(36.86, unit), defaultSource3));
        Element.XENON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.786, unit), defaultSource3));
        Element.CESIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(32.2, unit), defaultSource3));
        Element.BARIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.1, unit), defaultSource3));
        Element.LANTHANUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.11, unit), defaultSource3));
        Element.CERIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.9, unit), defaultSource3));
        Element.PRASEODYMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.2, unit), defaultSource3));
        Element.NEODYMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.5, unit), defaultSource3));
        // The value and the source are null together, so an entry never has a number without a
        // source or a source without a number.
        Element.PROMETHIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));            //value missing
        Element.SAMARIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(29.54, unit), defaultSource3));
        Element.EUROPIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.66, unit), defaultSource3));
        Element.GADOLINIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(37.03, unit), defaultSource3));
        Element.TERBIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.91, unit), defaultSource3));
        Element.DYSPROSIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.7, unit), defaultSource3));
        Element.HOLMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.15, unit), defaultSource3));
        Element.ERBIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.12, unit), defaultSource3));
        Element.THULIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.03, unit), defaultSource3));
        Element.YTTERBIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.74, unit), defaultSource3));
        Element.LUTETIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.86, unit), defaultSource3));
        Element.HAFNIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.69, unit), defaultSource3));
        Element.TANTALUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.4, unit), defaultSource3));
        Element.TUNGSTEN.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.3, unit), defaultSource3));
        Element.RHENIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.5, unit), defaultSource3));
        Element.OSMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.7, unit), defaultSource3));
        Element.IRIDIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.06, unit), defaultSource3));
        Element.PLATINUM.properties().setHeatCapacity(new MeasuredDouble(null, null));              //data missing
        Element.GOLD.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.36, unit), defaultSource3));
        Element.MERCURY.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.0, unit), defaultSource3));
        Element.THALLIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.32, unit), defaultSource3));
        Element.LEAD.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.84, unit), defaultSource3));
        Element.BISMUTH.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.5, unit), defaultSource3));
        Element.POLONIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.4, unit), defaultSource3));
        Element.ASTATINE.properties().setHeatCapacity(new MeasuredDouble(null, null));             //value missing
        Element.RADON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.79, unit), defaultSource3));
        Element.FRANCIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(31.8, unit), defaultSource3));
        Element.RADIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));               //data missing!
        Element.ACTINIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.2, unit), defaultSource3));
        Element.THORIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.32, unit), defaultSource3));
        Element.PROTACTINIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));          //data missing
        Element.URANIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.66, unit), defaultSource3));
        Element.NEPTUNIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(29.46, unit), defaultSource3));
        Element.PLUTONIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(35.5, unit), defaultSource3));
        // Americium's figure is well above its neighbours. It is the value as given for this
        // source, and no check here rejects outliers.
        Element.AMERICIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(62.7, unit), defaultSource3));
        // From here to the end of the method, every element has null data. Filling one in means
        // giving both the measure and a source.
        Element.CURIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));              //data missing!
        Element.BERKELIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));           //data missing!
        Element.CALIFORNIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));         //data missing
        Element.EINSTEINIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));         //data missing
        Element.FERMIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));             //data missing
        Element.MENDELEVIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));         //data missing
        Element.NOBELIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));            //data missing
        Element.LAWRENCIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));          //data missing
        Element.RUTHERFORDIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));       //data missing
        Element.DUBNIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));             //data missing
        Element.SEABORGIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));          //data missing
        Element.BOHRIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));             //data missing
        Element.HASSIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));             //data missing
        Element.MEITNERIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));          //data missing
        Element.DARMSTADTIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));        //data missing
        Element.ROENTGENIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));         //data missing
        Element.COPERNICIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));         //data missing
        // Placeholder element names are used just as Element defines them. Renaming an enum
        // constant breaks these lines at compile time, not at run time.
        Element.UNUNTRIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));           //data missing
        Element.FLEROVIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));           //data missing
        Element.UNUNPENTIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));         //data missing
        Element.LIVERMORIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));         //data missing
        Element.UNUNSEPTIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));         //data missing
        Element.UNUNOCTIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));          //data missing
    }

    /**
     * Sets a molar enthalpy on every element, in the same order and with the same null convention
     * as populateHeatCapacities. Which elements lack data differs between the two methods. Carbon,
     * for example, has a heat capacity but no enthalpy, while promethium has an enthalpy but no
     * heat capacity. Callers must test each property separately.
     */
    private static void populateEnthalpies() {

        // Kilojoules per mole, not joules: a factor of 1000 away from a J-based figure. Hydrogen's
        // 0.904 here equals 904 J/mol. Values copied from a table in J/mol must be divided by 1000
        // before they go in, because Measure keeps the number exactly as given, in this unit.
        Unit unit = SI.KILO(SI.JOULE).divide(SI.MOLE);

        // Small figures for the gases (hydrogen, helium, nitrogen, oxygen, the noble gases) sit
        // next to figures in the hundreds for the metals. A value that looks out of scale by about
        // 1000 should be checked against the kJ unit before it is changed.
        Element.HYDROGEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(0.904, unit), defaultSource3));
        Element.HELIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(0.0829, unit), defaultSource3));
        Element.LITHIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(147.1, unit), defaultSource3));
        Element.BERYLLIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(297.0, unit), defaultSource3));
        Element.BORON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(480.0, unit), defaultSource3));
        // Carbon has a heat capacity but no enthalpy, so code that reads both properties must
        // handle one being null while the other is set.
        Element.CARBON.properties().setEnthalpy(new MeasuredDouble(null, null));               //value missing
        Element.NITROGEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(5.577, unit), defaultSource3));
        Element.OXYGEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.82, unit), defaultSource3));
        Element.FLUORINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.62, unit), defaultSource3));
        Element.NEON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(1.71, unit), defaultSource3));
        Element.SODIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(97.42, unit), defaultSource3));
        Element.MAGNESIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(128.0, unit), defaultSource3));
        Element.ALUMINUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(294.0, unit), defaultSource3));
        Element.SILICON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(359.0, unit), defaultSource3));
        Element.PHOSPHORUS.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(12.4, unit), defaultSource3));
        Element.SULFUR.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(45.0, unit), defaultSource3));
        Element.CHLORINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(20.41, unit), defaultSource3));
        Element.ARGON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.43, unit), defaultSource3));
        Element.POTASSIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(76.9, unit), defaultSource3));
        Element.CALCIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(154.7, unit), defaultSource3));
        Element.SCANDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(332.7, unit), defaultSource3));
        Element.TITANIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(425.0, unit), defaultSource3));
        Element.VANADIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(459.0, unit), defaultSource3));
        Element.CHROMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(339.5, unit), defaultSource3));
        Element.MANGANESE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(221.0, unit), defaultSource3));
        Element.IRON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(340.0, unit), defaultSource3));
        Element.COBALT.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(377.0, unit), defaultSource3));
        Element.NICKEL.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(377.5, unit), defaultSource3));
        Element.COPPER.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(300.4, unit), defaultSource3));
        Element.ZINC.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(123.6, unit), defaultSource3));
        Element.GALLIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(254.0, unit), defaultSource3));
        Element.GERMANIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(334.0, unit), defaultSource3));
        Element.ARSENIC.properties().setEnthalpy(new MeasuredDouble(null, null));              //value missing
        Element.SELENIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(95.48, unit), defaultSource3));
        Element.BROMINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(29.96, unit), defaultSource3));
        Element.KRYPTON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(9.08, unit), defaultSource3));
        Element.RUBIDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(75.77, unit), defaultSource3));
        Element.STRONTIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(136.9, unit), defaultSource3));
        Element.YTTRIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(365.0, unit), defaultSource3));
        Element.ZIRCONIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(573.0, unit), defaultSource3));
        Element.NIOBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(689.9, unit), defaultSource3));
        Element.MOLYBDENUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(617.0, unit), defaultSource3));
        Element.TECHNETIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(585.2, unit), defaultSource3));
        Element.RUTHENIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(591.6, unit), defaultSource3));
        Element.RHODIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(494.0, unit), defaultSource3));
        Element.PALLADIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(362.0, unit), defaultSource3));
        Element.SILVER.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(258.0, unit), defaultSource3));
        Element.CADMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(99.9, unit), defaultSource3));
        Element.INDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(231.8, unit), defaultSource3));
        Element.TIN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(296.1, unit), defaultSource3));
        Element.ANTIMONY.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(193.43, unit), defaultSource3));
        Element.TELLURIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(114.1, unit), defaultSource3));
        Element.IODINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(41.6, unit), defaultSource3));
        Element.XENON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(12.64, unit), defaultSource3));
        Element.CESIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(63.9, unit), defaultSource3));
        Element.BARIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(140.3, unit), defaultSource3));
        Element.LANTHANUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(402.1, unit), defaultSource3));
        Element.CERIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(398.0, unit), defaultSource3));
        Element.PRASEODYMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(331.0, unit), defaultSource3));
        Element.NEODYMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(289.0, unit), defaultSource3));
        // Promethium has an enthalpy but no heat capacity. Its figure equals neodymium's on the
        // line above.
        Element.PROMETHIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(289.0, unit), defaultSource3));
        Element.SAMARIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(165.0, unit), defaultSource3));
        Element.EUROPIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(176.0, unit), defaultSource3));
        Element.GADOLINIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(301.3, unit), defaultSource3));
        Element.TERBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(293.0, unit), defaultSource3));
        Element.DYSPROSIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(280.0, unit), defaultSource3));
        Element.HOLMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(71.0, unit), defaultSource3));
        Element.ERBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(280.0, unit), defaultSource3));
        Element.THULIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(247.0, unit), defaultSource3));
        Element.YTTERBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(159.0, unit), defaultSource3));
        Element.LUTETIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(414.0, unit), defaultSource3));
        Element.HAFNIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(571.0, unit), defaultSource3));
        Element.TANTALUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(732.8, unit), defaultSource3));
        Element.TUNGSTEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(806.7, unit), defaultSource3));
        Element.RHENIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(704.0, unit), defaultSource3));
        Element.OSMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(738.0, unit), defaultSource3));
        // Iridium's figure equals indium's. Both come from defaultSource3 as recorded here.
        Element.IRIDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(231.8, unit), defaultSource3));
        Element.PLATINUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(469.0, unit), defaultSource3));
        Element.GOLD.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(324.0, unit), defaultSource3));
        Element.MERCURY.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(59.1, unit), defaultSource3));
        Element.THALLIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(165.0, unit), defaultSource3));
        Element.LEAD.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(179.5, unit), defaultSource3));
        Element.BISMUTH.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(151.0, unit), defaultSource3));
        Element.POLONIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(102.91, unit), defaultSource3));
        Element.ASTATINE.properties().setEnthalpy(new MeasuredDouble(null, null));              //value missing
        Element.RADON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(18.1, unit), defaultSource3));
        // Francium has a heat capacity but no enthalpy.
        Element.FRANCIUM.properties().setEnthalpy(new MeasuredDouble(null, null));              //value missing
        // Radium has an enthalpy but its heat capacity is null, which is the reverse of francium
        // on the line above.
        Element.RADIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(113.0, unit), defaultSource3));
        Element.ACTINIUM.properties().setEnthalpy(new MeasuredDouble(null, null));              //value missing
        Element.THORIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(514.0, unit), defaultSource3));
        Element.PROTACTINIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(481.0, unit), defaultSource3));
        Element.URANIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(417.1, unit), defaultSource3));
        Element.NEPTUNIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(336.0, unit), defaultSource3));
        Element.PLUTONIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(333.5, unit), defaultSource3));
        // From americium onward, every element has a null enthalpy. Americium still has a heat
        // capacity, so the two methods do not run out of data at the same element.
        Element.AMERICIUM.properties().setEnthalpy(new MeasuredDouble(null, null));        //value missing
        Element.CURIUM.properties().setEnthalpy(new MeasuredDouble(null, null));           //value missing
        Element.BERKELIUM.properties().setEnthalpy(new MeasuredDouble(null, null));        //value missing
        Element.CALIFORNIUM.properties().setEnthalpy(new MeasuredDouble(null, null));      //value missing
        Element.EINSTEINIUM.properties().setEnthalpy(new MeasuredDouble(null, null));      //value missing
        Element.FERMIUM.properties().setEnthalpy(new MeasuredDouble(null, null));          //value missing
        Element.MENDELEVIUM.properties().setEnthalpy(new MeasuredDouble(null, null));      //value missing
        Element.NOBELIUM.properties().setEnthalpy(new MeasuredDouble(null, null));         //value missing
        Element.LAWRENCIUM.properties().setEnthalpy(new MeasuredDouble(null, null));       //value missing
        Element.RUTHERFORDIUM.properties().setEnthalpy(new MeasuredDouble(null, null));    //value missing
        Element.DUBNIUM.properties().setEnthalpy(new MeasuredDouble(null, null));          //value missing
        Element.SEABORGIUM.properties().setEnthalpy(new MeasuredDouble(null, null));       //value missing
        Element.BOHRIUM.properties().setEnthalpy(new MeasuredDouble(null, null));          //value missing
        Element.HASSIUM.properties().setEnthalpy(new MeasuredDouble(null, null));          //value missing
        Element.MEITNERIUM.properties().setEnthalpy(new MeasuredDouble(null, null));       //value missing
        Element.DARMSTADTIUM.properties().setEnthalpy(new MeasuredDouble(null, null));     //value missing
        Element.ROENTGENIUM.properties().setEnthalpy(new MeasuredDouble(null, null));      //value missing
        Element.COPERNICIUM.properties().setEnthalpy(new MeasuredDouble(null, null));      //value missing
        Element.UNUNTRIUM.properties().setEnthalpy(new MeasuredDouble(null, null));        //value missing
        Element.FLEROVIUM.properties().setEnthalpy(new MeasuredDouble(null, null));        //value missing
        Element.UNUNPENTIUM.properties().setEnthalpy(new MeasuredDouble(null, null));      //value missing
        Element.LIVERMORIUM.properties().setEnthalpy(new MeasuredDouble(null, null));      //value missing
        Element.UNUNSEPTIUM.properties().setEnthalpy(new MeasuredDouble(null, null));      //value missing
        Element.UNUNOCTIUM.properties().setEnthalpy(new MeasuredDouble(null, null));       //value missing
    }
}
