package unnamed;

import javax.measure.Measure;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

public final class ElementProperties {
    /**
     * Stays null until populateAllredRochow runs. After that it is the same object that every
     * non-empty Allred–Rochow value holds, so changing its fields changes the citation seen by all
     * of those values.
     */
    public static Reference allredRochowRef;
    /**
     * Stays null until populateSanderson runs. After that it is shared in the same way by every
     * non-empty Sanderson value.
     */
    public static Reference sandersonRef;
    public static Reference auxiliaryRef;
    public static Reference supplementaryRef;

	/**
	 * Builds the Allred–Rochow reference first, then sets that scale on every listed element. Each
	 * value stored here carries this reference, so the field must be assigned before any values
	 * are created. If the order were reversed, the values would capture whatever the field held
	 * before, which is null on the first run. Calling this again replaces the reference object and
	 * overwrites every element's Allred–Rochow entry with a new one.
	 */
	private static void populateAllredRochow() {
		allredRochowRef = new Reference(ReferenceType.JOURNAL_ARTICLE);
		allredRochowRef.addAuthor(new AuthorName("A", "L", "Allred"));
		allredRochowRef.addAuthor(new AuthorName("E", "G", "Rochow"));
		allredRochowRef.setTitle("A Scale of Electronegativity Based on Electrostatic Force");
		allredRochowRef.setJournal("J. Inorg. Nucl. Chem.");
		allredRochowRef.setYear(1958);
		allredRochowRef.setVolume(5);
		allredRochowRef.setFirstPage(264);
		allredRochowRef.setLastPage(268);

		// put values in appropriate elements
		final Unit<?> unitOfMeasure = NonSI.ANGSTROM.pow(-2); // inverse square angstroms
		// Entries follow atomic-number order, one per element. This makes a skipped element easy
		// to spot, since only the listed elements get a value from this method.
		Element2.HYDROGEN.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.2d, unitOfMeasure), allredRochowRef));
		// Elements with no value on this scale still get an entry, with both the measure and the
		// reference null. Every element in the list is therefore set, and none keeps a value left
		// over from earlier. A value and its reference are either both present or both null. When
		// adding a value, supply both; when removing one, pass null for both.
		Element2.HELIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.LITHIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(0.97d, unitOfMeasure), allredRochowRef));
		Element2.BERYLLIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.47d, unitOfMeasure), allredRochowRef));
		Element2.BORON.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.01d, unitOfMeasure), allredRochowRef));
		Element2.CARBON.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.5d, unitOfMeasure), allredRochowRef));
		Element2.NITROGEN.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(3.07d, unitOfMeasure), allredRochowRef));
		Element2.OXYGEN.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(3.5d, unitOfMeasure), allredRochowRef));
		Element2.FLUORINE.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(4.1d, unitOfMeasure), allredRochowRef));
		Element2.NEON.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.SODIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.01d, unitOfMeasure), allredRochowRef));
		Element2.MAGNESIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.23d, unitOfMeasure), allredRochowRef));
		Element2.ALUMINUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.47d, unitOfMeasure), allredRochowRef));
		Element2.SILICON.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.74d, unitOfMeasure), allredRochowRef));
		Element2.PHOSPHORUS.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.06d, unitOfMeasure), allredRochowRef));
		Element2.SULFUR.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.CHLORINE.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.83d, unitOfMeasure), allredRochowRef));
		Element2.ARGON.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.POTASSIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(0.91d, unitOfMeasure), allredRochowRef));
		Element2.CALCIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.04d, unitOfMeasure), allredRochowRef));
		Element2.SCANDIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.20d, unitOfMeasure), allredRochowRef));
		Element2.TITANIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.VANADIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.CHROMIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.MANGANESE.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.IRON.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.COBALT.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.NICKEL.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.COPPER.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.ZINC.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.66d, unitOfMeasure), allredRochowRef));
		Element2.GALLIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.82d, unitOfMeasure), allredRochowRef));
		Element2.GERMANIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.02d, unitOfMeasure), allredRochowRef));
		Element2.ARSENIC.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.20d, unitOfMeasure), allredRochowRef));
		Element2.SELENIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.48d, unitOfMeasure), allredRochowRef));
		Element2.BROMINE.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.74d, unitOfMeasure), allredRochowRef));
		Element2.KRYPTON.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.RUBIDIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(0.89d, unitOfMeasure), allredRochowRef));
		Element2.STRONTIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(0.99d, unitOfMeasure), allredRochowRef));
		Element2.YTTRIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.11d, unitOfMeasure), allredRochowRef));
		Element2.ZIRCONIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.NIOBIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.MOLYBDENUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.TECHNETIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.RUTHENIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.RHODIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.PALLADIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.SILVER.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.CADMIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.46d, unitOfMeasure), allredRochowRef));
		Element2.INDIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.49d, unitOfMeasure), allredRochowRef));
		Element2.TIN.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.72d, unitOfMeasure), allredRochowRef));
		Element2.ANTIMONY.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.82d, unitOfMeasure), allredRochowRef));
		Element2.TELLURIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.01d, unitOfMeasure), allredRochowRef));
		Element2.IODINE.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(2.21d, unitOfMeasure), allredRochowRef));
		Element2.XENON.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.CESIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.BARIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(0.97d, unitOfMeasure), allredRochowRef));
		Element2.LANTHANUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.08d, unitOfMeasure), allredRochowRef));
		Element2.CERIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.PRASEODYMIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.NEODYMIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.PROMETHIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.SAMARIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.EUROPIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.GADOLINIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.TERBIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.DYSPROSIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.HOLMIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.ERBIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.THULIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.YTTERBIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.LUTETIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.HAFNIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.TANTALUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.TUNGSTEN.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.RHENIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.OSMIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.IRIDIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.PLATINUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.GOLD.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		// Mercury and thallium have the same number here. These are two separate entries, so
		// changing one does not change the other.
		Element2.MERCURY.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.44d, unitOfMeasure), allredRochowRef));
		Element2.THALLIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.44d, unitOfMeasure), allredRochowRef));
		Element2.LEAD.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.55d, unitOfMeasure), allredRochowRef));
		Element2.BISMUTH.getElectronegativity().setAllredRochow(new MeasuredDouble(Measure.valueOf(1.67d, unitOfMeasure), allredRochowRef));
		Element2.POLONIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.ASTATINE.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.RADON.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.FRANCIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.RADIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.ACTINIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.THORIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.PROTACTINIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.URANIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.NEPTUNIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.PLUTONIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.AMERICIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.CURIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.BERKELIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.CALIFORNIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.EINSTEINIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.FERMIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.MENDELEVIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.NOBELIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.LAWRENCIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.RUTHERFORDIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.DUBNIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.SEABORGIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.BOHRIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.HASSIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.MEITNERIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.DARMSTADTIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.ROENTGENIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.COPERNICIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.UNUNTRIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.FLEROVIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.UNUNPENTIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.LIVERMORIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.UNUNSEPTIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
		Element2.UNUNOCTIUM.getElectronegativity().setAllredRochow(new MeasuredDouble(null, null));
	}

	/**
	 * Builds the Sanderson reference, then sets that scale on every listed element, following the
	 * same rules as populateAllredRochow. The reference must be created before the values that
	 * hold it. Elements without a value get a null measure paired with a null reference.
	 */
	private static void populateSanderson() {
		sandersonRef = new Reference(ReferenceType.JOURNAL_ARTICLE);
		sandersonRef.addAuthor(new AuthorName("R", "T", "Sanderson"));
		sandersonRef.setTitle("Electronegativity and Bond Energy");
		sandersonRef.setJournal("J. Am. Chem. Soc.");
		sandersonRef.setYear(1983);
		sandersonRef.setVolume(105);
		sandersonRef.setFirstPage(2259);
		sandersonRef.setLastPage(2261);

		// Sanderson values are stored as dimensionless numbers with Unit.ONE. They cannot be
		// converted to the inverse-square-angstrom Allred–Rochow values. Compare the two scales
		// only as plain numbers, never through unit conversion.
		Element2.HYDROGEN.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.31d, Unit.ONE), sandersonRef));
		Element2.HELIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.LITHIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(0.86d, Unit.ONE), sandersonRef));
		Element2.BERYLLIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.61d, Unit.ONE), sandersonRef));
		Element2.BORON.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.88d, Unit.ONE), sandersonRef));
		Element2.CARBON.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.47d, Unit.ONE), sandersonRef));
		Element2.NITROGEN.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.93d, Unit.ONE), sandersonRef));
		Element2.OXYGEN.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(3.46d, Unit.ONE), sandersonRef));
		Element2.FLUORINE.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(3.92d, Unit.ONE), sandersonRef));
		Element2.NEON.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.SODIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(0.85d, Unit.ONE), sandersonRef));
		Element2.MAGNESIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.42d, Unit.ONE), sandersonRef));
		Element2.ALUMINUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.54d, Unit.ONE), sandersonRef));
		Element2.SILICON.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.74d, Unit.ONE), sandersonRef));
		Element2.PHOSPHORUS.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.16d, Unit.ONE), sandersonRef));
		Element2.SULFUR.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.CHLORINE.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(3.28d, Unit.ONE), sandersonRef));
		// Argon, krypton and xenon have Sanderson values, while helium and neon are null on this
		// scale. On the Allred–Rochow scale, all the noble gases are null. Code reading these
		// values must check for null on each scale separately. It cannot infer one scale's gaps
		// from the other's.
		Element2.ARGON.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(3.92d, Unit.ONE), sandersonRef));
		Element2.POTASSIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(0.74d, Unit.ONE), sandersonRef));
		Element2.CALCIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.06d, Unit.ONE), sandersonRef));
		Element2.SCANDIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.09d, Unit.ONE), sandersonRef));
		Element2.TITANIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.VANADIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.CHROMIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.MANGANESE.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.IRON.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.COBALT.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.NICKEL.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.COPPER.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.ZINC.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.86d, Unit.ONE), sandersonRef));
		Element2.GALLIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.10d, Unit.ONE), sandersonRef));
		Element2.GERMANIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.31d, Unit.ONE), sandersonRef));
		Element2.ARSENIC.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.53d, Unit.ONE), sandersonRef));
		Element2.SELENIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.76d, Unit.ONE), sandersonRef));
		Element2.BROMINE.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.96d, Unit.ONE), sandersonRef));
		Element2.KRYPTON.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(3.17d, Unit.ONE), sandersonRef));
		Element2.RUBIDIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(0.70d, Unit.ONE), sandersonRef));
		Element2.STRONTIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(0.96d, Unit.ONE), sandersonRef));
		Element2.YTTRIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(0.98d, Unit.ONE), sandersonRef));
		Element2.ZIRCONIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.NIOBIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.MOLYBDENUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.TECHNETIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.RUTHENIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.RHODIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.PALLADIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.SILVER.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.CADMIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.73d, Unit.ONE), sandersonRef));
		Element2.INDIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.88d, Unit.ONE), sandersonRef));
		Element2.TIN.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.02d, Unit.ONE), sandersonRef));
		Element2.ANTIMONY.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.19d, Unit.ONE), sandersonRef));
		Element2.TELLURIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.34d, Unit.ONE), sandersonRef));
		Element2.IODINE.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.50d, Unit.ONE), sandersonRef));
		Element2.XENON.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.63d, Unit.ONE), sandersonRef));
		// Cesium is null on both scales, though its neighbours rubidium and barium have values on
		// both. Code that fills gaps by interpolating across a period or group gets no value for
		// cesium from either method.
		Element2.CESIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.BARIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(0.93d, Unit.ONE), sandersonRef));
		Element2.LANTHANUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(0.92d, Unit.ONE), sandersonRef));
		Element2.CERIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.PRASEODYMIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.NEODYMIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.PROMETHIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.SAMARIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.EUROPIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.GADOLINIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.TERBIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.DYSPROSIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.HOLMIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.ERBIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.THULIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.YTTERBIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.LUTETIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.HAFNIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.TANTALUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.TUNGSTEN.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.RHENIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.OSMIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.IRIDIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.PLATINUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.GOLD.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.MERCURY.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.92d, Unit.ONE), sandersonRef));
		Element2.THALLIUM.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(1.96d, Unit.ONE), sandersonRef));
		Element2.LEAD.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.01d, Unit.ONE), sandersonRef));
		Element2.BISMUTH.getElectronegativity().setSanderson(new MeasuredDouble(Measure.valueOf(2.06d, Unit.ONE), sandersonRef));
		Element2.POLONIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.ASTATINE.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.RADON.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.FRANCIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.RADIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.ACTINIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.THORIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.PROTACTINIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.URANIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.NEPTUNIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.PLUTONIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.AMERICIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.CURIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.BERKELIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.CALIFORNIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.EINSTEINIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.FERMIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.MENDELEVIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.NOBELIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.LAWRENCIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.RUTHERFORDIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.DUBNIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.SEABORGIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.BOHRIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.HASSIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.MEITNERIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.DARMSTADTIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.ROENTGENIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.COPERNICIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.UNUNTRIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.FLEROVIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.UNUNPENTIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.LIVERMORIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.UNUNSEPTIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
		Element2.UNUNOCTIUM.getElectronegativity().setSanderson(new MeasuredDouble(null, null));
	}
}
