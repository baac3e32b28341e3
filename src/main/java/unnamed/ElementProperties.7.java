package unnamed;

import javax.measure.Measure;
import javax.measure.unit.SI;

/**
 * Holds static element data only and has no instance state, so the class is declared final.
 */
public final class ElementProperties {
    /**
     * Read at the moment each entry below is built, so it must be assigned before the load runs;
     * if it is still null then, every entry is stored with a null source.
     */
    public static Reference defaultSource;
    public static Reference defaultStyle2;

    /**
     * Stores one value per element through setBoilingPoint, with every figure given in degrees
     * Celsius. Each call builds a new MeasuredDouble and replaces whatever value that element held
     * before, so running this again resets all entries. Elements appear in atomic-number order,
     * which makes a gap or duplicate easy to spot.
     */
    private static void loadMeltingPoints() {
        // Values are kept in Celsius instead of being converted here; a reader that wants kelvin
        // must add 273.15, so -259.34 °C becomes 13.81 K.
        Element2.HYDROGEN.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-259.34, SI.CELSIUS),
                        defaultSource));
        // Helium gets an entry with both measure and source null instead of being skipped. Its
        // slot is still overwritten, and readers must handle a null measure.
        Element2.HELIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.LITHIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(180.50, SI.CELSIUS),
                        defaultSource));
        Element2.BERYLLIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1287.00, SI.CELSIUS),
                        defaultSource));
        Element2.BORON.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(2075.00, SI.CELSIUS),
                        defaultSource));
        Element2.CARBON.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(4440.00, SI.CELSIUS),
                        defaultSource));
        Element2.NITROGEN.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-210.00, SI.CELSIUS),
                        defaultSource));
        Element2.OXYGEN.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-218.79, SI.CELSIUS),
                        defaultSource));
        Element2.FLUORINE.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-219.67, SI.CELSIUS),
                        defaultSource));
        Element2.NEON.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-248.59, SI.CELSIUS),
                        defaultSource));
        Element2.SODIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(97.80, SI.CELSIUS),
                        defaultSource));
        Element2.MAGNESIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(650.00, SI.CELSIUS),
                        defaultSource));
        Element2.ALUMINUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(660.32, SI.CELSIUS),
                        defaultSource));
        Element2.SILICON.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1414.00, SI.CELSIUS),
                        defaultSource));
        Element2.PHOSPHORUS.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(610.00, SI.CELSIUS),
                        defaultSource));
        Element2.SULFUR.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(119.60, SI.CELSIUS),
                        defaultSource));
        Element2.CHLORINE.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-101.50, SI.CELSIUS),
                        defaultSource));
        Element2.ARGON.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-189.35, SI.CELSIUS),
                        defaultSource));
        Element2.POTASSIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(63.50, SI.CELSIUS),
                        defaultSource));
        Element2.CALCIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(842.00, SI.CELSIUS),
                        defaultSource));
        Element2.SCANDIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1541.0, SI.CELSIUS),
                        defaultSource));
        Element2.TITANIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1668.00, SI.CELSIUS),
                        defaultSource));
        Element2.VANADIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1910.00, SI.CELSIUS),
                        defaultSource));
        Element2.CHROMIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1907.00, SI.CELSIUS),
                        defaultSource));
        Element2.MANGANESE.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1246.00, SI.CELSIUS),
                        defaultSource));
        Element2.IRON.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1538.00, SI.CELSIUS),
                        defaultSource));
        Element2.COBALT.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1495.00, SI.CELSIUS),
                        defaultSource));
        Element2.NICKEL.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1455.00, SI.CELSIUS),
                        defaultSource));
        Element2.COPPER.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1084.62, SI.CELSIUS),
                        defaultSource));
        Element2.ZINC.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(419.53, SI.CELSIUS),
                        defaultSource));
        // The three decimals are kept as given; 29.771 °C is 302.921 K.
        Element2.GALLIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(29.771, SI.CELSIUS),
                        defaultSource));
        Element2.GERMANIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(938.25, SI.CELSIUS),
                        defaultSource));
        Element2.ARSENIC.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(817.0, SI.CELSIUS),
                        defaultSource));
        Element2.SELENIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(180.0, SI.CELSIUS),
                        defaultSource));
        Element2.BROMINE.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-7.20, SI.CELSIUS),
                        defaultSource));
        Element2.KRYPTON.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-157.38, SI.CELSIUS),
                        defaultSource));
        Element2.RUBIDIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(39.30, SI.CELSIUS),
                        defaultSource));
        Element2.STRONTIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(777.00, SI.CELSIUS),
                        defaultSource));
        Element2.YTTRIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1522.00, SI.CELSIUS),
                        defaultSource));
        Element2.ZIRCONIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1855.0, SI.CELSIUS),
                        defaultSource));
        Element2.NIOBIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(2477.00, SI.CELSIUS),
                        defaultSource));
        Element2.MOLYBDENUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(2623.00, SI.CELSIUS),
                        defaultSource));
        Element2.TECHNETIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(2157.00, SI.CELSIUS),
                        defaultSource));
        Element2.RUTHENIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(2334.00, SI.CELSIUS),
                        defaultSource));
        Element2.RHODIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1964.00, SI.CELSIUS),
                        defaultSource));
        Element2.PALLADIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1554.90, SI.CELSIUS),
                        defaultSource));
        Element2.SILVER.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(961.78, SI.CELSIUS),
                        defaultSource));
        Element2.CADMIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(321.07, SI.CELSIUS),
                        defaultSource));
        Element2.INDIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(156.60, SI.CELSIUS),
                        defaultSource));
        Element2.TIN.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(231.93, SI.CELSIUS),
                        defaultSource));
        Element2.ANTIMONY.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(630.63, SI.CELSIUS),
                        defaultSource));
        Element2.TELLURIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(449.51, SI.CELSIUS),
                        defaultSource));
        Element2.IODINE.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(113.70, SI.CELSIUS),
                        defaultSource));
        Element2.XENON.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-111.79, SI.CELSIUS),
                        defaultSource));
        Element2.CESIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(28.50, SI.CELSIUS),
                        defaultSource));
        Element2.BARIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(727.00, SI.CELSIUS),
                        defaultSource));
        Element2.LANTHANUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(918.00, SI.CELSIUS),
                        defaultSource));
        Element2.CERIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(798.00, SI.CELSIUS),
                        defaultSource));
        Element2.PRASEODYMIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(931.00, SI.CELSIUS),
                        defaultSource));
        Element2.NEODYMIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1021.00, SI.CELSIUS),
                        defaultSource));
        Element2.PROMETHIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1042.00, SI.CELSIUS),
                        defaultSource));
        Element2.SAMARIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1074.00, SI.CELSIUS),
                        defaultSource));
        Element2.EUROPIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(822.00, SI.CELSIUS),
                        defaultSource));
        Element2.GADOLINIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1313.00, SI.CELSIUS),
                        defaultSource));
        Element2.TERBIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1356.00, SI.CELSIUS),
                        defaultSource));
        Element2.DYSPROSIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1412.00, SI.CELSIUS),
                        defaultSource));
        Element2.HOLMIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1474.00, SI.CELSIUS),
                        defaultSource));
        Element2.ERBIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1529.00, SI.CELSIUS),
                        defaultSource));
        Element2.THULIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1545.00, SI.CELSIUS),
                        defaultSource));
        Element2.YTTERBIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(819.00, SI.CELSIUS),
                        defaultSource));
        Element2.LUTETIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1663.00, SI.CELSIUS),
                        defaultSource));
        Element2.HAFNIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(2233.00, SI.CELSIUS),
                        defaultSource));
        Element2.TANTALUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(3017.00, SI.CELSIUS),
                        defaultSource));
        Element2.TUNGSTEN.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(3422.00, SI.CELSIUS),
                        defaultSource));
        Element2.RHENIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(3186.00, SI.CELSIUS),
                        defaultSource));
        Element2.OSMIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(3033.00, SI.CELSIUS),
                        defaultSource));
        Element2.IRIDIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(2446.00, SI.CELSIUS),
                        defaultSource));
        Element2.PLATINUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1768.40, SI.CELSIUS),
                        defaultSource));
        Element2.GOLD.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1064.18, SI.CELSIUS),
                        defaultSource));
        // One of the few negative values among the metals; -38.837 °C is 234.313 K.
        Element2.MERCURY.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-38.837, SI.CELSIUS),
                        defaultSource));
        Element2.THALLIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(304.00, SI.CELSIUS),
                        defaultSource));
        Element2.LEAD.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(327.46, SI.CELSIUS),
                        defaultSource));
        Element2.BISMUTH.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(271.40, SI.CELSIUS),
                        defaultSource));
        Element2.POLONIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(254.00, SI.CELSIUS),
                        defaultSource));
        Element2.ASTATINE.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(302.00, SI.CELSIUS),
                        defaultSource));
        Element2.RADON.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(-71.00, SI.CELSIUS),
                        defaultSource));
        Element2.FRANCIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(27.00, SI.CELSIUS),
                        defaultSource));
        Element2.RADIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(700.00, SI.CELSIUS),
                        defaultSource));
        Element2.ACTINIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1051.00, SI.CELSIUS),
                        defaultSource));
        Element2.THORIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1750.00, SI.CELSIUS),
                        defaultSource));
        Element2.PROTACTINIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1572.00, SI.CELSIUS),
                        defaultSource));
        Element2.URANIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1135.00, SI.CELSIUS),
                        defaultSource));
        Element2.NEPTUNIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(644.00, SI.CELSIUS),
                        defaultSource));
        Element2.PLUTONIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(640.00, SI.CELSIUS),
                        defaultSource));
        Element2.AMERICIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1176.00, SI.CELSIUS),
                        defaultSource));
        Element2.CURIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1345.00, SI.CELSIUS),
                        defaultSource));
        Element2.BERKELIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(986.00, SI.CELSIUS),
                        defaultSource));
        Element2.CALIFORNIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(900.00, SI.CELSIUS),
                        defaultSource));
        Element2.EINSTEINIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(860.00, SI.CELSIUS),
                        defaultSource));
        Element2.FERMIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1527.00, SI.CELSIUS),
                        defaultSource));
        Element2.MENDELEVIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(827.00, SI.CELSIUS),
                        defaultSource));
        // Shares the same figure as the entry above; each still gets its own MeasuredDouble
        // object.
        Element2.NOBELIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(827.00, SI.CELSIUS),
                        defaultSource));
        Element2.LAWRENCIUM.getProperties().setBoilingPoint(
                new MeasuredDouble(Measure.valueOf(1627.00, SI.CELSIUS),
                        defaultSource));
        // From here to the end, each element gets an entry with a null measure and a null source,
        // like helium. Any code that compares or converts these values must check for null before
        // using the measure.
        Element2.RUTHERFORDIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.DUBNIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.SEABORGIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.BOHRIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.HASSIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.MEITNERIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.DARMSTADTIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.ROENTGENIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.COPERNICIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.UNUNTRIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.FLEROVIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.UNUNPENTIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.LIVERMORIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.UNUNSEPTIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
        Element2.UNUNOCTIUM.getProperties().setBoilingPoint(new MeasuredDouble(null, null));
    }
}
