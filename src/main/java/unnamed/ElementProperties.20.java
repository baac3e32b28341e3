package unnamed;

import javax.measure.Measure;
import javax.measure.unit.NonSI;

/**
 * Holds element data in static, mutable fields and fills the Element constants from static
 * methods, so the class keeps no per-instance state and is never subclassed.
 */
public final class ElementProperties {
	
	/**
	 * Every ionic radius registered below is tagged with this reference. Java passes the field's
	 * current value into each MeasuredDouble constructor as the call runs. Assign it before
	 * loadIonicRadii runs, because entries already built keep whatever value the field held then,
	 * including null.
	 */
	public static Reference altSource;
	/**
	 * A second public, mutable static reference. Like altSource, nothing in this class assigns it,
	 * so its value comes from outside code and is shared by every caller.
	 */
	public static Reference alternateRadiusType;


	// Registers ionic radii in angstroms, keyed by ion charge
	private static void loadIonicRadii() {
		// Values stay in the angstrom unit, not metres. For example, 0.76 Å is 76 pm, or 7.6e-11
		// m. Any conversion depends on the Measure's unit, so the unit must stay NonSI.ANGSTROM
		// for the numbers to keep their meaning.
		Element.LITHIUM.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(0.76, NonSI.ANGSTROM), altSource));
		Element.BERYLLIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.45, NonSI.ANGSTROM), altSource));
		Element.BORON.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.27, NonSI.ANGSTROM), altSource));
		Element.CARBON.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.16, NonSI.ANGSTROM), altSource));
		// Nitrogen is the first element with both a negative and a positive charge. Its -3, +3 and
		// +5 entries sit side by side under separate keys.
		Element.NITROGEN.addIonicRadius(-3, new MeasuredDouble(Measure.valueOf(1.46, NonSI.ANGSTROM), altSource));
		Element.NITROGEN.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.16, NonSI.ANGSTROM), altSource));
		Element.NITROGEN.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.13, NonSI.ANGSTROM), altSource));
		// Anion radii are the large values in this table, from 1.33 Å for F at -1 up to 2.21 Å for
		// Te at -2. Cation entries for the same element are much smaller, for example S at -2 is
		// 1.84 Å while S at +6 is 0.29 Å.
		Element.OXYGEN.addIonicRadius(-2, new MeasuredDouble(Measure.valueOf(1.40, NonSI.ANGSTROM), altSource));
		Element.FLUORINE.addIonicRadius(-1, new MeasuredDouble(Measure.valueOf(1.33, NonSI.ANGSTROM), altSource));
		Element.FLUORINE.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.80, NonSI.ANGSTROM), altSource));
		Element.SODIUM.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(1.02, NonSI.ANGSTROM), altSource));
		Element.MAGNESIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.72, NonSI.ANGSTROM), altSource));
		// Some values carry three decimals, such as 0.535. Measure.valueOf keeps the double as
		// written, so precision differs from entry to entry and is not rounded to a fixed number
		// of places.
		Element.ALUMINUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.535, NonSI.ANGSTROM), altSource));
		Element.SILICON.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.40, NonSI.ANGSTROM), altSource));
		Element.PHOSPHORUS.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.44, NonSI.ANGSTROM), altSource));
		Element.PHOSPHORUS.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.38, NonSI.ANGSTROM), altSource));
		Element.SULFUR.addIonicRadius(-2, new MeasuredDouble(Measure.valueOf(1.84, NonSI.ANGSTROM), altSource));
		Element.SULFUR.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.37, NonSI.ANGSTROM), altSource));
		Element.SULFUR.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.29, NonSI.ANGSTROM), altSource));
		// Chlorine, bromine and iodine each register an anion at -1 plus several positive charges.
		// The charge key alone tells these entries apart.
		Element.CHLORINE.addIonicRadius(-1, new MeasuredDouble(Measure.valueOf(1.81, NonSI.ANGSTROM), altSource));
		Element.CHLORINE.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.12, NonSI.ANGSTROM), altSource));
		Element.CHLORINE.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.27, NonSI.ANGSTROM), altSource));
		Element.POTASSIUM.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(1.38, NonSI.ANGSTROM), altSource));
		Element.CALCIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.00, NonSI.ANGSTROM), altSource));
		Element.SCANDIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.745, NonSI.ANGSTROM), altSource));
		Element.TITANIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.86, NonSI.ANGSTROM), altSource));
		Element.TITANIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.67, NonSI.ANGSTROM), altSource));
		Element.TITANIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.605, NonSI.ANGSTROM), altSource));
		Element.VANADIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.64, NonSI.ANGSTROM), altSource));
		Element.VANADIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.58, NonSI.ANGSTROM), altSource));
		Element.VANADIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.54, NonSI.ANGSTROM), altSource));
		Element.CHROMIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.80, NonSI.ANGSTROM), altSource));
		Element.CHROMIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.615, NonSI.ANGSTROM), altSource));
		Element.CHROMIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.55, NonSI.ANGSTROM), altSource));
		Element.CHROMIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.49, NonSI.ANGSTROM), altSource));
		Element.CHROMIUM.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.44, NonSI.ANGSTROM), altSource));
		Element.MANGANESE.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.67, NonSI.ANGSTROM), altSource));
		Element.MANGANESE.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.645, NonSI.ANGSTROM), altSource));
		Element.MANGANESE.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.53, NonSI.ANGSTROM), altSource));
		Element.MANGANESE.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.33, NonSI.ANGSTROM), altSource));
		Element.MANGANESE.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.255, NonSI.ANGSTROM), altSource));
		// Manganese spans charges 2 through 7, the widest run of consecutive keys in the table.
		// Each key is a separate call, so adding or removing a charge touches exactly one line.
		Element.MANGANESE.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.46, NonSI.ANGSTROM), altSource));
		Element.IRON.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.78, NonSI.ANGSTROM), altSource));
		Element.IRON.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.645, NonSI.ANGSTROM), altSource));
		Element.IRON.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.585, NonSI.ANGSTROM), altSource));
		// Iron has no entry at charge 5, so the charges registered for one element are not always
		// consecutive. A lookup for a charge that was never added gets whatever addIonicRadius'
		// owner returns for a missing key.
		Element.IRON.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.25, NonSI.ANGSTROM), altSource));
		Element.COBALT.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.745, NonSI.ANGSTROM), altSource));
		Element.COBALT.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.61, NonSI.ANGSTROM), altSource));
		Element.COBALT.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.53, NonSI.ANGSTROM), altSource));
		Element.NICKEL.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.69, NonSI.ANGSTROM), altSource));
		Element.NICKEL.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.60, NonSI.ANGSTROM), altSource));
		Element.NICKEL.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.48, NonSI.ANGSTROM), altSource));
		Element.COPPER.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(0.77, NonSI.ANGSTROM), altSource));
		Element.COPPER.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.73, NonSI.ANGSTROM), altSource));
		Element.COPPER.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.54, NonSI.ANGSTROM), altSource));
		Element.ZINC.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.74, NonSI.ANGSTROM), altSource));
		Element.GALLIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.62, NonSI.ANGSTROM), altSource));
		Element.GERMANIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.73, NonSI.ANGSTROM), altSource));
		Element.GERMANIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.53, NonSI.ANGSTROM), altSource));
		Element.ARSENIC.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.58, NonSI.ANGSTROM), altSource));
		Element.ARSENIC.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.46, NonSI.ANGSTROM), altSource));
		Element.SELENIUM.addIonicRadius(-2, new MeasuredDouble(Measure.valueOf(1.98, NonSI.ANGSTROM), altSource));
		Element.SELENIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.50, NonSI.ANGSTROM), altSource));
		Element.SELENIUM.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.42, NonSI.ANGSTROM), altSource));
		Element.BROMINE.addIonicRadius(-1, new MeasuredDouble(Measure.valueOf(1.96, NonSI.ANGSTROM), altSource));
		Element.BROMINE.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.59, NonSI.ANGSTROM), altSource));
		Element.BROMINE.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.31, NonSI.ANGSTROM), altSource));
		Element.BROMINE.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.39, NonSI.ANGSTROM), altSource));
		Element.RUBIDIUM.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(1.52, NonSI.ANGSTROM), altSource));
		Element.STRONTIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.18, NonSI.ANGSTROM), altSource));
		Element.YTTRIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.90, NonSI.ANGSTROM), altSource));
		Element.ZIRCONIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.72, NonSI.ANGSTROM), altSource));
		Element.NIOBIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.72, NonSI.ANGSTROM), altSource));
		Element.NIOBIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.68, NonSI.ANGSTROM), altSource));
		Element.NIOBIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.64, NonSI.ANGSTROM), altSource));
		Element.MOLYBDENUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.69, NonSI.ANGSTROM), altSource));
		Element.MOLYBDENUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.65, NonSI.ANGSTROM), altSource));
		Element.MOLYBDENUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.61, NonSI.ANGSTROM), altSource));
		Element.MOLYBDENUM.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.59, NonSI.ANGSTROM), altSource));
		Element.TECHNETIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.645, NonSI.ANGSTROM), altSource));
		Element.TECHNETIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.60, NonSI.ANGSTROM), altSource));
		Element.TECHNETIUM.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.56, NonSI.ANGSTROM), altSource));
		Element.RUTHENIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.68, NonSI.ANGSTROM), altSource));
		Element.RUTHENIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.62, NonSI.ANGSTROM), altSource));
		Element.RUTHENIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.565, NonSI.ANGSTROM), altSource));
		Element.RUTHENIUM.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.38, NonSI.ANGSTROM), altSource));
		// Charge 8 is the highest key used, for ruthenium and osmium. Xenon's only entry is also
		// at 8.
		Element.RUTHENIUM.addIonicRadius(8, new MeasuredDouble(Measure.valueOf(0.36, NonSI.ANGSTROM), altSource));
		Element.RHODIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.665, NonSI.ANGSTROM), altSource));
		Element.RHODIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.60, NonSI.ANGSTROM), altSource));
		Element.RHODIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.55, NonSI.ANGSTROM), altSource));
		Element.PALLADIUM.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(0.59, NonSI.ANGSTROM), altSource));
		Element.PALLADIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.86, NonSI.ANGSTROM), altSource));
		Element.PALLADIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.76, NonSI.ANGSTROM), altSource));
		Element.PALLADIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.615, NonSI.ANGSTROM), altSource));
		Element.SILVER.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(1.15, NonSI.ANGSTROM), altSource));
		Element.SILVER.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.94, NonSI.ANGSTROM), altSource));
		Element.SILVER.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.75, NonSI.ANGSTROM), altSource));
		Element.CADMIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.95, NonSI.ANGSTROM), altSource));
		Element.INDIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.80, NonSI.ANGSTROM), altSource));
		Element.TIN.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.12, NonSI.ANGSTROM), altSource));
		Element.TIN.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.69, NonSI.ANGSTROM), altSource));
		Element.ANTIMONY.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.76, NonSI.ANGSTROM), altSource));
		Element.ANTIMONY.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.60, NonSI.ANGSTROM), altSource));
		Element.TELLURIUM.addIonicRadius(-2, new MeasuredDouble(Measure.valueOf(2.21, NonSI.ANGSTROM), altSource));
		Element.TELLURIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.97, NonSI.ANGSTROM), altSource));
		Element.TELLURIUM.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.56, NonSI.ANGSTROM), altSource));
		Element.IODINE.addIonicRadius(-1, new MeasuredDouble(Measure.valueOf(2.20, NonSI.ANGSTROM), altSource));
		Element.IODINE.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.95, NonSI.ANGSTROM), altSource));
		Element.IODINE.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.53, NonSI.ANGSTROM), altSource));
		// Xenon is the only noble gas given a radius here. Other noble gases get no ionic radius
		// from this method.
		Element.XENON.addIonicRadius(8, new MeasuredDouble(Measure.valueOf(0.48, NonSI.ANGSTROM), altSource));
		Element.CESIUM.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(1.67, NonSI.ANGSTROM), altSource));
		Element.BARIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.35, NonSI.ANGSTROM), altSource));
		// The lanthanides from lanthanum to lutetium mostly use charge 3, with some extra 2 and 4
		// entries. Their radii fall steadily from 1.032 Å for La to 0.861 Å for Lu.
		Element.LANTHANUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(1.032, NonSI.ANGSTROM), altSource));
		Element.CERIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(1.02, NonSI.ANGSTROM), altSource));
		Element.CERIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.87, NonSI.ANGSTROM), altSource));
		Element.PRASEODYMIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.99, NonSI.ANGSTROM), altSource));
		Element.PRASEODYMIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.85, NonSI.ANGSTROM), altSource));
		Element.NEODYMIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.29, NonSI.ANGSTROM), altSource));
		Element.NEODYMIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.983, NonSI.ANGSTROM), altSource));
		Element.PROMETHIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.97, NonSI.ANGSTROM), altSource));
		Element.SAMARIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.22, NonSI.ANGSTROM), altSource));
		Element.SAMARIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.958, NonSI.ANGSTROM), altSource));
		Element.EUROPIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.17, NonSI.ANGSTROM), altSource));
		Element.EUROPIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.947, NonSI.ANGSTROM), altSource));
		Element.GADOLINIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.938, NonSI.ANGSTROM), altSource));
		Element.TERBIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.923, NonSI.ANGSTROM), altSource));
		Element.TERBIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.76, NonSI.ANGSTROM), altSource));
		Element.DYSPROSIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.07, NonSI.ANGSTROM), altSource));
		Element.DYSPROSIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.912, NonSI.ANGSTROM), altSource));
		Element.HOLMIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.901, NonSI.ANGSTROM), altSource));
		Element.ERBIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.89, NonSI.ANGSTROM), altSource));
		Element.THULIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.03, NonSI.ANGSTROM), altSource));
		Element.THULIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.88, NonSI.ANGSTROM), altSource));
		Element.YTTERBIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.02, NonSI.ANGSTROM), altSource));
		Element.YTTERBIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.868, NonSI.ANGSTROM), altSource));
		Element.LUTETIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.861, NonSI.ANGSTROM), altSource));
		Element.HAFNIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.71, NonSI.ANGSTROM), altSource));
		Element.TANTALUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.72, NonSI.ANGSTROM), altSource));
		Element.TANTALUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.68, NonSI.ANGSTROM), altSource));
		Element.TANTALUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.64, NonSI.ANGSTROM), altSource));
		Element.TUNGSTEN.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.66, NonSI.ANGSTROM), altSource));
		Element.TUNGSTEN.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.62, NonSI.ANGSTROM), altSource));
		Element.TUNGSTEN.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.60, NonSI.ANGSTROM), altSource));
		Element.RHENIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.63, NonSI.ANGSTROM), altSource));
		Element.RHENIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.58, NonSI.ANGSTROM), altSource));
		Element.RHENIUM.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.55, NonSI.ANGSTROM), altSource));
		Element.RHENIUM.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.53, NonSI.ANGSTROM), altSource));
		Element.OSMIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.63, NonSI.ANGSTROM), altSource));
		Element.OSMIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.575, NonSI.ANGSTROM), altSource));
		Element.OSMIUM.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.545, NonSI.ANGSTROM), altSource));
		Element.OSMIUM.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.525, NonSI.ANGSTROM), altSource));
		Element.OSMIUM.addIonicRadius(8, new MeasuredDouble(Measure.valueOf(0.39, NonSI.ANGSTROM), altSource));
		Element.IRIDIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.68, NonSI.ANGSTROM), altSource));
		Element.IRIDIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.625, NonSI.ANGSTROM), altSource));
		Element.IRIDIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.57, NonSI.ANGSTROM), altSource));
		Element.PLATINUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(0.86, NonSI.ANGSTROM), altSource));
		Element.PLATINUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.625, NonSI.ANGSTROM), altSource));
		Element.PLATINUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.57, NonSI.ANGSTROM), altSource));
		Element.GOLD.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(1.37, NonSI.ANGSTROM), altSource));
		Element.GOLD.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.85, NonSI.ANGSTROM), altSource));
		Element.GOLD.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.57, NonSI.ANGSTROM), altSource));
		Element.MERCURY.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(1.19, NonSI.ANGSTROM), altSource));
		Element.MERCURY.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.02, NonSI.ANGSTROM), altSource));
		Element.THALLIUM.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(1.50, NonSI.ANGSTROM), altSource));
		Element.THALLIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.885, NonSI.ANGSTROM), altSource));
		Element.LEAD.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.19, NonSI.ANGSTROM), altSource));
		Element.LEAD.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.775, NonSI.ANGSTROM), altSource));
		Element.BISMUTH.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(1.03, NonSI.ANGSTROM), altSource));
		Element.BISMUTH.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.76, NonSI.ANGSTROM), altSource));
		Element.POLONIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.94, NonSI.ANGSTROM), altSource));
		Element.POLONIUM.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.67, NonSI.ANGSTROM), altSource));
		// Astatine gets only a charge 7 entry here. There is no -1 entry like the other halogens
		// have.
		Element.ASTATINE.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.62, NonSI.ANGSTROM), altSource));
		Element.FRANCIUM.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(1.80, NonSI.ANGSTROM), altSource));
		Element.RADIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.48, NonSI.ANGSTROM), altSource));
		Element.ACTINIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(1.12, NonSI.ANGSTROM), altSource));
		Element.THORIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.94, NonSI.ANGSTROM), altSource));
		Element.PROTACTINIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(1.04, NonSI.ANGSTROM), altSource));
		Element.PROTACTINIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.90, NonSI.ANGSTROM), altSource));
		Element.PROTACTINIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.78, NonSI.ANGSTROM), altSource));
		Element.URANIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(1.025, NonSI.ANGSTROM), altSource));
		Element.URANIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.89, NonSI.ANGSTROM), altSource));
		Element.URANIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.78, NonSI.ANGSTROM), altSource));
		Element.URANIUM.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.73, NonSI.ANGSTROM), altSource));
		// Neptunium at charge 1 is registered with 0.11 Å, below its charge 3 to 7 entries. The
		// charge keys for this element run 1, 3, 4, 5, 6, 7.
		Element.NEPTUNIUM.addIonicRadius(1, new MeasuredDouble(Measure.valueOf(0.11, NonSI.ANGSTROM), altSource));
		Element.NEPTUNIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(1.01, NonSI.ANGSTROM), altSource));
		Element.NEPTUNIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.87, NonSI.ANGSTROM), altSource));
		Element.NEPTUNIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.75, NonSI.ANGSTROM), altSource));
		Element.NEPTUNIUM.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.72, NonSI.ANGSTROM), altSource));
		Element.NEPTUNIUM.addIonicRadius(7, new MeasuredDouble(Measure.valueOf(0.71, NonSI.ANGSTROM), altSource));
		Element.PLUTONIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(1.00, NonSI.ANGSTROM), altSource));
		Element.PLUTONIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.86, NonSI.ANGSTROM), altSource));
		Element.PLUTONIUM.addIonicRadius(5, new MeasuredDouble(Measure.valueOf(0.74, NonSI.ANGSTROM), altSource));
		Element.PLUTONIUM.addIonicRadius(6, new MeasuredDouble(Measure.valueOf(0.71, NonSI.ANGSTROM), altSource));
		Element.AMERICIUM.addIonicRadius(2, new MeasuredDouble(Measure.valueOf(1.26, NonSI.ANGSTROM), altSource));
		Element.AMERICIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.975, NonSI.ANGSTROM), altSource));
		Element.AMERICIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.85, NonSI.ANGSTROM), altSource));
		Element.CURIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.97, NonSI.ANGSTROM), altSource));
		Element.CURIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.85, NonSI.ANGSTROM), altSource));
		Element.BERKELIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.96, NonSI.ANGSTROM), altSource));
		Element.BERKELIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.83, NonSI.ANGSTROM), altSource));
		Element.CALIFORNIUM.addIonicRadius(3, new MeasuredDouble(Measure.valueOf(0.95, NonSI.ANGSTROM), altSource));
		// The table ends at californium. Elements after it get no ionic radius from this method.
		Element.CALIFORNIUM.addIonicRadius(4, new MeasuredDouble(Measure.valueOf(0.821, NonSI.ANGSTROM), altSource));
	}
}
