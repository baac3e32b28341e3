package unnamed;

import static unnamed.Element.*;

import javax.measure.Measure;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * Holds per-element density tables and writes them into each element's properties object, one
 * setter call per element for every element from HYDROGEN to UNUNOCTIUM in atomic-number order.
 * Every element gets an entry, including those with no known value, so reading a density never
 * finds an unset slot from this class.
 */
public final class ElementProperties {

	/**
	 * The reference attached to every known density written below. It is read when each populate
	 * method runs, not when it is declared, so it must be assigned before either method is called.
	 * Otherwise every known entry is stored with a null source, even though its value is present.
	 */
	public static Reference defaultSource;
	/**
	 * Static and mutable like defaultSource. Neither populate method reads it, so changing it has
	 * no effect on the densities written here.
	 */
	public static Reference secondarySource;
	public static Reference tertiarySource;

	/**
	 * Specify the gas densities for elements
	 */
	private static void populateGasDensities() {
		// Gas densities are in grams per litre. Solid densities below use grams per cubic
		// centimetre, so the numbers in the two tables cannot be compared directly. For example,
		// oxygen's 1.308 g/L is 0.001308 g/cm³, a factor of 1000. Keep any new gas value in g/L,
		// or change this unit for the whole table at once.
		final Unit<?> dpUnit = SI.GRAM.divide(NonSI.LITER);

		// A known value always pairs a Measure in dpUnit with defaultSource. To record a figure
		// from a different reference, pass that reference here instead of changing defaultSource,
		// which would relabel every other entry.
		HYDROGEN.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(0.082, dpUnit), defaultSource));
		HELIUM.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(0.164, dpUnit), defaultSource));
		// An element with no gas density still gets an object, with both value and source null,
		// rather than being skipped. Code reading the gas density therefore receives a non-null
		// holder and has to check its contents. Leaving the call out would change that for this
		// element alone.
		LITHIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		BERYLLIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		BORON.properties().setGasDensity(new MeasuredDouble(null, null));
		CARBON.properties().setGasDensity(new MeasuredDouble(null, null));
		// Gas values exist only for elements that are gases in this table: hydrogen, helium,
		// nitrogen, oxygen, fluorine, neon, chlorine, argon, krypton, xenon and radon. Every other
		// element gets the empty holder. Adding a value elsewhere needs a real Measure and a
		// source together, matching these lines.
		NITROGEN.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(1.145, dpUnit), defaultSource));
		OXYGEN.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(1.308, dpUnit), defaultSource));
		FLUORINE.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(1.553, dpUnit), defaultSource));
		NEON.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(0.825, dpUnit), defaultSource));
		SODIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		MAGNESIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		ALUMINUM.properties().setGasDensity(new MeasuredDouble(null, null));
		SILICON.properties().setGasDensity(new MeasuredDouble(null, null));
		PHOSPHORUS.properties().setGasDensity(new MeasuredDouble(null, null));
		SULFUR.properties().setGasDensity(new MeasuredDouble(null, null));
		CHLORINE.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(2.898, dpUnit), defaultSource));
		ARGON.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(1.633, dpUnit), defaultSource));
		POTASSIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		CALCIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		SCANDIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		TITANIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		VANADIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		CHROMIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		MANGANESE.properties().setGasDensity(new MeasuredDouble(null, null));
		IRON.properties().setGasDensity(new MeasuredDouble(null, null));
		COBALT.properties().setGasDensity(new MeasuredDouble(null, null));
		NICKEL.properties().setGasDensity(new MeasuredDouble(null, null));
		COPPER.properties().setGasDensity(new MeasuredDouble(null, null));
		ZINC.properties().setGasDensity(new MeasuredDouble(null, null));
		GALLIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		GERMANIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		ARSENIC.properties().setGasDensity(new MeasuredDouble(null, null));
		SELENIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		BROMINE.properties().setGasDensity(new MeasuredDouble(null, null));
		KRYPTON.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(3.425, dpUnit), defaultSource));
		RUBIDIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		STRONTIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		YTTRIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		ZIRCONIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		NIOBIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		MOLYBDENUM.properties().setGasDensity(new MeasuredDouble(null, null));
		TECHNETIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		RUTHENIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		RHODIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		PALLADIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		SILVER.properties().setGasDensity(new MeasuredDouble(null, null));
		CADMIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		INDIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		TIN.properties().setGasDensity(new MeasuredDouble(null, null));
		ANTIMONY.properties().setGasDensity(new MeasuredDouble(null, null));
		TELLURIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		IODINE.properties().setGasDensity(new MeasuredDouble(null, null));
		XENON.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(5.366, dpUnit), defaultSource));
		CESIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		BARIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		LANTHANUM.properties().setGasDensity(new MeasuredDouble(null, null));
		CERIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		PRASEODYMIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		NEODYMIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		PROMETHIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		SAMARIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		EUROPIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		GADOLINIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		TERBIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		DYSPROSIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		HOLMIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		ERBIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		THULIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		YTTERBIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		LUTETIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		HAFNIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		TANTALUM.properties().setGasDensity(new MeasuredDouble(null, null));
		TUNGSTEN.properties().setGasDensity(new MeasuredDouble(null, null));
		RHENIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		OSMIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		IRIDIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		PLATINUM.properties().setGasDensity(new MeasuredDouble(null, null));
		GOLD.properties().setGasDensity(new MeasuredDouble(null, null));
		MERCURY.properties().setGasDensity(new MeasuredDouble(null, null));
		THALLIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		LEAD.properties().setGasDensity(new MeasuredDouble(null, null));
		BISMUTH.properties().setGasDensity(new MeasuredDouble(null, null));
		POLONIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		ASTATINE.properties().setGasDensity(new MeasuredDouble(null, null));
		RADON.properties().setGasDensity(new MeasuredDouble(Measure.valueOf(9.074, dpUnit), defaultSource));
		FRANCIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		RADIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		ACTINIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		THORIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		PROTACTINIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		URANIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		NEPTUNIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		PLUTONIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		AMERICIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		CURIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		BERKELIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		CALIFORNIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		EINSTEINIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		FERMIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		MENDELEVIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		NOBELIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		LAWRENCIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		RUTHERFORDIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		DUBNIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		SEABORGIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		BOHRIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		HASSIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		MEITNERIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		DARMSTADTIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		ROENTGENIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		COPERNICIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		// UNUNTRIUM, UNUNPENTIUM, UNUNSEPTIUM and UNUNOCTIUM are used under these constant names
		// as they are declared in Element. Renaming any of them there requires the same change in
		// both methods, since each method names every element explicitly.
		UNUNTRIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		FLEROVIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		UNUNPENTIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		LIVERMORIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		UNUNSEPTIUM.properties().setGasDensity(new MeasuredDouble(null, null));
		// The last element in the gas table. A new Element constant gets no gas density unless a
		// line is added here. The same holds for the solid table, so both lists must be extended
		// together to keep every element covered.
		UNUNOCTIUM.properties().setGasDensity(new MeasuredDouble(null, null));
	}

	/**
	 * Specify the solid densities for elements
	 */
	private static void populateSolidDensities() {
		// The solid table uses its own unit, separate from the gas table's g/L. The local name
		// dpUnit is reused, but the two values are unrelated. A value copied from one table into
		// the other must be scaled by 1000: a 2.375 g/cm³ entry is 2375 g/L.
		final Unit<?> dpUnit = SI.GRAM.divide(SI.CENTIMETER.pow(3));

		// Same convention as the gas table: the absence of a solid density is a holder with a null
		// value and a null source, never a missing call. The value and source are always both null
		// or both set in this method, never mixed.
		HYDROGEN.properties().setSolidDensity(new MeasuredDouble(null, null));
		HELIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		// Each setter call replaces whatever solid density the element held before. Running this
		// method again restores these table values and discards any later changes made elsewhere.
		LITHIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(0.512, dpUnit), defaultSource));
		BERYLLIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(1.69, dpUnit), defaultSource));
		BORON.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(2.08, dpUnit), defaultSource));
		CARBON.properties().setSolidDensity(new MeasuredDouble(null, null));
		NITROGEN.properties().setSolidDensity(new MeasuredDouble(null, null));
		OXYGEN.properties().setSolidDensity(new MeasuredDouble(null, null));
		FLUORINE.properties().setSolidDensity(new MeasuredDouble(null, null));
		NEON.properties().setSolidDensity(new MeasuredDouble(null, null));
		// Values are written as plain doubles in g/cm³, and their digits vary from entry to entry,
		// for example 0.927 here and 2.8 for scandium. The Measure keeps the number as given, so
		// no rounding or unit conversion happens in this class.
		SODIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(0.927, dpUnit), defaultSource));
		MAGNESIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(1.584, dpUnit), defaultSource));
		ALUMINUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(2.375, dpUnit), defaultSource));
		SILICON.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(2.57, dpUnit), defaultSource));
		PHOSPHORUS.properties().setSolidDensity(new MeasuredDouble(null, null));
		SULFUR.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(1.819, dpUnit), defaultSource));
		CHLORINE.properties().setSolidDensity(new MeasuredDouble(null, null));
		ARGON.properties().setSolidDensity(new MeasuredDouble(null, null));
		POTASSIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(0.828, dpUnit), defaultSource));
		CALCIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(1.378, dpUnit), defaultSource));
		SCANDIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(2.8, dpUnit), defaultSource));
		TITANIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(4.11, dpUnit), defaultSource));
		VANADIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(5.5, dpUnit), defaultSource));
		CHROMIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.3, dpUnit), defaultSource));
		MANGANESE.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(5.95, dpUnit), defaultSource));
		IRON.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.98, dpUnit), defaultSource));
		COBALT.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(7.75, dpUnit), defaultSource));
		NICKEL.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(7.81, dpUnit), defaultSource));
		COPPER.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(8.02, dpUnit), defaultSource));
		ZINC.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.57, dpUnit), defaultSource));
		GALLIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.08, dpUnit), defaultSource));
		GERMANIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(5.6, dpUnit), defaultSource));
		ARSENIC.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(5.22, dpUnit), defaultSource));
		SELENIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(3.99, dpUnit), defaultSource));
		BROMINE.properties().setSolidDensity(new MeasuredDouble(null, null));
		KRYPTON.properties().setSolidDensity(new MeasuredDouble(null, null));
		RUBIDIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(1.46, dpUnit), defaultSource));
		// Two elements may legitimately share a value. Strontium and iron both hold 6.98 g/cm³
		// here. Equal densities are not a sign of a duplicated line, and each element's call is
		// still independent.
		STRONTIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.98, dpUnit), defaultSource));
		YTTRIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(4.24, dpUnit), defaultSource));
		ZIRCONIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(5.8, dpUnit), defaultSource));
		NIOBIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		MOLYBDENUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(9.33, dpUnit), defaultSource));
		TECHNETIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		RUTHENIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(10.65, dpUnit), defaultSource));
		RHODIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(10.7, dpUnit), defaultSource));
		PALLADIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(10.38, dpUnit), defaultSource));
		SILVER.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(9.32, dpUnit), defaultSource));
		CADMIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(7.996, dpUnit), defaultSource));
		INDIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(7.02, dpUnit), defaultSource));
		TIN.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.99, dpUnit), defaultSource));
		ANTIMONY.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.53, dpUnit), defaultSource));
		TELLURIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(5.7, dpUnit), defaultSource));
		IODINE.properties().setSolidDensity(new MeasuredDouble(null, null));
		XENON.properties().setSolidDensity(new MeasuredDouble(null, null));
		CESIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(1.843, dpUnit), defaultSource));
		BARIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(3.338, dpUnit), defaultSource));
		LANTHANUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(5.94, dpUnit), defaultSource));
		CERIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.55, dpUnit), defaultSource));
		PRASEODYMIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.5, dpUnit), defaultSource));
		NEODYMIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.89, dpUnit), defaultSource));
		PROMETHIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		SAMARIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(7.16, dpUnit), defaultSource));
		EUROPIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(5.13, dpUnit), defaultSource));
		GADOLINIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(7.4, dpUnit), defaultSource));
		TERBIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(7.65, dpUnit), defaultSource));
		DYSPROSIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(8.37, dpUnit), defaultSource));
		HOLMIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(8.34, dpUnit), defaultSource));
		ERBIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(8.86, dpUnit), defaultSource));
		THULIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(8.56, dpUnit), defaultSource));
		YTTERBIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(6.21, dpUnit), defaultSource));
		LUTETIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(9.3, dpUnit), defaultSource));
		// Whole-number densities are written with a trailing .0, as in 12.0, 15.0, 20.0 and 19.0.
		// This keeps them as double arguments to Measure.valueOf, so every entry in the table has
		// the same numeric type.
		HAFNIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(12.0, dpUnit), defaultSource));
		TANTALUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(15.0, dpUnit), defaultSource));
		TUNGSTEN.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(17.6, dpUnit), defaultSource));
		RHENIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(18.9, dpUnit), defaultSource));
		OSMIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(20.0, dpUnit), defaultSource));
		IRIDIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(19.0, dpUnit), defaultSource));
		PLATINUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(19.77, dpUnit), defaultSource));
		GOLD.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(17.31, dpUnit), defaultSource));
		// Mercury, like the gases and several heavy elements, gets the empty solid holder. A null
		// here means this table has no solid value, and callers must not treat it as zero.
		MERCURY.properties().setSolidDensity(new MeasuredDouble(null, null));
		THALLIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(11.22, dpUnit), defaultSource));
		LEAD.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(10.66, dpUnit), defaultSource));
		BISMUTH.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(10.05, dpUnit), defaultSource));
		POLONIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		ASTATINE.properties().setSolidDensity(new MeasuredDouble(null, null));
		RADON.properties().setSolidDensity(new MeasuredDouble(null, null));
		FRANCIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		RADIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		ACTINIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		THORIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		PROTACTINIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		// Above bismuth, only uranium and plutonium carry solid values. Every element from
		// polonium onward is otherwise empty in both tables.
		URANIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(17.3, dpUnit), defaultSource));
		NEPTUNIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		PLUTONIUM.properties().setSolidDensity(new MeasuredDouble(Measure.valueOf(16.63, dpUnit), defaultSource));
		AMERICIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		CURIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		BERKELIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		CALIFORNIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		EINSTEINIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		FERMIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		MENDELEVIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		NOBELIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		LAWRENCIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		RUTHERFORDIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		DUBNIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		SEABORGIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		BOHRIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		HASSIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		MEITNERIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		DARMSTADTIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		ROENTGENIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		COPERNICIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		UNUNTRIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		FLEROVIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		UNUNPENTIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		LIVERMORIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		UNUNSEPTIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
		// Final solid entry. Both methods touch the same set of elements in the same order, which
		// makes a missing or repeated element easy to spot by comparing the two lists.
		UNUNOCTIUM.properties().setSolidDensity(new MeasuredDouble(null, null));
	}

}
