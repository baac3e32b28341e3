package unnamed;

import static javax.measure.unit.SI.JOULE;
import static javax.measure.unit.SI.KILO;
import static javax.measure.unit.SI.MOLE;

import javax.measure.Measure;
import javax.measure.unit.Unit;

/**
 * This class contains each element's elemental properties.
 */
public final class ElementProperties {

	// reference data sources
	public static Reference citationR;
	public static Reference citationW;     // Wikipedia

	/**
	 * Builds the shared website reference and attaches an electron affinity to every element from
	 * HYDROGEN to UNUNOCTIUM, listed in atomic-number order. Each call replaces citationW with a
	 * new Reference and overwrites every element's previous value, so call it again only if that
	 * reset is wanted.
	 */
	private static void populateElectronAffinities() {
		// citationW must be assigned before any setElectronAffinity call below, because each known
		// value is stored with whatever Reference this field holds at that moment.
		citationW = new Reference(ReferenceType.WEBSITE);
		citationW.setTitle("Electron affinity (data page)");
		citationW.setUrl("http://en.wikipedia.org/wiki/Electron_affinity_(data_page)");
		citationW.setDay(4);
		citationW.setMonth(Month.JULY);
		citationW.setYear(2009);

		// electron affinities are given per mole
		Unit<?> eaUnit;
		// This is the unit for every measured value below. For example, Measure.valueOf(-72.77,
		// eaUnit) means -72.77 kJ/mol, which is -72770 J/mol if converted to base SI units.
		eaUnit = KILO(JOULE).divide(MOLE);

		// elements without a value get a null measure and a null source
	 	Element2.HYDROGEN.setElectronAffinity(new MeasuredDouble(
											  Measure.valueOf(-72.77, eaUnit),
											  citationW));

		// A null measure is always paired with a null reference here, so code reading an element's
		// affinity should test the measure for null before using the value or its source.
		Element2.HELIUM.setElectronAffinity(new MeasuredDouble(
											  null,
											  null));

		Element2.LITHIUM.setElectronAffinity(new MeasuredDouble(
											   Measure.valueOf(-59.62, eaUnit),
											   citationW));

		Element2.BERYLLIUM.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.BORON.setElectronAffinity(new MeasuredDouble(
											 Measure.valueOf(-26.99, eaUnit),
											 citationW));

		// Every non-null value in this method is negative, so this table stores energy released on
		// gaining an electron as a negative number. Keep that sign when adding or correcting
		// entries, or comparisons between elements will invert.
		Element2.CARBON.setElectronAffinity(new MeasuredDouble(
											  Measure.valueOf(-121.78, eaUnit),
											  citationW));

		Element2.NITROGEN.setElectronAffinity(new MeasuredDouble(
											    null,
											    null));

		Element2.OXYGEN.setElectronAffinity(new MeasuredDouble(
											  Measure.valueOf(-141.004, eaUnit),
											  citationW));

		Element2.FLUORINE.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-328.165, eaUnit),
												citationW));

		Element2.NEON.setElectronAffinity(new MeasuredDouble(
											    null,
											    null));

		Element2.SODIUM.setElectronAffinity(new MeasuredDouble(
											  Measure.valueOf(-52.87, eaUnit),
											  citationW));

		Element2.MAGNESIUM.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.ALUMINUM.setElectronAffinity(new MeasuredDouble(
											    null,
											    null));

		Element2.SILICON.setElectronAffinity(new MeasuredDouble(
											   Measure.valueOf(-134.07, eaUnit),
											   citationW));

		Element2.PHOSPHORUS.setElectronAffinity(new MeasuredDouble(
											      Measure.valueOf(-72.03, eaUnit),
											      citationW));

		Element2.SULFUR.setElectronAffinity(new MeasuredDouble(
											  Measure.valueOf(-200.41, eaUnit),
											  citationW));

		// The most negative value in this table. Any ordering or range check built on these
		// numbers should expect values from about -349 up to -2.37 kJ/mol, plus nulls.
		Element2.CHLORINE.setElectronAffinity(new MeasuredDouble(
											    Measure.valueOf(-349.0, eaUnit),
											    citationW));

		Element2.ARGON.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.POTASSIUM.setElectronAffinity(new MeasuredDouble(
											     Measure.valueOf(-48.38, eaUnit),
											     citationW));

		// A small magnitude, but still stored as a real measurement with a source and not as null.
		// Only null marks an element without data.
		Element2.CALCIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-2.37, eaUnit),
												citationW));

		// Literals such as -18. are ordinary doubles with the trailing zero left off. They carry
		// fewer significant digits than entries like -119.24, but the unit is the same.
		Element2.SCANDIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-18., eaUnit),
												citationW));

		Element2.TITANIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-8.4, eaUnit),
												citationW));

		Element2.VANADIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-51., eaUnit),
												citationW));

		Element2.CHROMIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-65.2, eaUnit),
												citationW));

		// MANGANESE has no value, even though the elements on either side of it do. Entries cannot
		// be filled in by interpolating between neighbours, because gaps fall anywhere in the
		// sequence.
		Element2.MANGANESE.setElectronAffinity(new MeasuredDouble(
															 null,
															 null));

		Element2.IRON.setElectronAffinity(new MeasuredDouble(
											Measure.valueOf(-14.6, eaUnit),
											citationW));

		Element2.COBALT.setElectronAffinity(new MeasuredDouble(
										      Measure.valueOf(-64.0, eaUnit),
										      citationW));

		Element2.NICKEL.setElectronAffinity(new MeasuredDouble(
											  Measure.valueOf(-111.6, eaUnit),
											  citationW));

		Element2.COPPER.setElectronAffinity(new MeasuredDouble(
											  Measure.valueOf(-119.24, eaUnit),
											  citationW));

		Element2.ZINC.setElectronAffinity(new MeasuredDouble(
											    null,
											    null));

		Element2.GALLIUM.setElectronAffinity(new MeasuredDouble(
											   Measure.valueOf(-41.0, eaUnit),
											   citationW));

		Element2.GERMANIUM.setElectronAffinity(new MeasuredDouble(
											     Measure.valueOf(-118.94, eaUnit),
											     citationW));

		Element2.ARSENIC.setElectronAffinity(new MeasuredDouble(
											 Measure.valueOf(-78.5, eaUnit),
											 citationW));

		Element2.SELENIUM.setElectronAffinity(new MeasuredDouble(
											  Measure.valueOf(-194.97, eaUnit),
											  citationW));

		Element2.BROMINE.setElectronAffinity(new MeasuredDouble(
											   Measure.valueOf(-342.54, eaUnit),
											   citationW));

		Element2.KRYPTON.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.RUBIDIUM.setElectronAffinity(new MeasuredDouble(
											    Measure.valueOf(-46.89, eaUnit),
											    citationW));

		Element2.STRONTIUM.setElectronAffinity(new MeasuredDouble(
												 Measure.valueOf(-5.02, eaUnit),
												 citationW));

		Element2.YTTRIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-30., eaUnit),
												citationW));

		Element2.ZIRCONIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-41., eaUnit),
												citationW));

		Element2.NIOBIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-86., eaUnit),
												citationW));

		Element2.MOLYBDENUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-72.3, eaUnit),
												citationW));

		Element2.TECHNETIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.RUTHENIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-101.0, eaUnit),
												citationW));

		Element2.RHODIUM.setElectronAffinity(new MeasuredDouble(
													Measure.valueOf(-110.3, eaUnit),
													citationW));

		Element2.PALLADIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-54.24, eaUnit),
												citationW));

		Element2.SILVER.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-125.86, eaUnit),
												citationW));

		Element2.CADMIUM.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.INDIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-39., eaUnit),
												citationW));

		Element2.TIN.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-107.3, eaUnit),
												citationW));

		Element2.ANTIMONY.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-101.06, eaUnit),
												citationW));

		Element2.TELLURIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-190.16, eaUnit),
												citationW));

		Element2.IODINE.setElectronAffinity(new MeasuredDouble(
													Measure.valueOf(-295., eaUnit),
													citationW));

		Element2.XENON.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		// CESIUM is null even though the other alkali metals above it have values. Treat each
		// entry independently.
		Element2.CESIUM.setElectronAffinity(new MeasuredDouble(
										           null,
										           null));

		Element2.BARIUM.setElectronAffinity(new MeasuredDouble(
													Measure.valueOf(-13.95, eaUnit),
													citationW));

		Element2.LANTHANUM.setElectronAffinity(new MeasuredDouble(
													Measure.valueOf(-45., eaUnit),
													citationW));

		Element2.CERIUM.setElectronAffinity(new MeasuredDouble(
													Measure.valueOf(-92., eaUnit),
													citationW));

		Element2.PRASEODYMIUM.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.NEODYMIUM.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.PROMETHIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.SAMARIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.EUROPIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.GADOLINIUM.setElectronAffinity(new MeasuredDouble(
												null,
												null));

		Element2.TERBIUM.setElectronAffinity(new MeasuredDouble(
												     null,
												     null));

		Element2.DYSPROSIUM.setElectronAffinity(new MeasuredDouble(
												    null,
												    null));

		Element2.HOLMIUM.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.ERBIUM.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		// THULIUM and LUTETIUM are the only lanthanides after CERIUM with a value. The rest of
		// that series is null.
		Element2.THULIUM.setElectronAffinity(new MeasuredDouble(
													Measure.valueOf(-99., eaUnit),
													citationW));

		Element2.YTTERBIUM.setElectronAffinity(new MeasuredDouble(
													       null,
													       null));

		Element2.LUTETIUM.setElectronAffinity(new MeasuredDouble(
													Measure.valueOf(-33., eaUnit),
													citationW));

		Element2.HAFNIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.TANTALUM.setElectronAffinity(new MeasuredDouble(
														Measure.valueOf(-31., eaUnit),
														citationW));

		Element2.TUNGSTEN.setElectronAffinity(new MeasuredDouble(
													Measure.valueOf(-79., eaUnit),
													citationW));

		Element2.RHENIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.OSMIUM.setElectronAffinity(new MeasuredDouble(
													Measure.valueOf(-104., eaUnit),
													citationW));

		Element2.IRIDIUM.setElectronAffinity(new MeasuredDouble(
														Measure.valueOf(-150.9, eaUnit),
														citationW));

		Element2.PLATINUM.setElectronAffinity(new MeasuredDouble(
														Measure.valueOf(-205.04, eaUnit),
														citationW));

		Element2.GOLD.setElectronAffinity(new MeasuredDouble(
													Measure.valueOf(-222.75, eaUnit),
													citationW));

		Element2.MERCURY.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.THALLIUM.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-36., eaUnit),
												citationW));

		Element2.LEAD.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-35., eaUnit),
												citationW));

		Element2.BISMUTH.setElectronAffinity(new MeasuredDouble(
												Measure.valueOf(-90.92, eaUnit),
												citationW));

		Element2.POLONIUM.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.ASTATINE.setElectronAffinity(new MeasuredDouble(
												    null,
												    null));

		Element2.RADON.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.FRANCIUM.setElectronAffinity(new MeasuredDouble(
												 null,
												 null));

		Element2.RADIUM.setElectronAffinity(new MeasuredDouble(
											       null,
											       null));

		// From here to the end of the method, every element gets a null measure and a null
		// reference.
		Element2.ACTINIUM.setElectronAffinity(new MeasuredDouble(
			   													 null,
														         null));

		Element2.THORIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.PROTACTINIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.URANIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.NEPTUNIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.PLUTONIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.AMERICIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.CURIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.BERKELIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.CALIFORNIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.EINSTEINIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.FERMIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.MENDELEVIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.NOBELIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.LAWRENCIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.RUTHERFORDIUM.setElectronAffinity(new MeasuredDouble(
													        null,
													        null));

		Element2.DUBNIUM.setElectronAffinity(new MeasuredDouble(
										            null,
										            null));

		Element2.SEABORGIUM.setElectronAffinity(new MeasuredDouble(
										               null,
										               null));

		Element2.BOHRIUM.setElectronAffinity(new MeasuredDouble(
									                null,
									                null));

		Element2.HASSIUM.setElectronAffinity(new MeasuredDouble(
									                null,
									                null));

		Element2.MEITNERIUM.setElectronAffinity(new MeasuredDouble(
									                   null,
									                   null));

		Element2.DARMSTADTIUM.setElectronAffinity(new MeasuredDouble(
											         null,
											         null));

		Element2.ROENTGENIUM.setElectronAffinity(new MeasuredDouble(
										  	         null,
											         null));

		Element2.COPERNICIUM.setElectronAffinity(new MeasuredDouble(
										            null,
										            null));

		// Constants such as UNUNTRIUM use the names of the Element2 enum as they stand. Renaming
		// them there means updating these calls too.
		Element2.UNUNTRIUM.setElectronAffinity(new MeasuredDouble(
										       null,
										       null));

		Element2.FLEROVIUM.setElectronAffinity(new MeasuredDouble(
										       null,
										       null));

		Element2.UNUNPENTIUM.setElectronAffinity(new MeasuredDouble(
										       null,
										       null));

		Element2.LIVERMORIUM.setElectronAffinity(new MeasuredDouble(
										       null,
										       null));

		Element2.UNUNSEPTIUM.setElectronAffinity(new MeasuredDouble(
									  	   null,
									  	   null));

		Element2.UNUNOCTIUM.setElectronAffinity(new MeasuredDouble(
										       null,
										       null));
	}
}
