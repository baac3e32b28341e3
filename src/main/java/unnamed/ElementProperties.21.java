package unnamed;

import java.util.HashMap;

import javax.measure.Measure;
import javax.measure.unit.NonSI;

/**
 * Holds only static state. populateRadii writes into each Element's covalent radii rather than
 * returning anything, so results are visible only through the Element constants.
 */
public final class ElementProperties {
	
	/**
	 * A raw HashMap with no key or value types. populateRadii does not write to it; the radii go
	 * onto the Element constants instead.
	 */
	public static final HashMap elementRadii = new HashMap();
	/**
	 * Public and mutable. Each call to populateRadii replaces it with a new Reference. Element
	 * entries written by an earlier call keep pointing at the Reference that was current then.
	 */
	public static Reference article;
	
	// Fills in the triple-bond covalent radius of every element, citing the source article where a value is known.
	private static void populateRadii() {
		// One shared Reference is passed to every element that has a value. Changing a field of
		// article after this method runs changes the citation seen by all of those elements at
		// once.
		article = new Reference(ReferenceType.JOURNAL_ARTICLE);
		article.addAuthor(new AuthorName("Pekka", "Pyykko"));
		article.addAuthor(new AuthorName("Sebastian", "Riedel"));
		article.addAuthor(new AuthorName("Michael", "Patzschke"));
		article.setTitle("Triple-Bond Covalent Radii");
		// Title, journal, year, volume and pages are stored exactly as written here; no check is
		// made that the page range is ordered.
		article.setJournal("Chem.--Eur. J.");
		article.setYear(2005);
		article.setVolume(11);
		article.setFirstPage(3511);
		article.setLastPage(3520);
		
		// Elements without a value still get an entry, with both measure and reference null,
		// rather than being left alone. Every listed element's triple-bond slot is overwritten on
		// each call, so a value set elsewhere beforehand is lost. Code reading these radii must
		// handle a null measure, and a null reference always goes with it.
		Element.HYDROGEN.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.HELIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.LITHIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		// Every value is given in angstroms through NonSI.ANGSTROM. For example, 0.85 Å is 85 pm,
		// or 8.5e-11 m. Convert through the Measure unit before comparing with radii stored in
		// other units rather than comparing raw doubles.
		Element.BERYLLIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.85, NonSI.ANGSTROM), article));
		Element.BORON.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.73, NonSI.ANGSTROM), article));
		// Adding an element means adding one line in this same form. A value with a measure should
		// pass article as its source, and a value without one should pass null for both arguments,
		// to keep the pairing consistent.
		Element.CARBON.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.60, NonSI.ANGSTROM), article));
		Element.NITROGEN.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.54, NonSI.ANGSTROM), article));
		Element.OXYGEN.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.53, NonSI.ANGSTROM), article));
		// Oxygen and fluorine share 0.53, and several other pairs repeat as well, such as chromium
		// and manganese at 1.03. Equal radii are expected, so values must not be used as unique
		// keys for an element.
		Element.FLUORINE.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.53, NonSI.ANGSTROM), article));
		Element.NEON.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.SODIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.MAGNESIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.27, NonSI.ANGSTROM), article));
		Element.ALUMINUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.11, NonSI.ANGSTROM), article));
		Element.SILICON.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.02, NonSI.ANGSTROM), article));
		Element.PHOSPHORUS.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.94, NonSI.ANGSTROM), article));
		Element.SULFUR.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.95, NonSI.ANGSTROM), article));
		Element.CHLORINE.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.93, NonSI.ANGSTROM), article));
		Element.ARGON.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.96, NonSI.ANGSTROM), article));
		Element.POTASSIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.CALCIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.33, NonSI.ANGSTROM), article));
		Element.SCANDIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.14, NonSI.ANGSTROM), article));
		Element.TITANIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.08, NonSI.ANGSTROM), article));
		Element.VANADIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.06, NonSI.ANGSTROM), article));
		Element.CHROMIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.03, NonSI.ANGSTROM), article));
		Element.MANGANESE.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.03, NonSI.ANGSTROM), article));
		Element.IRON.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.02, NonSI.ANGSTROM), article));
		Element.COBALT.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(0.96, NonSI.ANGSTROM), article));
		Element.NICKEL.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.01, NonSI.ANGSTROM), article));
		Element.COPPER.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.20, NonSI.ANGSTROM), article));
		Element.ZINC.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.GALLIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.21, NonSI.ANGSTROM), article));
		Element.GERMANIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.14, NonSI.ANGSTROM), article));
		Element.ARSENIC.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.06, NonSI.ANGSTROM), article));
		Element.SELENIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.07, NonSI.ANGSTROM), article));
		Element.BROMINE.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.10, NonSI.ANGSTROM), article));
		Element.KRYPTON.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.08, NonSI.ANGSTROM), article));
		Element.RUBIDIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.STRONTIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.39, NonSI.ANGSTROM), article));
		Element.YTTRIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.24, NonSI.ANGSTROM), article));
		Element.ZIRCONIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.21, NonSI.ANGSTROM), article));
		Element.NIOBIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.16, NonSI.ANGSTROM), article));
		Element.MOLYBDENUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.13, NonSI.ANGSTROM), article));
		Element.TECHNETIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.10, NonSI.ANGSTROM), article));
		Element.RUTHENIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.03, NonSI.ANGSTROM), article));
		Element.RHODIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.06, NonSI.ANGSTROM), article));
		Element.PALLADIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.12, NonSI.ANGSTROM), article));
		Element.SILVER.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.37, NonSI.ANGSTROM), article));
		Element.CADMIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.INDIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.46, NonSI.ANGSTROM), article));
		Element.TIN.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.32, NonSI.ANGSTROM), article));
		Element.ANTIMONY.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.27, NonSI.ANGSTROM), article));
		Element.TELLURIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.21, NonSI.ANGSTROM), article));
		Element.IODINE.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.25, NonSI.ANGSTROM), article));
		Element.XENON.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.22, NonSI.ANGSTROM), article));
		Element.CESIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.BARIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.49, NonSI.ANGSTROM), article));
		Element.LANTHANUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.39, NonSI.ANGSTROM), article));
		Element.CERIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.31, NonSI.ANGSTROM), article));
		Element.PRASEODYMIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.28, NonSI.ANGSTROM), article));
		// Neodymium through ytterbium have no value except gadolinium, which is set. Holes in a
		// run of neighbouring elements are intentional entries, not gaps to fill by interpolation.
		Element.NEODYMIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.PROMETHIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.SAMARIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.EUROPIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.GADOLINIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.32, NonSI.ANGSTROM), article));
		Element.TERBIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.DYSPROSIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.HOLMIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.ERBIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.THULIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.YTTERBIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.LUTETIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.31, NonSI.ANGSTROM), article));
		Element.HAFNIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.22, NonSI.ANGSTROM), article));
		Element.TANTALUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.19, NonSI.ANGSTROM), article));
		Element.TUNGSTEN.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.15, NonSI.ANGSTROM), article));
		Element.RHENIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.10, NonSI.ANGSTROM), article));
		Element.OSMIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.09, NonSI.ANGSTROM), article));
		Element.IRIDIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.07, NonSI.ANGSTROM), article));
		Element.PLATINUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.10, NonSI.ANGSTROM), article));
		Element.GOLD.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.23, NonSI.ANGSTROM), article));
		Element.MERCURY.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.THALLIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.50, NonSI.ANGSTROM), article));
		Element.LEAD.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.37, NonSI.ANGSTROM), article));
		Element.BISMUTH.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.35, NonSI.ANGSTROM), article));
		Element.POLONIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.29, NonSI.ANGSTROM), article));
		Element.ASTATINE.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.38, NonSI.ANGSTROM), article));
		Element.RADON.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.33, NonSI.ANGSTROM), article));
		Element.FRANCIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.RADIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.59, NonSI.ANGSTROM), article));
		Element.ACTINIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.40, NonSI.ANGSTROM), article));
		Element.THORIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.36, NonSI.ANGSTROM), article));
		Element.PROTACTINIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.29, NonSI.ANGSTROM), article));
		Element.URANIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.18, NonSI.ANGSTROM), article));
		Element.NEPTUNIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.16, NonSI.ANGSTROM), article));
		// Every element from plutonium through lawrencium gets a null measure.
		Element.PLUTONIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.AMERICIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.CURIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.BERKELIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.CALIFORNIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.EINSTEINIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.FERMIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.MENDELEVIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.NOBELIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.LAWRENCIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		// Rutherfordium through copernicium carry values even though the elements around them do
		// not, so a non-null radius does not imply a lighter or more common element.
		Element.RUTHERFORDIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.31, NonSI.ANGSTROM), article));
		Element.DUBNIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.26, NonSI.ANGSTROM), article));
		Element.SEABORGIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.21, NonSI.ANGSTROM), article));
		Element.BOHRIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.19, NonSI.ANGSTROM), article));
		Element.HASSIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.18, NonSI.ANGSTROM), article));
		Element.MEITNERIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.13, NonSI.ANGSTROM), article));
		Element.DARMSTADTIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.12, NonSI.ANGSTROM), article));
		Element.ROENTGENIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.18, NonSI.ANGSTROM), article));
		Element.COPERNICIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(Measure.valueOf(1.30, NonSI.ANGSTROM), article));
		// These constants keep the names defined on Element as they stand. All of them, and every
		// element after them here, get null entries.
		Element.UNUNTRIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.FLEROVIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.UNUNPENTIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.LIVERMORIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.UNUNSEPTIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
		Element.UNUNOCTIUM.getCovalentRadii().setTripleBond(new MeasuredDouble(null, null));
	}
	
}
