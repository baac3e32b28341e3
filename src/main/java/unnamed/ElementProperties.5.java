package unnamed;

import javax.measure.Measure;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * Holds the sources attached to element property values. Every known enthalpy set here is tagged
 * with defaultSource, so that field has to be assigned before the loader runs.
 */
public final class ElementProperties {
	/**
	 * Read each time a MeasuredDouble is built in loadEnthalpies, not looked up later. If this is
	 * still null when the loader runs, every known enthalpy keeps a null source even if the field
	 * is assigned afterwards.
	 */
	public static Reference defaultSource;
	/**
	 * Not referenced by the enthalpy loader. Every entry there uses defaultSource or null.
	 */
	public static Reference altSource;

	// Fills in each element's enthalpy in kJ/mol; elements without a known value get an empty entry.
	private static void loadEnthalpies() {
		// Built once and shared by every entry, so all numbers below are read as kilojoules per
		// mole. For example, 0.12 for hydrogen means 120 J/mol. Changing this unit rescales every
		// entry at once.
		Unit unit = SI.KILO(SI.JOULE).divide(SI.MOLE);
		// Known entries pair a Measure with defaultSource. An empty entry passes null for both the
		// value and the source, so a value is never stored without its source.
		Element.HYDROGEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(0.12, unit), defaultSource));
		// Helium gets an empty entry rather than being skipped. Callers get a MeasuredDouble with
		// a null value instead of whatever the element held before.
		Element.HELIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.LITHIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(3.0, unit), defaultSource));
		Element.BERYLLIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(7.895, unit), defaultSource));
		Element.BORON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(50.2, unit), defaultSource));
		Element.CARBON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(117.0, unit), defaultSource));
		Element.NITROGEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(0.71, unit), defaultSource));
		Element.OXYGEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(0.44, unit), defaultSource));
		Element.FLUORINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(0.51, unit), defaultSource));
		Element.NEON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(0.328, unit), defaultSource));
		Element.SODIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(2.6, unit), defaultSource));
		Element.MAGNESIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(8.48, unit), defaultSource));
		// The constant is spelled ALUMINUM here, and this name must match the one declared on
		// Element.
		Element.ALUMINUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(10.789, unit), defaultSource));
		Element.SILICON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(50.21, unit), defaultSource));
		Element.PHOSPHORUS.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(0.66, unit), defaultSource));
		Element.SULFUR.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(1.72, unit), defaultSource));
		Element.CHLORINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.4, unit), defaultSource));
		Element.ARGON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(1.18, unit), defaultSource));
		Element.POTASSIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(2.33, unit), defaultSource));
		Element.CALCIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(8.54, unit), defaultSource));
		Element.SCANDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(14.1, unit), defaultSource));
		Element.TITANIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(14.15, unit), defaultSource));
		Element.VANADIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(21.5, unit), defaultSource));
		// Chromium and zirconium both carry 21.0, and iron and thorium both carry 13.81. Each
		// Measure is a separate instance, so changing one entry does not change the other.
		Element.CHROMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(21.0, unit), defaultSource));
		Element.MANGANESE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(12.91, unit), defaultSource));
		Element.IRON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(13.81, unit), defaultSource));
		Element.COBALT.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(16.06, unit), defaultSource));
		Element.NICKEL.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(17.04, unit), defaultSource));
		Element.COPPER.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(12.93, unit), defaultSource));
		Element.ZINC.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(7.068, unit), defaultSource));
		Element.GALLIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(5.576, unit), defaultSource));
		Element.GERMANIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(36.94, unit), defaultSource));
		Element.ARSENIC.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(24.44, unit), defaultSource));
		Element.SELENIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.69, unit), defaultSource));
		Element.BROMINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(10.57, unit), defaultSource));
		Element.KRYPTON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(1.64, unit), defaultSource));
		Element.RUBIDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(2.19, unit), defaultSource));
		Element.STRONTIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(7.43, unit), defaultSource));
		Element.YTTRIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(11.4, unit), defaultSource));
		Element.ZIRCONIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(21.0, unit), defaultSource));
		Element.NIOBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(30.0, unit), defaultSource));
		Element.MOLYBDENUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(37.48, unit), defaultSource));
		Element.TECHNETIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(33.29, unit), defaultSource));
		Element.RUTHENIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(38.59, unit), defaultSource));
		Element.RHODIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(26.59, unit), defaultSource));
		Element.PALLADIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(16.74, unit), defaultSource));
		Element.SILVER.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(11.28, unit), defaultSource));
		Element.CADMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.21, unit), defaultSource));
		Element.INDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(3.281, unit), defaultSource));
		Element.TIN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(7.173, unit), defaultSource));
		Element.ANTIMONY.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(19.79, unit), defaultSource));
		Element.TELLURIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(17.49, unit), defaultSource));
		Element.IODINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(15.52, unit), defaultSource));
		Element.XENON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(2.27, unit), defaultSource));
		Element.CESIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(2.09, unit), defaultSource));
		Element.BARIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(7.12, unit), defaultSource));
		Element.LANTHANUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.2, unit), defaultSource));
		Element.CERIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(5.46, unit), defaultSource));
		Element.PRASEODYMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.89, unit), defaultSource));
		Element.NEODYMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(7.14, unit), defaultSource));
		// Promethium is the only gap among the lanthanides. It still gets an explicit empty entry,
		// so every constant from lanthanum to lutetium is written in this method.
		Element.PROMETHIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.SAMARIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(8.62, unit), defaultSource));
		Element.EUROPIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(9.21, unit), defaultSource));
		Element.GADOLINIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(10.0, unit), defaultSource));
		Element.TERBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(10.15, unit), defaultSource));
		Element.DYSPROSIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(11.06, unit), defaultSource));
		Element.HOLMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(17.0, unit), defaultSource));
		Element.ERBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(19.9, unit), defaultSource));
		Element.THULIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(16.84, unit), defaultSource));
		Element.YTTERBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(7.66, unit), defaultSource));
		Element.LUTETIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(22.0, unit), defaultSource));
		Element.HAFNIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(27.2, unit), defaultSource));
		Element.TANTALUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(36.57, unit), defaultSource));
		Element.TUNGSTEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(52.31, unit), defaultSource));
		Element.RHENIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(60.43, unit), defaultSource));
		Element.OSMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(57.85, unit), defaultSource));
		Element.IRIDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(41.12, unit), defaultSource));
		Element.PLATINUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(22.17, unit), defaultSource));
		Element.GOLD.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(12.72, unit), defaultSource));
		Element.MERCURY.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(2.29, unit), defaultSource));
		Element.THALLIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(4.14, unit), defaultSource));
		Element.LEAD.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(4.782, unit), defaultSource));
		Element.BISMUTH.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(11.145, unit), defaultSource));
		// Polonium through actinium have no value and are written as empty entries. Values resume
		// at thorium.
		Element.POLONIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.ASTATINE.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.RADON.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.FRANCIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.RADIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.ACTINIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		// Thorium through americium are the last elements with values. Everything after americium
		// is empty.
		Element.THORIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(13.81, unit), defaultSource));
		Element.PROTACTINIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(12.34, unit), defaultSource));
		Element.URANIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(9.14, unit), defaultSource));
		Element.NEPTUNIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(3.2, unit), defaultSource));
		Element.PLUTONIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(2.82, unit), defaultSource));
		Element.AMERICIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(14.39, unit), defaultSource));
		// From here to the end of the list, every element gets an empty MeasuredDouble. Code that
		// reads enthalpy must handle a null measure for all of these elements.
		Element.CURIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.BERKELIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.CALIFORNIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.EINSTEINIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.FERMIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.MENDELEVIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.NOBELIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.LAWRENCIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.RUTHERFORDIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.DUBNIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.SEABORGIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.BOHRIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.HASSIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.MEITNERIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.DARMSTADTIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.ROENTGENIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.COPERNICIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		// The element constants are used under the names Element declares, including UNUNTRIUM,
		// UNUNPENTIUM, UNUNSEPTIUM and UNUNOCTIUM. Renaming them on Element breaks these lines.
		Element.UNUNTRIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.FLEROVIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.UNUNPENTIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.LIVERMORIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		Element.UNUNSEPTIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
		// Last element set. Any constant added to Element after this one gets no enthalpy entry
		// from this method unless a line is added here.
		Element.UNUNOCTIUM.properties().setEnthalpy(new MeasuredDouble(null, null));
	}
}
