package unnamed;
import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import javax.measure.Measure;
import javax.measure.quantity.Temperature;
import javax.measure.unit.AlternateUnit;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

import static javax.measure.Measure.valueOf;
import static javax.measure.unit.NonSI.ANGSTROM;
import static javax.measure.unit.SI.JOULE;
import static javax.measure.unit.SI.KILO;
import static javax.measure.unit.SI.MOLE;
import static javax.measure.unit.Unit.ONE;
import static unnamed.Element.*;

/**
 * Bibliographic references for element data.
 */
public final class ElementProperties {

	/**
	 * A separate WEBSITE reference with no fields set by this class; it is not one of the public
	 * sources filled in by the static block below.
	 */
	private static Reference defaultCitation = new Reference(ReferenceType.WEBSITE);

	public static Reference defaultSource; // handbook
	public static Reference coolingSource;
	public static Reference conductivitySource;
	public static Reference atomicWeights2000;
	public static Reference atomicWeights2011; // newer 2013 atomic weights
	public static Reference altSource;
	public static Reference defaultStyle;
	public static Reference defaultStyle2;
	public static Reference langesHandbook; // handbook
	public static Reference allredRochowRef;
	public static Reference citationK;
	public static Reference citationL;
	public static Reference citationM;
	public static Reference citationN;
	public static Reference citationO;
	public static Reference citationP;
	public static Reference auxiliaryReference;
	public static Reference citationR;
	public static Reference article;
	public static Reference citationT;
	public static Reference atomicWeightsSource;
	public static Reference alternateSource;
	public static Reference citationW;
	public static Reference citationX;
	public static Reference citationY;
	public static Reference electronConfiguration; // website
	public static Reference alternateRadiusType;

    /**
     * Public, static and not final, so any code can reassign it. Entries built later pick up the
     * new reference, while entries already built keep the one they were given.
     */
    public static Reference defaultSource1;

	/**
	 * Static and mutable like defaultSource. Neither populate method reads it, so changing it has
	 * no effect on the densities written here.
	 */
	public static Reference secondarySource;

	public static Reference tertiarySource;

	public static Reference magnesiumReference;

	public static Reference textbookReference;

	public static Reference mercuryReference;

    public static Reference configurationReference;

    /**
     * Stays null until populateSanderson runs. After that it is shared in the same way by every
     * non-empty Sanderson value.
     */
    public static Reference sandersonRef;

    public static Reference auxiliaryRef;

    public static Reference supplementaryRef;

	/**
	 * Like citationN, this is assigned only inside populateDiscoveries, and each call replaces it
	 * with a new object.
	 */
	public static Reference altCitation; //journal article reference for element 117

    /**
     * Shared by every ColorReference made in this class. It is read once per element while a table
     * is applied, not stored in the class, so reassigning it between the two tables gives the CPK
     * and Java colors different references.
     */
    public static Reference reference;
	// intialize all the citation sources
	static {
		defaultSource=new Reference(ReferenceType.HANDBOOK);
		defaultSource.addEditor(new AuthorName("David", "R", "Lide"));
		defaultSource.setTitle("CRC Handbook of Chemistry and Physics");
		defaultSource.setEdition(85);
		defaultSource.setPublisher("CRC Press");
		defaultSource.setPlace("Boca Raton");
		defaultSource.setYear(2005);

		langesHandbook = new Reference(ReferenceType.HANDBOOK);
		langesHandbook.addEditor(new AuthorName("J", "A", "Dean"));
		langesHandbook.setTitle("Lange's Handbook of Chemistry");
		langesHandbook.setEdition(15);
		langesHandbook.setPublisher("McGraw-Hill");
		langesHandbook.setPlace("Boca Raton");
		langesHandbook.setYear(1999);

		coolingSource = new Reference(ReferenceType.HANDBOOK);
		coolingSource.addEditor(new AuthorName("G", "V", "Samsonov"));
		coolingSource.setTitle("Handbook of the physicochemical properties of the elements");
		coolingSource.setPublisher("IFI-Plenum");
		coolingSource.setPlace("New York");
		coolingSource.setYear(1968);

		// ionization energies
		conductivitySource = new Reference(ReferenceType.WEBSITE);
		conductivitySource.addAuthor(new AuthorName( "W", "C", "Martin"));
		conductivitySource.addAuthor(new AuthorName("A", "Musgrove"));
		conductivitySource.addAuthor(new AuthorName("S", "Kotochigova"));
		conductivitySource.addAuthor(new AuthorName("J", "E", "Sansonetti"));
		conductivitySource.setTitle("Ground Levels and Ionization Energies for the Neutral Atoms");
		conductivitySource.setUrl("http://physics.nist.gov/PhysRefData/IonEnergy/ionEnergy.html");
		// The day, month and year set on the website references record when the page was
		// consulted, not when it was published.
		conductivitySource.setDay(26);
		conductivitySource.setMonth(Month.JUNE);
		conductivitySource.setYear(2009);

		// source for older atomic weights
		atomicWeights2000 = new Reference(ReferenceType.JOURNAL_ARTICLE);
		atomicWeights2000.addAuthor(new AuthorName("J", "R", "de Laeter"));
		atomicWeights2000.addAuthor(new AuthorName("J", "K", "Bohlke"));
		atomicWeights2000.addAuthor(new AuthorName("P", "de Bievre"));
		atomicWeights2000.addAuthor(new AuthorName("H", "Hidaka"));
		atomicWeights2000.addAuthor(new AuthorName("H", "S", "Peiser"));
		atomicWeights2000.addAuthor(new AuthorName("K", "J. R.", "Rosman"));
		atomicWeights2000.addAuthor(new AuthorName("P", "D. P.", "Taylor"));
		atomicWeights2000.setTitle("Atomic Weights of the Elements: Review 2000");
		atomicWeights2000.setPublisher("Pure Appl. Chem.");
		atomicWeights2000.setYear(2003);
		atomicWeights2000.setVolume(75);
		atomicWeights2000.setStartPage(683);
		atomicWeights2000.setEndPage(800);

		atomicWeights2011 = new Reference(ReferenceType.JOURNAL_ARTICLE);
		atomicWeights2011.addAuthor(new AuthorName("Michael", "E", "Wieser"));
		atomicWeights2011.addAuthor(new AuthorName("Norman", "Holden"));
		atomicWeights2011.addAuthor(new AuthorName("Tyler", "B.", "Coplen"));
		// Non-ASCII letters in author names are written as Unicode escapes, so the source file
		// reads the same under any file encoding.
		atomicWeights2011.addAuthor(new AuthorName("John", "K.", "B\u00f6hlke"));
		atomicWeights2011.addAuthor(new AuthorName("Michael", "Berglund"));
		atomicWeights2011.addAuthor(new AuthorName("Willi", "A.", "Brand"));
		atomicWeights2011.addAuthor(new AuthorName("Paul", "De Bi\u00e8vre"));
		atomicWeights2011.addAuthor(new AuthorName("Manfred", "Gr\u00f6ning"));
		atomicWeights2011.addAuthor(new AuthorName("Robert", "D.", "Loss"));
		atomicWeights2011.addAuthor(new AuthorName("Juris", "Meija"));
		atomicWeights2011.addAuthor(new AuthorName("Takafumi", "Hirata"));
		atomicWeights2011.addAuthor(new AuthorName("Thomas", "Prohaska"));
		atomicWeights2011.addAuthor(new AuthorName("Ronny", "Schoenberg"));
		atomicWeights2011.addAuthor(new AuthorName("Glenda", "O'Connor"));
		atomicWeights2011.addAuthor(new AuthorName("Thomas", "Walczyk"));
		atomicWeights2011.addAuthor(new AuthorName("Shige", "Yoneda"));
		atomicWeights2011.addAuthor(new AuthorName("Xiang-Kun", "Zhu"));
		atomicWeights2011.setTitle("Atomic weights of the elements 2011");
		atomicWeights2011.setPublisher("Pure Appl. Chem.");
		atomicWeights2011.setYear(2013);
		atomicWeights2011.setVolume(85);
		atomicWeights2011.setStartPage(1047);
		atomicWeights2011.setEndPage(1078);

		// The page range is inclusive and runs from 751 to 767, which is 17 pages.
		altSource = new Reference(ReferenceType.JOURNAL_ARTICLE);
		altSource.addAuthor(new AuthorName("R", "D", "Shannon"));
		altSource.setTitle("Revised Effective Ionic Radii and Systematic Studies of Interatomic Distances in Halides and Chalcogenides");
		altSource.setPublisher("Acta Crystallogr., Sect. A: Found. Crystallogr.");
		altSource.setYear(1976);
		altSource.setVolume(32); // volume
		altSource.setStartPage(751); // start page
		altSource.setEndPage(767); // end page

		defaultStyle = new Reference(ReferenceType.WEBSITE);
		defaultStyle.setTitle("Jmol Colors");
		defaultStyle.setUrl("http://jmol.sourceforge.net/jscolors/");
		defaultStyle.setDay(26);
		defaultStyle.setMonth(Month.JUNE);
		defaultStyle.setYear(2009);

		electronConfiguration = new Reference(ReferenceType.WEBSITE);
		electronConfiguration.setTitle("Electron & Shell Configuration: Quick Chemistry Facts");
		electronConfiguration.setUrl("http://www.chemistry.patent-invent.com/chemistry/electron_configuration.html");
		electronConfiguration.setDay(3);
		electronConfiguration.setMonth(Month.MARCH);
		electronConfiguration.setYear(2010);

		defaultStyle2 = new Reference(ReferenceType.WEBSITE);
		defaultStyle2.setTitle("Color Values - PyMOLWiki");
		defaultStyle2.setUrl("http://pymolwiki.org/index.php/Color_Values");
		defaultStyle2.setDay(14);
		defaultStyle2.setMonth(Month.JANUARY);
		defaultStyle2.setYear(2012);
	}

	/**
	 * Both maps are assigned here rather than at their declarations. This places them after the
	 * reference block in static initialization order.
	 */
	public static final HashMap<String, Element2> elementRadii;
	public static final HashMap elementsByName;

	static {
		// Left at the default capacity: sizing them from Element2.getAll() would load Element2,
		// whose own initialization calls initialize() before these maps exist.
		elementRadii = new HashMap<>();
		elementsByName = new HashMap<>();
	}

	private static boolean initialized;

	/**
	 * Elements keyed by name, as elementRadii keys them by symbol.
	 */
	public static final HashMap elementDiscoveries = new HashMap<>();

	/**
	 * Elements keyed by atomic number.
	 */
	public static final HashMap BY_NUMBER = new HashMap<>();

	// The tables are filled as soon as this class is loaded.
	static {
		initialize();
	}

	/**
	 * Builds every static lookup table and fills in the data on each Element2 constant; later
	 * calls return at once.
	 */
	public static void initialize() {
		if (!initialized) {
			// The flag is set before any work, so a call made while this method is still running,
			// or after it has thrown partway, returns at once and sees only partial data.
			initialized = true;
			// One list per lowercase letter, keyed by the autoboxed Character; lookups must use a
			// Character too, since a String key would find nothing.
			for (char c = 'a'; c <= 'z'; ++c) {
				elementsByName.put(c, new ArrayList());
			}
			// Each symbol's first letter, lowercased, picks the list it joins, so every symbol
			// must start with an ASCII letter; otherwise the get returns null and the add throws.
			Element2[] elements = Element2.getAll();
			for (Element2 element : elements) {
				// This map is keyed by symbol and elementDiscoveries by name, and both map to the
				// Element2 itself. A duplicate key keeps only the last element put.
				elementRadii.put(element.getSymbol(), element);
				elementDiscoveries.put(element.getName(), element);
				BY_NUMBER.put(element.getIndex(), element);
				((ArrayList) elementsByName.get(Character.toLowerCase(element.getSymbol().charAt(0)))).add(element.getSymbol());
			}
			// The remove-then-add-at-0 steps fix the head of the list whatever order allElements()
			// gave. Adding Br at 0 and then B at 0 leaves the list starting B, Br, followed by the
			// other 'b' symbols in their first order.
			ArrayList list = (ArrayList) elementsByName.get('b');
			list.remove("B");
			list.remove("Br");
			list.add(0, "Br");
			list.add(0, "B");
			// Same step for 's': S ends up first and the other 's' symbols keep their relative
			// order.
			ArrayList sList = (ArrayList) elementsByName.get('s');
			sList.remove("S");
			sList.add(0, "S");
			// Groups run 1 to 18. Period 6 and 7 f-block members take group -1, while Lutetium and
			// Lawrencium take group 3.
			Element2.HYDROGEN.setPeriodAndGroup(1, 1); // Hydrogen
			Element2.HELIUM.setPeriodAndGroup(1, 18); // Helium
			Element2.LITHIUM.setPeriodAndGroup(2, 1); // Lithium
			Element2.BERYLLIUM.setPeriodAndGroup(2, 2); // Beryllium
			Element2.BORON.setPeriodAndGroup(2, 13); // Boron
			Element2.CARBON.setPeriodAndGroup(2, 14); // Carbon
			Element2.NITROGEN.setPeriodAndGroup(2, 15); // Nitrogen
			Element2.OXYGEN.setPeriodAndGroup(2, 16); // Oxygen
			Element2.FLUORINE.setPeriodAndGroup(2, 17); // Fluorine
			Element2.NEON.setPeriodAndGroup(2, 18); // Neon
			Element2.SODIUM.setPeriodAndGroup(3, 1); // Sodium
			Element2.MAGNESIUM.setPeriodAndGroup(3, 2); // Magnesium
			Element2.ALUMINUM.setPeriodAndGroup(3, 13); // Aluminum
			Element2.SILICON.setPeriodAndGroup(3, 14); // Silicon
			Element2.PHOSPHORUS.setPeriodAndGroup(3, 15); // Phosphorus
			Element2.SULFUR.setPeriodAndGroup(3, 16); // Sulfur
			Element2.CHLORINE.setPeriodAndGroup(3, 17); // Chlorine
			Element2.ARGON.setPeriodAndGroup(3, 18); // Argon
			Element2.POTASSIUM.setPeriodAndGroup(4, 1); // Potassium
			Element2.CALCIUM.setPeriodAndGroup(4, 2); // Calcium
			Element2.SCANDIUM.setPeriodAndGroup(4, 3); // Scandium
			Element2.TITANIUM.setPeriodAndGroup(4, 4); // Titanium
			Element2.VANADIUM.setPeriodAndGroup(4, 5); // Vanadium
			Element2.CHROMIUM.setPeriodAndGroup(4, 6); // Chromium
			Element2.MANGANESE.setPeriodAndGroup(4, 7); // Manganese
			Element2.IRON.setPeriodAndGroup(4, 8); // Iron
			Element2.COBALT.setPeriodAndGroup(4, 9); // Cobalt
			Element2.NICKEL.setPeriodAndGroup(4, 10); // Nickel
			Element2.COPPER.setPeriodAndGroup(4, 11); // Copper
			Element2.ZINC.setPeriodAndGroup(4, 12); // Zinc
			Element2.GALLIUM.setPeriodAndGroup(4, 13);
			Element2.GERMANIUM.setPeriodAndGroup(4, 14);
			Element2.ARSENIC.setPeriodAndGroup(4, 15);
			Element2.SELENIUM.setPeriodAndGroup(4, 16);
			Element2.BROMINE.setPeriodAndGroup(4, 17);
			Element2.KRYPTON.setPeriodAndGroup(4, 18);
			Element2.RUBIDIUM.setPeriodAndGroup(5, 1);
			Element2.STRONTIUM.setPeriodAndGroup(5, 2);
			Element2.YTTRIUM.setPeriodAndGroup(5, 3);
			Element2.ZIRCONIUM.setPeriodAndGroup(5, 4);
			Element2.NIOBIUM.setPeriodAndGroup(5, 5);
			Element2.MOLYBDENUM.setPeriodAndGroup(5, 6);
			Element2.TECHNETIUM.setPeriodAndGroup(5, 7);
			Element2.RUTHENIUM.setPeriodAndGroup(5, 8);
			Element2.RHODIUM.setPeriodAndGroup(5, 9);
			Element2.PALLADIUM.setPeriodAndGroup(5, 10);
			Element2.SILVER.setPeriodAndGroup(5, 11);
			Element2.CADMIUM.setPeriodAndGroup(5, 12);
			Element2.INDIUM.setPeriodAndGroup(5, 13);
			Element2.TIN.setPeriodAndGroup(5, 14);
			Element2.ANTIMONY.setPeriodAndGroup(5, 15);
			Element2.TELLURIUM.setPeriodAndGroup(5, 16);
			Element2.IODINE.setPeriodAndGroup(5, 17);
			Element2.XENON.setPeriodAndGroup(5, 18);
			Element2.CESIUM.setPeriodAndGroup(6, 1);
			Element2.BARIUM.setPeriodAndGroup(6, 2);
			// Group -1 marks a row with no numbered group, from Lanthanum through Ytterbium here
			// and from Actinium through Nobelium in period 7.
			Element2.LANTHANUM.setPeriodAndGroup(6, -1);
			Element2.CERIUM.setPeriodAndGroup(6, -1);
			Element2.PRASEODYMIUM.setPeriodAndGroup(6, -1); // Praseodymium
			Element2.NEODYMIUM.setPeriodAndGroup(6, -1); // Neodymium
			Element2.PROMETHIUM.setPeriodAndGroup(6, -1); // Promethium
			Element2.SAMARIUM.setPeriodAndGroup(6, -1); // Samarium
			Element2.EUROPIUM.setPeriodAndGroup(6, -1); // Europium
			Element2.GADOLINIUM.setPeriodAndGroup(6, -1); // Gadolinium
			Element2.TERBIUM.setPeriodAndGroup(6, -1); // Terbium
			Element2.DYSPROSIUM.setPeriodAndGroup(6, -1); // Dysprosium
			Element2.HOLMIUM.setPeriodAndGroup(6, -1); // Holmium
			Element2.ERBIUM.setPeriodAndGroup(6, -1); // Erbium
			Element2.THULIUM.setPeriodAndGroup(6, -1); // Thulium
			Element2.YTTERBIUM.setPeriodAndGroup(6, -1); // Ytterbium
			Element2.LUTETIUM.setPeriodAndGroup(6, 3); // Lutetium
			Element2.HAFNIUM.setPeriodAndGroup(6, 4); // Hafnium
			Element2.TANTALUM.setPeriodAndGroup(6, 5); // Tantalum
			Element2.TUNGSTEN.setPeriodAndGroup(6, 6); // Tungsten
			Element2.RHENIUM.setPeriodAndGroup(6, 7); // Rhenium
			Element2.OSMIUM.setPeriodAndGroup(6, 8); // Osmium
			Element2.IRIDIUM.setPeriodAndGroup(6, 9); // Iridium
			Element2.PLATINUM.setPeriodAndGroup(6, 10);  // Platinum
			Element2.GOLD.setPeriodAndGroup(6, 11);  // Gold
			Element2.MERCURY.setPeriodAndGroup(6, 12);  // Mercury
			Element2.THALLIUM.setPeriodAndGroup(6, 13); // Thallium
			Element2.LEAD.setPeriodAndGroup(6, 14);  // Lead
			Element2.BISMUTH.setPeriodAndGroup(6, 15); // Bismuth
			Element2.POLONIUM.setPeriodAndGroup(6, 16); // Polonium
			Element2.ASTATINE.setPeriodAndGroup(6, 17); // Astatine
			Element2.RADON.setPeriodAndGroup(6, 18); // Radon
			Element2.FRANCIUM.setPeriodAndGroup(7, 1); // Francium
			Element2.RADIUM.setPeriodAndGroup(7, 2); // Radium
			Element2.ACTINIUM.setPeriodAndGroup(7, -1); // Actinium
			Element2.THORIUM.setPeriodAndGroup(7, -1);  // Thorium
			Element2.PROTACTINIUM.setPeriodAndGroup(7, -1); // Protactinium
			Element2.URANIUM.setPeriodAndGroup(7, -1);
			Element2.NEPTUNIUM.setPeriodAndGroup(7, -1); // Neptunium
			Element2.PLUTONIUM.setPeriodAndGroup(7, -1); // Plutonium
			Element2.AMERICIUM.setPeriodAndGroup(7, -1); // Americium
			Element2.CURIUM.setPeriodAndGroup(7, -1); // Curium
			Element2.BERKELIUM.setPeriodAndGroup(7, -1); // Berkelium
			Element2.CALIFORNIUM.setPeriodAndGroup(7, -1); // Californium
			Element2.EINSTEINIUM.setPeriodAndGroup(7, -1); // Einsteinium
			Element2.FERMIUM.setPeriodAndGroup(7, -1); // Fermium
			Element2.MENDELEVIUM.setPeriodAndGroup(7, -1); // Mendelevium
			Element2.NOBELIUM.setPeriodAndGroup(7, -1); // Nobelium
			Element2.LAWRENCIUM.setPeriodAndGroup(7, 3); // Lawrencium
			Element2.RUTHERFORDIUM.setPeriodAndGroup(7, 4); // Rutherfordium
			Element2.DUBNIUM.setPeriodAndGroup(7, 5); // Dubnium
			Element2.SEABORGIUM.setPeriodAndGroup(7, 6);
			Element2.BOHRIUM.setPeriodAndGroup(7, 7);
			Element2.HASSIUM.setPeriodAndGroup(7, 8);
			Element2.MEITNERIUM.setPeriodAndGroup(7, 9);
			Element2.DARMSTADTIUM.setPeriodAndGroup(7, 10);
			Element2.ROENTGENIUM.setPeriodAndGroup(7, 11);
			Element2.COPERNICIUM.setPeriodAndGroup(7, 12);
			Element2.UNUNTRIUM.setPeriodAndGroup(7, 13);
			Element2.FLEROVIUM.setPeriodAndGroup(7, 14);
			Element2.UNUNPENTIUM.setPeriodAndGroup(7, 15);
			Element2.LIVERMORIUM.setPeriodAndGroup(7, 16);
			Element2.UNUNSEPTIUM.setPeriodAndGroup(7, 17);
			Element2.UNUNOCTIUM.setPeriodAndGroup(7, 18);

			// Categories are set apart from period and group, so both passes must be kept in line
			// when an element is added.
			Element2.HYDROGEN.setCategory(Category.OTHER_NON_METAL); /* Hydrogen */
			Element2.HELIUM.setCategory(Category.NOBLE_GAS); /* Helium */
			Element2.LITHIUM.setCategory(Category.ALKALI_METAL); /* Lithium */
			Element2.BERYLLIUM.setCategory(Category.ALKALINE_EARTH_METAL); /* Beryllium */
			Element2.BORON.setCategory(Category.OTHER_NON_METAL); /* Boron */
			Element2.CARBON.setCategory(Category.OTHER_NON_METAL); /* Carbon */
			Element2.NITROGEN.setCategory(Category.OTHER_NON_METAL); /* Nitrogen */
			Element2.OXYGEN.setCategory(Category.OTHER_NON_METAL); /* Oxygen */
			Element2.FLUORINE.setCategory(Category.HALOGEN); /* Fluorine */
			Element2.NEON.setCategory(Category.NOBLE_GAS); /* Neon */
			Element2.SODIUM.setCategory(Category.ALKALI_METAL); /* Sodium */
			Element2.MAGNESIUM.setCategory(Category.ALKALINE_EARTH_METAL); /* Magnesium */
			Element2.ALUMINUM.setCategory(Category.OTHER_METAL); /* Aluminum */
			Element2.SILICON.setCategory(Category.OTHER_NON_METAL); /* Silicon */
			Element2.PHOSPHORUS.setCategory(Category.OTHER_NON_METAL); /* Phosphorus */
			Element2.SULFUR.setCategory(Category.OTHER_NON_METAL); /* Sulfur */
			Element2.CHLORINE.setCategory(Category.HALOGEN); /* Chlorine */
			Element2.ARGON.setCategory(Category.NOBLE_GAS); /* Argon */
			Element2.POTASSIUM.setCategory(Category.ALKALI_METAL); /* Potassium */
			Element2.CALCIUM.setCategory(Category.ALKALINE_EARTH_METAL);/* Calcium */
			Element2.SCANDIUM.setCategory(Category.TRANSITION_METAL);/* Scandium */
			Element2.TITANIUM.setCategory(Category.TRANSITION_METAL);/* Titanium */
			Element2.VANADIUM.setCategory(Category.TRANSITION_METAL);/* Vanadium */
			Element2.CHROMIUM.setCategory(Category.TRANSITION_METAL);/* Chromium */
			Element2.MANGANESE.setCategory(Category.TRANSITION_METAL);/* Manganese */
			Element2.IRON.setCategory(Category.TRANSITION_METAL);/* Iron */
			Element2.COBALT.setCategory(Category.TRANSITION_METAL);/* Cobalt */
			Element2.NICKEL.setCategory(Category.TRANSITION_METAL);/* Nickel */
			Element2.COPPER.setCategory(Category.TRANSITION_METAL);/* Copper */
			Element2.ZINC.setCategory(Category.TRANSITION_METAL);/* Zinc */
			Element2.GALLIUM.setCategory(Category.OTHER_METAL);/* Gallium */
			Element2.GERMANIUM.setCategory(Category.OTHER_METAL);/* Germanium */
			Element2.ARSENIC.setCategory(Category.OTHER_NON_METAL); /* Arsenic */
			Element2.SELENIUM.setCategory(Category.OTHER_NON_METAL); /* Selenium */
			Element2.BROMINE.setCategory(Category.HALOGEN); /* Bromine */
			Element2.KRYPTON.setCategory(Category.NOBLE_GAS); /* Krypton */
			Element2.RUBIDIUM.setCategory(Category.ALKALI_METAL); /* Rubidium */
			Element2.STRONTIUM.setCategory(Category.ALKALINE_EARTH_METAL);/*Strontium*/
			Element2.YTTRIUM.setCategory(Category.TRANSITION_METAL);/* Yttrium */
			Element2.ZIRCONIUM.setCategory(Category.TRANSITION_METAL);/*Zirconium */
			Element2.NIOBIUM.setCategory(Category.TRANSITION_METAL);/*Niobium*/
			Element2.MOLYBDENUM.setCategory(Category.TRANSITION_METAL);/*Molybdenum*/
			Element2.TECHNETIUM.setCategory(Category.TRANSITION_METAL);/*Technetium*/
			Element2.RUTHENIUM.setCategory(Category.TRANSITION_METAL);/*Ruthenium*/
			Element2.RHODIUM.setCategory(Category.TRANSITION_METAL);/*Rhodium*/
			Element2.PALLADIUM.setCategory(Category.TRANSITION_METAL);/*Palladium*/
			Element2.SILVER.setCategory(Category.TRANSITION_METAL);/*Silver*/
			Element2.CADMIUM.setCategory(Category.TRANSITION_METAL);/*Cadmium*/
			Element2.INDIUM.setCategory(Category.OTHER_METAL);/*Indium*/
			Element2.TIN.setCategory(Category.OTHER_METAL);/* Tin */
			Element2.ANTIMONY.setCategory(Category.OTHER_METAL);/* Antimony */
			Element2.TELLURIUM.setCategory(Category.OTHER_NON_METAL);/* Tellurium */
			Element2.IODINE.setCategory(Category.HALOGEN); /* Iodine */
			Element2.XENON.setCategory(Category.NOBLE_GAS); /* Xenon */
			Element2.CESIUM.setCategory(Category.ALKALI_METAL); /* Cesium */
			Element2.BARIUM.setCategory(Category.ALKALINE_EARTH_METAL);/* Barium */
			Element2.LANTHANUM.setCategory(Category.LANTHANIDE);/*Lanthanum*/
			Element2.CERIUM.setCategory(Category.LANTHANIDE);/*Cerium*/
			Element2.PRASEODYMIUM.setCategory(Category.LANTHANIDE); /* Praseodymium */
			Element2.NEODYMIUM.setCategory(Category.LANTHANIDE); /* Neodymium */
			Element2.PROMETHIUM.setCategory(Category.LANTHANIDE); /* Promethium */
			Element2.SAMARIUM.setCategory(Category.LANTHANIDE); /* Samarium */
			Element2.EUROPIUM.setCategory(Category.LANTHANIDE); /* Europium */
			Element2.GADOLINIUM.setCategory(Category.LANTHANIDE); /* Gadolinium */
			Element2.TERBIUM.setCategory(Category.LANTHANIDE); /* Terbium */
			Element2.DYSPROSIUM.setCategory(Category.LANTHANIDE); /* Dysprosium */
			Element2.HOLMIUM.setCategory(Category.LANTHANIDE); /* Holmium */
			Element2.ERBIUM.setCategory(Category.LANTHANIDE); /* Erbium */
			Element2.THULIUM.setCategory(Category.LANTHANIDE); /* Thulium */
			Element2.YTTERBIUM.setCategory(Category.LANTHANIDE); /* Ytterbium */
			Element2.LUTETIUM.setCategory(Category.LANTHANIDE);/* Lutetium*/
			Element2.HAFNIUM.setCategory(Category.TRANSITION_METAL);/* Hafnium */
			Element2.TANTALUM.setCategory(Category.TRANSITION_METAL);/* Tantalum*/
			Element2.TUNGSTEN.setCategory(Category.TRANSITION_METAL);/* Tungsten*/
			Element2.RHENIUM.setCategory(Category.TRANSITION_METAL);/* Rhenium*/
			Element2.OSMIUM.setCategory(Category.TRANSITION_METAL);/* Osmium */
			Element2.IRIDIUM.setCategory(Category.TRANSITION_METAL);/* Iridium */
			Element2.PLATINUM.setCategory(Category.TRANSITION_METAL);/* Platinum */
			Element2.GOLD.setCategory(Category.TRANSITION_METAL);/* Gold */
			Element2.MERCURY.setCategory(Category.TRANSITION_METAL);/* Mercury */
			Element2.THALLIUM.setCategory(Category.OTHER_METAL);/* Thallium */
			Element2.LEAD.setCategory(Category.OTHER_METAL);/* Lead */
			Element2.BISMUTH.setCategory(Category.OTHER_METAL);/* Bismuth */
			Element2.POLONIUM.setCategory(Category.OTHER_METAL);/* Polonium */
			Element2.ASTATINE.setCategory(Category.HALOGEN); /* Astatine */
			Element2.RADON.setCategory(Category.NOBLE_GAS); /* Radon */
			Element2.FRANCIUM.setCategory(Category.ALKALI_METAL); /* Francium */
			Element2.RADIUM.setCategory(Category.ALKALINE_EARTH_METAL);/* Radium */
			Element2.ACTINIUM.setCategory(Category.ACTINIDE);/*Actinium*/
			Element2.THORIUM.setCategory(Category.ACTINIDE);/* Thorium*/
			Element2.PROTACTINIUM.setCategory(Category.ACTINIDE); /* Protactinium */
			Element2.URANIUM.setCategory(Category.ACTINIDE);/* Uranium */
			Element2.NEPTUNIUM.setCategory(Category.ACTINIDE); /* Neptunium */
			Element2.PLUTONIUM.setCategory(Category.ACTINIDE); /* Plutonium */
			Element2.AMERICIUM.setCategory(Category.ACTINIDE); /* Americium */
			Element2.CURIUM.setCategory(Category.ACTINIDE); /* Curium */
			Element2.BERKELIUM.setCategory(Category.ACTINIDE); /* Berkelium */
			Element2.CALIFORNIUM.setCategory(Category.ACTINIDE); /* Californium */
			Element2.EINSTEINIUM.setCategory(Category.ACTINIDE); /* Einsteinium */
			Element2.FERMIUM.setCategory(Category.ACTINIDE); /* Fermium */
			Element2.MENDELEVIUM.setCategory(Category.ACTINIDE); /* Mendelevium */
			Element2.NOBELIUM.setCategory(Category.ACTINIDE); /* Nobelium */
			Element2.LAWRENCIUM.setCategory(Category.ACTINIDE); /* Lawrencium */
			Element2.RUTHERFORDIUM.setCategory(Category.TRANSITION_METAL); /* Rutherfordium */
			Element2.DUBNIUM.setCategory(Category.TRANSITION_METAL); /* Dubnium */
			Element2.SEABORGIUM.setCategory(Category.TRANSITION_METAL); /* Seaborgium */
			Element2.BOHRIUM.setCategory(Category.TRANSITION_METAL); /* Bohrium */
			Element2.HASSIUM.setCategory(Category.TRANSITION_METAL); /* Hassium */
			Element2.MEITNERIUM.setCategory(Category.TRANSITION_METAL); /* Meitnerium */
			Element2.DARMSTADTIUM.setCategory(Category.TRANSITION_METAL); /* Darmstadtium */
			Element2.ROENTGENIUM.setCategory(Category.TRANSITION_METAL); /* Roentgenium */
			Element2.COPERNICIUM.setCategory(Category.TRANSITION_METAL);/* Copernicium */
			Element2.UNUNTRIUM.setCategory(Category.OTHER_METAL);
			Element2.FLEROVIUM.setCategory(Category.OTHER_METAL);
			Element2.UNUNPENTIUM.setCategory(Category.OTHER_METAL);
			Element2.LIVERMORIUM.setCategory(Category.OTHER_METAL);
			Element2.UNUNSEPTIUM.setCategory((Category)null);
			Element2.UNUNOCTIUM.setCategory(Category.NOBLE_GAS);

			// This runs before the atomic weights are set; the full symbol pass runs again near
			// the end, after the other data is loaded.
			populateSymbols();
			// amu is an alternate of the dimensionless unit ONE, so these weights carry no
			// physical dimension in the units library.
			AlternateUnit unit = ONE.alternate("amu");
			atomicWeightsSource = new Reference(ReferenceType.JOURNAL_ARTICLE);
			atomicWeightsSource.addAuthor(new AuthorName("M", "E", "Wieser"));
			atomicWeightsSource.setTitle("Atomic Weights of the Elements 2005");
			atomicWeightsSource.setJournal("Pure Appl. Chem.");
			atomicWeightsSource.setYear(2006);
			atomicWeightsSource.setVolume(78);
			atomicWeightsSource.setFirstPage(2051);
			atomicWeightsSource.setLastPage(2066);
			alternateSource = new Reference(ReferenceType.WEBSITE);
			alternateSource.addAuthor(new AuthorName("M", "E", "Wieser"));
			alternateSource.setTitle("Standard Atomic Weights Revised");
			alternateSource.setUrl("http://old.iupac.org/news/archives/2007/atomic-weights_revised07.html");
			alternateSource.setDay(26);
			alternateSource.setMonth(Month.JUNE);
			alternateSource.setYear(2009);
			// citationX must be built before the weight lines below, because several of them pass
			// it as their source.
			citationX = new Reference(ReferenceType.WEBSITE);
			citationX.setTitle("List of elements by atomic weight");
			citationX.setUrl("http://en.wikipedia.org/wiki/List_of_elements_by_atomic_weight");
			citationX.setDay(3);
			citationX.setMonth(Month.MARCH);
			citationX.setYear(2010);
			// Each weight is stored with its source Reference in a MeasuredDouble. Whole-number
			// values like 98.0 are paired with citationX, and fractional ones with atomicWeights2011.
			Element2.HYDROGEN.setAtomicWeight(new MeasuredDouble(valueOf(1.00798, unit), atomicWeights2011)); // Hydrogen
			Element2.HELIUM.setAtomicWeight(new MeasuredDouble(valueOf(4.002602, unit), atomicWeights2011)); // Helium
			Element2.LITHIUM.setAtomicWeight(new MeasuredDouble(valueOf(6.968, unit), atomicWeights2011)); // Lithium
			Element2.BERYLLIUM.setAtomicWeight(new MeasuredDouble(valueOf(9.012182, unit), atomicWeights2011)); // Beryllium
			Element2.BORON.setAtomicWeight(new MeasuredDouble(valueOf(10.814, unit), atomicWeights2011)); // Boron
			Element2.CARBON.setAtomicWeight(new MeasuredDouble(valueOf(12.0106, unit), atomicWeights2011)); // Carbon
			Element2.NITROGEN.setAtomicWeight(new MeasuredDouble(valueOf(14.0068, unit), atomicWeights2011)); // Nitrogen
			Element2.OXYGEN.setAtomicWeight(new MeasuredDouble(valueOf(15.9994, unit), atomicWeights2011)); // Oxygen
			Element2.FLUORINE.setAtomicWeight(new MeasuredDouble(valueOf(18.9984032, unit), atomicWeights2011)); // Fluorine
			Element2.NEON.setAtomicWeight(new MeasuredDouble(valueOf(20.1797, unit), atomicWeights2011)); // Neon
			Element2.SODIUM.setAtomicWeight(new MeasuredDouble(valueOf(22.98976928, unit), atomicWeights2011)); // Sodium
			Element2.MAGNESIUM.setAtomicWeight(new MeasuredDouble(valueOf(24.306, unit), atomicWeights2011)); // Magnesium
			Element2.ALUMINUM.setAtomicWeight(new MeasuredDouble(valueOf(26.9815386, unit), atomicWeights2011)); // Aluminum
			Element2.SILICON.setAtomicWeight(new MeasuredDouble(valueOf(28.085, unit), atomicWeights2011)); // Silicon
			Element2.PHOSPHORUS.setAtomicWeight(new MeasuredDouble(valueOf(30.973762, unit), atomicWeights2011)); // Phosphorus
			Element2.SULFUR.setAtomicWeight(new MeasuredDouble(valueOf(32.068, unit), atomicWeights2011)); // Sulfur
			Element2.CHLORINE.setAtomicWeight(new MeasuredDouble(valueOf(35.452, unit), atomicWeights2011)); // Chlorine
			Element2.ARGON.setAtomicWeight(new MeasuredDouble(valueOf(39.948, unit), atomicWeights2011)); // Argon
			Element2.POTASSIUM.setAtomicWeight(new MeasuredDouble(valueOf(39.0983, unit), atomicWeights2011)); // Potassium
			Element2.CALCIUM.setAtomicWeight(new MeasuredDouble(valueOf(40.078, unit), atomicWeights2011)); // Calcium
			Element2.SCANDIUM.setAtomicWeight(new MeasuredDouble(valueOf(44.955912, unit), atomicWeights2011)); // Scandium
			Element2.TITANIUM.setAtomicWeight(new MeasuredDouble(valueOf(47.867, unit), atomicWeights2011)); // Titanium
			Element2.VANADIUM.setAtomicWeight(new MeasuredDouble(valueOf(50.9415, unit), atomicWeights2011)); // Vanadium
			Element2.CHROMIUM.setAtomicWeight(new MeasuredDouble(valueOf(51.9961, unit), atomicWeights2011)); // Chromium
			Element2.MANGANESE.setAtomicWeight(new MeasuredDouble(valueOf(54.938045, unit), atomicWeights2011)); // Manganese
			Element2.IRON.setAtomicWeight(new MeasuredDouble(valueOf(55.845, unit), atomicWeights2011)); // Iron
			Element2.COBALT.setAtomicWeight(new MeasuredDouble(valueOf(58.933195, unit), atomicWeights2011)); // Cobalt
			Element2.NICKEL.setAtomicWeight(new MeasuredDouble(valueOf(58.6934, unit), atomicWeights2011)); // Nickel
			Element2.COPPER.setAtomicWeight(new MeasuredDouble(valueOf(63.546, unit), atomicWeights2011)); // Copper
			Element2.ZINC.setAtomicWeight(new MeasuredDouble(valueOf(65.38, unit), atomicWeights2011)); // Zinc
			Element2.GALLIUM.setAtomicWeight(new MeasuredDouble(valueOf(69.723, unit), atomicWeights2011));
			Element2.GERMANIUM.setAtomicWeight(new MeasuredDouble(valueOf(72.63, unit), atomicWeights2011));
			Element2.ARSENIC.setAtomicWeight(new MeasuredDouble(valueOf(74.92160, unit), atomicWeights2011));
			Element2.SELENIUM.setAtomicWeight(new MeasuredDouble(valueOf(78.96, unit), atomicWeights2011));
			Element2.BROMINE.setAtomicWeight(new MeasuredDouble(valueOf(79.904, unit), atomicWeights2011));
			Element2.KRYPTON.setAtomicWeight(new MeasuredDouble(valueOf(83.798, unit), atomicWeights2011));
			Element2.RUBIDIUM.setAtomicWeight(new MeasuredDouble(valueOf(85.4678, unit), atomicWeights2011));
			Element2.STRONTIUM.setAtomicWeight(new MeasuredDouble(valueOf(87.62, unit), atomicWeights2011));
			Element2.YTTRIUM.setAtomicWeight(new MeasuredDouble(valueOf(88.90585, unit), atomicWeights2011));
			Element2.ZIRCONIUM.setAtomicWeight(new MeasuredDouble(valueOf(91.224, unit), atomicWeights2011));
			Element2.NIOBIUM.setAtomicWeight(new MeasuredDouble(valueOf(92.90638, unit), atomicWeights2011));
			Element2.MOLYBDENUM.setAtomicWeight(new MeasuredDouble(valueOf(95.96, unit), atomicWeights2011));
			Element2.TECHNETIUM.setAtomicWeight(new MeasuredDouble(valueOf(98.0, unit), citationX));
			Element2.RUTHENIUM.setAtomicWeight(new MeasuredDouble(valueOf(101.07, unit), atomicWeights2011));
			Element2.RHODIUM.setAtomicWeight(new MeasuredDouble(valueOf(102.90550, unit), atomicWeights2011));
			Element2.PALLADIUM.setAtomicWeight(new MeasuredDouble(valueOf(106.42, unit), atomicWeights2011));
			Element2.SILVER.setAtomicWeight(new MeasuredDouble(valueOf(107.8682, unit), atomicWeights2011));
			Element2.CADMIUM.setAtomicWeight(new MeasuredDouble(valueOf(112.411, unit), atomicWeights2011));
			Element2.INDIUM.setAtomicWeight(new MeasuredDouble(valueOf(114.818, unit), atomicWeights2011)); // Indium
			Element2.TIN.setAtomicWeight(new MeasuredDouble(valueOf(118.710, unit), atomicWeights2011)); // Tin
			Element2.ANTIMONY.setAtomicWeight(new MeasuredDouble(valueOf(121.760, unit), atomicWeights2011)); // Antimony
			Element2.TELLURIUM.setAtomicWeight(new MeasuredDouble(valueOf(127.60, unit), atomicWeights2011)); // Tellurium
			Element2.IODINE.setAtomicWeight(new MeasuredDouble(valueOf(126.90447, unit), atomicWeights2011)); // Iodine
			Element2.XENON.setAtomicWeight(new MeasuredDouble(valueOf(131.293, unit), atomicWeights2011)); // Xenon
			Element2.CESIUM.setAtomicWeight(new MeasuredDouble(valueOf(132.9054519, unit), atomicWeights2011)); // Cesium
			Element2.BARIUM.setAtomicWeight(new MeasuredDouble(valueOf(137.327, unit), atomicWeights2011)); // Barium
			Element2.LANTHANUM.setAtomicWeight(new MeasuredDouble(valueOf(138.90547, unit), atomicWeights2011)); // Lanthanum
			Element2.CERIUM.setAtomicWeight(new MeasuredDouble(valueOf(140.116, unit), atomicWeights2011));  // Cerium
			Element2.PRASEODYMIUM.setAtomicWeight(new MeasuredDouble(valueOf(140.90765, unit), atomicWeights2011)); // Praseodymium
			Element2.NEODYMIUM.setAtomicWeight(new MeasuredDouble(valueOf(144.242, unit), atomicWeights2011)); // Neodymium
			Element2.PROMETHIUM.setAtomicWeight(new MeasuredDouble(valueOf(145.0, unit), citationX)); // Promethium
			Element2.SAMARIUM.setAtomicWeight(new MeasuredDouble(valueOf(150.36, unit), atomicWeights2011)); // Samarium
			Element2.EUROPIUM.setAtomicWeight(new MeasuredDouble(valueOf(151.964, unit), atomicWeights2011)); // Europium
			Element2.GADOLINIUM.setAtomicWeight(new MeasuredDouble(valueOf(157.25, unit), atomicWeights2011));  // Gadolinium
			Element2.TERBIUM.setAtomicWeight(new MeasuredDouble(valueOf(158.92535, unit), atomicWeights2011)); // Terbium
			Element2.DYSPROSIUM.setAtomicWeight(new MeasuredDouble(valueOf(162.500, unit), atomicWeights2011)); // Dysprosium
			Element2.HOLMIUM.setAtomicWeight(new MeasuredDouble(valueOf(164.93032, unit), atomicWeights2011)); // Holmium
			Element2.ERBIUM.setAtomicWeight(new MeasuredDouble(valueOf(167.259, unit), atomicWeights2011)); // Erbium
			Element2.THULIUM.setAtomicWeight(new MeasuredDouble(valueOf(168.93421, unit), atomicWeights2011)); // Thulium
			Element2.YTTERBIUM.setAtomicWeight(new MeasuredDouble(valueOf(173.054, unit), atomicWeights2011)); // Ytterbium
			Element2.LUTETIUM.setAtomicWeight(new MeasuredDouble(valueOf(174.9668, unit), atomicWeights2011)); // Lutetium
			Element2.HAFNIUM.setAtomicWeight(new MeasuredDouble(valueOf(178.49, unit), atomicWeights2011)); // Hafnium
			Element2.TANTALUM.setAtomicWeight(new MeasuredDouble(valueOf(180.94788, unit), atomicWeights2011)); // Tantalum
			Element2.TUNGSTEN.setAtomicWeight(new MeasuredDouble(valueOf(183.84, unit), atomicWeights2011)); // Tungsten
			Element2.RHENIUM.setAtomicWeight(new MeasuredDouble(valueOf(186.207, unit), atomicWeights2011)); // Rhenium
			Element2.OSMIUM.setAtomicWeight(new MeasuredDouble(valueOf(190.23, unit), atomicWeights2011)); // Osmium
			Element2.IRIDIUM.setAtomicWeight(new MeasuredDouble(valueOf(192.217, unit), atomicWeights2011)); // Iridium
			Element2.PLATINUM.setAtomicWeight(new MeasuredDouble(valueOf(195.084, unit), atomicWeights2011)); // Platinum
			Element2.GOLD.setAtomicWeight(new MeasuredDouble(valueOf(196.966569, unit), atomicWeights2011)); // Gold
			Element2.MERCURY.setAtomicWeight(new MeasuredDouble(valueOf(200.592, unit), atomicWeights2011)); // Mercury
			Element2.THALLIUM.setAtomicWeight(new MeasuredDouble(valueOf(204.3833, unit), atomicWeights2011));
			Element2.LEAD.setAtomicWeight(new MeasuredDouble(valueOf(207.2, unit), atomicWeights2011));
			Element2.BISMUTH.setAtomicWeight(new MeasuredDouble(valueOf(208.98040, unit), atomicWeights2011));
			Element2.POLONIUM.setAtomicWeight(new MeasuredDouble(valueOf(210.0, unit), citationX)); // Polonium
			Element2.ASTATINE.setAtomicWeight(new MeasuredDouble(valueOf(2108.0, unit), citationX)); // Astatine
			Element2.RADON.setAtomicWeight(new MeasuredDouble(valueOf(222.0, unit), citationX)); // Radon
			Element2.FRANCIUM.setAtomicWeight(new MeasuredDouble(valueOf(223.0, unit), citationX)); // Francium
			Element2.RADIUM.setAtomicWeight(new MeasuredDouble(valueOf(226.0, unit), citationX)); // Radium
			Element2.ACTINIUM.setAtomicWeight(new MeasuredDouble(valueOf(227.0, unit), citationX)); // Actinium
			Element2.THORIUM.setAtomicWeight(new MeasuredDouble(valueOf(232.03806, unit), atomicWeights2011));  // Thorium
			Element2.PROTACTINIUM.setAtomicWeight(new MeasuredDouble(valueOf(231.03588, unit), atomicWeights2011)); // Protactinium
			Element2.URANIUM.setAtomicWeight(new MeasuredDouble(valueOf(238.02891, unit), atomicWeights2011));
			Element2.NEPTUNIUM.setAtomicWeight(new MeasuredDouble(valueOf(237.0, unit), citationX)); // Neptunium
			Element2.PLUTONIUM.setAtomicWeight(new MeasuredDouble(valueOf(244.0, unit), citationX)); // Plutonium
			Element2.AMERICIUM.setAtomicWeight(new MeasuredDouble(valueOf(243.0, unit), citationX)); // Americium
			Element2.CURIUM.setAtomicWeight(new MeasuredDouble(valueOf(247.0, unit), citationX)); // Curium
			Element2.BERKELIUM.setAtomicWeight(new MeasuredDouble(valueOf(247.0, unit), citationX)); // Berkelium
			Element2.CALIFORNIUM.setAtomicWeight(new MeasuredDouble(valueOf(251.0, unit), citationX)); // Californium
			Element2.EINSTEINIUM.setAtomicWeight(new MeasuredDouble(valueOf(252.0, unit), citationX)); // Einsteinium
			Element2.FERMIUM.setAtomicWeight(new MeasuredDouble(valueOf(257.0, unit), citationX)); // Fermium
			Element2.MENDELEVIUM.setAtomicWeight(new MeasuredDouble(valueOf(258.0, unit), citationX)); // Mendelevium
			Element2.NOBELIUM.setAtomicWeight(new MeasuredDouble(valueOf(259.0, unit), citationX)); // Nobelium
			Element2.LAWRENCIUM.setAtomicWeight(new MeasuredDouble(valueOf(262.0, unit), citationX)); // Lawrencium
			Element2.RUTHERFORDIUM.setAtomicWeight(new MeasuredDouble(valueOf(261.0, unit), citationX)); // Rutherfordium
			Element2.DUBNIUM.setAtomicWeight(new MeasuredDouble(valueOf(262.0, unit), citationX)); // Dubnium
			Element2.SEABORGIUM.setAtomicWeight(new MeasuredDouble(valueOf(266.0, unit), citationX));
			Element2.BOHRIUM.setAtomicWeight(new MeasuredDouble(valueOf(264.0, unit), citationX));
			Element2.HASSIUM.setAtomicWeight(new MeasuredDouble(valueOf(267.0, unit), citationX));
			Element2.MEITNERIUM.setAtomicWeight(new MeasuredDouble(valueOf(268.0, unit), citationX));
			Element2.DARMSTADTIUM.setAtomicWeight(new MeasuredDouble(valueOf(271.0, unit), citationX));
			Element2.ROENTGENIUM.setAtomicWeight(new MeasuredDouble(valueOf(272.0, unit), citationX));
			Element2.COPERNICIUM.setAtomicWeight(new MeasuredDouble(valueOf(285.0, unit), citationX));
			Element2.UNUNTRIUM.setAtomicWeight(new MeasuredDouble(valueOf(284.0, unit), citationX));
			Element2.FLEROVIUM.setAtomicWeight(new MeasuredDouble(valueOf(289.0, unit), citationX));
			Element2.UNUNPENTIUM.setAtomicWeight(new MeasuredDouble(valueOf(288.0, unit), citationX));
			Element2.LIVERMORIUM.setAtomicWeight(new MeasuredDouble(valueOf(292.0, unit), citationX));
			Element2.UNUNSEPTIUM.setAtomicWeight(new MeasuredDouble(valueOf(000.0, unit), citationX));
			Element2.UNUNOCTIUM.setAtomicWeight(new MeasuredDouble(valueOf(294.0, unit), citationX));
			// The isotope, half-life and radii passes run after the weights are set and before the
			// van der Waals radii. The radii setters below call getRadii() on every element and
			// need it to return an object.
			registerIsotopes();
			loadHalfLives();
			populateCovalentRadii();

			populateRadii();
			populate();
			// citationK must exist before the van der Waals lines, since each measured radius
			// cites it.
			citationK = new Reference(ReferenceType.JOURNAL_ARTICLE);
			citationK.addAuthor(new AuthorName("A", "Bondi"));
			citationK.setTitle("van der Waals Volumes and Radii");
			citationK.setJournal("J. Phys. Chem.");
			citationK.setYear(1964);
			citationK.setVolume(68);
			citationK.setFirstPage(441);
			citationK.setLastPage(451);

			// Values are in angstroms; for example, 1.2 here means 1.2 Å for Hydrogen.
			Element2.HYDROGEN.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.2, ANGSTROM), citationK));
			Element2.HELIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.4, ANGSTROM), citationK));
			Element2.LITHIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.82, ANGSTROM), citationK));
			// MeasuredDouble(null, null) stores an entry with no value and no source, so every
			// element still gets a van der Waals slot.
			Element2.BERYLLIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.BORON.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.CARBON.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.7, ANGSTROM), citationK));
			Element2.NITROGEN.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.55, ANGSTROM), citationK));
			Element2.OXYGEN.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.52, ANGSTROM), citationK));
			Element2.FLUORINE.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.47, ANGSTROM), citationK));
			Element2.NEON.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.54, ANGSTROM), citationK));
			Element2.SODIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(2.27, ANGSTROM), citationK));
			Element2.MAGNESIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.73, ANGSTROM), citationK));
			Element2.ALUMINUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.SILICON.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(2.1, ANGSTROM), citationK));
			Element2.PHOSPHORUS.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.8, ANGSTROM), citationK));
			Element2.SULFUR.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.8, ANGSTROM), citationK));
			Element2.CHLORINE.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.75, ANGSTROM), citationK));
			Element2.ARGON.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.88, ANGSTROM), citationK));
			Element2.POTASSIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(2.75, ANGSTROM), citationK));
			Element2.CALCIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.SCANDIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.TITANIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.VANADIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.CHROMIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.MANGANESE.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.IRON.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.COBALT.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.NICKEL.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.63, ANGSTROM), citationK));
			Element2.COPPER.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.4, ANGSTROM), citationK));
			Element2.ZINC.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.39, ANGSTROM), citationK));
			Element2.GALLIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.87, ANGSTROM), citationK));
			Element2.GERMANIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.ARSENIC.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.85, ANGSTROM), citationK));
			Element2.SELENIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.90, ANGSTROM), citationK));
			Element2.BROMINE.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.85, ANGSTROM), citationK));
			Element2.KRYPTON.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(2.02, ANGSTROM), citationK));
			Element2.RUBIDIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.STRONTIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.YTTRIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.ZIRCONIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.NIOBIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.MOLYBDENUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.TECHNETIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.RUTHENIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.RHODIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.PALLADIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.63, ANGSTROM), citationK));
			Element2.SILVER.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.72, ANGSTROM), citationK));
			Element2.CADMIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.58, ANGSTROM), citationK));
			Element2.INDIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.93, ANGSTROM), citationK));
			Element2.TIN.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(2.17, ANGSTROM), citationK));
			Element2.ANTIMONY.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.TELLURIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(2.06, ANGSTROM), citationK));
			Element2.IODINE.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.98, ANGSTROM), citationK));
			Element2.XENON.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(2.16, ANGSTROM), citationK));
			Element2.CESIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.BARIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.LANTHANUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.CERIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.PRASEODYMIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.NEODYMIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.PROMETHIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.SAMARIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.EUROPIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.GADOLINIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.TERBIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.DYSPROSIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.HOLMIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.ERBIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.THULIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.YTTERBIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.LUTETIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.HAFNIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.TANTALUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.TUNGSTEN.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.RHENIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.OSMIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.IRIDIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.PLATINUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.75, ANGSTROM), citationK));
			Element2.GOLD.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.66, ANGSTROM), citationK));
			Element2.MERCURY.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.55, ANGSTROM), citationK));
			Element2.THALLIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.96, ANGSTROM), citationK));
			Element2.LEAD.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(2.02, ANGSTROM), citationK));
			Element2.BISMUTH.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.POLONIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.ASTATINE.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.RADON.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.FRANCIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.RADIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.ACTINIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.THORIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.PROTACTINIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.URANIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(valueOf(1.86, ANGSTROM), citationK));
			Element2.NEPTUNIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.PLUTONIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.AMERICIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.CURIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.BERKELIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.CALIFORNIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.EINSTEINIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.FERMIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.MENDELEVIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.NOBELIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.LAWRENCIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.RUTHERFORDIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.DUBNIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.SEABORGIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.BOHRIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.HASSIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.MEITNERIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.DARMSTADTIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.ROENTGENIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.COPERNICIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.UNUNTRIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.FLEROVIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.UNUNPENTIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.LIVERMORIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.UNUNSEPTIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			Element2.UNUNOCTIUM.getRadii().setVanDerWaalsRadius(new MeasuredDouble(null, null));
			// Ionic radii load after the van der Waals radii, using the same per-element radii
			// object.
			loadIonicRadii();

			// The remaining passes each fill one property on the elements. They run only once,
			// under the initialized flag.
			initPaulingData();
			initMullikenData();
			populateSanderson();
			populateAllredRochow();
			populateDensities();
			populateSolidDensities();
			populateGasDensities();
			loadMeltingPoints();
			initBoilingPoints();
			loadEnthalpies();
			populateEnthalpies();
			populateHeatCapacities();
			assignDimensionlessProperties();
			assignPressureProperties();
			fillStrengths();
			fillAbundances();
			populateConcentrations();
			loadThermalConductivities();
			loadCoolingTemperatures();
			populateDiscoveries();
			// the configurations cite the same source as the ground states
			configurationReference = conductivitySource;
			initElectronConfigs();
			populateOxidationStates();

			// The second symbol pass runs after every property pass above, in contrast to the
			// early placeholder call.
			populateSymbols();

			populateIonizationEnergies();
			populateElectronAffinities();

			// Jmol colors are applied before CPK colors and registerColors, so whichever later
			// pass writes the same color field replaces the earlier value.
			// the Jmol and CPK tables and the PyMOL one each cite their own source through reference
			reference = defaultStyle;
			jmol_java();
			jmol_cpk();
			reference = defaultStyle2;
			registerColors();
		}
	}

    /**
     * Sets the thermal expansion entry of every element listed in Element2, from HYDROGEN through
     * UNUNOCTIUM, one call per element. Each entry is a MeasuredDouble pairing a measure with a
     * citation. Where no figure is given, both halves are null together, so a value never appears
     * without a citation and a citation never appears without a value. langesHandbook is read when
     * this method runs, so it must be assigned first; otherwise every filled entry carries a null
     * citation.
     */
    private static void loadCoolingTemperatures() {
        Unit<Temperature> KELVIN = SI.KELVIN;
        // MICROKELVIN here is Unit.ONE divided by one microkelvin, the reciprocal of
        // SI.MICRO(KELVIN), and not the microkelvin itself. Every number below is a count of that
        // reciprocal unit. For example, 23.1 means 23.1 times one over a microkelvin. Converting
        // to the reciprocal kelvin multiplies by one million, giving 2.31e7.
        Unit<?> MICROKELVIN = Unit.ONE.divide(SI.MICRO(KELVIN));

        // A null measure with a null citation marks "no value" for this element. Readers of the
        // entry must handle a null measure rather than expect zero.
        Element2.HYDROGEN.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.HELIUM.setThermalExpansion(new MeasuredDouble(null, null));
        // Filled entries all cite langesHandbook. If an element needs a different citation, pass
        // it here in place of langesHandbook.
        Element2.LITHIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(46.0, MICROKELVIN), langesHandbook));
        Element2.BERYLLIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(11.3, MICROKELVIN), langesHandbook));
        Element2.BORON.setThermalExpansion(new MeasuredDouble(Measure.valueOf(7.0, MICROKELVIN), langesHandbook));
        Element2.CARBON.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.NITROGEN.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.OXYGEN.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.FLUORINE.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.NEON.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.SODIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(71.0, MICROKELVIN), langesHandbook));
        Element2.MAGNESIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(24.8, MICROKELVIN), langesHandbook));
        Element2.ALUMINUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(23.1, MICROKELVIN), langesHandbook));
        // The gap runs from SILICON through POTASSIUM, except for the filled elements around it.
        // Adding a figure means replacing both nulls, the measure and the citation together.
        Element2.SILICON.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.PHOSPHORUS.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.SULFUR.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.CHLORINE.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.ARGON.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.POTASSIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.CALCIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(22.3, MICROKELVIN), langesHandbook));
        Element2.SCANDIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(10.2, MICROKELVIN), langesHandbook));
        Element2.TITANIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(8.6, MICROKELVIN), langesHandbook));
        Element2.VANADIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(8.4, MICROKELVIN), langesHandbook));
        Element2.CHROMIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(4.9, MICROKELVIN), langesHandbook));
        Element2.MANGANESE.setThermalExpansion(new MeasuredDouble(Measure.valueOf(21.7, MICROKELVIN), langesHandbook));
        Element2.IRON.setThermalExpansion(new MeasuredDouble(Measure.valueOf(11.8, MICROKELVIN), langesHandbook));
        Element2.COBALT.setThermalExpansion(new MeasuredDouble(Measure.valueOf(13.0, MICROKELVIN), langesHandbook));
        Element2.NICKEL.setThermalExpansion(new MeasuredDouble(Measure.valueOf(13.4, MICROKELVIN), langesHandbook));
        Element2.COPPER.setThermalExpansion(new MeasuredDouble(Measure.valueOf(16.5, MICROKELVIN), langesHandbook));
        Element2.ZINC.setThermalExpansion(new MeasuredDouble(Measure.valueOf(30.2, MICROKELVIN), langesHandbook));
        Element2.GALLIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(120.0, MICROKELVIN), langesHandbook));
        Element2.GERMANIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(6.0, MICROKELVIN), langesHandbook));
        Element2.ARSENIC.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.SELENIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(37.0, MICROKELVIN), langesHandbook));
        Element2.BROMINE.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.KRYPTON.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.RUBIDIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.STRONTIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(22.5, MICROKELVIN), langesHandbook));
        Element2.YTTRIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(10.6, MICROKELVIN), langesHandbook));
        Element2.ZIRCONIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(5.7, MICROKELVIN), langesHandbook));
        Element2.NIOBIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(7.3, MICROKELVIN), langesHandbook));
        Element2.MOLYBDENUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(4.8, MICROKELVIN), langesHandbook));
        Element2.TECHNETIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.RUTHENIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(6.4, MICROKELVIN), langesHandbook));
        Element2.RHODIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(8.2, MICROKELVIN), langesHandbook));
        Element2.PALLADIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(11.8, MICROKELVIN), langesHandbook));
        Element2.SILVER.setThermalExpansion(new MeasuredDouble(Measure.valueOf(18.9, MICROKELVIN), langesHandbook));
        Element2.CADMIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(30.8, MICROKELVIN), langesHandbook));
        Element2.INDIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(32.1, MICROKELVIN), langesHandbook));
        Element2.TIN.setThermalExpansion(new MeasuredDouble(Measure.valueOf(22.0, MICROKELVIN), langesHandbook));
        Element2.ANTIMONY.setThermalExpansion(new MeasuredDouble(Measure.valueOf(11.0, MICROKELVIN), langesHandbook));
        Element2.TELLURIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.IODINE.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.XENON.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.CESIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.BARIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(20.6, MICROKELVIN), langesHandbook));
        Element2.LANTHANUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(12.1, MICROKELVIN), langesHandbook));
        Element2.CERIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(6.3, MICROKELVIN), langesHandbook));
        Element2.PRASEODYMIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(6.7, MICROKELVIN), langesHandbook));
        Element2.NEODYMIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(9.6, MICROKELVIN), langesHandbook));
        Element2.PROMETHIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(11.0, MICROKELVIN), langesHandbook));
        Element2.SAMARIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(12.7, MICROKELVIN), langesHandbook));
        Element2.EUROPIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(35.0, MICROKELVIN), langesHandbook));
        Element2.GADOLINIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(9.4, MICROKELVIN), langesHandbook));
        Element2.TERBIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(10.3, MICROKELVIN), langesHandbook));
        Element2.DYSPROSIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(9.9, MICROKELVIN), langesHandbook));
        Element2.HOLMIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(11.2, MICROKELVIN), langesHandbook));
        Element2.ERBIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(12.2, MICROKELVIN), langesHandbook));
        Element2.THULIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(13.3, MICROKELVIN), langesHandbook));
        Element2.YTTERBIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(26.3, MICROKELVIN), langesHandbook));
        Element2.LUTETIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(9.9, MICROKELVIN), langesHandbook));
        Element2.HAFNIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(5.9, MICROKELVIN), langesHandbook));
        Element2.TANTALUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(6.3, MICROKELVIN), langesHandbook));
        Element2.TUNGSTEN.setThermalExpansion(new MeasuredDouble(Measure.valueOf(4.5, MICROKELVIN), langesHandbook));
        Element2.RHENIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(6.2, MICROKELVIN), langesHandbook));
        Element2.OSMIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(5.1, MICROKELVIN), langesHandbook));
        Element2.IRIDIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(6.4, MICROKELVIN), langesHandbook));
        Element2.PLATINUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(8.8, MICROKELVIN), langesHandbook));
        Element2.GOLD.setThermalExpansion(new MeasuredDouble(Measure.valueOf(14.2, MICROKELVIN), langesHandbook));
        Element2.MERCURY.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.THALLIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(29.9, MICROKELVIN), langesHandbook));
        Element2.LEAD.setThermalExpansion(new MeasuredDouble(Measure.valueOf(28.9, MICROKELVIN), langesHandbook));
        Element2.BISMUTH.setThermalExpansion(new MeasuredDouble(Measure.valueOf(13.4, MICROKELVIN), langesHandbook));
        Element2.POLONIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.ASTATINE.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.RADON.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.FRANCIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.RADIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.ACTINIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.THORIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(11.1, MICROKELVIN), langesHandbook));
        Element2.PROTACTINIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.URANIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(13.9, MICROKELVIN), langesHandbook));
        Element2.NEPTUNIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.PLUTONIUM.setThermalExpansion(new MeasuredDouble(Measure.valueOf(46.7, MICROKELVIN), langesHandbook));
        Element2.AMERICIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.CURIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.BERKELIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.CALIFORNIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.EINSTEINIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.FERMIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.MENDELEVIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.NOBELIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.LAWRENCIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.RUTHERFORDIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.DUBNIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.SEABORGIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.BOHRIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.HASSIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.MEITNERIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.DARMSTADTIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.ROENTGENIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.COPERNICIUM.setThermalExpansion(new MeasuredDouble(null, null));
        // UNUNTRIUM, UNUNPENTIUM, UNUNSEPTIUM and UNUNOCTIUM are used exactly as Element2 spells
        // them. Any renaming has to happen in Element2 and here together.
        Element2.UNUNTRIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.FLEROVIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.UNUNPENTIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.LIVERMORIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.UNUNSEPTIUM.setThermalExpansion(new MeasuredDouble(null, null));
        Element2.UNUNOCTIUM.setThermalExpansion(new MeasuredDouble(null, null));

    }

    /**
     * Sets the thermal conductivity entry of every element in Element2, using the same
     * MeasuredDouble holder and the same null-pair convention as loadCoolingTemperatures. Far more
     * elements carry a value here. Only FRANCIUM, CURIUM, and CALIFORNIUM onward are null. As with
     * the other loader, langesHandbook must be set before this runs.
     */
    private static void loadThermalConductivities() {
        Unit<Temperature> KELVIN = SI.KELVIN;
        // The unit is built as watt divided by metre divided by kelvin, W/(m·K). Dividing step by
        // step yields the same unit as W/(m·K) written in one go. For example, 401.0 for COPPER
        // means 401 watts through a one-metre path per kelvin of difference.
        Unit<?> WATT_PER_METER_KELVIN = SI.WATT.divide(SI.METER).divide(KELVIN);

        // Values span several orders of magnitude, from 0.00361 for RADON to 429.0 for SILVER.
        // Anything comparing or plotting them should not assume a narrow range.
        Element2.HYDROGEN.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.1805, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.HELIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.1513, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.LITHIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(84.8, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.BERYLLIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(200.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.BORON.setThermalConductivity(new MeasuredDouble(Measure.valueOf(27.4, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.CARBON.setThermalConductivity(new MeasuredDouble(Measure.valueOf(1.59, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.NITROGEN.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.02583, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.OXYGEN.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.149, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.FLUORINE.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.0277, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.NEON.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.0491, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.SODIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(142.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.MAGNESIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(156.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.ALUMINUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(237.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.SILICON.setThermalConductivity(new MeasuredDouble(Measure.valueOf(149.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.PHOSPHORUS.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.23617, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.SULFUR.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.205, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.CHLORINE.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.0089, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.ARGON.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.01772, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.POTASSIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(102.5, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.CALCIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(201.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.SCANDIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(15.8, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.TITANIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(21.9, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.VANADIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(30.7, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.CHROMIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(93.9, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.MANGANESE.setThermalConductivity(new MeasuredDouble(Measure.valueOf(7.81, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.IRON.setThermalConductivity(new MeasuredDouble(Measure.valueOf(80.4, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.COBALT.setThermalConductivity(new MeasuredDouble(Measure.valueOf(100.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.NICKEL.setThermalConductivity(new MeasuredDouble(Measure.valueOf(90.9, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.COPPER.setThermalConductivity(new MeasuredDouble(Measure.valueOf(401.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.ZINC.setThermalConductivity(new MeasuredDouble(Measure.valueOf(116.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.GALLIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(40.6, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.GERMANIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(60.2, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.ARSENIC.setThermalConductivity(new MeasuredDouble(Measure.valueOf(50.2, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.SELENIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.519, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.BROMINE.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.122, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.KRYPTON.setThermalConductivity(new MeasuredDouble(Measure.valueOf(9.43, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.RUBIDIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(58.2, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.STRONTIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(35.4, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.YTTRIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(17.2, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.ZIRCONIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(22.6, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.NIOBIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(53.7, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.MOLYBDENUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(138.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.TECHNETIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(50.6, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.RUTHENIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(117.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.RHODIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(150.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.PALLADIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(71.8, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.SILVER.setThermalConductivity(new MeasuredDouble(Measure.valueOf(429.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.CADMIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(96.6, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.INDIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(81.8, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.TIN.setThermalConductivity(new MeasuredDouble(Measure.valueOf(66.8, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.ANTIMONY.setThermalConductivity(new MeasuredDouble(Measure.valueOf(24.4, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.TELLURIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(3.38, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.IODINE.setThermalConductivity(new MeasuredDouble(Measure.valueOf(449.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.XENON.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.00565, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.CESIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(35.9, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.BARIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(18.4, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.LANTHANUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(13.4, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.CERIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(11.3, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.PRASEODYMIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(12.5, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.NEODYMIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(16.5, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.PROMETHIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(17.9, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.SAMARIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(13.3, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.EUROPIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(13.9, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.GADOLINIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(10.5, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.TERBIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(11.1, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.DYSPROSIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(10.7, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.HOLMIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(16.2, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.ERBIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(14.5, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.THULIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(16.9, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.YTTERBIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(38.5, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.LUTETIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(16.4, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.HAFNIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(23.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.TANTALUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(57.5, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.TUNGSTEN.setThermalConductivity(new MeasuredDouble(Measure.valueOf(173.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.RHENIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(48.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.OSMIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(87.6, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.IRIDIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(147.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.PLATINUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(71.6, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.GOLD.setThermalConductivity(new MeasuredDouble(Measure.valueOf(318.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.MERCURY.setThermalConductivity(new MeasuredDouble(Measure.valueOf(8.3, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.THALLIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(46.1, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.LEAD.setThermalConductivity(new MeasuredDouble(Measure.valueOf(35.3, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.BISMUTH.setThermalConductivity(new MeasuredDouble(Measure.valueOf(7.97, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.POLONIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.2, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.ASTATINE.setThermalConductivity(new MeasuredDouble(Measure.valueOf(1.7, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.RADON.setThermalConductivity(new MeasuredDouble(Measure.valueOf(0.00361, WATT_PER_METER_KELVIN), langesHandbook));
        // FRANCIUM is the only null entry before CURIUM. Its measure and citation are both null,
        // as in the other empty entries.
        Element2.FRANCIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.RADIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(18.6, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.ACTINIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(12.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.THORIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(54.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.PROTACTINIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(47.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.URANIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(27.5, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.NEPTUNIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(6.3, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.PLUTONIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(6.74, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.AMERICIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(10.0, WATT_PER_METER_KELVIN), langesHandbook));
        // CURIUM is null while its neighbours AMERICIUM and BERKELIUM each carry 10.0. From
        // CALIFORNIUM onward, every remaining element is null in both fields.
        Element2.CURIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.BERKELIUM.setThermalConductivity(new MeasuredDouble(Measure.valueOf(10.0, WATT_PER_METER_KELVIN), langesHandbook));
        Element2.CALIFORNIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.EINSTEINIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.FERMIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.MENDELEVIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.NOBELIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.LAWRENCIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.RUTHERFORDIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.DUBNIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.SEABORGIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.BOHRIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.HASSIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.MEITNERIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.DARMSTADTIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.ROENTGENIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.COPERNICIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.UNUNTRIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.FLEROVIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.UNUNPENTIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.LIVERMORIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.UNUNSEPTIUM.setThermalConductivity(new MeasuredDouble(null, null));
        Element2.UNUNOCTIUM.setThermalConductivity(new MeasuredDouble(null, null));
    }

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
        // Each measured entry pairs its number with langesHandbook. When replacing a figure with
        // one from another reference, pass that reference instead, so the value and its source
        // stay matched.
        Element.HYDROGEN.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.84, unit), langesHandbook));
        Element.HELIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.786, unit), langesHandbook));
        Element.LITHIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.8, unit), langesHandbook));
        Element.BERYLLIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(16.38, unit), langesHandbook));
        Element.BORON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(11.1, unit), langesHandbook));
        Element.CARBON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(6.116, unit), langesHandbook));
        Element.NITROGEN.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(29.124, unit), langesHandbook));
        Element.OXYGEN.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(29.4, unit), langesHandbook));
        Element.FLUORINE.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(31.3, unit), langesHandbook));
        // The same 20.786 is also used for helium, krypton and xenon. Keep these in step if one of
        // them is revised.
        Element.NEON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.786, unit), langesHandbook));
        Element.SODIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.15, unit), langesHandbook));
        Element.MAGNESIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.87, unit), langesHandbook));
        Element.ALUMINUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.4, unit), langesHandbook));
        Element.SILICON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.0, unit), langesHandbook));
        Element.PHOSPHORUS.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(21.19, unit), langesHandbook));
        Element.SULFUR.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(23.23, unit), langesHandbook));
        Element.CHLORINE.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(33.95, unit), langesHandbook));
        Element.ARGON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.79, unit), langesHandbook));
        Element.POTASSIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(29.6, unit), langesHandbook));
        Element.CALCIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.9, unit), langesHandbook));
        Element.SCANDIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.52, unit), langesHandbook));
        Element.TITANIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.0, unit), langesHandbook));
        Element.VANADIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.9, unit), langesHandbook));
        Element.CHROMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(23.43, unit), langesHandbook));
        Element.MANGANESE.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.3, unit), langesHandbook));
        Element.IRON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.09, unit), langesHandbook));
        Element.COBALT.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.8, unit), langesHandbook));
        Element.NICKEL.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.1, unit), langesHandbook));
        Element.COPPER.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.44, unit), langesHandbook));
        Element.ZINC.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.4, unit), langesHandbook));
        Element.GALLIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.06, unit), langesHandbook));
        Element.GERMANIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(23.3, unit), langesHandbook));
        Element.ARSENIC.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.64, unit), langesHandbook));
        Element.SELENIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.98, unit), langesHandbook));
        Element.BROMINE.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(75.67, unit), langesHandbook));
        Element.KRYPTON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.786, unit), langesHandbook));
        Element.RUBIDIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(31.06, unit), langesHandbook));
        Element.STRONTIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.79, unit), langesHandbook));
        Element.YTTRIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.51, unit), langesHandbook));
        Element.ZIRCONIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.4, unit), langesHandbook));
        Element.NIOBIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.67, unit), langesHandbook));
        Element.MOLYBDENUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.13, unit), langesHandbook));
        Element.TECHNETIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.27, unit), langesHandbook));
        Element.RUTHENIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.1, unit), langesHandbook));
        Element.RHODIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.98, unit), langesHandbook));
        Element.PALLADIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.94, unit), langesHandbook));
        Element.SILVER.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.4, unit), langesHandbook));
        Element.CADMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.9, unit), langesHandbook));
        Element.INDIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.7, unit), langesHandbook));
        Element.TIN.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.77, unit), langesHandbook));
        Element.ANTIMONY.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.2, unit), langesHandbook));
        Element.TELLURIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.7, unit), langesHandbook));
        Element.IODINE.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(36.86, unit), langesHandbook));
        Element.XENON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.786, unit), langesHandbook));
        Element.CESIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(32.2, unit), langesHandbook));
        Element.BARIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.1, unit), langesHandbook));
        Element.LANTHANUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.11, unit), langesHandbook));
        Element.CERIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.9, unit), langesHandbook));
        Element.PRASEODYMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.2, unit), langesHandbook));
        Element.NEODYMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.5, unit), langesHandbook));
        // The value and the source are null together, so an entry never has a number without a
        // source or a source without a number.
        Element.PROMETHIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));            //value missing
        Element.SAMARIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(29.54, unit), langesHandbook));
        Element.EUROPIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.66, unit), langesHandbook));
        Element.GADOLINIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(37.03, unit), langesHandbook));
        Element.TERBIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.91, unit), langesHandbook));
        Element.DYSPROSIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.7, unit), langesHandbook));
        Element.HOLMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.15, unit), langesHandbook));
        Element.ERBIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.12, unit), langesHandbook));
        Element.THULIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.03, unit), langesHandbook));
        Element.YTTERBIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.74, unit), langesHandbook));
        Element.LUTETIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.86, unit), langesHandbook));
        Element.HAFNIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.69, unit), langesHandbook));
        Element.TANTALUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.4, unit), langesHandbook));
        Element.TUNGSTEN.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.3, unit), langesHandbook));
        Element.RHENIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.5, unit), langesHandbook));
        Element.OSMIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(24.7, unit), langesHandbook));
        Element.IRIDIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.06, unit), langesHandbook));
        Element.PLATINUM.properties().setHeatCapacity(new MeasuredDouble(null, null));              //data missing
        Element.GOLD.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.36, unit), langesHandbook));
        Element.MERCURY.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(28.0, unit), langesHandbook));
        Element.THALLIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.32, unit), langesHandbook));
        Element.LEAD.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.84, unit), langesHandbook));
        Element.BISMUTH.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(25.5, unit), langesHandbook));
        Element.POLONIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(26.4, unit), langesHandbook));
        Element.ASTATINE.properties().setHeatCapacity(new MeasuredDouble(null, null));             //value missing
        Element.RADON.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(20.79, unit), langesHandbook));
        Element.FRANCIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(31.8, unit), langesHandbook));
        Element.RADIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));               //data missing!
        Element.ACTINIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.2, unit), langesHandbook));
        Element.THORIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.32, unit), langesHandbook));
        Element.PROTACTINIUM.properties().setHeatCapacity(new MeasuredDouble(null, null));          //data missing
        Element.URANIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(27.66, unit), langesHandbook));
        Element.NEPTUNIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(29.46, unit), langesHandbook));
        Element.PLUTONIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(35.5, unit), langesHandbook));
        // Americium's figure is well above its neighbours. It is the value as given for this
        // source, and no check here rejects outliers.
        Element.AMERICIUM.properties().setHeatCapacity(new MeasuredDouble(Measure.valueOf(62.7, unit), langesHandbook));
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
        Element.HYDROGEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(0.904, unit), langesHandbook));
        Element.HELIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(0.0829, unit), langesHandbook));
        Element.LITHIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(147.1, unit), langesHandbook));
        Element.BERYLLIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(297.0, unit), langesHandbook));
        Element.BORON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(480.0, unit), langesHandbook));
        // Carbon has a heat capacity but no enthalpy, so code that reads both properties must
        // handle one being null while the other is set.
        Element.CARBON.properties().setEnthalpy(new MeasuredDouble(null, null));               //value missing
        Element.NITROGEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(5.577, unit), langesHandbook));
        Element.OXYGEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.82, unit), langesHandbook));
        Element.FLUORINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.62, unit), langesHandbook));
        Element.NEON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(1.71, unit), langesHandbook));
        Element.SODIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(97.42, unit), langesHandbook));
        Element.MAGNESIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(128.0, unit), langesHandbook));
        Element.ALUMINUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(294.0, unit), langesHandbook));
        Element.SILICON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(359.0, unit), langesHandbook));
        Element.PHOSPHORUS.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(12.4, unit), langesHandbook));
        Element.SULFUR.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(45.0, unit), langesHandbook));
        Element.CHLORINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(20.41, unit), langesHandbook));
        Element.ARGON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(6.43, unit), langesHandbook));
        Element.POTASSIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(76.9, unit), langesHandbook));
        Element.CALCIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(154.7, unit), langesHandbook));
        Element.SCANDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(332.7, unit), langesHandbook));
        Element.TITANIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(425.0, unit), langesHandbook));
        Element.VANADIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(459.0, unit), langesHandbook));
        Element.CHROMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(339.5, unit), langesHandbook));
        Element.MANGANESE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(221.0, unit), langesHandbook));
        Element.IRON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(340.0, unit), langesHandbook));
        Element.COBALT.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(377.0, unit), langesHandbook));
        Element.NICKEL.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(377.5, unit), langesHandbook));
        Element.COPPER.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(300.4, unit), langesHandbook));
        Element.ZINC.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(123.6, unit), langesHandbook));
        Element.GALLIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(254.0, unit), langesHandbook));
        Element.GERMANIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(334.0, unit), langesHandbook));
        Element.ARSENIC.properties().setEnthalpy(new MeasuredDouble(null, null));              //value missing
        Element.SELENIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(95.48, unit), langesHandbook));
        Element.BROMINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(29.96, unit), langesHandbook));
        Element.KRYPTON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(9.08, unit), langesHandbook));
        Element.RUBIDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(75.77, unit), langesHandbook));
        Element.STRONTIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(136.9, unit), langesHandbook));
        Element.YTTRIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(365.0, unit), langesHandbook));
        Element.ZIRCONIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(573.0, unit), langesHandbook));
        Element.NIOBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(689.9, unit), langesHandbook));
        Element.MOLYBDENUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(617.0, unit), langesHandbook));
        Element.TECHNETIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(585.2, unit), langesHandbook));
        Element.RUTHENIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(591.6, unit), langesHandbook));
        Element.RHODIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(494.0, unit), langesHandbook));
        Element.PALLADIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(362.0, unit), langesHandbook));
        Element.SILVER.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(258.0, unit), langesHandbook));
        Element.CADMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(99.9, unit), langesHandbook));
        Element.INDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(231.8, unit), langesHandbook));
        Element.TIN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(296.1, unit), langesHandbook));
        Element.ANTIMONY.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(193.43, unit), langesHandbook));
        Element.TELLURIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(114.1, unit), langesHandbook));
        Element.IODINE.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(41.6, unit), langesHandbook));
        Element.XENON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(12.64, unit), langesHandbook));
        Element.CESIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(63.9, unit), langesHandbook));
        Element.BARIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(140.3, unit), langesHandbook));
        Element.LANTHANUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(402.1, unit), langesHandbook));
        Element.CERIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(398.0, unit), langesHandbook));
        Element.PRASEODYMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(331.0, unit), langesHandbook));
        Element.NEODYMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(289.0, unit), langesHandbook));
        // Promethium has an enthalpy but no heat capacity. Its figure equals neodymium's on the
        // line above.
        Element.PROMETHIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(289.0, unit), langesHandbook));
        Element.SAMARIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(165.0, unit), langesHandbook));
        Element.EUROPIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(176.0, unit), langesHandbook));
        Element.GADOLINIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(301.3, unit), langesHandbook));
        Element.TERBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(293.0, unit), langesHandbook));
        Element.DYSPROSIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(280.0, unit), langesHandbook));
        Element.HOLMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(71.0, unit), langesHandbook));
        Element.ERBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(280.0, unit), langesHandbook));
        Element.THULIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(247.0, unit), langesHandbook));
        Element.YTTERBIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(159.0, unit), langesHandbook));
        Element.LUTETIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(414.0, unit), langesHandbook));
        Element.HAFNIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(571.0, unit), langesHandbook));
        Element.TANTALUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(732.8, unit), langesHandbook));
        Element.TUNGSTEN.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(806.7, unit), langesHandbook));
        Element.RHENIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(704.0, unit), langesHandbook));
        Element.OSMIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(738.0, unit), langesHandbook));
        // Iridium's figure equals indium's. Both come from langesHandbook as recorded here.
        Element.IRIDIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(231.8, unit), langesHandbook));
        Element.PLATINUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(469.0, unit), langesHandbook));
        Element.GOLD.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(324.0, unit), langesHandbook));
        Element.MERCURY.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(59.1, unit), langesHandbook));
        Element.THALLIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(165.0, unit), langesHandbook));
        Element.LEAD.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(179.5, unit), langesHandbook));
        Element.BISMUTH.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(151.0, unit), langesHandbook));
        Element.POLONIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(102.91, unit), langesHandbook));
        Element.ASTATINE.properties().setEnthalpy(new MeasuredDouble(null, null));              //value missing
        Element.RADON.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(18.1, unit), langesHandbook));
        // Francium has a heat capacity but no enthalpy.
        Element.FRANCIUM.properties().setEnthalpy(new MeasuredDouble(null, null));              //value missing
        // Radium has an enthalpy but its heat capacity is null, which is the reverse of francium
        // on the line above.
        Element.RADIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(113.0, unit), langesHandbook));
        Element.ACTINIUM.properties().setEnthalpy(new MeasuredDouble(null, null));              //value missing
        Element.THORIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(514.0, unit), langesHandbook));
        Element.PROTACTINIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(481.0, unit), langesHandbook));
        Element.URANIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(417.1, unit), langesHandbook));
        Element.NEPTUNIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(336.0, unit), langesHandbook));
        Element.PLUTONIUM.properties().setEnthalpy(new MeasuredDouble(Measure.valueOf(333.5, unit), langesHandbook));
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

	// Fills in each element's enthalpy in kJ/mol; elements without a known value get an empty entry.
	private static void loadEnthalpies() {
		// Built once and shared by every entry, so all numbers below are read as kilojoules per
		// mole. For example, 0.12 for hydrogen means 120 J/mol. Changing this unit rescales every
		// entry at once.
		Unit unit = SI.KILO(SI.JOULE).divide(SI.MOLE);
		// Known entries pair a Measure with defaultSource. An empty entry passes null for both the
		// value and the source, so a value is never stored without its source.
		Element.HYDROGEN.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(0.12, unit), defaultSource));
		// Helium gets an empty entry rather than being skipped. Callers get a MeasuredDouble with
		// a null value instead of whatever the element held before.
		Element.HELIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.LITHIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(3.0, unit), defaultSource));
		Element.BERYLLIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(7.895, unit), defaultSource));
		Element.BORON.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(50.2, unit), defaultSource));
		Element.CARBON.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(117.0, unit), defaultSource));
		Element.NITROGEN.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(0.71, unit), defaultSource));
		Element.OXYGEN.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(0.44, unit), defaultSource));
		Element.FLUORINE.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(0.51, unit), defaultSource));
		Element.NEON.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(0.328, unit), defaultSource));
		Element.SODIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(2.6, unit), defaultSource));
		Element.MAGNESIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(8.48, unit), defaultSource));
		// The constant is spelled ALUMINUM here, and this name must match the one declared on
		// Element.
		Element.ALUMINUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(10.789, unit), defaultSource));
		Element.SILICON.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(50.21, unit), defaultSource));
		Element.PHOSPHORUS.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(0.66, unit), defaultSource));
		Element.SULFUR.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(1.72, unit), defaultSource));
		Element.CHLORINE.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(6.4, unit), defaultSource));
		Element.ARGON.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(1.18, unit), defaultSource));
		Element.POTASSIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(2.33, unit), defaultSource));
		Element.CALCIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(8.54, unit), defaultSource));
		Element.SCANDIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(14.1, unit), defaultSource));
		Element.TITANIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(14.15, unit), defaultSource));
		Element.VANADIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(21.5, unit), defaultSource));
		// Chromium and zirconium both carry 21.0, and iron and thorium both carry 13.81. Each
		// Measure is a separate instance, so changing one entry does not change the other.
		Element.CHROMIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(21.0, unit), defaultSource));
		Element.MANGANESE.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(12.91, unit), defaultSource));
		Element.IRON.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(13.81, unit), defaultSource));
		Element.COBALT.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(16.06, unit), defaultSource));
		Element.NICKEL.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(17.04, unit), defaultSource));
		Element.COPPER.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(12.93, unit), defaultSource));
		Element.ZINC.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(7.068, unit), defaultSource));
		Element.GALLIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(5.576, unit), defaultSource));
		Element.GERMANIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(36.94, unit), defaultSource));
		Element.ARSENIC.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(24.44, unit), defaultSource));
		Element.SELENIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(6.69, unit), defaultSource));
		Element.BROMINE.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(10.57, unit), defaultSource));
		Element.KRYPTON.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(1.64, unit), defaultSource));
		Element.RUBIDIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(2.19, unit), defaultSource));
		Element.STRONTIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(7.43, unit), defaultSource));
		Element.YTTRIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(11.4, unit), defaultSource));
		Element.ZIRCONIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(21.0, unit), defaultSource));
		Element.NIOBIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(30.0, unit), defaultSource));
		Element.MOLYBDENUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(37.48, unit), defaultSource));
		Element.TECHNETIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(33.29, unit), defaultSource));
		Element.RUTHENIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(38.59, unit), defaultSource));
		Element.RHODIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(26.59, unit), defaultSource));
		Element.PALLADIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(16.74, unit), defaultSource));
		Element.SILVER.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(11.28, unit), defaultSource));
		Element.CADMIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(6.21, unit), defaultSource));
		Element.INDIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(3.281, unit), defaultSource));
		Element.TIN.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(7.173, unit), defaultSource));
		Element.ANTIMONY.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(19.79, unit), defaultSource));
		Element.TELLURIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(17.49, unit), defaultSource));
		Element.IODINE.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(15.52, unit), defaultSource));
		Element.XENON.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(2.27, unit), defaultSource));
		Element.CESIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(2.09, unit), defaultSource));
		Element.BARIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(7.12, unit), defaultSource));
		Element.LANTHANUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(6.2, unit), defaultSource));
		Element.CERIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(5.46, unit), defaultSource));
		Element.PRASEODYMIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(6.89, unit), defaultSource));
		Element.NEODYMIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(7.14, unit), defaultSource));
		// Promethium is the only gap among the lanthanides. It still gets an explicit empty entry,
		// so every constant from lanthanum to lutetium is written in this method.
		Element.PROMETHIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.SAMARIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(8.62, unit), defaultSource));
		Element.EUROPIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(9.21, unit), defaultSource));
		Element.GADOLINIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(10.0, unit), defaultSource));
		Element.TERBIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(10.15, unit), defaultSource));
		Element.DYSPROSIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(11.06, unit), defaultSource));
		Element.HOLMIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(17.0, unit), defaultSource));
		Element.ERBIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(19.9, unit), defaultSource));
		Element.THULIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(16.84, unit), defaultSource));
		Element.YTTERBIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(7.66, unit), defaultSource));
		Element.LUTETIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(22.0, unit), defaultSource));
		Element.HAFNIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(27.2, unit), defaultSource));
		Element.TANTALUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(36.57, unit), defaultSource));
		Element.TUNGSTEN.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(52.31, unit), defaultSource));
		Element.RHENIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(60.43, unit), defaultSource));
		Element.OSMIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(57.85, unit), defaultSource));
		Element.IRIDIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(41.12, unit), defaultSource));
		Element.PLATINUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(22.17, unit), defaultSource));
		Element.GOLD.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(12.72, unit), defaultSource));
		Element.MERCURY.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(2.29, unit), defaultSource));
		Element.THALLIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(4.14, unit), defaultSource));
		Element.LEAD.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(4.782, unit), defaultSource));
		Element.BISMUTH.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(11.145, unit), defaultSource));
		// Polonium through actinium have no value and are written as empty entries. Values resume
		// at thorium.
		Element.POLONIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.ASTATINE.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.RADON.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.FRANCIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.RADIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.ACTINIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		// Thorium through americium are the last elements with values. Everything after americium
		// is empty.
		Element.THORIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(13.81, unit), defaultSource));
		Element.PROTACTINIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(12.34, unit), defaultSource));
		Element.URANIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(9.14, unit), defaultSource));
		Element.NEPTUNIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(3.2, unit), defaultSource));
		Element.PLUTONIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(2.82, unit), defaultSource));
		Element.AMERICIUM.properties().setHeatOfFusion(new MeasuredDouble(Measure.valueOf(14.39, unit), defaultSource));
		// From here to the end of the list, every element gets an empty MeasuredDouble. Code that
		// reads enthalpy must handle a null measure for all of these elements.
		Element.CURIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.BERKELIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.CALIFORNIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.EINSTEINIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.FERMIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.MENDELEVIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.NOBELIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.LAWRENCIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.RUTHERFORDIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.DUBNIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.SEABORGIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.BOHRIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.HASSIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.MEITNERIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.DARMSTADTIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.ROENTGENIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.COPERNICIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		// The element constants are used under the names Element declares, including UNUNTRIUM,
		// UNUNPENTIUM, UNUNSEPTIUM and UNUNOCTIUM. Renaming them on Element breaks these lines.
		Element.UNUNTRIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.FLEROVIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.UNUNPENTIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.LIVERMORIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		Element.UNUNSEPTIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
		// Last element set. Any constant added to Element after this one gets no enthalpy entry
		// from this method unless a line is added here.
		Element.UNUNOCTIUM.properties().setHeatOfFusion(new MeasuredDouble(null, null));
	}

	/**
	 * Initialize the boiling point property
	 */
	private static void initBoilingPoints()
	{
		// Every boiling point is stored in degrees Celsius through SI.CELSIUS, so negative values
		// such as -252.87 are real temperatures below the ice point and not missing markers. Code
		// reading these values should convert with the unit attached to the Measure rather than
		// assume kelvin; -252.87 °C is about 20.28 K.
		Element.HYDROGEN.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-252.87, SI.CELSIUS), ElementProperties.defaultSource));
		// Helium's -268.93 °C is the lowest value stored, about 4.22 K, so it is the lower bound
		// of the data set.
		Element.HELIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-268.93, SI.CELSIUS), ElementProperties.defaultSource));
		Element.LITHIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1342.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.BERYLLIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2471.0, SI.CELSIUS), ElementProperties.defaultSource));
		// Boron at 4000.0 and promethium at 3000.0 are round figures among more precise
		// neighbours. They are stored with the same source as the others, so nothing marks them as
		// less certain.
		Element.BORON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4000.0, SI.CELSIUS), ElementProperties.defaultSource));

		// Carbon and platinum share the value 3825.0. Equal boiling points are allowed, and
		// nothing here assumes the values are unique.
		Element.CARBON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3825.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.NITROGEN.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-195.79, SI.CELSIUS), ElementProperties.defaultSource));
		Element.OXYGEN.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-182.95, SI.CELSIUS), ElementProperties.defaultSource));
		Element.FLUORINE.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-188.12, SI.CELSIUS), ElementProperties.defaultSource));
		Element.NEON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-246.08, SI.CELSIUS), ElementProperties.defaultSource));

		Element.SODIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(883.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.MAGNESIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1090.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.ALUMINUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2519.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.SILICON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3265.0, SI.CELSIUS), ElementProperties.defaultSource));
		// Phosphorus, sulfur, bromine, iodine and mercury carry fractional values such as 280.5 or
		// 356.73, while most metals use whole degrees. The precision stored is only what is
		// written in each literal.
		Element.PHOSPHORUS.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(280.5, SI.CELSIUS), ElementProperties.defaultSource));

		Element.SULFUR.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(444.6, SI.CELSIUS), ElementProperties.defaultSource));
		Element.CHLORINE.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-34.04, SI.CELSIUS), ElementProperties.defaultSource));
		Element.ARGON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-185.85, SI.CELSIUS), ElementProperties.defaultSource));
		Element.POTASSIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(759.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.CALCIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1484.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.SCANDIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2836.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.TITANIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3287.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.VANADIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3407.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.CHROMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2671.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.MANGANESE.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2061.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.IRON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2861.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.COBALT.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2927.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.NICKEL.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2913.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.COPPER.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2562.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.ZINC.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(907.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.GALLIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2204.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.GERMANIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2833.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.ARSENIC.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(603.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.SELENIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(685.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.BROMINE.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(58.8, SI.CELSIUS), ElementProperties.defaultSource));

		Element.KRYPTON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-153.22, SI.CELSIUS), ElementProperties.defaultSource));
		Element.RUBIDIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(688.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.STRONTIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1382.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.YTTRIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3345.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.ZIRCONIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4409.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.NIOBIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4744.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.MOLYBDENUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4639.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.TECHNETIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4265.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.RUTHENIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4150.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.RHODIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3695.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.PALLADIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2963.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.SILVER.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2162.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.CADMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(767.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.INDIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2072.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.TIN.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2602.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.ANTIMONY.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1587.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.TELLURIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(988.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.IODINE.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(184.4, SI.CELSIUS), ElementProperties.defaultSource));
		Element.XENON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-108.12, SI.CELSIUS), ElementProperties.defaultSource));
		Element.CESIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(671.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.BARIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1897.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.LANTHANUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3464.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.CERIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3443.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.PRASEODYMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3520.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.NEODYMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3074.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.PROMETHIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3000.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.SAMARIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1794.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.EUROPIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1529.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.GADOLINIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3273.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.TERBIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3230.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.DYSPROSIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2567.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.HOLMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2700.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.ERBIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2868.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.THULIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1950.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.YTTERBIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1196.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.LUTETIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3402.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.HAFNIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4603.0, SI.CELSIUS), ElementProperties.defaultSource));
		// The highest stored values are tantalum 5458.0, tungsten 5555.0 and rhenium 5596.0 °C.
		// Any range check or chart axis built on this data has to cover at least -268.93 to 5596.0
		// °C.
		Element.TANTALUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(5458.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.TUNGSTEN.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(5555.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.RHENIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(5596.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.OSMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(5012.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.IRIDIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4428.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.PLATINUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3825.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.GOLD.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2856.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.MERCURY.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(356.73, SI.CELSIUS), ElementProperties.defaultSource));

		Element.THALLIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1473.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.LEAD.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1749.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.BISMUTH.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1564.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.POLONIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(962.0, SI.CELSIUS), ElementProperties.defaultSource));
		// Elements with no value get new MeasuredDouble(null, null) instead of being skipped, so
		// after this method every element from hydrogen to ununoctium has a boiling point entry.
		// Callers therefore have to handle a MeasuredDouble whose measure and reference are both
		// null rather than expect a missing entry.
		Element.ASTATINE.boilingPoint().setValue(new MeasuredDouble(null, null));

		Element.RADON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-61.7, SI.CELSIUS), ElementProperties.defaultSource));
		// Francium and radium carry no value even though neighbouring elements do; the entries for
		// this region are not filled in element by element.
		Element.FRANCIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.RADIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.ACTINIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3198.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.THORIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4788.0, SI.CELSIUS), ElementProperties.defaultSource));

		// Protactinium and neptunium sit between filled uranium and plutonium entries but are set
		// to the null pair, so the value list is not contiguous by atomic number.
		Element.PROTACTINIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.URANIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4131.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.NEPTUNIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.PLUTONIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3228.0, SI.CELSIUS), ElementProperties.defaultSource));
		Element.AMERICIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2011.0, SI.CELSIUS), ElementProperties.defaultSource));

		Element.CURIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3100.0, SI.CELSIUS), ElementProperties.defaultSource));
		// From berkelium onward every element gets the null pair, so any code that sorts or charts
		// boiling points has to skip these entries instead of treating them as zero.
		Element.BERKELIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.CALIFORNIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.EINSTEINIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.FERMIUM.boilingPoint().setValue(new MeasuredDouble(null, null));

		Element.MENDELEVIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.NOBELIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.LAWRENCIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.RUTHERFORDIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.DUBNIUM.boilingPoint().setValue(new MeasuredDouble(null, null));

		Element.SEABORGIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.BOHRIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.HASSIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.MEITNERIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.DARMSTADTIUM.boilingPoint().setValue(new MeasuredDouble(null, null));

		Element.ROENTGENIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.COPERNICIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		// Ununtrium, ununpentium, ununseptium and ununoctium are used here with the
		// Element constant names as they stand; renaming a constant means changing the
		// matching line here.
		Element.UNUNTRIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.FLEROVIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.UNUNPENTIUM.boilingPoint().setValue(new MeasuredDouble(null, null));

		Element.LIVERMORIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.UNUNSEPTIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		Element.UNUNOCTIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
	}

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

	/**
	 * Uses densities in {@link javax.measure.unit.SI#GRAM}/{@link javax.measure.unit.SI#CENTIMETER} cubed.
	 */
	private static void populateDensities() {
		// One gram per cubic centimetre, built once and shared by every entry below, so all
		// densities in this method carry the same unit object. For example, 0.534 here means 0.534
		// g/cm cubed, which is 534 kg per cubic metre.
		Unit<?> unit = SI.GRAM.divide(SI.CENTIMETER.pow(3));
		// Elements without a density still get an entry, built as (null, null) with neither value
		// nor source. This way every element receives exactly one entry from this method. Anything
		// reading these states must expect a null measure and a null source.
		Element.HYDROGEN.states().add(new MeasuredDouble(null, null));
		Element.HELIUM.states().add(new MeasuredDouble(null, null));
		// Each call adds one entry to the element's states collection. Running this method again
		// would add a further entry per element, not overwrite the existing one.
		Element.LITHIUM.states().add(new MeasuredDouble(Measure.valueOf(0.534, unit), defaultSource));
		Element.BERYLLIUM.states().add(new MeasuredDouble(Measure.valueOf(1.85, unit), defaultSource));
		Element.BORON.states().add(new MeasuredDouble(Measure.valueOf(2.34, unit), defaultSource));
		Element.CARBON.states().add(new MeasuredDouble(Measure.valueOf(3.513, unit), defaultSource));
		Element.NITROGEN.states().add(new MeasuredDouble(null, null));
		Element.OXYGEN.states().add(new MeasuredDouble(null, null));
		Element.FLUORINE.states().add(new MeasuredDouble(null, null));
		Element.NEON.states().add(new MeasuredDouble(null, null));
		Element.SODIUM.states().add(new MeasuredDouble(Measure.valueOf(0.97, unit), defaultSource));
		Element.MAGNESIUM.states().add(new MeasuredDouble(Measure.valueOf(1.74, unit), defaultSource));
		Element.ALUMINUM.states().add(new MeasuredDouble(Measure.valueOf(2.7, unit), defaultSource));
		Element.SILICON.states().add(new MeasuredDouble(Measure.valueOf(2.329, unit), defaultSource));
		Element.PHOSPHORUS.states().add(new MeasuredDouble(Measure.valueOf(2.69, unit), defaultSource));
		Element.SULFUR.states().add(new MeasuredDouble(Measure.valueOf(2.07, unit), defaultSource));
		Element.CHLORINE.states().add(new MeasuredDouble(null, null));
		Element.ARGON.states().add(new MeasuredDouble(null, null));
		Element.POTASSIUM.states().add(new MeasuredDouble(Measure.valueOf(0.89, unit), defaultSource));
		Element.CALCIUM.states().add(new MeasuredDouble(Measure.valueOf(1.54, unit), defaultSource));
		Element.SCANDIUM.states().add(new MeasuredDouble(Measure.valueOf(2.99, unit), defaultSource));
		Element.TITANIUM.states().add(new MeasuredDouble(Measure.valueOf(4.506, unit), defaultSource));
		Element.VANADIUM.states().add(new MeasuredDouble(Measure.valueOf(6.0, unit), defaultSource));
		Element.CHROMIUM.states().add(new MeasuredDouble(Measure.valueOf(7.15, unit), defaultSource));
		Element.MANGANESE.states().add(new MeasuredDouble(Measure.valueOf(7.3, unit), defaultSource));
		Element.IRON.states().add(new MeasuredDouble(Measure.valueOf(7.87, unit), defaultSource));
		Element.COBALT.states().add(new MeasuredDouble(Measure.valueOf(8.86, unit), defaultSource));
		Element.NICKEL.states().add(new MeasuredDouble(Measure.valueOf(8.9, unit), defaultSource));
		Element.COPPER.states().add(new MeasuredDouble(Measure.valueOf(8.96, unit), defaultSource));
		Element.ZINC.states().add(new MeasuredDouble(Measure.valueOf(7.14, unit), defaultSource));
		Element.GALLIUM.states().add(new MeasuredDouble(Measure.valueOf(5.91, unit), defaultSource));
		Element.GERMANIUM.states().add(new MeasuredDouble(Measure.valueOf(5.3234, unit), defaultSource));
		Element.ARSENIC.states().add(new MeasuredDouble(Measure.valueOf(5.75, unit), defaultSource));
		Element.SELENIUM.states().add(new MeasuredDouble(Measure.valueOf(4.28, unit), defaultSource));
		Element.BROMINE.states().add(new MeasuredDouble(null, null));
		Element.KRYPTON.states().add(new MeasuredDouble(null, null));
		Element.RUBIDIUM.states().add(new MeasuredDouble(Measure.valueOf(1.53, unit), defaultSource));
		Element.STRONTIUM.states().add(new MeasuredDouble(Measure.valueOf(2.64, unit), defaultSource));
		Element.YTTRIUM.states().add(new MeasuredDouble(Measure.valueOf(4.47, unit), defaultSource));
		Element.ZIRCONIUM.states().add(new MeasuredDouble(Measure.valueOf(6.52, unit), defaultSource));
		Element.NIOBIUM.states().add(new MeasuredDouble(Measure.valueOf(8.57, unit), defaultSource));
		Element.MOLYBDENUM.states().add(new MeasuredDouble(Measure.valueOf(10.2, unit), defaultSource));
		Element.TECHNETIUM.states().add(new MeasuredDouble(Measure.valueOf(11.0, unit), defaultSource));
		Element.RUTHENIUM.states().add(new MeasuredDouble(Measure.valueOf(12.1, unit), defaultSource));
		Element.RHODIUM.states().add(new MeasuredDouble(Measure.valueOf(12.4, unit), defaultSource));
		Element.PALLADIUM.states().add(new MeasuredDouble(Measure.valueOf(12.0, unit), defaultSource));
		Element.SILVER.states().add(new MeasuredDouble(Measure.valueOf(10.5, unit), defaultSource));
		Element.CADMIUM.states().add(new MeasuredDouble(Measure.valueOf(8.69, unit), defaultSource));
		Element.INDIUM.states().add(new MeasuredDouble(Measure.valueOf(7.31, unit), defaultSource));
		Element.TIN.states().add(new MeasuredDouble(Measure.valueOf(5.769, unit), defaultSource));
		Element.ANTIMONY.states().add(new MeasuredDouble(Measure.valueOf(6.68, unit), defaultSource));
		Element.TELLURIUM.states().add(new MeasuredDouble(Measure.valueOf(6.24, unit), defaultSource));
		Element.IODINE.states().add(new MeasuredDouble(Measure.valueOf(4.933, unit), defaultSource));
		Element.XENON.states().add(new MeasuredDouble(null, null));
		Element.CESIUM.states().add(new MeasuredDouble(Measure.valueOf(1.93, unit), defaultSource));
		Element.BARIUM.states().add(new MeasuredDouble(Measure.valueOf(3.62, unit), defaultSource));
		Element.LANTHANUM.states().add(new MeasuredDouble(Measure.valueOf(6.15, unit), defaultSource));
		Element.CERIUM.states().add(new MeasuredDouble(Measure.valueOf(6.77, unit), defaultSource));
		// This value is the same as cerium's, 6.77. Each entry is still a separate object.
		Element.PRASEODYMIUM.states().add(new MeasuredDouble(Measure.valueOf(6.77, unit), defaultSource));
		Element.NEODYMIUM.states().add(new MeasuredDouble(Measure.valueOf(7.01, unit), defaultSource));
		Element.PROMETHIUM.states().add(new MeasuredDouble(Measure.valueOf(7.26, unit), defaultSource));
		Element.SAMARIUM.states().add(new MeasuredDouble(Measure.valueOf(7.52, unit), defaultSource));
		Element.EUROPIUM.states().add(new MeasuredDouble(Measure.valueOf(5.24, unit), defaultSource));
		Element.GADOLINIUM.states().add(new MeasuredDouble(Measure.valueOf(7.9, unit), defaultSource));
		Element.TERBIUM.states().add(new MeasuredDouble(Measure.valueOf(8.23, unit), defaultSource));
		Element.DYSPROSIUM.states().add(new MeasuredDouble(Measure.valueOf(8.55, unit), defaultSource));
		Element.HOLMIUM.states().add(new MeasuredDouble(Measure.valueOf(8.8, unit), defaultSource));
		Element.ERBIUM.states().add(new MeasuredDouble(Measure.valueOf(9.07, unit), defaultSource));
		Element.THULIUM.states().add(new MeasuredDouble(Measure.valueOf(9.32, unit), defaultSource));
		Element.YTTERBIUM.states().add(new MeasuredDouble(Measure.valueOf(6.9, unit), defaultSource));
		Element.LUTETIUM.states().add(new MeasuredDouble(Measure.valueOf(9.84, unit), defaultSource));
		Element.HAFNIUM.states().add(new MeasuredDouble(Measure.valueOf(13.3, unit), defaultSource));
		Element.TANTALUM.states().add(new MeasuredDouble(Measure.valueOf(16.4, unit), defaultSource));
		Element.TUNGSTEN.states().add(new MeasuredDouble(Measure.valueOf(19.3, unit), defaultSource));
		Element.RHENIUM.states().add(new MeasuredDouble(Measure.valueOf(20.8, unit), defaultSource));
		Element.OSMIUM.states().add(new MeasuredDouble(Measure.valueOf(22.59, unit), defaultSource));
		Element.IRIDIUM.states().add(new MeasuredDouble(Measure.valueOf(22.5, unit), defaultSource));
		Element.PLATINUM.states().add(new MeasuredDouble(Measure.valueOf(21.5, unit), defaultSource));
		// This is the same figure as tungsten's, 19.3 g/cm cubed.
		Element.GOLD.states().add(new MeasuredDouble(Measure.valueOf(19.3, unit), defaultSource));
		Element.MERCURY.states().add(new MeasuredDouble(null, null));
		Element.THALLIUM.states().add(new MeasuredDouble(Measure.valueOf(11.8, unit), defaultSource));
		Element.LEAD.states().add(new MeasuredDouble(Measure.valueOf(11.3, unit), defaultSource));
		Element.BISMUTH.states().add(new MeasuredDouble(Measure.valueOf(9.79, unit), defaultSource));
		Element.POLONIUM.states().add(new MeasuredDouble(Measure.valueOf(9.2, unit), defaultSource));
		Element.ASTATINE.states().add(new MeasuredDouble(null, null));
		Element.RADON.states().add(new MeasuredDouble(null, null));
		Element.FRANCIUM.states().add(new MeasuredDouble(null, null));
		Element.RADIUM.states().add(new MeasuredDouble(Measure.valueOf(5.0, unit), defaultSource));
		Element.ACTINIUM.states().add(new MeasuredDouble(Measure.valueOf(10.0, unit), defaultSource));
		Element.THORIUM.states().add(new MeasuredDouble(Measure.valueOf(11.7, unit), defaultSource));
		Element.PROTACTINIUM.states().add(new MeasuredDouble(Measure.valueOf(15.4, unit), defaultSource));
		Element.URANIUM.states().add(new MeasuredDouble(Measure.valueOf(19.1, unit), defaultSource));
		Element.NEPTUNIUM.states().add(new MeasuredDouble(Measure.valueOf(20.2, unit), defaultSource));
		Element.PLUTONIUM.states().add(new MeasuredDouble(Measure.valueOf(19.7, unit), defaultSource));
		Element.AMERICIUM.states().add(new MeasuredDouble(Measure.valueOf(12.0, unit), defaultSource));
		Element.CURIUM.states().add(new MeasuredDouble(Measure.valueOf(13.51, unit), defaultSource));
		Element.BERKELIUM.states().add(new MeasuredDouble(Measure.valueOf(13.25, unit), defaultSource));
		Element.CALIFORNIUM.states().add(new MeasuredDouble(Measure.valueOf(15.1, unit), defaultSource));
		Element.EINSTEINIUM.states().add(new MeasuredDouble(null, null));
		Element.FERMIUM.states().add(new MeasuredDouble(null, null));
		Element.MENDELEVIUM.states().add(new MeasuredDouble(null, null));
		Element.NOBELIUM.states().add(new MeasuredDouble(null, null));
		Element.LAWRENCIUM.states().add(new MeasuredDouble(null, null));
		Element.RUTHERFORDIUM.states().add(new MeasuredDouble(null, null));
		Element.DUBNIUM.states().add(new MeasuredDouble(null, null));
		Element.SEABORGIUM.states().add(new MeasuredDouble(null, null));
		Element.BOHRIUM.states().add(new MeasuredDouble(null, null));
		Element.HASSIUM.states().add(new MeasuredDouble(null, null));
		Element.MEITNERIUM.states().add(new MeasuredDouble(null, null));
		Element.DARMSTADTIUM.states().add(new MeasuredDouble(null, null));
		Element.ROENTGENIUM.states().add(new MeasuredDouble(null, null));
		Element.COPERNICIUM.states().add(new MeasuredDouble(null, null));
		Element.UNUNTRIUM.states().add(new MeasuredDouble(null, null));
		Element.FLEROVIUM.states().add(new MeasuredDouble(null, null));
		Element.UNUNPENTIUM.states().add(new MeasuredDouble(null, null));
		Element.LIVERMORIUM.states().add(new MeasuredDouble(null, null));
		Element.UNUNSEPTIUM.states().add(new MeasuredDouble(null, null));
		Element.UNUNOCTIUM.states().add(new MeasuredDouble(null, null));
	}

	/**
	 * Uses concentrations in {@link javax.measure.unit.SI#KILO(Unit)} {@link javax.measure.unit.SI#GRAM}/
	 * {@link javax.measure.unit.NonSI#LITER}
	 */
	private static void populateConcentrations() {
		// Kilograms per litre. 1 kg/L equals 1 g/cm cubed, so these values compare directly with
		// the densities. For example, oxygen's 0.857 kg/L is 857 g/L, and 1e-9 kg/L is 1 microgram
		// per litre.
		Unit<?> unit = SI.KILO(SI.GRAM).divide(NonSI.LITER);
		// Each call appends one entry to the element's population. Running this method a second
		// time would append a second set of entries rather than replace the first.
		Element.HYDROGEN.population().append(new MeasuredDouble(Measure.valueOf(0.108, unit), defaultSource));
		Element.HELIUM.population().append(new MeasuredDouble(Measure.valueOf(7e-12, unit), defaultSource));
		Element.LITHIUM.population().append(new MeasuredDouble(Measure.valueOf(1.8e-7, unit), defaultSource));
		Element.BERYLLIUM.population().append(new MeasuredDouble(Measure.valueOf(5.6e-12, unit), defaultSource));
		Element.BORON.population().append(new MeasuredDouble(Measure.valueOf(4.44e-6, unit), defaultSource));
		// 28.0e-6 is 2.8e-5 kg/L. The mantissa is not normalised here, and the same holds for the
		// other entries such as 10.8e-3 and 67.3e-6. The value is unchanged whatever form the
		// literal takes.
		Element.CARBON.population().append(new MeasuredDouble(Measure.valueOf(28.0e-6, unit), defaultSource));
		Element.NITROGEN.population().append(new MeasuredDouble(Measure.valueOf(5e-7, unit), defaultSource));
		Element.OXYGEN.population().append(new MeasuredDouble(Measure.valueOf(0.857, unit), defaultSource));
		Element.FLUORINE.population().append(new MeasuredDouble(Measure.valueOf(1.3e-6, unit), defaultSource));
		Element.NEON.population().append(new MeasuredDouble(Measure.valueOf(1.2e-10, unit), defaultSource));
		Element.SODIUM.population().append(new MeasuredDouble(Measure.valueOf(10.8e-3, unit), defaultSource));
		Element.MAGNESIUM.population().append(new MeasuredDouble(Measure.valueOf(1.29e-3, unit), defaultSource));
		Element.ALUMINUM.population().append(new MeasuredDouble(Measure.valueOf(2e-9, unit), defaultSource));
		Element.SILICON.population().append(new MeasuredDouble(Measure.valueOf(2.2e-6, unit), defaultSource));
		Element.PHOSPHORUS.population().append(new MeasuredDouble(Measure.valueOf(60e-9, unit), defaultSource));
		Element.SULFUR.population().append(new MeasuredDouble(Measure.valueOf(0.905e-3, unit), defaultSource));
		Element.CHLORINE.population().append(new MeasuredDouble(Measure.valueOf(19.4e-3, unit), defaultSource));
		Element.ARGON.population().append(new MeasuredDouble(Measure.valueOf(4.5e-7, unit), defaultSource));
		Element.POTASSIUM.population().append(new MeasuredDouble(Measure.valueOf(0.399e-3, unit), defaultSource));
		Element.CALCIUM.population().append(new MeasuredDouble(Measure.valueOf(0.412e-3, unit), defaultSource));
		Element.SCANDIUM.population().append(new MeasuredDouble(Measure.valueOf(6e-13, unit), defaultSource));
		Element.TITANIUM.population().append(new MeasuredDouble(Measure.valueOf(1e-9, unit), defaultSource));
		Element.VANADIUM.population().append(new MeasuredDouble(Measure.valueOf(2.5e-9, unit), defaultSource));
		Element.CHROMIUM.population().append(new MeasuredDouble(Measure.valueOf(3e-10, unit), defaultSource));
		Element.MANGANESE.population().append(new MeasuredDouble(Measure.valueOf(2e-10, unit), defaultSource));
		Element.IRON.population().append(new MeasuredDouble(Measure.valueOf(2e-9, unit), defaultSource));
		Element.COBALT.population().append(new MeasuredDouble(Measure.valueOf(2e-11, unit), defaultSource));
		Element.NICKEL.population().append(new MeasuredDouble(Measure.valueOf(5.6e-10, unit), defaultSource));
		Element.COPPER.population().append(new MeasuredDouble(Measure.valueOf(2.5e-10, unit), defaultSource));
		Element.ZINC.population().append(new MeasuredDouble(Measure.valueOf(4.9e-9, unit), defaultSource));
		Element.GALLIUM.population().append(new MeasuredDouble(Measure.valueOf(3e-11, unit), defaultSource));
		Element.GERMANIUM.population().append(new MeasuredDouble(Measure.valueOf(5e-11, unit), defaultSource));
		Element.ARSENIC.population().append(new MeasuredDouble(Measure.valueOf(3.7e-9, unit), defaultSource));
		Element.SELENIUM.population().append(new MeasuredDouble(Measure.valueOf(2e-10, unit), defaultSource));
		Element.BROMINE.population().append(new MeasuredDouble(Measure.valueOf(67.3e-6, unit), defaultSource));
		Element.KRYPTON.population().append(new MeasuredDouble(Measure.valueOf(2.1e-10, unit), defaultSource));
		Element.RUBIDIUM.population().append(new MeasuredDouble(Measure.valueOf(1.2e-7, unit), defaultSource));
		Element.STRONTIUM.population().append(new MeasuredDouble(Measure.valueOf(7.9e-6, unit), defaultSource));
		Element.YTTRIUM.population().append(new MeasuredDouble(Measure.valueOf(1.3e-11, unit), defaultSource));
		Element.ZIRCONIUM.population().append(new MeasuredDouble(Measure.valueOf(3e-11, unit), defaultSource));
		Element.NIOBIUM.population().append(new MeasuredDouble(Measure.valueOf(1e-11, unit), defaultSource));
		Element.MOLYBDENUM.population().append(new MeasuredDouble(Measure.valueOf(1e-8, unit), defaultSource));
		// Elements with no concentration still get one (null, null) entry, so each element's
		// population gains exactly one item from this method.
		Element.TECHNETIUM.population().append(new MeasuredDouble(null, null));
		// Written out in full, this literal is 7e-13 kg/L, on the same scale as the other entries
		// given in exponent form.
		Element.RUTHENIUM.population().append(new MeasuredDouble(Measure.valueOf(0.0000000000007, unit), defaultSource));
		Element.RHODIUM.population().append(new MeasuredDouble(null, null));
		Element.PALLADIUM.population().append(new MeasuredDouble(null, null));
		Element.SILVER.population().append(new MeasuredDouble(Measure.valueOf(4e-11, unit), defaultSource));
		Element.CADMIUM.population().append(new MeasuredDouble(Measure.valueOf(1.1e-10, unit), defaultSource));
		Element.INDIUM.population().append(new MeasuredDouble(Measure.valueOf(2e-8, unit), defaultSource));
		Element.TIN.population().append(new MeasuredDouble(Measure.valueOf(4e-12, unit), defaultSource));
		Element.ANTIMONY.population().append(new MeasuredDouble(Measure.valueOf(2.4e-10, unit), defaultSource));
		Element.TELLURIUM.population().append(new MeasuredDouble(null, null));
		// Written out in full, this literal is 6e-8 kg/L.
		Element.IODINE.population().append(new MeasuredDouble(Measure.valueOf(0.00000006, unit), defaultSource));
		Element.XENON.population().append(new MeasuredDouble(Measure.valueOf(5e-11, unit), defaultSource));
		Element.CESIUM.population().append(new MeasuredDouble(Measure.valueOf(3e-10, unit), defaultSource));
		Element.BARIUM.population().append(new MeasuredDouble(Measure.valueOf(1.3e-8, unit), defaultSource));
		Element.LANTHANUM.population().append(new MeasuredDouble(Measure.valueOf(3.4e-12, unit), defaultSource));
		Element.CERIUM.population().append(new MeasuredDouble(Measure.valueOf(1.2e-12, unit), defaultSource));
		Element.PRASEODYMIUM.population().append(new MeasuredDouble(Measure.valueOf(6.4e-13, unit), defaultSource));
		Element.NEODYMIUM.population().append(new MeasuredDouble(Measure.valueOf(2.8e-12, unit), defaultSource));
		Element.PROMETHIUM.population().append(new MeasuredDouble(null, null));
		Element.SAMARIUM.population().append(new MeasuredDouble(Measure.valueOf(4.5e-13, unit), defaultSource));
		Element.EUROPIUM.population().append(new MeasuredDouble(Measure.valueOf(1.3e-13, unit), defaultSource));
		Element.GADOLINIUM.population().append(new MeasuredDouble(Measure.valueOf(7e-13, unit), defaultSource));
		Element.TERBIUM.population().append(new MeasuredDouble(Measure.valueOf(1.4e-13, unit), defaultSource));
		Element.DYSPROSIUM.population().append(new MeasuredDouble(Measure.valueOf(9.1e-13, unit), defaultSource));
		Element.HOLMIUM.population().append(new MeasuredDouble(Measure.valueOf(2.2e-13, unit), defaultSource));
		Element.ERBIUM.population().append(new MeasuredDouble(Measure.valueOf(8.7e-13, unit), defaultSource));
		Element.THULIUM.population().append(new MeasuredDouble(Measure.valueOf(1.7e-13, unit), defaultSource));
		Element.YTTERBIUM.population().append(new MeasuredDouble(Measure.valueOf(8.2e-13, unit), defaultSource));
		Element.LUTETIUM.population().append(new MeasuredDouble(Measure.valueOf(1.5e-13, unit), defaultSource));
		Element.HAFNIUM.population().append(new MeasuredDouble(Measure.valueOf(7e-12, unit), defaultSource));
		Element.TANTALUM.population().append(new MeasuredDouble(Measure.valueOf(2e-12, unit), defaultSource));
		Element.TUNGSTEN.population().append(new MeasuredDouble(Measure.valueOf(1e-10, unit), defaultSource));
		Element.RHENIUM.population().append(new MeasuredDouble(Measure.valueOf(4e-12, unit), defaultSource));
		Element.OSMIUM.population().append(new MeasuredDouble(null, null));
		Element.IRIDIUM.population().append(new MeasuredDouble(null, null));
		Element.PLATINUM.population().append(new MeasuredDouble(null, null));
		Element.GOLD.population().append(new MeasuredDouble(Measure.valueOf(4e-12, unit), defaultSource));
		Element.MERCURY.population().append(new MeasuredDouble(Measure.valueOf(3e-11, unit), defaultSource));
		Element.THALLIUM.population().append(new MeasuredDouble(Measure.valueOf(1.9e-11, unit), defaultSource));
		Element.LEAD.population().append(new MeasuredDouble(Measure.valueOf(3e-11, unit), defaultSource));
		Element.BISMUTH.population().append(new MeasuredDouble(Measure.valueOf(2e-11, unit), defaultSource));
		// These are very small values, down to 6e-22 kg/L for radon below. They stay well inside
		// double range, so nothing underflows to zero.
		Element.POLONIUM.population().append(new MeasuredDouble(Measure.valueOf(1.5e-20, unit), defaultSource));
		Element.ASTATINE.population().append(new MeasuredDouble(null, null));
		Element.RADON.population().append(new MeasuredDouble(Measure.valueOf(6e-22, unit), defaultSource));
		Element.FRANCIUM.population().append(new MeasuredDouble(null, null));
		Element.RADIUM.population().append(new MeasuredDouble(Measure.valueOf(8.9e-17, unit), defaultSource));
		Element.ACTINIUM.population().append(new MeasuredDouble(null, null));
		Element.THORIUM.population().append(new MeasuredDouble(Measure.valueOf(1e-12, unit), defaultSource));
		Element.PROTACTINIUM.population().append(new MeasuredDouble(Measure.valueOf(5e-17, unit), defaultSource));
		Element.URANIUM.population().append(new MeasuredDouble(Measure.valueOf(3.2e-9, unit), defaultSource));
		Element.NEPTUNIUM.population().append(new MeasuredDouble(null, null));
		Element.PLUTONIUM.population().append(new MeasuredDouble(null, null));
		Element.AMERICIUM.population().append(new MeasuredDouble(null, null));
		Element.CURIUM.population().append(new MeasuredDouble(null, null));
		Element.BERKELIUM.population().append(new MeasuredDouble(null, null));
		Element.CALIFORNIUM.population().append(new MeasuredDouble(null, null));
		Element.EINSTEINIUM.population().append(new MeasuredDouble(null, null));
		Element.FERMIUM.population().append(new MeasuredDouble(null, null));
		Element.MENDELEVIUM.population().append(new MeasuredDouble(null, null));
		Element.NOBELIUM.population().append(new MeasuredDouble(null, null));
		Element.LAWRENCIUM.population().append(new MeasuredDouble(null, null));
		Element.RUTHERFORDIUM.population().append(new MeasuredDouble(null, null));
		Element.DUBNIUM.population().append(new MeasuredDouble(null, null));
		Element.SEABORGIUM.population().append(new MeasuredDouble(null, null));
		Element.BOHRIUM.population().append(new MeasuredDouble(null, null));
		Element.HASSIUM.population().append(new MeasuredDouble(null, null));
		Element.MEITNERIUM.population().append(new MeasuredDouble(null, null));
		Element.DARMSTADTIUM.population().append(new MeasuredDouble(null, null));
		Element.ROENTGENIUM.population().append(new MeasuredDouble(null, null));
		Element.COPERNICIUM.population().append(new MeasuredDouble(null, null));
		Element.UNUNTRIUM.population().append(new MeasuredDouble(null, null));
		Element.FLEROVIUM.population().append(new MeasuredDouble(null, null));
		Element.UNUNPENTIUM.population().append(new MeasuredDouble(null, null));
		Element.LIVERMORIUM.population().append(new MeasuredDouble(null, null));
		Element.UNUNSEPTIUM.population().append(new MeasuredDouble(null, null));
		Element.UNUNOCTIUM.population().append(new MeasuredDouble(null, null));
	}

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

	/**
	 * Calls setPressure on every Element constant listed here, from HYDROGEN to UNUNOCTIUM, once
	 * each. Running it again replaces every entry with a new MeasuredDouble. Any value set earlier
	 * through setPressure is lost, including one for an element that is null here.
	 */
	private static void assignPressureProperties(){
		// This unit is mega-newtons divided by square metres, so it is dimensionally the same as
		// megapascals. For example, 1670.0 in this unit is 1.67e9 N/m², or 1.67e9 Pa. The numbers
		// below are kept in this unit rather than converted, so a reader converting them must go
		// through the Unit conversion. The variable uses the raw Unit type, so the unit's quantity
		// type is not checked at compile time.
		final Unit megaNewtonPerSquareMeter = SI.MEGA(SI.NEWTON).divide(SI.METER.pow(2));
		// A (null, null) pair marks a missing value for the element. Both the measure and the
		// source are null together, and no entry below pairs a null measure with coolingSource.
		Element.HYDROGEN.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.HELIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.LITHIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		// Every entry with a value pairs a Measure in megaNewtonPerSquareMeter with coolingSource.
		// A new value should use the same unit and source, or its own source, so that entries stay
		// comparable.
		Element.BERYLLIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1670.0, megaNewtonPerSquareMeter),coolingSource));
		Element.BORON.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(49000.0, megaNewtonPerSquareMeter),coolingSource));
		Element.CARBON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.NITROGEN.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.OXYGEN.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.FLUORINE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.NEON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SODIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.MAGNESIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		// ALUMINUM and EUROPIUM both hold 167.0. These are two separate Measure objects with equal
		// values.
		Element.ALUMINUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(167.0, megaNewtonPerSquareMeter),coolingSource));
		Element.SILICON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.PHOSPHORUS.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SULFUR.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.CHLORINE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ARGON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.POTASSIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.CALCIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SCANDIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.TITANIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(970.0, megaNewtonPerSquareMeter),coolingSource));
		Element.VANADIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(628.0, megaNewtonPerSquareMeter),coolingSource));
		Element.CHROMIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1060.0, megaNewtonPerSquareMeter),coolingSource));
		Element.MANGANESE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.IRON.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(608.0, megaNewtonPerSquareMeter),coolingSource));
		Element.COBALT.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1043.0, megaNewtonPerSquareMeter),coolingSource));
		Element.NICKEL.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(638.0, megaNewtonPerSquareMeter),coolingSource));
		Element.COPPER.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(369.0, megaNewtonPerSquareMeter),coolingSource));
		Element.ZINC.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.GALLIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.GERMANIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ARSENIC.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SELENIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.BROMINE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.KRYPTON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RUBIDIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.STRONTIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.YTTRIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ZIRCONIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(903.0, megaNewtonPerSquareMeter),coolingSource));
		Element.NIOBIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1320.0, megaNewtonPerSquareMeter),coolingSource));
		Element.MOLYBDENUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1530.0, megaNewtonPerSquareMeter),coolingSource));
		Element.TECHNETIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RUTHENIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RHODIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1246.0, megaNewtonPerSquareMeter),coolingSource));
		Element.PALLADIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(461.0, megaNewtonPerSquareMeter),coolingSource));
		Element.SILVER.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(251.0, megaNewtonPerSquareMeter),coolingSource));
		Element.CADMIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.INDIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.TIN.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ANTIMONY.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.TELLURIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.IODINE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.XENON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.CESIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.BARIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.LANTHANUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(491.0, megaNewtonPerSquareMeter),coolingSource));
		Element.CERIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(270.0, megaNewtonPerSquareMeter),coolingSource));
		Element.PRASEODYMIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(400.0, megaNewtonPerSquareMeter),coolingSource));
		Element.NEODYMIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(343.0, megaNewtonPerSquareMeter),coolingSource));
		Element.PROMETHIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SAMARIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(412.0, megaNewtonPerSquareMeter),coolingSource));
		Element.EUROPIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(167.0, megaNewtonPerSquareMeter),coolingSource));
		Element.GADOLINIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(570.0, megaNewtonPerSquareMeter),coolingSource));
		Element.TERBIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(863.0, megaNewtonPerSquareMeter),coolingSource));
		Element.DYSPROSIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(540.0, megaNewtonPerSquareMeter),coolingSource));
		Element.HOLMIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(481.0, megaNewtonPerSquareMeter),coolingSource));
		Element.ERBIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(589.0, megaNewtonPerSquareMeter),coolingSource));
		Element.THULIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(520.0, megaNewtonPerSquareMeter),coolingSource));
		Element.YTTERBIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(206.0, megaNewtonPerSquareMeter),coolingSource));
		Element.LUTETIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1160.0, megaNewtonPerSquareMeter),coolingSource));
		// HAFNIUM and IRIDIUM both hold 1760.0. The largest value in this table is TUNGSTEN at
		// 3430.0, and the smallest is ALUMINUM and EUROPIUM at 167.0.
		Element.HAFNIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1760.0, megaNewtonPerSquareMeter),coolingSource));
		Element.TANTALUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(873.0, megaNewtonPerSquareMeter),coolingSource));
		Element.TUNGSTEN.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(3430.0, megaNewtonPerSquareMeter),coolingSource));
		Element.RHENIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(2450.0, megaNewtonPerSquareMeter),coolingSource));
		Element.OSMIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.IRIDIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1760.0, megaNewtonPerSquareMeter),coolingSource));
		Element.PLATINUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(549.0, megaNewtonPerSquareMeter),coolingSource));
		Element.GOLD.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(216.0, megaNewtonPerSquareMeter),coolingSource));
		Element.MERCURY.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.THALLIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.LEAD.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.BISMUTH.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.POLONIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ASTATINE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RADON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.FRANCIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RADIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ACTINIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.THORIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(350.0, megaNewtonPerSquareMeter),coolingSource));
		Element.PROTACTINIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.URANIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1960.0, megaNewtonPerSquareMeter),coolingSource));
		Element.NEPTUNIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.PLUTONIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.AMERICIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.CURIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.BERKELIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.CALIFORNIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.EINSTEINIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.FERMIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.MENDELEVIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.NOBELIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.LAWRENCIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RUTHERFORDIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.DUBNIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SEABORGIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.BOHRIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.HASSIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.MEITNERIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.DARMSTADTIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ROENTGENIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.COPERNICIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		// The list names elements as the Element constants spell them. Renaming a constant in
		// Element means changing it in both tables here.
		Element.UNUNTRIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.FLEROVIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.UNUNPENTIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.LIVERMORIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.UNUNSEPTIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.UNUNOCTIUM.getProperties().setPressure(new MeasuredDouble(null,null));
	}
	/**
	 * Calls setDimensionless on every Element constant, in the same order as
	 * assignPressureProperties, once each. Each value is a Measure in Unit.ONE, so it carries no
	 * physical unit and converts only to other dimensionless units. Running it again overwrites
	 * every entry, and elements with null here lose any earlier value.
	 */
	private static void assignDimensionlessProperties(){
		// This table covers a different set of elements from the pressure table. For example,
		// LITHIUM and CARBON have a value here but are null in the pressure table, while
		// PRASEODYMIUM through LUTETIUM have pressure values but are null here. Code should not
		// assume that one table having a value means the other does.
		Element.HYDROGEN.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.HELIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		// Values here run from 0.2 (CESIUM) to 9.3 (BORON). Some are fractional steps such as
		// 2.75, 4.75 and 2.25, so the stored type must stay a double and not be rounded to an
		// integer.
		Element.LITHIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(0.6, Unit.ONE), coolingSource));
		Element.BERYLLIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(5.5, Unit.ONE), coolingSource));
		Element.BORON.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(9.3, Unit.ONE), coolingSource));
		Element.CARBON.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.NITROGEN.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.OXYGEN.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.FLUORINE.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.NEON.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.SODIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(0.5, Unit.ONE), coolingSource));
		Element.MAGNESIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		Element.ALUMINUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.75, Unit.ONE), coolingSource));
		Element.SILICON.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.5, Unit.ONE), coolingSource));
		Element.PHOSPHORUS.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.SULFUR.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.0, Unit.ONE), coolingSource));
		Element.CHLORINE.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ARGON.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.POTASSIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(0.4, Unit.ONE), coolingSource));
		Element.CALCIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.75, Unit.ONE), coolingSource));
		Element.SCANDIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.TITANIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.VANADIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(7.0, Unit.ONE), coolingSource));
		Element.CHROMIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(8.5, Unit.ONE), coolingSource));
		Element.MANGANESE.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.IRON.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(4.0, Unit.ONE), coolingSource));
		Element.COBALT.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(5.0, Unit.ONE), coolingSource));
		Element.NICKEL.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(4.0, Unit.ONE), coolingSource));
		Element.COPPER.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(3.0, Unit.ONE), coolingSource));
		Element.ZINC.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		Element.GALLIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.GERMANIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.ARSENIC.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(3.5, Unit.ONE), coolingSource));
		Element.SELENIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.0, Unit.ONE), coolingSource));
		Element.BROMINE.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.KRYPTON.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.RUBIDIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(0.3, Unit.ONE), coolingSource));
		Element.STRONTIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.YTTRIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ZIRCONIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(5.0, Unit.ONE), coolingSource));
		Element.NIOBIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.MOLYBDENUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(5.5, Unit.ONE), coolingSource));
		Element.TECHNETIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.RUTHENIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.5, Unit.ONE), coolingSource));
		Element.RHODIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.PALLADIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(4.75, Unit.ONE), coolingSource));
		Element.SILVER.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		Element.CADMIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.0, Unit.ONE), coolingSource));
		Element.INDIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.2, Unit.ONE), coolingSource));
		Element.TIN.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.ANTIMONY.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(3.0, Unit.ONE), coolingSource));
		Element.TELLURIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.25, Unit.ONE), coolingSource));
		Element.IODINE.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.XENON.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.CESIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(0.2, Unit.ONE), coolingSource));
		Element.BARIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.25, Unit.ONE), coolingSource));
		Element.LANTHANUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		Element.CERIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		// The run of null entries from PRASEODYMIUM through LUTETIUM is intentional data absence.
		// LANTHANUM and CERIUM, just above, do have values.
		Element.PRASEODYMIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.NEODYMIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.PROMETHIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.SAMARIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.EUROPIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.GADOLINIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.TERBIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.DYSPROSIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.HOLMIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ERBIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.THULIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.YTTERBIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.LUTETIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		// From HAFNIUM to BISMUTH, every element has a value paired with coolingSource. OSMIUM has
		// a value here even though it is null in the pressure table.
		Element.HAFNIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(5.5, Unit.ONE), coolingSource));
		Element.TANTALUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.5, Unit.ONE), coolingSource));
		Element.TUNGSTEN.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(7.5, Unit.ONE), coolingSource));
		Element.RHENIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(7.0, Unit.ONE), coolingSource));
		Element.OSMIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(7.0, Unit.ONE), coolingSource));
		Element.IRIDIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.5, Unit.ONE), coolingSource));
		Element.PLATINUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(3.5, Unit.ONE), coolingSource));
		Element.GOLD.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		Element.MERCURY.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.THALLIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.2, Unit.ONE), coolingSource));
		Element.LEAD.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.BISMUTH.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.25, Unit.ONE), coolingSource));
		// From POLONIUM onward, only THORIUM (3.0) and URANIUM (6.0) have values. Every other
		// remaining element is the (null, null) pair.
		Element.POLONIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ASTATINE.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.RADON.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.FRANCIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.RADIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ACTINIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.THORIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(3.0, Unit.ONE), coolingSource));
		Element.PROTACTINIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		// URANIUM's 6.0 is the last non-null value in this table. Every element after it has no
		// value here.
		Element.URANIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.NEPTUNIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.PLUTONIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.AMERICIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.CURIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.BERKELIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.CALIFORNIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.EINSTEINIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.FERMIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.MENDELEVIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.NOBELIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.LAWRENCIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.RUTHERFORDIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.DUBNIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.SEABORGIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.BOHRIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.HASSIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.MEITNERIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.DARMSTADTIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ROENTGENIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.COPERNICIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.UNUNTRIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.FLEROVIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.UNUNPENTIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.LIVERMORIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.UNUNSEPTIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.UNUNOCTIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
	}

	// Registers the known oxidation states of each element together with the reference reporting them
	private static void populateOxidationStates()
	{
		// textbookReference is the default citation for almost every entry below. Its fields must
		// be fully set up before the element blocks start reading it.
		textbookReference = new Reference(ReferenceType.JOURNAL_ARTICLE);
		textbookReference.addAuthor(new AuthorName("Norman", "N", "Greenwood"));
		textbookReference.addAuthor(new AuthorName("A", "Earnshaw"));
		textbookReference.setTitle("Chemistry of the Elements");
		textbookReference.setNumber(2);
		textbookReference.setPublisher("Butterworth-Heinemann");
		textbookReference.setPlace("Oxford");
		textbookReference.setYear(1998);
		textbookReference.setStartPage(28);
		
		// Cited only by magnesium +1. The other magnesium states use textbookReference.
		magnesiumReference = new Reference(ReferenceType.BOOK);
		magnesiumReference.addAuthor(new AuthorName("Shawn", "P", "Green"));
		magnesiumReference.addAuthor(new AuthorName("Cameron", "Jones"));
		magnesiumReference.addAuthor(new AuthorName("Andreas", "Stasch"));
		magnesiumReference.setTitle("Stable Magnesium(I) Compounds with Mg-Mg Bonds");
		magnesiumReference.setPublisher("Science");
		magnesiumReference.setYear(2007);
		magnesiumReference.setVolume(318);
		magnesiumReference.setStartPage(1754);
		magnesiumReference.setEndPage(1757);
		
		// Cited only by mercury +4. The other mercury states use textbookReference.
		mercuryReference = new Reference(ReferenceType.BOOK);
		mercuryReference.addAuthor(new AuthorName("Xuefang", "Wang"));
		mercuryReference.addAuthor(new AuthorName("Lester", "Andrews"));
		mercuryReference.addAuthor(new AuthorName("Sebastian", "Riedel"));
		mercuryReference.addAuthor(new AuthorName("Martin", "Kaupp"));
		mercuryReference.setTitle("Mercury Is a Transition Metal: The First Experimental Evidence for HgF4");
		mercuryReference.setPublisher("Angew. Chem., Int. Ed.");
		mercuryReference.setYear(2007);
		mercuryReference.setVolume(46);
		mercuryReference.setStartPage(8371);
		mercuryReference.setEndPage(8375);
		
		//HYDROGEN
		HYDROGEN.addOxidationState(new IntegerHolder(-1, textbookReference));
		HYDROGEN.addOxidationState(new IntegerHolder(0, textbookReference));
		HYDROGEN.addOxidationState(new IntegerHolder(+1, textbookReference));
		
		//HELIUM
		HELIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		
		//LITHIUM
		LITHIUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		LITHIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		LITHIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		
		//BERYLLIUM
		BERYLLIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		BERYLLIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//BORON
		BORON.addOxidationState(new IntegerHolder(-3, defaultCitation));
		BORON.addOxidationState(new IntegerHolder(0, textbookReference));
		BORON.addOxidationState(new IntegerHolder(+1, textbookReference));
		BORON.addOxidationState(new IntegerHolder(+2, textbookReference));
		BORON.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//CARBON
		CARBON.addOxidationState(new IntegerHolder(-4, textbookReference));
		CARBON.addOxidationState(new IntegerHolder(-3, textbookReference));
		CARBON.addOxidationState(new IntegerHolder(-2, textbookReference));
		CARBON.addOxidationState(new IntegerHolder(-1, textbookReference));
		CARBON.addOxidationState(new IntegerHolder(0, textbookReference));
		CARBON.addOxidationState(new IntegerHolder(+1, textbookReference));
		CARBON.addOxidationState(new IntegerHolder(+2, textbookReference));
		CARBON.addOxidationState(new IntegerHolder(+3, textbookReference));
		CARBON.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//NITROGEN
		NITROGEN.addOxidationState(new IntegerHolder(-3, textbookReference));
		NITROGEN.addOxidationState(new IntegerHolder(-2, textbookReference));
		NITROGEN.addOxidationState(new IntegerHolder(-1, textbookReference));
		NITROGEN.addOxidationState(new IntegerHolder(0, textbookReference));
		NITROGEN.addOxidationState(new IntegerHolder(+1, textbookReference));
		NITROGEN.addOxidationState(new IntegerHolder(+2, textbookReference));
		NITROGEN.addOxidationState(new IntegerHolder(+3, textbookReference));
		NITROGEN.addOxidationState(new IntegerHolder(+4, textbookReference));
		NITROGEN.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//OXYGEN
		OXYGEN.addOxidationState(new IntegerHolder(-2, textbookReference));
		OXYGEN.addOxidationState(new IntegerHolder(-1, textbookReference));
		OXYGEN.addOxidationState(new IntegerHolder(0, textbookReference));
		OXYGEN.addOxidationState(new IntegerHolder(+1, textbookReference));
		OXYGEN.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//FLUORINE
		FLUORINE.addOxidationState(new IntegerHolder(-1, textbookReference));
		FLUORINE.addOxidationState(new IntegerHolder(0, textbookReference));
		// Unlike the other fluorine entries, this one is cited through altSource. Its reference is
		// whatever altSource holds at this point.
		FLUORINE.addOxidationState(new IntegerHolder(+7, altSource));
		
		//NEON
		NEON.addOxidationState(new IntegerHolder(0, textbookReference));
		
		//SODIUM
		SODIUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		SODIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		SODIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		
		//MAGNESIUM
		MAGNESIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		// Magnesium +1 sits between the textbook entries for 0 and +2 but is cited through
		// magnesiumReference.
		MAGNESIUM.addOxidationState(new IntegerHolder(+1, magnesiumReference));
		MAGNESIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//ALUMINUM
		ALUMINUM.addOxidationState(new IntegerHolder(0, textbookReference));
		ALUMINUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		ALUMINUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//SILICON
		SILICON.addOxidationState(new IntegerHolder(-4, textbookReference));
		SILICON.addOxidationState(new IntegerHolder(-3, textbookReference));
		SILICON.addOxidationState(new IntegerHolder(-2, textbookReference));
		SILICON.addOxidationState(new IntegerHolder(-1, textbookReference));
		SILICON.addOxidationState(new IntegerHolder(0, textbookReference));
		SILICON.addOxidationState(new IntegerHolder(+1, textbookReference));
		SILICON.addOxidationState(new IntegerHolder(+2, textbookReference));
		SILICON.addOxidationState(new IntegerHolder(+3, textbookReference));
		SILICON.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//PHOSPHORUS
		PHOSPHORUS.addOxidationState(new IntegerHolder(-3, textbookReference));
		PHOSPHORUS.addOxidationState(new IntegerHolder(-2, textbookReference));
		PHOSPHORUS.addOxidationState(new IntegerHolder(-1, textbookReference));
		PHOSPHORUS.addOxidationState(new IntegerHolder(0, textbookReference));
		PHOSPHORUS.addOxidationState(new IntegerHolder(+1, textbookReference));
		PHOSPHORUS.addOxidationState(new IntegerHolder(+2, textbookReference));
		PHOSPHORUS.addOxidationState(new IntegerHolder(+3, textbookReference));
		PHOSPHORUS.addOxidationState(new IntegerHolder(+4, textbookReference));
		PHOSPHORUS.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//SULFUR
		SULFUR.addOxidationState(new IntegerHolder(-2, textbookReference));
		SULFUR.addOxidationState(new IntegerHolder(-1, textbookReference));
		SULFUR.addOxidationState(new IntegerHolder(0, textbookReference));
		SULFUR.addOxidationState(new IntegerHolder(+1, textbookReference));
		SULFUR.addOxidationState(new IntegerHolder(+2, textbookReference));
		SULFUR.addOxidationState(new IntegerHolder(+3, textbookReference));
		SULFUR.addOxidationState(new IntegerHolder(+4, textbookReference));
		SULFUR.addOxidationState(new IntegerHolder(+5, textbookReference));
		SULFUR.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//CHLORINE
		CHLORINE.addOxidationState(new IntegerHolder(-1, textbookReference));
		CHLORINE.addOxidationState(new IntegerHolder(0, textbookReference));
		CHLORINE.addOxidationState(new IntegerHolder(+1, textbookReference));
		CHLORINE.addOxidationState(new IntegerHolder(+2, textbookReference));
		CHLORINE.addOxidationState(new IntegerHolder(+3, textbookReference));
		CHLORINE.addOxidationState(new IntegerHolder(+4, textbookReference));
		CHLORINE.addOxidationState(new IntegerHolder(+5, textbookReference));
		CHLORINE.addOxidationState(new IntegerHolder(+6, textbookReference));
		CHLORINE.addOxidationState(new IntegerHolder(+7, textbookReference));
		
		//ARGON
		ARGON.addOxidationState(new IntegerHolder(0, textbookReference));
		
		//POTASSIUM
		POTASSIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		POTASSIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		
		//CALCIUM
		CALCIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		CALCIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//SCANDIUM
		SCANDIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		SCANDIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		SCANDIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		SCANDIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//TITANIUM
		TITANIUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		TITANIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		TITANIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		TITANIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		TITANIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//VANADIUM
		VANADIUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		VANADIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		VANADIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		VANADIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		VANADIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		VANADIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		VANADIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//CHROMIUM
		CHROMIUM.addOxidationState(new IntegerHolder(-2, textbookReference));
		CHROMIUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		CHROMIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		CHROMIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		CHROMIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		CHROMIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		CHROMIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		CHROMIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		CHROMIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//MANGANESE
		MANGANESE.addOxidationState(new IntegerHolder(-3, textbookReference));
		MANGANESE.addOxidationState(new IntegerHolder(-2, textbookReference));
		MANGANESE.addOxidationState(new IntegerHolder(-1, textbookReference));
		MANGANESE.addOxidationState(new IntegerHolder(0, textbookReference));
		MANGANESE.addOxidationState(new IntegerHolder(+1, textbookReference));
		MANGANESE.addOxidationState(new IntegerHolder(+2, textbookReference));
		MANGANESE.addOxidationState(new IntegerHolder(+3, textbookReference));
		MANGANESE.addOxidationState(new IntegerHolder(+4, textbookReference));
		MANGANESE.addOxidationState(new IntegerHolder(+5, textbookReference));
		MANGANESE.addOxidationState(new IntegerHolder(+6, textbookReference));
		MANGANESE.addOxidationState(new IntegerHolder(+7, textbookReference));
		
		//IRON
		IRON.addOxidationState(new IntegerHolder(-2, textbookReference));
		IRON.addOxidationState(new IntegerHolder(-1, textbookReference));
		IRON.addOxidationState(new IntegerHolder(0, textbookReference));
		IRON.addOxidationState(new IntegerHolder(+1, textbookReference));
		IRON.addOxidationState(new IntegerHolder(+2, textbookReference));
		IRON.addOxidationState(new IntegerHolder(+3, textbookReference));
		IRON.addOxidationState(new IntegerHolder(+4, textbookReference));
		IRON.addOxidationState(new IntegerHolder(+5, textbookReference));
		IRON.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//COBALT
		COBALT.addOxidationState(new IntegerHolder(-1, textbookReference));
		COBALT.addOxidationState(new IntegerHolder(0, textbookReference));
		COBALT.addOxidationState(new IntegerHolder(+1, textbookReference));
		COBALT.addOxidationState(new IntegerHolder(+2, textbookReference));
		COBALT.addOxidationState(new IntegerHolder(+3, textbookReference));
		COBALT.addOxidationState(new IntegerHolder(+4, textbookReference));
		COBALT.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//NICKEL
		NICKEL.addOxidationState(new IntegerHolder(-1, textbookReference));
		NICKEL.addOxidationState(new IntegerHolder(0, textbookReference));
		NICKEL.addOxidationState(new IntegerHolder(+1, textbookReference));
		NICKEL.addOxidationState(new IntegerHolder(+2, textbookReference));
		NICKEL.addOxidationState(new IntegerHolder(+3, textbookReference));
		NICKEL.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//COPPER
		COPPER.addOxidationState(new IntegerHolder(0, textbookReference));
		COPPER.addOxidationState(new IntegerHolder(+1, textbookReference));
		COPPER.addOxidationState(new IntegerHolder(+2, textbookReference));
		COPPER.addOxidationState(new IntegerHolder(+3, textbookReference));
		COPPER.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//ZINC
		ZINC.addOxidationState(new IntegerHolder(0, textbookReference));
		ZINC.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//GALLIUM
		GALLIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		GALLIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		GALLIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		GALLIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//GERMANIUM
		GERMANIUM.addOxidationState(new IntegerHolder(-4, textbookReference));
		GERMANIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		GERMANIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		GERMANIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		GERMANIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		GERMANIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//ARSENIC
		ARSENIC.addOxidationState(new IntegerHolder(-3, textbookReference));
		// Gaps are deliberate in the data: arsenic skips -2, -1, +1 and +4. Only the listed values
		// are registered, not the whole span between the minimum and maximum.
		ARSENIC.addOxidationState(new IntegerHolder(0, textbookReference));
		ARSENIC.addOxidationState(new IntegerHolder(+2, textbookReference));
		ARSENIC.addOxidationState(new IntegerHolder(+3, textbookReference));
		ARSENIC.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//SELENIUM
		SELENIUM.addOxidationState(new IntegerHolder(-2, textbookReference));
		SELENIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		SELENIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		SELENIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		SELENIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//BROMINE
		BROMINE.addOxidationState(new IntegerHolder(-1, textbookReference));
		BROMINE.addOxidationState(new IntegerHolder(0, textbookReference));
		BROMINE.addOxidationState(new IntegerHolder(+1, textbookReference));
		BROMINE.addOxidationState(new IntegerHolder(+3, textbookReference));
		BROMINE.addOxidationState(new IntegerHolder(+4, textbookReference));
		BROMINE.addOxidationState(new IntegerHolder(+5, textbookReference));
		BROMINE.addOxidationState(new IntegerHolder(+7, textbookReference));
		
		//KRYPTON
		KRYPTON.addOxidationState(new IntegerHolder(0, textbookReference));
		KRYPTON.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//RUBIDIUM
		RUBIDIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		RUBIDIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		
		//STRONTIUM
		STRONTIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		STRONTIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//YTTRIUM
		YTTRIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		YTTRIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//ZIRCONIUM
		ZIRCONIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		ZIRCONIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		ZIRCONIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		ZIRCONIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		ZIRCONIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//NIOBIUM
		NIOBIUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		NIOBIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		NIOBIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		NIOBIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		NIOBIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		NIOBIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//MOLYBDENUM
		MOLYBDENUM.addOxidationState(new IntegerHolder(-2, textbookReference));
		MOLYBDENUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		MOLYBDENUM.addOxidationState(new IntegerHolder(0, textbookReference));
		MOLYBDENUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		MOLYBDENUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		MOLYBDENUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		MOLYBDENUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		MOLYBDENUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		MOLYBDENUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//TECHNETIUM
		TECHNETIUM.addOxidationState(new IntegerHolder(-3, textbookReference));
		TECHNETIUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		TECHNETIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		TECHNETIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		TECHNETIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		TECHNETIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		TECHNETIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		TECHNETIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		TECHNETIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		TECHNETIUM.addOxidationState(new IntegerHolder(+7, textbookReference));
		
		//RUTHENIUM
		RUTHENIUM.addOxidationState(new IntegerHolder(-2, textbookReference));
		RUTHENIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		RUTHENIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		RUTHENIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		RUTHENIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		RUTHENIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		RUTHENIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		RUTHENIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		RUTHENIUM.addOxidationState(new IntegerHolder(+7, textbookReference));
		// Ruthenium, osmium and xenon reach +8, the highest state registered in this method.
		RUTHENIUM.addOxidationState(new IntegerHolder(+8, textbookReference));
		
		//RHODIUM
		RHODIUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		RHODIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		RHODIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		RHODIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		RHODIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		RHODIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		RHODIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		RHODIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//PALLADIUM
		PALLADIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		// Palladium mixes sources: +1 and +3 are cited through altSource, while 0, +2 and +4 come
		// from textbookReference.
		PALLADIUM.addOxidationState(new IntegerHolder(+1, altSource));
		PALLADIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		PALLADIUM.addOxidationState(new IntegerHolder(+3, altSource));
		PALLADIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//SILVER
		SILVER.addOxidationState(new IntegerHolder(0, textbookReference));
		SILVER.addOxidationState(new IntegerHolder(+1, textbookReference));
		SILVER.addOxidationState(new IntegerHolder(+2, textbookReference));
		SILVER.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//CADMIUM
		CADMIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		CADMIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//INDIUM
		INDIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		INDIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		INDIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		INDIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//TIN
		TIN.addOxidationState(new IntegerHolder(-4, textbookReference));
		TIN.addOxidationState(new IntegerHolder(0, textbookReference));
		TIN.addOxidationState(new IntegerHolder(+2, textbookReference));
		TIN.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//ANTIMONY
		ANTIMONY.addOxidationState(new IntegerHolder(-3, textbookReference));
		ANTIMONY.addOxidationState(new IntegerHolder(0, textbookReference));
		ANTIMONY.addOxidationState(new IntegerHolder(+3, textbookReference));
		ANTIMONY.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//TELLURIUM
		TELLURIUM.addOxidationState(new IntegerHolder(-2, textbookReference));
		TELLURIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		TELLURIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		TELLURIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		TELLURIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		TELLURIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//IODINE
		IODINE.addOxidationState(new IntegerHolder(-1, textbookReference));
		IODINE.addOxidationState(new IntegerHolder(0, textbookReference));
		IODINE.addOxidationState(new IntegerHolder(+1, textbookReference));
		IODINE.addOxidationState(new IntegerHolder(+3, textbookReference));
		IODINE.addOxidationState(new IntegerHolder(+5, textbookReference));
		IODINE.addOxidationState(new IntegerHolder(+7, textbookReference));
		
		//XENON
		XENON.addOxidationState(new IntegerHolder(0, textbookReference));
		XENON.addOxidationState(new IntegerHolder(+2, textbookReference));
		XENON.addOxidationState(new IntegerHolder(+4, textbookReference));
		XENON.addOxidationState(new IntegerHolder(+6, textbookReference));
		XENON.addOxidationState(new IntegerHolder(+8, textbookReference));
		
		//CESIUM
		CESIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		CESIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		
		//BARIUM
		BARIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		BARIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//LANTHANUM
		LANTHANUM.addOxidationState(new IntegerHolder(0, textbookReference));
		LANTHANUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		LANTHANUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//CERIUM
		CERIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		CERIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		CERIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		CERIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//PRASEODYMIUM
		PRASEODYMIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		PRASEODYMIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		PRASEODYMIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		PRASEODYMIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//NEODYMIUM
		NEODYMIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		NEODYMIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		NEODYMIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//PROMETHIUM
		PROMETHIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		PROMETHIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//SAMARIUM
		SAMARIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		SAMARIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		SAMARIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//EUROPIUM
		EUROPIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		EUROPIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		EUROPIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//GADOLINIUM
		GADOLINIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		GADOLINIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		GADOLINIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		GADOLINIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//TERBIUM
		TERBIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		TERBIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		TERBIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		TERBIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//DYSPROSIUM
		DYSPROSIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		DYSPROSIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		DYSPROSIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//HOLMIUM
		HOLMIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		HOLMIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//ERBIUM
		ERBIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		ERBIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//THULIUM
		THULIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		THULIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		THULIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//YTTERBIUM
		YTTERBIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		YTTERBIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		YTTERBIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//LUTETIUM
		LUTETIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		LUTETIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//HAFNIUM
		HAFNIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		HAFNIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		HAFNIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		HAFNIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//TANTALUM
		TANTALUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		TANTALUM.addOxidationState(new IntegerHolder(0, textbookReference));
		TANTALUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		TANTALUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		TANTALUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		TANTALUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//TUNGSTEN
		TUNGSTEN.addOxidationState(new IntegerHolder(-2, textbookReference));
		TUNGSTEN.addOxidationState(new IntegerHolder(-1, textbookReference));
		TUNGSTEN.addOxidationState(new IntegerHolder(0, textbookReference));
		TUNGSTEN.addOxidationState(new IntegerHolder(+1, textbookReference));
		TUNGSTEN.addOxidationState(new IntegerHolder(+2, textbookReference));
		TUNGSTEN.addOxidationState(new IntegerHolder(+3, textbookReference));
		TUNGSTEN.addOxidationState(new IntegerHolder(+4, textbookReference));
		TUNGSTEN.addOxidationState(new IntegerHolder(+5, textbookReference));
		TUNGSTEN.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//RHENIUM
		RHENIUM.addOxidationState(new IntegerHolder(-3, textbookReference));
		RHENIUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		RHENIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		RHENIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		RHENIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		RHENIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		RHENIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		RHENIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		RHENIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		RHENIUM.addOxidationState(new IntegerHolder(+7, textbookReference));
		
		//OSMIUM
		OSMIUM.addOxidationState(new IntegerHolder(-2, textbookReference));
		OSMIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		OSMIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		OSMIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		OSMIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		OSMIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		OSMIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		OSMIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		OSMIUM.addOxidationState(new IntegerHolder(+7, textbookReference));
		OSMIUM.addOxidationState(new IntegerHolder(+8, textbookReference));

		//IRIDIUM
		IRIDIUM.addOxidationState(new IntegerHolder(-3, textbookReference));
		IRIDIUM.addOxidationState(new IntegerHolder(-1, textbookReference));
		IRIDIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		IRIDIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		IRIDIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		IRIDIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		IRIDIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		IRIDIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		IRIDIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//PLATINUM
		PLATINUM.addOxidationState(new IntegerHolder(0, textbookReference));
		PLATINUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		PLATINUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		PLATINUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		PLATINUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//GOLD
		GOLD.addOxidationState(new IntegerHolder(-1, textbookReference));
		GOLD.addOxidationState(new IntegerHolder(0, textbookReference));
		GOLD.addOxidationState(new IntegerHolder(+1, textbookReference));
		GOLD.addOxidationState(new IntegerHolder(+2, textbookReference));
		GOLD.addOxidationState(new IntegerHolder(+3, textbookReference));
		GOLD.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//MERCURY
		MERCURY.addOxidationState(new IntegerHolder(0, textbookReference));
		MERCURY.addOxidationState(new IntegerHolder(+1, textbookReference));
		MERCURY.addOxidationState(new IntegerHolder(+2, textbookReference));
		// Mercury +4 is the last mercury entry and the only one that uses mercuryReference.
		MERCURY.addOxidationState(new IntegerHolder(+4, mercuryReference));
		
		//THALLIUM
		THALLIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		THALLIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		THALLIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//LEAD
		LEAD.addOxidationState(new IntegerHolder(-4, textbookReference));
		LEAD.addOxidationState(new IntegerHolder(0, textbookReference));
		LEAD.addOxidationState(new IntegerHolder(+2, textbookReference));
		LEAD.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//BISMUTH
		BISMUTH.addOxidationState(new IntegerHolder(-3, textbookReference));
		BISMUTH.addOxidationState(new IntegerHolder(0, textbookReference));
		BISMUTH.addOxidationState(new IntegerHolder(+3, textbookReference));
		BISMUTH.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//POLONIUM
		POLONIUM.addOxidationState(new IntegerHolder(-2, textbookReference));
		POLONIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		POLONIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		POLONIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		POLONIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//ASTATINE
		ASTATINE.addOxidationState(new IntegerHolder(-1, textbookReference));
		ASTATINE.addOxidationState(new IntegerHolder(0, textbookReference));
		ASTATINE.addOxidationState(new IntegerHolder(+1, textbookReference));
		ASTATINE.addOxidationState(new IntegerHolder(+3, textbookReference));
		ASTATINE.addOxidationState(new IntegerHolder(+5, textbookReference));
		ASTATINE.addOxidationState(new IntegerHolder(+7, textbookReference));
		
		//RADON
		RADON.addOxidationState(new IntegerHolder(0, textbookReference));
		RADON.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//FRANCIUM
		FRANCIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		FRANCIUM.addOxidationState(new IntegerHolder(+1, textbookReference));
		
		//RADIUM
		RADIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		RADIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		
		//ACTINIUM
		ACTINIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		ACTINIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//THORIUM
		THORIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		THORIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		THORIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		THORIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//PROTACTINIUM
		PROTACTINIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		PROTACTINIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		PROTACTINIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		PROTACTINIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		
		//URANIUM
		URANIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		URANIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		URANIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		URANIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		URANIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//NEPTUNIUM
		NEPTUNIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		// Only the neptunium +1 entry is cited through altSource. Every other neptunium state uses
		// textbookReference.
		NEPTUNIUM.addOxidationState(new IntegerHolder(+1, altSource));
		NEPTUNIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		NEPTUNIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		NEPTUNIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		NEPTUNIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		NEPTUNIUM.addOxidationState(new IntegerHolder(+7, textbookReference));
		
		//PLUTONIUM
		PLUTONIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		PLUTONIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		PLUTONIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		PLUTONIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		PLUTONIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		PLUTONIUM.addOxidationState(new IntegerHolder(+7, textbookReference));
		
		//AMERICIUM
		AMERICIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		AMERICIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		AMERICIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		AMERICIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		AMERICIUM.addOxidationState(new IntegerHolder(+5, textbookReference));
		AMERICIUM.addOxidationState(new IntegerHolder(+6, textbookReference));
		
		//CURIUM
		CURIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		CURIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		CURIUM.addOxidationState(new IntegerHolder(+4, textbookReference));

		//BERKELIUM
		BERKELIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		BERKELIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		BERKELIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
		
		//CALIFORNIUM
		CALIFORNIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		CALIFORNIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		CALIFORNIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		CALIFORNIUM.addOxidationState(new IntegerHolder(+4, textbookReference));

		//EINSTEINIUM
		EINSTEINIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		EINSTEINIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		EINSTEINIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//FERMIUM
		FERMIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		FERMIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		FERMIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//MENDELEVIUM
		MENDELEVIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		MENDELEVIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		MENDELEVIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//NOBELIUM
		NOBELIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		NOBELIUM.addOxidationState(new IntegerHolder(+2, textbookReference));
		NOBELIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//LAWRENCIUM
		LAWRENCIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		LAWRENCIUM.addOxidationState(new IntegerHolder(+3, textbookReference));
		
		//RUTHERFORDIUM
		RUTHERFORDIUM.addOxidationState(new IntegerHolder(0, textbookReference));
		RUTHERFORDIUM.addOxidationState(new IntegerHolder(+4, textbookReference));
	}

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

// Registers the successive ionization energies (in eV) of each element, by ionization level.
private static void populateIonizationEnergies() {
    
    // Level numbers start at 1, not 0. Level n is the energy to remove the n-th electron, so level
    // 1 is the neutral atom's first ionization energy. Hydrogen has a single electron, so it has
    // only level 1.
    Element2.HYDROGEN.setIonizationEnergy(1, new MeasuredDouble(Measure.valueOf(13.59844, NonSI.ELECTRON_VOLT), defaultSource));
    
    // From helium to copper, each element lists one level per electron, so its highest level
    // equals its atomic number. Helium stops at 2 and copper at 29. Adding or removing a line
    // breaks that match.
    Element2.HELIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(24.58741, NonSI.ELECTRON_VOLT), defaultSource));
    // Within one element the values rise strictly with level, as each electron is removed from an
    // ion that is already more positive. Here 54.41778 is about 2.2 times 24.58741. A new value
    // that falls below the level before it breaks this ordering, which holds for every element
    // listed.
    Element2.HELIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(54.41778, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.LITHIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.39172, NonSI.ELECTRON_VOLT), defaultSource));
    // The sharp jump from 5.39172 to 75.64018 (about 14 times) comes from removing the second
    // electron from an inner shell. Similar jumps mark each shell boundary below. A value typed
    // into the wrong level usually shows up as a jump in the wrong place.
    Element2.LITHIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(75.64018, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LITHIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(122.45429, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BERYLLIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.3227, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BERYLLIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.21116, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BERYLLIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(153.89661, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BERYLLIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(217.71865, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BORON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.29803, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BORON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(25.15484, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BORON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(37.93064, NonSI.ELECTRON_VOLT), defaultSource));
    // Boron jumps from 37.93064 at level 3 to 259.37521 at level 4, about 6.8 times. The last two
    // levels of each fully listed element are always far above the rest, because they remove the
    // two innermost electrons.
    Element2.BORON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(259.37521, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BORON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(340.2258, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CARBON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(11.2603, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CARBON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(24.38332, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CARBON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(47.8878, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CARBON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(64.4939, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CARBON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(392.087, NonSI.ELECTRON_VOLT), defaultSource));
    // Carbon's final level, 489.99334, is larger than level 5 by about 98 eV. Level 5 is already
    // about six times level 4. Both belong to the innermost pair.
    Element2.CARBON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(489.99334, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NITROGEN.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(14.53414, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(29.6013, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(47.44924, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(77.4735, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(97.8902, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(552.0718, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(667.046, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.OXYGEN.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(13.61806, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(35.1173, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(54.9355, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(77.41353, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(113.899, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(138.1197, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(739.29, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(871.4101, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.FLUORINE.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(17.42282, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(34.97082, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(62.7084, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(87.1398, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(114.2428, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(157.1651, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(185.186, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(953.9112, NonSI.ELECTRON_VOLT), defaultSource));
    // Fluorine ends at level 9, matching its nine electrons. 1103.1176 is its last and largest
    // value.
    Element2.FLUORINE.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(1103.1176, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NEON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(21.5646, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(40.96328, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(63.45, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(97.12, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(126.21, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(157.93, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(207.2759, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(239.0989, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(1195.8286, NonSI.ELECTRON_VOLT), defaultSource));
    // Neon ends at level 10. Levels 9 and 10, at 1195.8286 and 1362.1995, sit far above level 8 at
    // 239.0989.
    Element2.NEON.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(1362.1995, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SODIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.13908, NonSI.ELECTRON_VOLT), defaultSource));
    // Sodium's second level is 47.2864 against a first level of 5.13908, about 9.2 times. The
    // single outer electron comes off far more easily than the next one.
    Element2.SODIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(47.2864, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(71.62, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(98.91, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(138.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(172.18, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(208.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(264.25, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(299.864, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(1465.121, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(1648.702, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.MAGNESIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.64624, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(15.03528, NonSI.ELECTRON_VOLT), defaultSource));
    // Magnesium's big jump comes after level 2, from 15.03528 to 80.1437, because it has two outer
    // electrons. Where the jump falls follows the outer-electron count.
    Element2.MAGNESIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(80.1437, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(109.2655, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(141.27, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(186.76, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(225.02, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(265.96, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(328.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(367.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(1761.805, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(1962.665, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ALUMINUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.98577, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.82856, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(28.44765, NonSI.ELECTRON_VOLT), defaultSource));
    // Aluminium jumps after level 3, from 28.44765 to 119.992. This matches its three outer
    // electrons.
    Element2.ALUMINUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(119.992, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(153.825, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(190.49, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(241.76, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(284.66, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(330.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(398.75, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(442.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Aluminium's last two levels, 2085.98 and 2304.141, are the innermost pair. They are roughly
    // five times level 11 at 442.0.
    Element2.ALUMINUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(2085.98, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(2304.141, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SILICON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.15169, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.34585, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(33.49302, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(45.14181, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(166.767, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(205.27, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(246.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(303.54, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(351.12, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(401.37, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(476.36, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(523.42, NonSI.ELECTRON_VOLT), defaultSource));
    // Silicon's pattern is 4 outer levels, then 8 middle levels, then 2 inner levels: 4 + 8 + 2 =
    // 14, its atomic number.
    Element2.SILICON.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(2437.63, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(2673.182, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PHOSPHORUS.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(10.48669, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(19.7694, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.2027, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(51.4439, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(65.0251, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(220.421, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(263.57, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(309.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(372.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(424.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(479.46, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(560.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(611.74, NonSI.ELECTRON_VOLT), defaultSource));
    // Phosphorus follows the same 5 + 8 + 2 = 15 split. Level 14 at 2816.91 is the first of the
    // innermost pair.
    Element2.PHOSPHORUS.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(2816.91, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(3069.842, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SULFUR.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(10.36001, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(23.3379, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(34.79, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(47.222, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(72.5945, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(88.053, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(280.948, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(328.75, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(379.55, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(447.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(504.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(564.44, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(652.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(707.01, NonSI.ELECTRON_VOLT), defaultSource));
    // Sulfur splits as 6 + 8 + 2 = 16. The jump into level 15 goes from 707.01 to 3223.78.
    Element2.SULFUR.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(3223.78, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(3494.1892, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CHLORINE.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(12.96764, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(23.814, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(39.61, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(53.4652, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(67.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(97.03, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(114.1958, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(348.28, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(400.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(455.63, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(529.28, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(591.99, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(656.71, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(749.76, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(809.4, NonSI.ELECTRON_VOLT), defaultSource));
    // Chlorine splits as 7 + 8 + 2 = 17. The jump into level 16 goes from 809.4 to 3658.521.
    Element2.CHLORINE.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(3658.521, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(3946.296, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ARGON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(15.75962, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(27.62967, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(40.74, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(59.81, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(75.02, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(91.009, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(124.323, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(143.46, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(422.45, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(478.69, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(538.96, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(618.26, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(686.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(755.74, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(854.77, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(918.03, NonSI.ELECTRON_VOLT), defaultSource));
    // Argon's inner pair starts at level 17. Its 18 levels are split 8 + 8 + 2.
    Element2.ARGON.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(4120.8857, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(4426.2296, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.POTASSIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(4.34066, NonSI.ELECTRON_VOLT), defaultSource));
    // Potassium's first level, 4.34066, is the lowest among hydrogen to argon. The jump to 31.63
    // at level 2 is over seven times.
    Element2.POTASSIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(31.63, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(45.806, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(60.91, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(82.66, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(99.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(117.56, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(154.88, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(175.8174, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(503.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(564.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(629.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(714.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(786.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(861.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(968.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1033.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(4610.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(4934.046, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CALCIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.11316, NonSI.ELECTRON_VOLT), defaultSource));
    // Calcium's jump falls after level 2, from 11.87172 to 50.9131, like magnesium's.
    Element2.CALCIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.87172, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(50.9131, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(67.27, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(84.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(108.78, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(127.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(147.24, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(188.54, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(211.275, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(591.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(657.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(726.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(817.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(894.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(974.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1087.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1157.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(5128.8, NonSI.ELECTRON_VOLT), defaultSource));
    // Calcium ends at level 20 with 5469.864. From here the fully listed elements go through
    // copper at 29.
    Element2.CALCIUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(5469.864, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SCANDIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.5615, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.79967, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(24.75666, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(73.4894, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(91.65, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(110.68, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(138.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(158.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(180.03, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(225.18, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(249.798, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(687.36, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(756.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(830.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(927.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(1009.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1094.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1213.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1287.97, NonSI.ELECTRON_VOLT), defaultSource));
    // Scandium's inner pair begins at level 20. The two values 5674.8 and 6033.712 differ by about
    // 359 eV.
    Element2.SCANDIUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(5674.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(6033.712, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TITANIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.8281, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(13.5755, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(27.4917, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(43.2672, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(99.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(119.53, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(140.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(170.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(192.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(215.92, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(265.07, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(291.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(787.84, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(863.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(941.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(1044.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1131.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1221.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1346.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1425.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(6249.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Titanium's last two levels are 6249.0 and 6625.82. Several middle values are whole numbers,
    // given to fewer digits than the outer levels. Keep the exact literals when editing.
    Element2.TITANIUM.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(6625.82, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.VANADIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.7462, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(14.66, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(29.311, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(46.709, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(65.2817, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(128.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(150.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(173.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(205.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(230.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(255.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(308.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(336.277, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(896.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(976.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(1060.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1168.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1260.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1355.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1486.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1569.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(6851.3, NonSI.ELECTRON_VOLT), defaultSource));
    // Vanadium ends at level 23 and chromium at 24 below. Each adds one level, matching one more
    // electron.
    Element2.VANADIUM.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(7246.12, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CHROMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.7665, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.4857, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.96, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(49.16, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(69.46, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(90.6349, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(160.18, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(184.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(209.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(244.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(270.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(298.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(354.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(384.168, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(1010.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(1097.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1185.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1299.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1396.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1496.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1634.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1721.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(7481.7, NonSI.ELECTRON_VOLT), defaultSource));
    // Chromium's level 24, 7894.81, is its final entry.
    Element2.CHROMIUM.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(7894.81, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.MANGANESE.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.43402, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(15.63999, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(33.668, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(51.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(72.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(95.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(119.203, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(194.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(221.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(248.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(286.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(314.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(343.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(403.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(435.163, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(1134.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1224.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1317.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1437.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1539.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1644.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1788.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(1879.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(8140.6, NonSI.ELECTRON_VOLT), defaultSource));
    // Manganese ends at level 25 with 8571.94.
    Element2.MANGANESE.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(8571.94, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.IRON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.9024, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.1878, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.652, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(54.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(75.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(99.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(124.98, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(151.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(233.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(262.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(290.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(330.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(361.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(392.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(457.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(489.256, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1266.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1358.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1456.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1582.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1689.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1799.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(1950.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(2023.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(8828.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Iron's 26 levels end at 9277.69. Its level 25, 8828.0, is the first of the inner pair.
    Element2.IRON.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(9277.69, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.COBALT.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.881, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(17.083, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(33.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(51.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(79.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(102.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(128.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(157.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(186.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(275.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(305.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(336.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(379.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(411.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(444.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(511.96, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(546.58, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1397.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1504.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1603.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1735.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1846.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(1962.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(2119.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(2219.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(9544.1, NonSI.ELECTRON_VOLT), defaultSource));
    // Cobalt ends at level 27, crossing 10000 eV at 10012.12.
    Element2.COBALT.setIonizationEnergy(27,new MeasuredDouble(Measure.valueOf(10012.12, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NICKEL.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.6398, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.16884, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(35.19, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(54.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(76.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(108.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(133.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(162.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(193.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(224.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(321.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(352.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(384.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(430.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(464.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(499.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(571.08, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(607.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1541.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1648.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1756.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1894.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(2011.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(2131.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(2295.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(2399.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(27,new MeasuredDouble(Measure.valueOf(10288.8, NonSI.ELECTRON_VOLT), defaultSource));
    // Nickel ends at level 28 with 10775.4.
    Element2.NICKEL.setIonizationEnergy(28,new MeasuredDouble(Measure.valueOf(10775.4, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.COPPER.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.72638, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(20.2924, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(36.841, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(57.38, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(79.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(103.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(139.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(166.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(199.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(232.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(265.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(369.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(401.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(435.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(484.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(520.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(557.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(633.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(670.588, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1697.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1804.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1916.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(2060.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(2182.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(2308.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(2478.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(27,new MeasuredDouble(Measure.valueOf(2587.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(28,new MeasuredDouble(Measure.valueOf(11062.38, NonSI.ELECTRON_VOLT), defaultSource));
    // Copper is the last fully listed element: 29 levels ending at 11567.617.
    Element2.COPPER.setIonizationEnergy(29,new MeasuredDouble(Measure.valueOf(11567.617, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ZINC.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.3942, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(17.9644, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(39.723, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(59.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(82.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(108.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(134.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(174.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(203.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(238.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(274.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(310.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(419.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(454.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(490.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(542.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(579.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(619.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(698.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(738.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Zinc stops at level 21, below its atomic number of 30. The rule that the highest level
    // equals the atomic number no longer holds from here on. Code reading these values must not
    // assume every level up to the atomic number is present.
    Element2.ZINC.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1856.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.GALLIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.9993, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GALLIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(20.5142, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GALLIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.71, NonSI.ELECTRON_VOLT), defaultSource));
    // From gallium on, most elements list only their first few levels. Lookups of higher levels
    // for these elements get no entry from this method.
    Element2.GALLIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(64.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.GERMANIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.8994, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GERMANIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(15.93462, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GERMANIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(34.2241, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GERMANIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(45.7131, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GERMANIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(93.5, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ARSENIC.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.7886, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARSENIC.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.633, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARSENIC.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(28.351, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARSENIC.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(50.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARSENIC.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(62.63, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARSENIC.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(127.6, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SELENIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.75238, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(21.19, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.8204, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.945, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(68.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(81.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(155.4, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BROMINE.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(11.81381, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(21.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(36.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(47.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(59.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(88.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(103.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(192.8, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.KRYPTON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(13.99961, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(24.35985, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(36.95, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(52.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(64.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(78.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(111.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(125.802, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(230.85, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(268.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(308.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(350.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(391.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(447.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(492.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(541.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(592.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(641.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(786.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(833.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(884.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(937.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(998.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(1051.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(1151.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(1205.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(27,new MeasuredDouble(Measure.valueOf(2928.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(28,new MeasuredDouble(Measure.valueOf(3070.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(29,new MeasuredDouble(Measure.valueOf(3227.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Krypton stops at level 30 with 3381.0, short of its atomic number of 36. Levels 27 to 30 sit
    // well above level 26, at 1205.3.
    Element2.KRYPTON.setIonizationEnergy(30,new MeasuredDouble(Measure.valueOf(3381.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RUBIDIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(4.17713, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(27.285, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(40.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(52.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(71.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(84.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(99.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(136.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(150.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Rubidium stops at level 10. The jump from 150.0 to 277.1 marks the shell boundary after the
    // 8 levels before it.
    Element2.RUBIDIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(277.1, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.STRONTIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.6949, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.03013, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(42.89, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(57.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(71.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(90.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(106.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(122.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(162.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(177.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(324.1, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.YTTRIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.2171, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.24, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(20.52, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(60.597, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(77.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(93.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(116.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(129.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(146.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(191.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(206.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Yttrium stops at level 12, with a jump from 206.0 to 374.0 at the end.
    Element2.YTTRIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(374.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ZIRCONIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.6339, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZIRCONIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(13.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZIRCONIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.99, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZIRCONIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(34.34, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZIRCONIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(80.348, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NIOBIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.75885, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(14.32, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(25.04, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(38.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(50.55, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(102.057, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(125.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.MOLYBDENUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.09243, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.16, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(27.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(46.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(54.49, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(68.8276, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(125.664, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(143.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(164.12, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(186.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(209.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(230.28, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(279.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(302.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(544.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(570.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(636.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(702.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(767.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(833.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(902.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(968.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(1020.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(1082.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(1263.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(1323.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(27,new MeasuredDouble(Measure.valueOf(1387.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(28,new MeasuredDouble(Measure.valueOf(1449.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(29,new MeasuredDouble(Measure.valueOf(1535.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Molybdenum lists 30 levels, ending at 1601.0, short of its atomic number of 42.
    Element2.MOLYBDENUM.setIonizationEnergy(30,new MeasuredDouble(Measure.valueOf(1601.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TECHNETIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.28, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TECHNETIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(15.26, NonSI.ELECTRON_VOLT), defaultSource));
    // Technetium through xenon below list only three to seven levels each.
    Element2.TECHNETIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(29.54, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RUTHENIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.3605, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUTHENIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.76, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUTHENIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(28.47, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RHODIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.4589, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RHODIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.08, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RHODIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(31.06, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PALLADIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.3369, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PALLADIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(19.43, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PALLADIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(32.93, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SILVER.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.5762, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILVER.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(21.49, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILVER.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(34.83, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CADMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.9938, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CADMIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.90832, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CADMIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(37.48, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.INDIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.78636, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.INDIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.8698, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.INDIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(28.03, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.INDIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(54.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TIN.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.3439, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TIN.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(14.63225, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TIN.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.5026, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TIN.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(40.73502, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TIN.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(72.28, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ANTIMONY.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.6084, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ANTIMONY.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.53051, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ANTIMONY.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(25.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ANTIMONY.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(44.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ANTIMONY.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(56.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ANTIMONY.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(108.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TELLURIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.0096, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(27.96, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(37.41, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(58.75, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(70.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(137.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.IODINE.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(10.45126, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IODINE.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(19.1313, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IODINE.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(33.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.XENON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(12.1298, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.XENON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(21.20979, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.XENON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(32.123, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CESIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(3.8939, NonSI.ELECTRON_VOLT), defaultSource));
    // Cesium lists two levels, with a jump from 3.8939 to 23.15745, about 5.9 times.
    Element2.CESIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(23.15745, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BARIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.2117, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BARIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.0039, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.LANTHANUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.5769, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LANTHANUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LANTHANUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(19.1773, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LANTHANUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(49.95, NonSI.ELECTRON_VOLT), defaultSource));
    // Lanthanum through hafnium below list four to six levels each.
    Element2.LANTHANUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(61.6, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CERIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.5387, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CERIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.85, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CERIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(20.198, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CERIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(36.758, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CERIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(65.55, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CERIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(77.6, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PRASEODYMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.473, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PRASEODYMIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.55, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PRASEODYMIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(21.624, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PRASEODYMIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(38.98, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PRASEODYMIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(57.53, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NEODYMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.525, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEODYMIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.73, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEODYMIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEODYMIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(40.41, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PROMETHIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.582, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PROMETHIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PROMETHIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PROMETHIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(41.1, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SAMARIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.6436, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SAMARIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.07, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SAMARIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(23.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SAMARIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(41.4, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.EUROPIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.6704, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.EUROPIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.241, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.EUROPIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(24.92, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.EUROPIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.7, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.GADOLINIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.1501, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GADOLINIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.09, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GADOLINIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(20.63, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GADOLINIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(44.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TERBIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.8638, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TERBIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.52, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TERBIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(21.91, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TERBIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(39.79, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.DYSPROSIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.9389, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.DYSPROSIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.67, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.DYSPROSIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.DYSPROSIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(41.47, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.HOLMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.0215, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HOLMIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HOLMIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.84, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HOLMIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.5, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ERBIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.1077, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ERBIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.93, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ERBIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.74, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ERBIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.7, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.THULIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.18431, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THULIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.05, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THULIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(23.68, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THULIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.7, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.YTTERBIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.25416, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTERBIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.1761, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTERBIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(25.05, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTERBIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(43.56, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.LUTETIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.4259, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LUTETIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(13.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LUTETIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(20.9594, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LUTETIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(45.25, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LUTETIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(66.8, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.HAFNIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.82507, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HAFNIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(14.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HAFNIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(23.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HAFNIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(33.33, NonSI.ELECTRON_VOLT), defaultSource));
    
    // Tantalum through iridium have only level 1. Any lookup of level 2 or higher for them finds
    // nothing from this method.
    Element2.TANTALUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.5496, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TUNGSTEN.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.864, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RHENIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.8335, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.OSMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.4382, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.IRIDIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.967, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PLATINUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.9587, NonSI.ELECTRON_VOLT), defaultSource));
    // Platinum and gold have two levels. Mercury and thallium below have three.
    Element2.PLATINUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.563, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.GOLD.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.2255, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GOLD.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(20.5, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.MERCURY.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(10.4375, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MERCURY.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.756, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MERCURY.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(34.2, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.THALLIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.1082, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THALLIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(20.428, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THALLIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(29.83, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.LEAD.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.41666, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LEAD.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(15.0322, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LEAD.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(31.9373, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LEAD.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.32, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LEAD.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(68.8, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BISMUTH.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.2856, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BISMUTH.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.69, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BISMUTH.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(25.56, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BISMUTH.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(45.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BISMUTH.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(56.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BISMUTH.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(88.3, NonSI.ELECTRON_VOLT), defaultSource));
    
    // Polonium, radon and francium have only level 1.
    Element2.POLONIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.417, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RADON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(10.7485, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.FRANCIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(4.0727, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RADIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.2784, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RADIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.14716, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ACTINIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.17, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ACTINIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.1, NonSI.ELECTRON_VOLT), defaultSource));
    
    // Thorium lists four levels. It is the only element past radium with more than two.
    Element2.THORIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.3067, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THORIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THORIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(20.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THORIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(28.8, NonSI.ELECTRON_VOLT), defaultSource));
    
    // Protactinium through rutherfordium have only level 1 each. Several are given to two or three
    // significant digits only.
    Element2.PROTACTINIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.89, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.URANIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.19405, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NEPTUNIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.2657, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PLUTONIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.0262, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.AMERICIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.9738, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CURIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.9915, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BERKELIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.1979, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CALIFORNIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.2817, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.EINSTEINIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.42, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.FERMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.5, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.MENDELEVIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.58, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NOBELIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.65, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.LAWRENCIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(4.9, NonSI.ELECTRON_VOLT), defaultSource));
    
    // Rutherfordium's 6.0 is the last entry. Elements past it receive no ionization energy here.
    Element2.RUTHERFORDIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.0, NonSI.ELECTRON_VOLT), defaultSource));
    
}

    // Fills in the spectroscopic term symbol for each chemical element.
    private static void populateSymbols()
    {
        // Each element gets a fresh NamedReference rather than a shared instance, so replacing or
        // mutating one element's symbol does not affect another with the same text.
        Element.HYDROGEN.setTermSymbol(new NamedReference("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.HELIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Second period
        Element.LITHIUM.setTermSymbol(new NamedReference("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.BERYLLIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        // Strings are HTML fragments with sup and sub tags, declared as text/html; a renderer that
        // treats them as plain text will show the tags literally.
        Element.BORON.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));
        Element.CARBON.setTermSymbol(new NamedReference("<sup>3</sup>P<sub>0</sub>", "text/html", conductivitySource));
        Element.NITROGEN.setTermSymbol(new NamedReference("<sup>4</sup>S<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.OXYGEN.setTermSymbol(new NamedReference("<sup>3</sup>P<sub>2</sub>", "text/html", conductivitySource));
        Element.FLUORINE.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.NEON.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Third period
        Element.SODIUM.setTermSymbol(new NamedReference("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.MAGNESIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.ALUMINUM.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));
        Element.SILICON.setTermSymbol(new NamedReference("<sup>3</sup>P<sub>0</sub>", "text/html", conductivitySource));
        Element.PHOSPHORUS.setTermSymbol(new NamedReference("<sup>4</sup>S<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.SULFUR.setTermSymbol(new NamedReference("<sup>3</sup>P<sub>2</sub>", "text/html", conductivitySource));
        Element.CHLORINE.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.ARGON.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Fourth period
        Element.POTASSIUM.setTermSymbol(new NamedReference("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.CALCIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.SCANDIUM.setTermSymbol(new NamedReference("<sup>2</sup>D<sub>3/2</sub>", "text/html", conductivitySource));
        Element.TITANIUM.setTermSymbol(new NamedReference("<sup>3</sup>F<sub>2</sub>", "text/html", conductivitySource));
        Element.VANADIUM.setTermSymbol(new NamedReference("<sup>4</sup>F<sub>3/2</sub>", "text/html", conductivitySource));
        // Chromium, 7S3, breaks the run of F and D terms in this row; the value is specific to
        // this element.
        Element.CHROMIUM.setTermSymbol(new NamedReference("<sup>7</sup>S<sub>3</sub>", "text/html", conductivitySource));
        Element.MANGANESE.setTermSymbol(new NamedReference("<sup>6</sup>S<sub>5/2</sub>", "text/html", conductivitySource));
        Element.IRON.setTermSymbol(new NamedReference("<sup>5</sup>D<sub>4</sub>", "text/html", conductivitySource));
        Element.COBALT.setTermSymbol(new NamedReference("<sup>4</sup>F<sub>9/2</sub>", "text/html", conductivitySource));
        Element.NICKEL.setTermSymbol(new NamedReference("<sup>3</sup>F<sub>4</sub>", "text/html", conductivitySource));
        // Copper takes 2S1/2 like the alkali metals, not the D or F pattern of the transition
        // metals around it.
        Element.COPPER.setTermSymbol(new NamedReference("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.ZINC.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.GALLIUM.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));
        Element.GERMANIUM.setTermSymbol(new NamedReference("<sup>3</sup>P<sub>0</sub>", "text/html", conductivitySource));
        Element.ARSENIC.setTermSymbol(new NamedReference("<sup>4</sup>S<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.SELENIUM.setTermSymbol(new NamedReference("<sup>3</sup>P<sub>2</sub>", "text/html", conductivitySource));
        Element.BROMINE.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.KRYPTON.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Fifth period
        Element.RUBIDIUM.setTermSymbol(new NamedReference("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.STRONTIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.YTTRIUM.setTermSymbol(new NamedReference("<sup>2</sup>D<sub>3/2</sub>", "text/html", conductivitySource));
        Element.ZIRCONIUM.setTermSymbol(new NamedReference("<sup>3</sup>F<sub>2</sub>", "text/html", conductivitySource));
        // Niobium and a few later rows, such as palladium, ruthenium, tungsten and platinum, do
        // not follow the pattern of their neighbours in the same group, so copying a row from the
        // element above or below gives a different string.
        Element.NIOBIUM.setTermSymbol(new NamedReference("<sup>6</sup>D<sub>1/2</sub>", "text/html", conductivitySource));
        Element.MOLYBDENUM.setTermSymbol(new NamedReference("<sup>7</sup>S<sub>3</sub>", "text/html", conductivitySource));
        Element.TECHNETIUM.setTermSymbol(new NamedReference("<sup>6</sup>S<sub>5/2</sub>", "text/html", conductivitySource));
        Element.RUTHENIUM.setTermSymbol(new NamedReference("<sup>5</sup>F<sub>5</sub>", "text/html", conductivitySource));
        Element.RHODIUM.setTermSymbol(new NamedReference("<sup>4</sup>F<sub>9/2</sub>", "text/html", conductivitySource));
        Element.PALLADIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.SILVER.setTermSymbol(new NamedReference("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.CADMIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.INDIUM.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));
        Element.TIN.setTermSymbol(new NamedReference("<sup>3</sup>P<sub>0</sub>", "text/html", conductivitySource));
        Element.ANTIMONY.setTermSymbol(new NamedReference("<sup>4</sup>S<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.TELLURIUM.setTermSymbol(new NamedReference("<sup>3</sup>P<sub>2</sub>", "text/html", conductivitySource));
        Element.IODINE.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.XENON.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Sixth period
        Element.CESIUM.setTermSymbol(new NamedReference("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.BARIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.LANTHANUM.setTermSymbol(new NamedReference("<sup>2</sup>D<sub>3/2</sub>", "text/html", conductivitySource));
        // The lanthanide rows from here through lutetium are matched almost one for one by the
        // actinide rows from thorium onward, for example europium and americium both 8S7/2; check
        // both blocks when editing one.
        Element.CERIUM.setTermSymbol(new NamedReference("<sup>1</sup>G<sup>o</sup><sub>4</sub>", "text/html", conductivitySource));
        Element.PRASEODYMIUM.setTermSymbol(new NamedReference("<sup>4</sup>I<sup>o</sup><sub>9/2</sub>", "text/html", conductivitySource));
        Element.NEODYMIUM.setTermSymbol(new NamedReference("<sup>5</sup>I<sub>4</sub>", "text/html", conductivitySource));
        Element.PROMETHIUM.setTermSymbol(new NamedReference("<sup>6</sup>H<sup>o</sup><sub>5/2</sub>", "text/html", conductivitySource));
        Element.SAMARIUM.setTermSymbol(new NamedReference("<sup>7</sup>F<sub>0</sub>", "text/html", conductivitySource));
        Element.EUROPIUM.setTermSymbol(new NamedReference("<sup>8</sup>S<sup>o</sup><sub>7/2</sub>", "text/html", conductivitySource));
        Element.GADOLINIUM.setTermSymbol(new NamedReference("<sup>9</sup>D<sup>o</sup><sub>2</sub>", "text/html", conductivitySource));
        Element.TERBIUM.setTermSymbol(new NamedReference("<sup>6</sup>H<sup>o</sup><sub>15/2</sub>", "text/html", conductivitySource));
        Element.DYSPROSIUM.setTermSymbol(new NamedReference("<sup>5</sup>I<sub>8</sub>", "text/html", conductivitySource));
        Element.HOLMIUM.setTermSymbol(new NamedReference("<sup>4</sup>I<sup>o</sup><sub>15/2</sub>", "text/html", conductivitySource));
        Element.ERBIUM.setTermSymbol(new NamedReference("<sup>3</sup>H<sub>6</sub>", "text/html", conductivitySource));
        Element.THULIUM.setTermSymbol(new NamedReference("<sup>2</sup>F<sup>o</sup><sub>7/2</sub>", "text/html", conductivitySource));
        Element.YTTERBIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.LUTETIUM.setTermSymbol(new NamedReference("<sup>2</sup>D<sub>3/2</sub>", "text/html", conductivitySource));
        Element.HAFNIUM.setTermSymbol(new NamedReference("<sup>3</sup>F<sub>2</sub>", "text/html", conductivitySource));
        Element.TANTALUM.setTermSymbol(new NamedReference("<sup>4</sup>F<sub>3/2</sub>", "text/html", conductivitySource));
        Element.TUNGSTEN.setTermSymbol(new NamedReference("<sup>5</sup>D<sub>0</sub>", "text/html", conductivitySource));
        Element.RHENIUM.setTermSymbol(new NamedReference("<sup>6</sup>S<sub>5/2</sub>", "text/html", conductivitySource));
        Element.OSMIUM.setTermSymbol(new NamedReference("<sup>5</sup>D<sub>4</sub>", "text/html", conductivitySource));
        Element.IRIDIUM.setTermSymbol(new NamedReference("<sup>4</sup>F<sub>9/2</sub>", "text/html", conductivitySource));
        Element.PLATINUM.setTermSymbol(new NamedReference("<sup>3</sup>D<sub>3</sub>", "text/html", conductivitySource));
        Element.GOLD.setTermSymbol(new NamedReference("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.MERCURY.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.THALLIUM.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));
        Element.LEAD.setTermSymbol(new NamedReference("<sup>3</sup>P<sub>0</sub>", "text/html", conductivitySource));
        Element.BISMUTH.setTermSymbol(new NamedReference("<sup>4</sup>S<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.POLONIUM.setTermSymbol(new NamedReference("<sup>3</sup>P<sub>2</sub>", "text/html", conductivitySource));
        Element.ASTATINE.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.RADON.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Seventh period
        Element.FRANCIUM.setTermSymbol(new NamedReference("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.RADIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.ACTINIUM.setTermSymbol(new NamedReference("<sup>2</sup>D<sub>3/2</sub>", "text/html", conductivitySource));
        Element.THORIUM.setTermSymbol(new NamedReference("<sup>3</sup>F<sub>2</sub>", "text/html", conductivitySource));
        // Written in jj-coupling notation, (j1,j2)J, instead of the 2S+1 L J form used elsewhere,
        // so a parser that expects a leading superscript multiplicity will not match this string
        // or the two after it.
        Element.PROTACTINIUM.setTermSymbol(new NamedReference("(4,<sup>3</sup>/<sub>2</sub>)<sub>11/2</sub>", "text/html", conductivitySource));
        // The superscript o after the closing parenthesis marks odd parity, the same marker used
        // in the LS-coupled symbols.
        Element.URANIUM.setTermSymbol(new NamedReference("(<sup>9</sup>/<sub>2</sub>,<sup>3</sup>/<sub>2</sub>)<sup>o</sup><sub>6</sub>", "text/html", conductivitySource));
        // Same string as protactinium; the values are independent literals, so changing one does
        // not change the other.
        Element.NEPTUNIUM.setTermSymbol(new NamedReference("(4,<sup>3</sup>/<sub>2</sub>)<sub>11/2</sub>", "text/html", conductivitySource));
        Element.PLUTONIUM.setTermSymbol(new NamedReference("<sup>7</sup>F<sub>0</sub>", "text/html", conductivitySource));
        Element.AMERICIUM.setTermSymbol(new NamedReference("<sup>8</sup>S<sup>o</sup><sub>7/2</sub>", "text/html", conductivitySource));
        Element.CURIUM.setTermSymbol(new NamedReference("<sup>9</sup>D<sup>o</sup><sub>2</sub>", "text/html", conductivitySource));
        Element.BERKELIUM.setTermSymbol(new NamedReference("<sup>6</sup>H<sup>o</sup><sub>15/2</sub>", "text/html", conductivitySource));
        Element.CALIFORNIUM.setTermSymbol(new NamedReference("<sup>5</sup>I<sub>8</sub>", "text/html", conductivitySource));
        Element.EINSTEINIUM.setTermSymbol(new NamedReference("<sup>4</sup>I<sup>o</sup><sub>15/2</sub>", "text/html", conductivitySource));
        Element.FERMIUM.setTermSymbol(new NamedReference("<sup>3</sup>H<sub>6</sub>", "text/html", conductivitySource));
        Element.MENDELEVIUM.setTermSymbol(new NamedReference("<sup>2</sup>F<sup>o</sup><sub>7/2</sub>", "text/html", conductivitySource));
        Element.NOBELIUM.setTermSymbol(new NamedReference("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.LAWRENCIUM.setTermSymbol(new NamedReference("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));

        // Last element with a term symbol set; it follows the same LS-coupled pattern as the group
        // 4 elements above it, 3F2.
        Element.RUTHERFORDIUM.setTermSymbol(new NamedReference("<sup>3</sup>F<sub>2</sub>", "text/html", conductivitySource));
        // From here on every field of the NamedReference is null: text, MIME type and citation. Code
        // that renders or cites term symbols must handle a null string and null type rather than
        // assume every element has markup.
        Element.DUBNIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.SEABORGIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.BOHRIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.HASSIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.MEITNERIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.DARMSTADTIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.ROENTGENIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.COPERNICIUM.setTermSymbol(new NamedReference(null, null, null));
        // Placeholder names such as UNUNTRIUM are used as they stand in Element; these rows set
        // empty symbols just like their named neighbours.
        Element.UNUNTRIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.FLEROVIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.UNUNPENTIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.LIVERMORIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.UNUNSEPTIUM.setTermSymbol(new NamedReference(null, null, null));
        Element.UNUNOCTIUM.setTermSymbol(new NamedReference(null, null, null));
    }

    /**
     * This sets one electron configuration per element, in atomic-number order, as an HTML
     * fragment. Orbital letters are wrapped in <i> and electron counts in <sup>. A count of one is
     * written with no superscript, so "1<i>s</i>" for hydrogen means 1s¹. Because the content type
     * passed alongside is "text/html", consumers must render the markup rather than show it as
     * literal text.
     */
    private static void initElectronConfigs() {
        // Every populated entry captures the value of configurationReference at the moment this
        // line runs, not later. configurationReference must be assigned before initElectronConfigs
        // is called. Otherwise all populated entries are built with a null reference, and
        // reassigning the field afterwards does not update them. Each element gets its own
        // NamedReference instance, while all of them share the same Reference object.
        Element.HYDROGEN.setElectronConfiguration(new NamedReference("1<i>s</i>", "text/html", configurationReference));
        Element.HELIUM.setElectronConfiguration(new NamedReference("1<i>s</i><sup>2</sup>", "text/html", configurationReference));

        Element.LITHIUM.setElectronConfiguration(new NamedReference("1<i>s</i><sup>2</sup>2<i>s</i>", "text/html", configurationReference));
        Element.BERYLLIUM.setElectronConfiguration(new NamedReference("1<i>s</i><sup>2</sup>2<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.BORON.setElectronConfiguration(new NamedReference("1<i>s</i><sup>2</sup>2<i>s</i><sup>2</sup>2<i>p</i>", "text/html", configurationReference));
        Element.CARBON.setElectronConfiguration(new NamedReference("1<i>s</i><sup>2</sup>2<i>s</i><sup>2</sup>2<i>p</i><sup>2</sup>", "text/html", configurationReference));
        Element.NITROGEN.setElectronConfiguration(new NamedReference("1<i>s</i><sup>2</sup>2<i>s</i><sup>2</sup>2<i>p</i><sup>3</sup>", "text/html", configurationReference));
        Element.OXYGEN.setElectronConfiguration(new NamedReference("1<i>s</i><sup>2</sup>2<i>s</i><sup>2</sup>2<i>p</i><sup>4</sup>", "text/html", configurationReference));
        Element.FLUORINE.setElectronConfiguration(new NamedReference("1<i>s</i><sup>2</sup>2<i>s</i><sup>2</sup>2<i>p</i><sup>5</sup>", "text/html", configurationReference));
        Element.NEON.setElectronConfiguration(new NamedReference("1<i>s</i><sup>2</sup>2<i>s</i><sup>2</sup>2<i>p</i><sup>6</sup>", "text/html", configurationReference));

        // From sodium on, the filled inner shells are abbreviated with the preceding noble gas in
        // brackets. For example, "[Ne]3<i>s</i>" stands for neon's full 1s²2s²2p⁶ followed by one
        // 3s electron, giving 11 electrons. The bracket is literal text inside the string; it is
        // not a lookup of the NEON entry set above. Editing neon's string does not change any
        // later element.
        Element.SODIUM.setElectronConfiguration(new NamedReference("[Ne]3<i>s</i>", "text/html", configurationReference));
        Element.MAGNESIUM.setElectronConfiguration(new NamedReference("[Ne]3<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.ALUMINUM.setElectronConfiguration(new NamedReference("[Ne]3<i>s</i><sup>2</sup>3<i>p</i>", "text/html", configurationReference));
        Element.SILICON.setElectronConfiguration(new NamedReference("[Ne]3<i>s</i><sup>2</sup>3<i>p</i><sup>2</sup>", "text/html", configurationReference));
        Element.PHOSPHORUS.setElectronConfiguration(new NamedReference("[Ne]3<i>s</i><sup>2</sup>3<i>p</i><sup>3</sup>", "text/html", configurationReference));
        Element.SULFUR.setElectronConfiguration(new NamedReference("[Ne]3<i>s</i><sup>2</sup>3<i>p</i><sup>4</sup>", "text/html", configurationReference));
        Element.CHLORINE.setElectronConfiguration(new NamedReference("[Ne]3<i>s</i><sup>2</sup>3<i>p</i><sup>5</sup>", "text/html", configurationReference));
        Element.ARGON.setElectronConfiguration(new NamedReference("[Ne]3<i>s</i><sup>2</sup>3<i>p</i><sup>6</sup>", "text/html", configurationReference));

        Element.POTASSIUM.setElectronConfiguration(new NamedReference("[Ar]4<i>s</i>", "text/html", configurationReference));
        Element.CALCIUM.setElectronConfiguration(new NamedReference("[Ar]4<i>s</i><sup>2</sup>", "text/html", configurationReference));

        Element.SCANDIUM.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i>4<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.TITANIUM.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>2</sup>4<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.VANADIUM.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>3</sup>4<i>s</i><sup>2</sup>", "text/html", configurationReference));
        // Chromium is 3d⁵4s¹ rather than 3d⁴4s², following the observed ground state. The same
        // pattern appears for copper at 3d¹⁰4s¹. A rule-based generator filling orbitals in Aufbau
        // order would not reproduce these lines, so they must be kept as written.
        Element.CHROMIUM.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>5</sup>4<i>s</i>", "text/html", configurationReference));
        Element.MANGANESE.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>5</sup>4<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.IRON.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>6</sup>4<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.COBALT.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>7</sup>4<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.NICKEL.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>8</sup>4<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.COPPER.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>10</sup>4<i>s</i>", "text/html", configurationReference));
        Element.ZINC.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>10</sup>4<i>s</i><sup>2</sup>", "text/html", configurationReference));

        Element.GALLIUM.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>10</sup>4<i>s</i><sup>2</sup>4<i>p</i>", "text/html", configurationReference));
        Element.GERMANIUM.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>10</sup>4<i>s</i><sup>2</sup>4<i>p</i><sup>2</sup>", "text/html", configurationReference));
        Element.ARSENIC.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>10</sup>4<i>s</i><sup>2</sup>4<i>p</i><sup>3</sup>", "text/html", configurationReference));
        Element.SELENIUM.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>10</sup>4<i>s</i><sup>2</sup>4<i>p</i><sup>4</sup>", "text/html", configurationReference));
        Element.BROMINE.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>10</sup>4<i>s</i><sup>2</sup>4<i>p</i><sup>5</sup>", "text/html", configurationReference));
        Element.KRYPTON.setElectronConfiguration(new NamedReference("[Ar]3<i>d</i><sup>10</sup>4<i>s</i><sup>2</sup>4<i>p</i><sup>6</sup>", "text/html", configurationReference));

        Element.RUBIDIUM.setElectronConfiguration(new NamedReference("[Kr]5<i>s</i>", "text/html", configurationReference));
        Element.STRONTIUM.setElectronConfiguration(new NamedReference("[Kr]5<i>s</i><sup>2</sup>", "text/html", configurationReference));

        Element.YTTRIUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i>5<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.ZIRCONIUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>2</sup>5<i>s</i><sup>2</sup>", "text/html", configurationReference));
        // Several 4d elements carry a single 5s electron: niobium, molybdenum, ruthenium, rhodium
        // and silver. Palladium has no 5s term at all, only 4d¹⁰. The electron totals still hold.
        // For instance, 36 + 10 = 46 for palladium.
        Element.NIOBIUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>4</sup>5<i>s</i>", "text/html", configurationReference));
        Element.MOLYBDENUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>5</sup>5<i>s</i>", "text/html", configurationReference));
        Element.TECHNETIUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>5</sup>5<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.RUTHENIUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>7</sup>5<i>s</i>", "text/html", configurationReference));
        Element.RHODIUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>8</sup>5<i>s</i>", "text/html", configurationReference));
        Element.PALLADIUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>10</sup>", "text/html", configurationReference));
        Element.SILVER.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>10</sup>5<i>s</i>", "text/html", configurationReference));
        Element.CADMIUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>10</sup>5<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.INDIUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>10</sup>5<i>s</i><sup>2</sup>5<i>p</i>", "text/html", configurationReference));
        Element.TIN.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>10</sup>5<i>s</i><sup>2</sup>5<i>p</i><sup>2</sup>", "text/html", configurationReference));
        Element.ANTIMONY.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>10</sup>5<i>s</i><sup>2</sup>5<i>p</i><sup>3</sup>", "text/html", configurationReference));
        Element.TELLURIUM.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>10</sup>5<i>s</i><sup>2</sup>5<i>p</i><sup>4</sup>", "text/html", configurationReference));
        Element.IODINE.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>10</sup>5<i>s</i><sup>2</sup>5<i>p</i><sup>5</sup>", "text/html", configurationReference));
        Element.XENON.setElectronConfiguration(new NamedReference("[Kr]4<i>d</i><sup>10</sup>5<i>s</i><sup>2</sup>5<i>p</i><sup>6</sup>", "text/html", configurationReference));

        Element.CESIUM.setElectronConfiguration(new NamedReference("[Xe]6<i>s</i>", "text/html", configurationReference));

        Element.BARIUM.setElectronConfiguration(new NamedReference("[Xe]6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        // Lanthanum and gadolinium place one electron in 5d alongside 4f. Lutetium places 5d after
        // a full 4f¹⁴. Most lanthanides between them put all non-core electrons in 4f and 6s.
        Element.LANTHANUM.setElectronConfiguration(new NamedReference("[Xe]5<i>d</i>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.CERIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup></sup>5<i>d</i>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.PRASEODYMIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>3</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.NEODYMIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>4</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.PROMETHIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>5</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.SAMARIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>6</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.EUROPIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>7</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.GADOLINIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>7</sup>5<i>d</i>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.TERBIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>9</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.DYSPROSIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>10</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.HOLMIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>11</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.ERBIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>12</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.THULIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>13</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.YTTERBIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.LUTETIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.HAFNIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>2</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.TANTALUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>3</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.TUNGSTEN.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>4</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.RHENIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>5</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.OSMIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>6</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.IRIDIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>7</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        // Platinum (5d⁹6s¹) and gold (5d¹⁰6s¹) each have a single 6s electron, unlike their
        // neighbours on either side.
        Element.PLATINUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>9</sup>6<i>s</i>", "text/html", configurationReference));
        Element.GOLD.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>10</sup>6<i>s</i>", "text/html", configurationReference));
        Element.MERCURY.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>10</sup>6<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.THALLIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>10</sup>6<i>s</i><sup>2</sup>6<i>p</i>", "text/html", configurationReference));
        Element.LEAD.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>10</sup>6<i>s</i><sup>2</sup>6<i>p</i><sup>2</sup>", "text/html", configurationReference));
        Element.BISMUTH.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>10</sup>6<i>s</i><sup>2</sup>6<i>p</i><sup>3</sup>", "text/html", configurationReference));
        Element.POLONIUM.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>10</sup>6<i>s</i><sup>2</sup>6<i>p</i><sup>4</sup>", "text/html", configurationReference));
        Element.ASTATINE.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>10</sup>6<i>s</i><sup>2</sup>6<i>p</i><sup>5</sup>", "text/html", configurationReference));
        Element.RADON.setElectronConfiguration(new NamedReference("[Xe]4<i>f</i><sup>14</sup>5<i>d</i><sup>10</sup>6<i>s</i><sup>2</sup>6<i>p</i><sup>6</sup>", "text/html", configurationReference));

        Element.FRANCIUM.setElectronConfiguration(new NamedReference("[Rn]7<i>s</i>", "text/html", configurationReference));
        Element.RADIUM.setElectronConfiguration(new NamedReference("[Rn]7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        // In the actinides, the 6d and 5f occupations shift irregularly. Actinium and thorium use
        // only 6d. Curium keeps 5f⁷ with one 6d electron. Lawrencium ends in 7p rather than 6d.
        Element.ACTINIUM.setElectronConfiguration(new NamedReference("[Rn]6<i>d</i>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.THORIUM.setElectronConfiguration(new NamedReference("[Rn]6<i>d</i><sup>2</sup>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        // The actinide strings for protactinium, uranium and neptunium embed the term symbol of
        // the 5f core in parentheses, such as (<sup>4</sup>I<sup>o</sup><sub>9/2</sub>) for
        // uranium. These are plain HTML fragments like the others. Any code that parses these
        // strings by orbital tokens must tolerate the extra sub, sup and bracket markup.
        Element.PROTACTINIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>2</sup>(<sup>3</sup>H<sub>4</sub>)6<i>d</i>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.URANIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>3</sup>(<sup>4</sup>I<sup>o</sup><sub>9/2</sub>)6<i>d</i>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.NEPTUNIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>4</sup>(<sup>5</sup>I<sub>4</sub>)6<i>d</i>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.PLUTONIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>6</sup>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.AMERICIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>7</sup>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.CURIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>7</sup>6<i>d</i>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.BERKELIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>9</sup>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.CALIFORNIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>10</sup>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.EINSTEINIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>11</sup>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.FERMIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>12</sup>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.MENDELEVIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>13</sup>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        Element.NOBELIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>14</sup>7<i>s</i><sup>2</sup>", "text/html", configurationReference));
        // Lawrencium is written as [Rn]5f¹⁴7s²7p. That totals 86 + 14 + 2 + 1 = 103 electrons.
        Element.LAWRENCIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>14</sup>7<i>s</i><sup>2</sup>7<i>p</i>", "text/html", configurationReference));
        // Rutherfordium is the last element given a configuration string. The entries after it use
        // the null form.
        Element.RUTHERFORDIUM.setElectronConfiguration(new NamedReference("[Rn]5<i>f</i><sup>14</sup>6<i>d</i><sup>2</sup>7<i>s</i><sup>2</sup>", "text/html", configurationReference));

        // No electron configuration is set for the remaining transactinides
        Element.DUBNIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.SEABORGIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.BOHRIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.HASSIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.MEITNERIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.DARMSTADTIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.ROENTGENIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.COPERNICIUM.setElectronConfiguration(new NamedReference(null, null, null));

        // Elements 113, 115, 117 and 118 are referenced by their Element constant names as they
        // stand. Like the rest of this group, they get the all-null form.
        Element.UNUNTRIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.FLEROVIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.UNUNPENTIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.LIVERMORIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.UNUNSEPTIUM.setElectronConfiguration(new NamedReference(null, null, null));
        Element.UNUNOCTIUM.setElectronConfiguration(new NamedReference(null, null, null));
    }

    /**
     * Registers the half-lives of radioactive isotopes, keyed by mass number.
     */
    private static void loadHalfLives() {
        // Each entry pairs an element constant with a mass number and a MeasuredDouble that
        // carries a JSR-275 Measure plus its reference. Every entry here uses atomicWeights2011,
        // which is read when the MeasuredDouble is built, so it must be assigned before this
        // method runs or each value is built with whatever the field then holds.
        Element2.POTASSIUM.setHalfLife(40, new MeasuredDouble(Measure.valueOf(1.238e9, NonSI.YEAR), atomicWeights2011));

        Element2.CALCIUM.setHalfLife(48, new MeasuredDouble(Measure.valueOf(4.4e19, NonSI.YEAR), atomicWeights2011));

        Element2.VANADIUM.setHalfLife(50, new MeasuredDouble(Measure.valueOf(1.4e17, NonSI.YEAR), atomicWeights2011));

        Element2.GERMANIUM.setHalfLife(76, new MeasuredDouble(Measure.valueOf(1.5e21, NonSI.YEAR), atomicWeights2011));

        Element2.SELENIUM.setHalfLife(82, new MeasuredDouble(Measure.valueOf(9.2e19, NonSI.YEAR), atomicWeights2011));

        Element2.RUBIDIUM.setHalfLife(87, new MeasuredDouble(Measure.valueOf(4.87e10, NonSI.YEAR), atomicWeights2011));

        Element2.ZIRCONIUM.setHalfLife(96, new MeasuredDouble(Measure.valueOf(2.3e19, NonSI.YEAR), atomicWeights2011));

        Element2.MOLYBDENUM.setHalfLife(100, new MeasuredDouble(Measure.valueOf(7.0e18, NonSI.YEAR), atomicWeights2011));

        // Several isotopes of one element are registered by repeated calls with distinct mass
        // numbers. Reusing a mass number on the same element would pass a second value for that
        // key, and which value is kept depends on setHalfLife.
        Element2.TECHNETIUM.setHalfLife(97, new MeasuredDouble(Measure.valueOf(4.2e6, NonSI.YEAR), atomicWeights2011));
        Element2.TECHNETIUM.setHalfLife(98, new MeasuredDouble(Measure.valueOf(6.1e5, NonSI.YEAR), atomicWeights2011));
        Element2.TECHNETIUM.setHalfLife(99, new MeasuredDouble(Measure.valueOf(2.1e5, NonSI.YEAR), atomicWeights2011));

        Element2.CADMIUM.setHalfLife(113, new MeasuredDouble(Measure.valueOf(8.04e15, NonSI.YEAR), atomicWeights2011));
        Element2.CADMIUM.setHalfLife(116, new MeasuredDouble(Measure.valueOf(3.0e19, NonSI.YEAR), atomicWeights2011));

        Element2.INDIUM.setHalfLife(115, new MeasuredDouble(Measure.valueOf(4.4e14, NonSI.YEAR), atomicWeights2011));

        Element2.TELLURIUM.setHalfLife(128, new MeasuredDouble(Measure.valueOf(2.5e24, NonSI.YEAR), atomicWeights2011));
        Element2.TELLURIUM.setHalfLife(130, new MeasuredDouble(Measure.valueOf(7.0e20, NonSI.YEAR), atomicWeights2011));

        Element2.XENON.setHalfLife(136, new MeasuredDouble(Measure.valueOf(2.3e21, NonSI.YEAR), atomicWeights2011));

        // Mass number 130 also appears under TELLURIUM. The key is the mass number within one
        // element, so the same number on different elements registers separate entries.
        Element2.BARIUM.setHalfLife(130, new MeasuredDouble(Measure.valueOf(2.2e21, NonSI.YEAR), atomicWeights2011));

        Element2.LANTHANUM.setHalfLife(138, new MeasuredDouble(Measure.valueOf(1.06e11, NonSI.YEAR), atomicWeights2011));

        Element2.NEODYMIUM.setHalfLife(144, new MeasuredDouble(Measure.valueOf(2.3e15, NonSI.YEAR), atomicWeights2011));
        Element2.NEODYMIUM.setHalfLife(150, new MeasuredDouble(Measure.valueOf(1.33e20, NonSI.YEAR), atomicWeights2011));

        // 145, 146 and 147 are set in ascending order here, but nothing in this method depends on
        // that order. An entry can be added at any position without changing the others.
        Element2.PROMETHIUM.setHalfLife(145, new MeasuredDouble(Measure.valueOf(17.7, NonSI.YEAR), atomicWeights2011));
        Element2.PROMETHIUM.setHalfLife(146, new MeasuredDouble(Measure.valueOf(5.53, NonSI.YEAR), atomicWeights2011));
        Element2.PROMETHIUM.setHalfLife(147, new MeasuredDouble(Measure.valueOf(2.623, NonSI.YEAR), atomicWeights2011));

        // SAMARIUM 147 shares its mass number with PROMETHIUM 147 just above. The two are separate
        // entries on different element constants.
        Element2.SAMARIUM.setHalfLife(147, new MeasuredDouble(Measure.valueOf(1.07e11, NonSI.YEAR), atomicWeights2011));
        Element2.SAMARIUM.setHalfLife(148, new MeasuredDouble(Measure.valueOf(7.0e15, NonSI.YEAR), atomicWeights2011));

        Element2.LUTETIUM.setHalfLife(176, new MeasuredDouble(Measure.valueOf(3.73e10, NonSI.YEAR), atomicWeights2011));

        Element2.HAFNIUM.setHalfLife(174, new MeasuredDouble(Measure.valueOf(2.0e15, NonSI.YEAR), atomicWeights2011));

        Element2.TUNGSTEN.setHalfLife(180, new MeasuredDouble(Measure.valueOf(1.8e18, NonSI.YEAR), atomicWeights2011));

        Element2.RHENIUM.setHalfLife(187, new MeasuredDouble(Measure.valueOf(4.16e10, NonSI.YEAR), atomicWeights2011));

        Element2.OSMIUM.setHalfLife(186, new MeasuredDouble(Measure.valueOf(2.0e15, NonSI.YEAR), atomicWeights2011));

        Element2.PLATINUM.setHalfLife(190, new MeasuredDouble(Measure.valueOf(4.5e11, NonSI.YEAR), atomicWeights2011));

        Element2.BISMUTH.setHalfLife(209, new MeasuredDouble(Measure.valueOf(2.0e19, NonSI.YEAR), atomicWeights2011));

        // POLONIUM 208 and 209 are in YEAR, while 210 is in DAY. The unit change is part of each
        // value, not an error in the magnitude.
        Element2.POLONIUM.setHalfLife(208, new MeasuredDouble(Measure.valueOf(2.9, NonSI.YEAR), atomicWeights2011));
        Element2.POLONIUM.setHalfLife(209, new MeasuredDouble(Measure.valueOf(128.0, NonSI.YEAR), atomicWeights2011));
        // Units vary from entry to entry (YEAR, DAY, HOUR, MINUTE, SECOND). Each value is stored
        // with its own unit, so a reader comparing half-lives, even within one element, has to
        // convert to a common unit. For example, 134.8 days is about 0.37 years, far shorter than
        // the 128.0 years just above it.
        Element2.POLONIUM.setHalfLife(210, new MeasuredDouble(Measure.valueOf(134.8, NonSI.DAY), atomicWeights2011));

        Element2.ASTATINE.setHalfLife(210, new MeasuredDouble(Measure.valueOf(8.1, NonSI.HOUR), atomicWeights2011));
        Element2.ASTATINE.setHalfLife(211, new MeasuredDouble(Measure.valueOf(7.21, NonSI.HOUR), atomicWeights2011));

        Element2.RADON.setHalfLife(210, new MeasuredDouble(Measure.valueOf(2.4, NonSI.HOUR), atomicWeights2011));
        Element2.RADON.setHalfLife(211, new MeasuredDouble(Measure.valueOf(7.21, NonSI.HOUR), atomicWeights2011));
        Element2.RADON.setHalfLife(222, new MeasuredDouble(Measure.valueOf(3.8423, NonSI.DAY), atomicWeights2011));

        // Entries from here on, along with the superheavy elements below, are in MINUTE, HOUR or
        // SECOND. Reading them as years would overstate them by orders of magnitude. For example,
        // 20.0 minutes is about 3.8e-5 years.
        Element2.FRANCIUM.setHalfLife(212, new MeasuredDouble(Measure.valueOf(20.0, NonSI.MINUTE), atomicWeights2011));
        Element2.FRANCIUM.setHalfLife(221, new MeasuredDouble(Measure.valueOf(14.2, NonSI.MINUTE), atomicWeights2011));
        Element2.FRANCIUM.setHalfLife(223, new MeasuredDouble(Measure.valueOf(22.0, NonSI.MINUTE), atomicWeights2011));

        Element2.RADIUM.setHalfLife(226, new MeasuredDouble(Measure.valueOf(1599.0, NonSI.YEAR), atomicWeights2011));
        Element2.RADIUM.setHalfLife(228, new MeasuredDouble(Measure.valueOf(5.76, NonSI.YEAR), atomicWeights2011));

        Element2.ACTINIUM.setHalfLife(225, new MeasuredDouble(Measure.valueOf(10.0, NonSI.DAY), atomicWeights2011));
        Element2.ACTINIUM.setHalfLife(227, new MeasuredDouble(Measure.valueOf(21.77, NonSI.YEAR), atomicWeights2011));

        // Plain decimal literals such as 75600.0 and exponent literals such as 1.4e10 are both
        // stored as double values. Either form can be used when adding an entry.
        Element2.THORIUM.setHalfLife(230, new MeasuredDouble(Measure.valueOf(75600.0, NonSI.YEAR), atomicWeights2011));
        Element2.THORIUM.setHalfLife(232, new MeasuredDouble(Measure.valueOf(1.4e10, NonSI.YEAR), atomicWeights2011));

        Element2.PROTACTINIUM.setHalfLife(231, new MeasuredDouble(Measure.valueOf(32500.0, NonSI.YEAR), atomicWeights2011));
        Element2.PROTACTINIUM.setHalfLife(233, new MeasuredDouble(Measure.valueOf(27.0, NonSI.DAY), atomicWeights2011));

        Element2.URANIUM.setHalfLife(233, new MeasuredDouble(Measure.valueOf(159000.0, NonSI.YEAR), atomicWeights2011));
        Element2.URANIUM.setHalfLife(234, new MeasuredDouble(Measure.valueOf(245400.0, NonSI.YEAR), atomicWeights2011));
        Element2.URANIUM.setHalfLife(235, new MeasuredDouble(Measure.valueOf(7.034e8, NonSI.YEAR), atomicWeights2011));
        Element2.URANIUM.setHalfLife(236, new MeasuredDouble(Measure.valueOf(2.342e7, NonSI.YEAR), atomicWeights2011));
        Element2.URANIUM.setHalfLife(238, new MeasuredDouble(Measure.valueOf(4.468e9, NonSI.YEAR), atomicWeights2011));

        Element2.NEPTUNIUM.setHalfLife(236, new MeasuredDouble(Measure.valueOf(155000.0, NonSI.YEAR), atomicWeights2011));
        Element2.NEPTUNIUM.setHalfLife(237, new MeasuredDouble(Measure.valueOf(2.14e6, NonSI.YEAR), atomicWeights2011));

        Element2.PLUTONIUM.setHalfLife(238, new MeasuredDouble(Measure.valueOf(87.7, NonSI.YEAR), atomicWeights2011));
        Element2.PLUTONIUM.setHalfLife(239, new MeasuredDouble(Measure.valueOf(24100.0, NonSI.YEAR), atomicWeights2011));
        Element2.PLUTONIUM.setHalfLife(240, new MeasuredDouble(Measure.valueOf(6560.0, NonSI.YEAR), atomicWeights2011));
        Element2.PLUTONIUM.setHalfLife(241, new MeasuredDouble(Measure.valueOf(14.33, NonSI.YEAR), atomicWeights2011));
        Element2.PLUTONIUM.setHalfLife(242, new MeasuredDouble(Measure.valueOf(375000.0, NonSI.YEAR), atomicWeights2011));
        Element2.PLUTONIUM.setHalfLife(244, new MeasuredDouble(Measure.valueOf(8.12e7, NonSI.YEAR), atomicWeights2011));

        Element2.AMERICIUM.setHalfLife(241, new MeasuredDouble(Measure.valueOf(432.7, NonSI.YEAR), atomicWeights2011));
        Element2.AMERICIUM.setHalfLife(243, new MeasuredDouble(Measure.valueOf(7370.0, NonSI.YEAR), atomicWeights2011));

        Element2.CURIUM.setHalfLife(243, new MeasuredDouble(Measure.valueOf(29.1, NonSI.YEAR), atomicWeights2011));
        Element2.CURIUM.setHalfLife(244, new MeasuredDouble(Measure.valueOf(18.3, NonSI.YEAR), atomicWeights2011));
        Element2.CURIUM.setHalfLife(245, new MeasuredDouble(Measure.valueOf(8480.0, NonSI.YEAR), atomicWeights2011));
        Element2.CURIUM.setHalfLife(246, new MeasuredDouble(Measure.valueOf(4730.0, NonSI.YEAR), atomicWeights2011));
        Element2.CURIUM.setHalfLife(247, new MeasuredDouble(Measure.valueOf(1.56e7, NonSI.YEAR), atomicWeights2011));
        Element2.CURIUM.setHalfLife(248, new MeasuredDouble(Measure.valueOf(348000.0, NonSI.YEAR), atomicWeights2011));

        Element2.BERKELIUM.setHalfLife(247, new MeasuredDouble(Measure.valueOf(1400.0, NonSI.YEAR), atomicWeights2011));
        Element2.BERKELIUM.setHalfLife(249, new MeasuredDouble(Measure.valueOf(320.0, NonSI.DAY), atomicWeights2011));

        Element2.CALIFORNIUM.setHalfLife(249, new MeasuredDouble(Measure.valueOf(351.0, NonSI.YEAR), atomicWeights2011));
        Element2.CALIFORNIUM.setHalfLife(250, new MeasuredDouble(Measure.valueOf(13.1, NonSI.YEAR), atomicWeights2011));
        Element2.CALIFORNIUM.setHalfLife(251, new MeasuredDouble(Measure.valueOf(900.0, NonSI.YEAR), atomicWeights2011));
        Element2.CALIFORNIUM.setHalfLife(252, new MeasuredDouble(Measure.valueOf(2.65, NonSI.YEAR), atomicWeights2011));

        Element2.EINSTEINIUM.setHalfLife(252, new MeasuredDouble(Measure.valueOf(472.0, NonSI.DAY), atomicWeights2011));
        Element2.EINSTEINIUM.setHalfLife(254, new MeasuredDouble(Measure.valueOf(276.0, NonSI.DAY), atomicWeights2011));

        Element2.FERMIUM.setHalfLife(253, new MeasuredDouble(Measure.valueOf(3.0, NonSI.DAY), atomicWeights2011));
        Element2.FERMIUM.setHalfLife(257, new MeasuredDouble(Measure.valueOf(100.5, NonSI.DAY), atomicWeights2011));

        Element2.MENDELEVIUM.setHalfLife(258, new MeasuredDouble(Measure.valueOf(51.5, NonSI.DAY), atomicWeights2011));
        Element2.MENDELEVIUM.setHalfLife(260, new MeasuredDouble(Measure.valueOf(27.8, NonSI.DAY), atomicWeights2011));

        Element2.NOBELIUM.setHalfLife(255, new MeasuredDouble(Measure.valueOf(3.1, NonSI.MINUTE), atomicWeights2011));
        Element2.NOBELIUM.setHalfLife(259, new MeasuredDouble(Measure.valueOf(58.0, NonSI.MINUTE), atomicWeights2011));

        Element2.LAWRENCIUM.setHalfLife(251, new MeasuredDouble(Measure.valueOf(39.0, NonSI.MINUTE), atomicWeights2011));
        Element2.LAWRENCIUM.setHalfLife(261, new MeasuredDouble(Measure.valueOf(40.0, NonSI.MINUTE), atomicWeights2011));
        Element2.LAWRENCIUM.setHalfLife(262, new MeasuredDouble(Measure.valueOf(3.6, NonSI.HOUR), atomicWeights2011));

        Element2.RUTHERFORDIUM.setHalfLife(265, new MeasuredDouble(Measure.valueOf(11.0, NonSI.MINUTE), atomicWeights2011));
        Element2.RUTHERFORDIUM.setHalfLife(267, new MeasuredDouble(Measure.valueOf(1.0, NonSI.HOUR), atomicWeights2011));

        Element2.DUBNIUM.setHalfLife(268, new MeasuredDouble(Measure.valueOf(26.0, NonSI.HOUR), atomicWeights2011));
        // DUBNIUM 270 is written as 0.9 DAY, about 21.6 hours. That is shorter than the 26.0 HOUR
        // entry for 268 above it, even though its literal number looks smaller only because of the
        // unit.
        Element2.DUBNIUM.setHalfLife(270, new MeasuredDouble(Measure.valueOf(0.9, NonSI.DAY), atomicWeights2011));

        Element2.SEABORGIUM.setHalfLife(268, new MeasuredDouble(Measure.valueOf(1.3, NonSI.MINUTE), atomicWeights2011));
        Element2.SEABORGIUM.setHalfLife(271, new MeasuredDouble(Measure.valueOf(2.0, NonSI.MINUTE), atomicWeights2011));

        Element2.BOHRIUM.setHalfLife(270, new MeasuredDouble(Measure.valueOf(1.0, NonSI.MINUTE), atomicWeights2011));
        Element2.BOHRIUM.setHalfLife(274, new MeasuredDouble(Measure.valueOf(0.9, NonSI.MINUTE), atomicWeights2011));

        // HASSIUM 270 uses SI.SECOND while 277 uses NonSI.MINUTE. 0.8 minutes is 48 seconds, so
        // 277 is the longer-lived of the two despite its smaller literal.
        Element2.HASSIUM.setHalfLife(270, new MeasuredDouble(Measure.valueOf(23.0, SI.SECOND), atomicWeights2011));
        Element2.HASSIUM.setHalfLife(277, new MeasuredDouble(Measure.valueOf(0.8, NonSI.MINUTE), atomicWeights2011));

        Element2.MEITNERIUM.setHalfLife(276, new MeasuredDouble(Measure.valueOf(6.0, SI.SECOND), atomicWeights2011));
        Element2.MEITNERIUM.setHalfLife(278, new MeasuredDouble(Measure.valueOf(5.0, SI.SECOND), atomicWeights2011));

        Element2.DARMSTADTIUM.setHalfLife(280, new MeasuredDouble(Measure.valueOf(7.6, SI.SECOND), atomicWeights2011));
        Element2.DARMSTADTIUM.setHalfLife(281, new MeasuredDouble(Measure.valueOf(20.0, SI.SECOND), atomicWeights2011));

        Element2.ROENTGENIUM.setHalfLife(281, new MeasuredDouble(Measure.valueOf(22.0, SI.SECOND), atomicWeights2011));
        // 0.7 minutes is 42 seconds, which is longer than the 22.0 s entry for 281.
        Element2.ROENTGENIUM.setHalfLife(282, new MeasuredDouble(Measure.valueOf(0.7, NonSI.MINUTE), atomicWeights2011));

        Element2.COPERNICIUM.setHalfLife(283, new MeasuredDouble(Measure.valueOf(4.0, SI.SECOND), atomicWeights2011));
        // 0.8 minutes is 48 seconds, compared with 4.0 s for 283.
        Element2.COPERNICIUM.setHalfLife(285, new MeasuredDouble(Measure.valueOf(0.8, NonSI.MINUTE), atomicWeights2011));

        // Element constants from here on are used by the names they have in Element2.
        Element2.UNUNTRIUM.setHalfLife(285, new MeasuredDouble(Measure.valueOf(6.0, SI.SECOND), atomicWeights2011));
        Element2.UNUNTRIUM.setHalfLife(286, new MeasuredDouble(Measure.valueOf(0.9, SI.SECOND), atomicWeights2011));

        Element2.FLEROVIUM.setHalfLife(288, new MeasuredDouble(Measure.valueOf(0.8, SI.SECOND), atomicWeights2011));
        Element2.FLEROVIUM.setHalfLife(289, new MeasuredDouble(Measure.valueOf(3.0, SI.SECOND), atomicWeights2011));

        Element2.UNUNPENTIUM.setHalfLife(288, new MeasuredDouble(Measure.valueOf(0.17, SI.SECOND), atomicWeights2011));
        Element2.UNUNPENTIUM.setHalfLife(289, new MeasuredDouble(Measure.valueOf(0.4, SI.SECOND), atomicWeights2011));
        Element2.UNUNPENTIUM.setHalfLife(290, new MeasuredDouble(Measure.valueOf(0.2, SI.SECOND), atomicWeights2011));

        Element2.LIVERMORIUM.setHalfLife(291, new MeasuredDouble(Measure.valueOf(0.02, SI.SECOND), atomicWeights2011));
        Element2.LIVERMORIUM.setHalfLife(292, new MeasuredDouble(Measure.valueOf(0.02, SI.SECOND), atomicWeights2011));
        Element2.LIVERMORIUM.setHalfLife(293, new MeasuredDouble(Measure.valueOf(0.08, SI.SECOND), atomicWeights2011));

        Element2.UNUNSEPTIUM.setHalfLife(293, new MeasuredDouble(Measure.valueOf(0.03, SI.SECOND), atomicWeights2011));
        Element2.UNUNSEPTIUM.setHalfLife(294, new MeasuredDouble(Measure.valueOf(0.05, SI.SECOND), atomicWeights2011));

        // This is the only entry given in SI.MILLI(SI.SECOND). The Measure keeps the unit it was
        // built with, so 0.7 here means 0.7 ms (7.0e-4 s), not 0.7 s, and any comparison against
        // the other entries has to convert units first.
        Element2.UNUNOCTIUM.setHalfLife(294, new MeasuredDouble(Measure.valueOf(0.7, SI.MILLI(SI.SECOND)), atomicWeights2011));
    }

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

    // Mulliken electronegativity data
    private static void initMullikenData() {

        // This field is reassigned every time this method runs, so calling it again swaps in a
        // fresh Reference object. Entries built in an earlier run keep pointing at the old one.
        auxiliaryReference = new Reference(
                ReferenceType.JOURNAL_ARTICLE);

        // Every non-null entry below is given this same Reference instance. Changing any field of
        // auxiliaryReference afterwards changes the citation seen by every element that uses it.
        auxiliaryReference.addAuthor(new AuthorName("Robert", "S", "Mulliken"));

        auxiliaryReference.setTitle(
                "A New Electroaffinity Scale; Together with Data on Valence States and on Valence Ionization Potentials and Electron Affinities");
        auxiliaryReference.setJournal("J. Chem. Phys.");

        // This is the year the cited article was published. It applies to every Mulliken entry
        // that carries this reference.
        auxiliaryReference.setYear(1934);

        auxiliaryReference.setVolume(2);

        // The first page must not exceed the last page. Here the range is 782 to 793, which is 12
        // pages counted inclusively.
        auxiliaryReference.setFirstPage(782);
        auxiliaryReference.setLastPage(793);



        // These values are in electron volts, while the Pauling values are dimensionless
        // (Unit.ONE). The two scales must not be compared or mixed without a conversion. For
        // example, carbon is 2.5 eV here but 2.55 on the Pauling scale. The numbers look close,
        // but they are different quantities.
        Element2.HYDROGEN.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(2.8, NonSI.ELECTRON_VOLT), auxiliaryReference));
        // An element with no value still gets a MeasuredDouble, built with a null measure and a
        // null reference. In this method, value and reference are always both null or both set.
        // Keep that pairing when filling in a gap, so a value never appears without its citation.
        Element2.HELIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        // Each element's line follows atomic-number order, as in the Pauling method below. When
        // adding an element, add it to both methods so that neither scale is left unset for it.
        Element2.LITHIUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.3, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.BERYLLIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.BORON.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.8, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.CARBON.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(2.5, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.NITROGEN.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(2.9, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.OXYGEN.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(3.0, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.FLUORINE.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(4.1, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.NEON.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.SODIUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.2, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.MAGNESIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.ALUMINUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.4, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.SILICON.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(2.0, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.PHOSPHORUS.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(2.3, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.SULFUR.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.CHLORINE.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(3.3, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.ARGON.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.POTASSIUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.1, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.CALCIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.SCANDIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.TITANIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.VANADIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.CHROMIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.MANGANESE.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.IRON.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.COBALT.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.NICKEL.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.COPPER.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.ZINC.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.GALLIUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.4, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.GERMANIUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.9, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.ARSENIC.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(2.2, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.SELENIUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(2.4, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.BROMINE.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(3.0, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.KRYPTON.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.RUBIDIUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.0, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.STRONTIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.YTTRIUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.4, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.ZIRCONIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.NIOBIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.MOLYBDENUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.TECHNETIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.RUTHENIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.RHODIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.PALLADIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.SILVER.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.CADMIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.INDIUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.3, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.TIN.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(1.8, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.ANTIMONY.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(2.0, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.TELLURIUM.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(2.2, NonSI.ELECTRON_VOLT), auxiliaryReference));
        Element2.IODINE.electronegativity().setMulliken(new MeasuredDouble(Measure.valueOf(2.7, NonSI.ELECTRON_VOLT), auxiliaryReference));
        // From this element to the end of the list, every Mulliken entry is null. Only the lighter
        // elements listed above carry a value.
        Element2.XENON.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.CESIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.BARIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.LANTHANUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.CERIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.PRASEODYMIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.NEODYMIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.PROMETHIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.SAMARIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.EUROPIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.GADOLINIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.TERBIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.DYSPROSIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.HOLMIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.ERBIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.THULIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.YTTERBIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.LUTETIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.HAFNIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.TANTALUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.TUNGSTEN.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.RHENIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.OSMIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.IRIDIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.PLATINUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.GOLD.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.MERCURY.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.THALLIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.LEAD.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.BISMUTH.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.POLONIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.ASTATINE.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.RADON.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.FRANCIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.RADIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.ACTINIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.THORIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.PROTACTINIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.URANIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.NEPTUNIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.PLUTONIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.AMERICIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.CURIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.BERKELIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.CALIFORNIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.EINSTEINIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.FERMIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.MENDELEVIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.NOBELIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.LAWRENCIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.RUTHERFORDIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.DUBNIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.SEABORGIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.BOHRIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.HASSIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.MEITNERIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.DARMSTADTIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.ROENTGENIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.COPERNICIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.UNUNTRIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.FLEROVIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.UNUNPENTIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.LIVERMORIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.UNUNSEPTIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
        Element2.UNUNOCTIUM.electronegativity().setMulliken(new MeasuredDouble(null, null));
    }

    // Pauling electronegativity data
    private static void initPaulingData() {

        // This field is reassigned every time this method runs, so calling it again swaps in a
        // fresh Reference object. Entries built in an earlier run keep pointing at the old one.
        citationR = new Reference(
                ReferenceType.JOURNAL_ARTICLE);

        // Every non-null entry below is given this same Reference instance. Changing any field of
        // citationR afterwards changes the citation seen by every element that uses it. This
        // author name uses the two-argument form, with no middle initial.
        citationR.addAuthor(new AuthorName("Linus", "Pauling"));

        citationR.setTitle(
                "The Nature of the Chemical Bond. IV. The Energy of Single Bonds and the Relative Electronegativity of Atoms");
        citationR.setJournal("J. Am. Chem. Soc.");

        // This is the year the cited article was published. It applies to every Pauling entry that
        // carries this reference.
        citationR.setYear(1932);

        citationR.setVolume(54);

        // The first page must not exceed the last page. Here the range is 3570 to 3582, which is
        // 13 pages counted inclusively.
        citationR.setFirstPage(3570);
        citationR.setLastPage(3582);


        // Pauling values are pure numbers with Unit.ONE. Decimals are kept as written, so 2.2 here
        // is the same as 2.20. Fluorine, at 3.98, is the largest value in this table.
        Element2.HYDROGEN.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.2, Unit.ONE), citationR));
        // An element with no value still gets a MeasuredDouble, built with a null measure and a
        // null reference. In this method, value and reference are always both null or both set.
        // Keep that pairing when filling in a gap, so a value never appears without its citation.
        Element2.HELIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.LITHIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(0.98, Unit.ONE), citationR));
        Element2.BERYLLIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.57, Unit.ONE), citationR));
        Element2.BORON.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.04, Unit.ONE), citationR));
        Element2.CARBON.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.55, Unit.ONE), citationR));
        Element2.NITROGEN.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(3.04, Unit.ONE), citationR));
        Element2.OXYGEN.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(3.44, Unit.ONE), citationR));
        Element2.FLUORINE.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(3.98, Unit.ONE), citationR));
        Element2.NEON.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.SODIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(0.93, Unit.ONE), citationR));
        Element2.MAGNESIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.31, Unit.ONE), citationR));
        Element2.ALUMINUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.61, Unit.ONE), citationR));
        Element2.SILICON.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.9, Unit.ONE), citationR));
        Element2.PHOSPHORUS.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.19, Unit.ONE), citationR));
        Element2.SULFUR.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.CHLORINE.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(3.16, Unit.ONE), citationR));
        Element2.ARGON.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.POTASSIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(0.82, Unit.ONE), citationR));
        Element2.CALCIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.0, Unit.ONE), citationR));
        Element2.SCANDIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.36, Unit.ONE), citationR));
        Element2.TITANIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.54, Unit.ONE), citationR));
        Element2.VANADIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.63, Unit.ONE), citationR));
        Element2.CHROMIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.66, Unit.ONE), citationR));
        Element2.MANGANESE.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.55, Unit.ONE), citationR));
        Element2.IRON.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.83, Unit.ONE), citationR));
        Element2.COBALT.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.88, Unit.ONE), citationR));
        Element2.NICKEL.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.91, Unit.ONE), citationR));
        Element2.COPPER.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.9, Unit.ONE), citationR));
        Element2.ZINC.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.65, Unit.ONE), citationR));
        Element2.GALLIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.81, Unit.ONE), citationR));
        Element2.GERMANIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.01, Unit.ONE), citationR));
        Element2.ARSENIC.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.18, Unit.ONE), citationR));
        Element2.SELENIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.55, Unit.ONE), citationR));
        Element2.BROMINE.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.96, Unit.ONE), citationR));
        Element2.KRYPTON.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.9, Unit.ONE), citationR));
        Element2.RUBIDIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(0.82, Unit.ONE), citationR));
        Element2.STRONTIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(0.95, Unit.ONE), citationR));
        Element2.YTTRIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.22, Unit.ONE), citationR));
        Element2.ZIRCONIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.33, Unit.ONE), citationR));
        Element2.NIOBIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.6, Unit.ONE), citationR));
        Element2.MOLYBDENUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.16, Unit.ONE), citationR));
        Element2.TECHNETIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.9, Unit.ONE), citationR));
        Element2.RUTHENIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.2, Unit.ONE), citationR));
        Element2.RHODIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.28, Unit.ONE), citationR));
        Element2.PALLADIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.2, Unit.ONE), citationR));
        Element2.SILVER.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.93, Unit.ONE), citationR));
        Element2.CADMIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.69, Unit.ONE), citationR));
        Element2.INDIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.78, Unit.ONE), citationR));
        Element2.TIN.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.96, Unit.ONE), citationR));
        Element2.ANTIMONY.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.05, Unit.ONE), citationR));
        Element2.TELLURIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.1, Unit.ONE), citationR));
        Element2.IODINE.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.66, Unit.ONE), citationR));
        Element2.XENON.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.CESIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.BARIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(0.89, Unit.ONE), citationR));
        Element2.LANTHANUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.1, Unit.ONE), citationR));
        Element2.CERIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.12, Unit.ONE), citationR));
        Element2.PRASEODYMIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.13, Unit.ONE), citationR));
        Element2.NEODYMIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.14, Unit.ONE), citationR));
        Element2.PROMETHIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.13, Unit.ONE), citationR));
        Element2.SAMARIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.17, Unit.ONE), citationR));
        Element2.EUROPIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.2, Unit.ONE), citationR));
        Element2.GADOLINIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.2, Unit.ONE), citationR));
        Element2.TERBIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.2, Unit.ONE), citationR));
        Element2.DYSPROSIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.22, Unit.ONE), citationR));
        Element2.HOLMIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.23, Unit.ONE), citationR));
        Element2.ERBIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.24, Unit.ONE), citationR));
        Element2.THULIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.25, Unit.ONE), citationR));
        Element2.YTTERBIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.1, Unit.ONE), citationR));
        Element2.LUTETIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.27, Unit.ONE), citationR));
        Element2.HAFNIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.3, Unit.ONE), citationR));
        Element2.TANTALUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), citationR));
        Element2.TUNGSTEN.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.36, Unit.ONE), citationR));
        Element2.RHENIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.9, Unit.ONE), citationR));
        Element2.OSMIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.2, Unit.ONE), citationR));
        Element2.IRIDIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.2, Unit.ONE), citationR));
        Element2.PLATINUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.28, Unit.ONE), citationR));
        Element2.GOLD.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.54, Unit.ONE), citationR));
        Element2.MERCURY.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.0, Unit.ONE), citationR));
        Element2.THALLIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.04, Unit.ONE), citationR));
        Element2.LEAD.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.33, Unit.ONE), citationR));
        Element2.BISMUTH.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.02, Unit.ONE), citationR));
        Element2.POLONIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.0, Unit.ONE), citationR));
        Element2.ASTATINE.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(2.2, Unit.ONE), citationR));
        Element2.RADON.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.FRANCIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(0.7, Unit.ONE), citationR));
        Element2.RADIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(0.9, Unit.ONE), citationR));
        Element2.ACTINIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.1, Unit.ONE), citationR));
        Element2.THORIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.3, Unit.ONE), citationR));
        Element2.PROTACTINIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), citationR));
        Element2.URANIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.38, Unit.ONE), citationR));
        Element2.NEPTUNIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.36, Unit.ONE), citationR));
        Element2.PLUTONIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.28, Unit.ONE), citationR));
        Element2.AMERICIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.3, Unit.ONE), citationR));
        Element2.CURIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.3, Unit.ONE), citationR));
        Element2.BERKELIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.3, Unit.ONE), citationR));
        Element2.CALIFORNIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.3, Unit.ONE), citationR));
        Element2.EINSTEINIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.3, Unit.ONE), citationR));
        Element2.FERMIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.3, Unit.ONE), citationR));
        Element2.MENDELEVIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.3, Unit.ONE), citationR));
        Element2.NOBELIUM.electronegativity().setPauling(new MeasuredDouble(Measure.valueOf(1.3, Unit.ONE), citationR));
        // From this element to the end of the list, every Pauling entry is null.
        Element2.LAWRENCIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.RUTHERFORDIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.DUBNIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.SEABORGIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.BOHRIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.HASSIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.MEITNERIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.DARMSTADTIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.ROENTGENIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.COPERNICIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.UNUNTRIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.FLEROVIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.UNUNPENTIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.LIVERMORIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.UNUNSEPTIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
        Element2.UNUNOCTIUM.electronegativity().setPauling(new MeasuredDouble(null, null));
    }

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

    // Sets each element's atomic radius, citing the journal article built first;
    // elements without a value get an empty entry.
    private static void populate() {
        // The same Reference instance is shared by every value set below, so any later change to
        // citationL through this field also changes the citation reported for every element that
        // has a radius.
        citationL = new Reference(ReferenceType.JOURNAL_ARTICLE);
        citationL.addAuthor(new AuthorName("E", "Clementi"));
        citationL.addAuthor(new AuthorName("D", "L", "Raimondi"));
        citationL.addAuthor(new AuthorName("W", "P", "Reinhardt"));
        citationL.setTitle("Atomic Screening Constants from SCF Functions. II. Atoms with 37 to 86 Electrons");
        citationL.setJournal("J. Chem. Phys.");
        citationL.setYear(1967);
        citationL.setVolume(47);
        citationL.setFirstPage(1300);
        citationL.setLastPage(1307);

        // Every radius is a javax.measure Measure in NonSI.ANGSTROM, so callers needing another
        // length unit convert through the Measure; for example, 0.53 angstrom is 53 picometres.
        Element.HYDROGEN.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.53, NonSI.ANGSTROM), citationL));
        Element.HELIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.31, NonSI.ANGSTROM), citationL));
        Element.LITHIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.67, NonSI.ANGSTROM), citationL));
        Element.BERYLLIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.12, NonSI.ANGSTROM), citationL));
        Element.BORON.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.87, NonSI.ANGSTROM), citationL));
        Element.CARBON.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.67, NonSI.ANGSTROM), citationL));
        Element.NITROGEN.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.56, NonSI.ANGSTROM), citationL));
        Element.OXYGEN.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.48, NonSI.ANGSTROM), citationL));
        Element.FLUORINE.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.42, NonSI.ANGSTROM), citationL));
        Element.NEON.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.38, NonSI.ANGSTROM), citationL));
        // Sodium is 1.9, written with a single decimal like the other whole-tenth values, and it
        // equals molybdenum's value; comparisons on these doubles should allow for equal radii
        // across elements.
        Element.SODIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.9, NonSI.ANGSTROM), citationL));
        Element.MAGNESIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.45, NonSI.ANGSTROM), citationL));
        Element.ALUMINUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.18, NonSI.ANGSTROM), citationL));
        Element.SILICON.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.11, NonSI.ANGSTROM), citationL));
        Element.PHOSPHORUS.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.98, NonSI.ANGSTROM), citationL));
        Element.SULFUR.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.88, NonSI.ANGSTROM), citationL));
        Element.CHLORINE.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.79, NonSI.ANGSTROM), citationL));
        Element.ARGON.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.71, NonSI.ANGSTROM), citationL));
        // Each period starts with a jump in radius, for example argon 0.71 to potassium 2.43, so
        // code that interpolates between neighbouring entries should not assume smooth steps.
        Element.POTASSIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.43, NonSI.ANGSTROM), citationL));
        Element.CALCIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.94, NonSI.ANGSTROM), citationL));
        Element.SCANDIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.84, NonSI.ANGSTROM), citationL));
        Element.TITANIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.76, NonSI.ANGSTROM), citationL));
        Element.VANADIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.71, NonSI.ANGSTROM), citationL));
        Element.CHROMIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.66, NonSI.ANGSTROM), citationL));
        Element.MANGANESE.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.61, NonSI.ANGSTROM), citationL));
        Element.IRON.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.56, NonSI.ANGSTROM), citationL));
        Element.COBALT.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.52, NonSI.ANGSTROM), citationL));
        Element.NICKEL.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.49, NonSI.ANGSTROM), citationL));
        Element.COPPER.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.45, NonSI.ANGSTROM), citationL));
        Element.ZINC.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.42, NonSI.ANGSTROM), citationL));
        Element.GALLIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.36, NonSI.ANGSTROM), citationL));
        Element.GERMANIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.25, NonSI.ANGSTROM), citationL));
        Element.ARSENIC.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.14, NonSI.ANGSTROM), citationL));
        Element.SELENIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.03, NonSI.ANGSTROM), citationL));
        Element.BROMINE.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.94, NonSI.ANGSTROM), citationL));
        Element.KRYPTON.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(0.88, NonSI.ANGSTROM), citationL));
        Element.RUBIDIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.65, NonSI.ANGSTROM), citationL));
        Element.STRONTIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.19, NonSI.ANGSTROM), citationL));
        Element.YTTRIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.12, NonSI.ANGSTROM), citationL));
        Element.ZIRCONIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.06, NonSI.ANGSTROM), citationL));
        Element.NIOBIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.98, NonSI.ANGSTROM), citationL));
        Element.MOLYBDENUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.9, NonSI.ANGSTROM), citationL));
        Element.TECHNETIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.83, NonSI.ANGSTROM), citationL));
        Element.RUTHENIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.78, NonSI.ANGSTROM), citationL));
        Element.RHODIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.73, NonSI.ANGSTROM), citationL));
        Element.PALLADIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.69, NonSI.ANGSTROM), citationL));
        Element.SILVER.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.65, NonSI.ANGSTROM), citationL));
        Element.CADMIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.61, NonSI.ANGSTROM), citationL));
        Element.INDIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.56, NonSI.ANGSTROM), citationL));
        Element.TIN.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.45, NonSI.ANGSTROM), citationL));
        Element.ANTIMONY.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.33, NonSI.ANGSTROM), citationL));
        Element.TELLURIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.23, NonSI.ANGSTROM), citationL));
        Element.IODINE.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.15, NonSI.ANGSTROM), citationL));
        Element.XENON.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.08, NonSI.ANGSTROM), citationL));
        Element.CESIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.98, NonSI.ANGSTROM), citationL));
        Element.BARIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.53, NonSI.ANGSTROM), citationL));
        // Entries with no data carry a null reference as well as a null measure, so code that
        // lists citations must skip them rather than expect citationL on every element.
        Element.LANTHANUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.CERIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        // From here on the lanthanide values are not monotonic, with samarium at 2.38 above
        // neodymium at 2.06, so callers must not rely on the radius shrinking steadily along this
        // series.
        Element.PRASEODYMIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.47, NonSI.ANGSTROM), citationL));
        Element.NEODYMIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.06, NonSI.ANGSTROM), citationL));
        Element.PROMETHIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.05, NonSI.ANGSTROM), citationL));
        Element.SAMARIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.38, NonSI.ANGSTROM), citationL));
        Element.EUROPIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.31, NonSI.ANGSTROM), citationL));
        Element.GADOLINIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.33, NonSI.ANGSTROM), citationL));
        Element.TERBIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.25, NonSI.ANGSTROM), citationL));
        Element.DYSPROSIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.28, NonSI.ANGSTROM), citationL));
        Element.HOLMIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.ERBIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.26, NonSI.ANGSTROM), citationL));
        Element.THULIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.22, NonSI.ANGSTROM), citationL));
        // Thulium and ytterbium both hold 2.22, so the radius alone cannot tell elements apart,
        // and any code keyed on this value has to handle repeats.
        Element.YTTERBIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.22, NonSI.ANGSTROM), citationL));
        Element.LUTETIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.17, NonSI.ANGSTROM), citationL));
        Element.HAFNIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.08, NonSI.ANGSTROM), citationL));
        Element.TANTALUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(2.0, NonSI.ANGSTROM), citationL));
        Element.TUNGSTEN.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.93, NonSI.ANGSTROM), citationL));
        Element.RHENIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.88, NonSI.ANGSTROM), citationL));
        Element.OSMIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.85, NonSI.ANGSTROM), citationL));
        Element.IRIDIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.8, NonSI.ANGSTROM), citationL));
        Element.PLATINUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.77, NonSI.ANGSTROM), citationL));
        Element.GOLD.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.74, NonSI.ANGSTROM), citationL));
        Element.MERCURY.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.71, NonSI.ANGSTROM), citationL));
        Element.THALLIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.56, NonSI.ANGSTROM), citationL));
        Element.LEAD.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.54, NonSI.ANGSTROM), citationL));
        Element.BISMUTH.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.43, NonSI.ANGSTROM), citationL));
        Element.POLONIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.35, NonSI.ANGSTROM), citationL));
        // Astatine is empty while its neighbours polonium and radon have values; from francium on,
        // every remaining element through the end of the list gets the empty entry.
        Element.ASTATINE.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.RADON.getProperties().setAtomicRadius(
                new MeasuredDouble(Measure.valueOf(1.2, NonSI.ANGSTROM), citationL));
        Element.FRANCIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.RADIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.ACTINIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.THORIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.PROTACTINIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.URANIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.NEPTUNIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.PLUTONIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.AMERICIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.CURIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.BERKELIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.CALIFORNIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.EINSTEINIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.FERMIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.MENDELEVIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.NOBELIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.LAWRENCIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.RUTHERFORDIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.DUBNIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.SEABORGIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.BOHRIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.HASSIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.MEITNERIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.DARMSTADTIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.ROENTGENIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.COPERNICIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        // Placeholder-style names such as UNUNTRIUM are used as the Element constants define them,
        // so the set of names here has to match those constants exactly or the class will not
        // compile.
        Element.UNUNTRIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.FLEROVIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.UNUNPENTIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.LIVERMORIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.UNUNSEPTIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
        Element.UNUNOCTIUM.getProperties().setAtomicRadius(
                new MeasuredDouble(null, null));
    }

	/*
	 * Elements known since ancient times are given the year -4000.
	 */
	private static void populateDiscoveries()
	{
		(citationN = new Reference(ReferenceType.WEBSITE)).addAuthor(new AuthorName("Steve","Gagnon"));
		citationN.setTitle("Who discovered the element gold, silver, copper, neon, etc...?");
		citationN.setUrl("http://education.jlab.org/qa/discover_ele.html");
		citationN.setDay(26);
		citationN.setMonth(Month.JUNE);
		citationN.setYear(2009);
		(altCitation = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Yu","Ts","Oganessian"));
		altCitation.addAuthor(new AuthorName("F","Sh","Abdullin"));
		altCitation.addAuthor(new AuthorName("P","D","Bailey"));
		altCitation.addAuthor(new AuthorName("D","E","Benker"));
		altCitation.addAuthor(new AuthorName("M","E","Bennett"));
		altCitation.addAuthor(new AuthorName("S","N","Dmitriev"));
		altCitation.addAuthor(new AuthorName("J","G","Ezold"));
		altCitation.addAuthor(new AuthorName("J","H","Hamilton"));
		altCitation.addAuthor(new AuthorName("R","A","Henderson"));
		altCitation.addAuthor(new AuthorName("M","G","Itkis"));
		altCitation.addAuthor(new AuthorName("Yu","V","Lobanov"));
		altCitation.addAuthor(new AuthorName("A","N","Mezentsev"));
		altCitation.addAuthor(new AuthorName("K","J","Moody"));
		altCitation.addAuthor(new AuthorName("S","L","Nelson"));
		altCitation.addAuthor(new AuthorName("A","N","Polyakov"));
		altCitation.addAuthor(new AuthorName("C","E","Porter"));
		altCitation.addAuthor(new AuthorName("A","V","Ramayya"));
		altCitation.addAuthor(new AuthorName("F","D","Riley"));
		altCitation.addAuthor(new AuthorName("J","B","Roberto"));
		altCitation.addAuthor(new AuthorName("M","A","Ryabinin"));
		altCitation.addAuthor(new AuthorName("K","P","Rykaczewski"));
		altCitation.addAuthor(new AuthorName("R","N","Sagaidak"));
		altCitation.addAuthor(new AuthorName("D","A","Shaughnessy"));
		altCitation.addAuthor(new AuthorName("I","V","Shirokovsky"));
		altCitation.addAuthor(new AuthorName("M","A","Stoyer"));
		altCitation.addAuthor(new AuthorName("V","G","Subbotin"));
		altCitation.addAuthor(new AuthorName("R","Sudowe"));
		altCitation.addAuthor(new AuthorName("A","M","Sukhov"));
		altCitation.addAuthor(new AuthorName("Yu","S","Tsyganov"));
		altCitation.addAuthor(new AuthorName("V","K","Utyonkov"));
		altCitation.addAuthor(new AuthorName("A","A","Volnov"));
		altCitation.addAuthor(new AuthorName("G","K","Vostokin"));
		altCitation.addAuthor(new AuthorName("P","A","Wilk"));
		// The page numbers below are stored as given. First and last page are set separately, so
		// changing one does not update the other.
		altCitation.setTitle("Synthesis of a New Element with Atomic Number Z=117");
		altCitation.setJournal("Phys. Rev. Lett.");
		altCitation.setYear(2010);
		altCitation.setVolume(104);
		altCitation.setFirstPage(142502);
		altCitation.setLastPage(142506);
		// Every holder here except element 117's shares the single citationN object. Any later
		// change to that object through setters shows up for all of these elements at once.
		Element2.HYDROGEN.setDiscovery(new IntegerHolder(1766, citationN));
		Element2.HELIUM.setDiscovery(new IntegerHolder(1868, citationN));
		Element2.LITHIUM.setDiscovery(new IntegerHolder(1817, citationN));
		Element2.BERYLLIUM.setDiscovery(new IntegerHolder(1798, citationN));
		Element2.BORON.setDiscovery(new IntegerHolder(1808, citationN));
		// -4000 is the fixed value for elements known since ancient times, as the method comment
		// says. It is lower than every real year in this table, so any ordering by year puts these
		// elements first. Use the same value for any other ancient element so they all stay
		// grouped together.
		Element2.CARBON.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.NITROGEN.setDiscovery(new IntegerHolder(1772, citationN));
		Element2.OXYGEN.setDiscovery(new IntegerHolder(1774, citationN));
		Element2.FLUORINE.setDiscovery(new IntegerHolder(1886, citationN));
		Element2.NEON.setDiscovery(new IntegerHolder(1898, citationN));
		Element2.SODIUM.setDiscovery(new IntegerHolder(1807, citationN));
		Element2.MAGNESIUM.setDiscovery(new IntegerHolder(1808, citationN));
		Element2.ALUMINUM.setDiscovery(new IntegerHolder(1825, citationN));
		Element2.SILICON.setDiscovery(new IntegerHolder(1824, citationN));
		Element2.PHOSPHORUS.setDiscovery(new IntegerHolder(1669, citationN));
		Element2.SULFUR.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.CHLORINE.setDiscovery(new IntegerHolder(1774, citationN));
		Element2.ARGON.setDiscovery(new IntegerHolder(1894, citationN));
		Element2.POTASSIUM.setDiscovery(new IntegerHolder(1807, citationN));
		Element2.CALCIUM.setDiscovery(new IntegerHolder(1808, citationN));
		Element2.SCANDIUM.setDiscovery(new IntegerHolder(1879, citationN));
		Element2.TITANIUM.setDiscovery(new IntegerHolder(1791, citationN));
		Element2.VANADIUM.setDiscovery(new IntegerHolder(1801, citationN));
		Element2.CHROMIUM.setDiscovery(new IntegerHolder(1797, citationN));
		Element2.MANGANESE.setDiscovery(new IntegerHolder(1774, citationN));
		Element2.IRON.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.COBALT.setDiscovery(new IntegerHolder(1739, citationN));
		Element2.NICKEL.setDiscovery(new IntegerHolder(1751, citationN));
		Element2.COPPER.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.ZINC.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.GALLIUM.setDiscovery(new IntegerHolder(1875, citationN));
		Element2.GERMANIUM.setDiscovery(new IntegerHolder(1886, citationN));
		Element2.ARSENIC.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.SELENIUM.setDiscovery(new IntegerHolder(1817, citationN));
		Element2.BROMINE.setDiscovery(new IntegerHolder(1826, citationN));
		Element2.KRYPTON.setDiscovery(new IntegerHolder(1898, citationN));
		Element2.RUBIDIUM.setDiscovery(new IntegerHolder(1861, citationN));
		Element2.STRONTIUM.setDiscovery(new IntegerHolder(1790, citationN));
		Element2.YTTRIUM.setDiscovery(new IntegerHolder(1789, citationN));
		Element2.ZIRCONIUM.setDiscovery(new IntegerHolder(1789, citationN));
		Element2.NIOBIUM.setDiscovery(new IntegerHolder(1801, citationN));
		Element2.MOLYBDENUM.setDiscovery(new IntegerHolder(1778, citationN));
		// Years do not rise with atomic number. For example, technetium's 1937 comes after
		// ruthenium's 1844 and rhodium's 1803. Anything that needs elements in year order has to
		// sort them rather than rely on the order of these calls.
		Element2.TECHNETIUM.setDiscovery(new IntegerHolder(1937, citationN));
		Element2.RUTHENIUM.setDiscovery(new IntegerHolder(1844, citationN));
		Element2.RHODIUM.setDiscovery(new IntegerHolder(1803, citationN));
		Element2.PALLADIUM.setDiscovery(new IntegerHolder(1803, citationN));
		Element2.SILVER.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.CADMIUM.setDiscovery(new IntegerHolder(1817, citationN));
		Element2.INDIUM.setDiscovery(new IntegerHolder(1863, citationN));
		Element2.TIN.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.ANTIMONY.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.TELLURIUM.setDiscovery(new IntegerHolder(1782, citationN));
		Element2.IODINE.setDiscovery(new IntegerHolder(1811, citationN));
		Element2.XENON.setDiscovery(new IntegerHolder(1898, citationN));
		Element2.CESIUM.setDiscovery(new IntegerHolder(1860, citationN));
		Element2.BARIUM.setDiscovery(new IntegerHolder(1808, citationN));
		Element2.LANTHANUM.setDiscovery(new IntegerHolder(1839, citationN));
		Element2.CERIUM.setDiscovery(new IntegerHolder(1803, citationN));
		Element2.PRASEODYMIUM.setDiscovery(new IntegerHolder(1885, citationN));
		Element2.NEODYMIUM.setDiscovery(new IntegerHolder(1885, citationN));
		Element2.PROMETHIUM.setDiscovery(new IntegerHolder(1944, citationN));
		Element2.SAMARIUM.setDiscovery(new IntegerHolder(1853, citationN));
		Element2.EUROPIUM.setDiscovery(new IntegerHolder(1896, citationN));
		Element2.GADOLINIUM.setDiscovery(new IntegerHolder(1880, citationN));
		Element2.TERBIUM.setDiscovery(new IntegerHolder(1843, citationN));
		Element2.DYSPROSIUM.setDiscovery(new IntegerHolder(1886, citationN));
		Element2.HOLMIUM.setDiscovery(new IntegerHolder(1879, citationN));
		Element2.ERBIUM.setDiscovery(new IntegerHolder(1843, citationN));
		Element2.THULIUM.setDiscovery(new IntegerHolder(1879, citationN));
		Element2.YTTERBIUM.setDiscovery(new IntegerHolder(1878, citationN));
		Element2.LUTETIUM.setDiscovery(new IntegerHolder(1907, citationN));
		Element2.HAFNIUM.setDiscovery(new IntegerHolder(1923, citationN));
		Element2.TANTALUM.setDiscovery(new IntegerHolder(1802, citationN));
		Element2.TUNGSTEN.setDiscovery(new IntegerHolder(1783, citationN));
		Element2.RHENIUM.setDiscovery(new IntegerHolder(1925, citationN));
		Element2.OSMIUM.setDiscovery(new IntegerHolder(1803, citationN));
		Element2.IRIDIUM.setDiscovery(new IntegerHolder(1803, citationN));
		Element2.PLATINUM.setDiscovery(new IntegerHolder(1735, citationN));
		Element2.GOLD.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.MERCURY.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.THALLIUM.setDiscovery(new IntegerHolder(1861, citationN));
		Element2.LEAD.setDiscovery(new IntegerHolder(-4000, citationN));
		Element2.BISMUTH.setDiscovery(new IntegerHolder(1753, citationN));
		Element2.POLONIUM.setDiscovery(new IntegerHolder(1898, citationN));
		Element2.ASTATINE.setDiscovery(new IntegerHolder(1940, citationN));
		Element2.RADON.setDiscovery(new IntegerHolder(1900, citationN));
		Element2.FRANCIUM.setDiscovery(new IntegerHolder(1939, citationN));
		Element2.RADIUM.setDiscovery(new IntegerHolder(1898, citationN));
		Element2.ACTINIUM.setDiscovery(new IntegerHolder(1899, citationN));
		Element2.THORIUM.setDiscovery(new IntegerHolder(1828, citationN));
		Element2.PROTACTINIUM.setDiscovery(new IntegerHolder(1913, citationN));
		Element2.URANIUM.setDiscovery(new IntegerHolder(1789, citationN));
		Element2.NEPTUNIUM.setDiscovery(new IntegerHolder(1940, citationN));
		Element2.PLUTONIUM.setDiscovery(new IntegerHolder(1941, citationN));
		Element2.AMERICIUM.setDiscovery(new IntegerHolder(1944, citationN));
		Element2.CURIUM.setDiscovery(new IntegerHolder(1944, citationN));
		Element2.BERKELIUM.setDiscovery(new IntegerHolder(1949, citationN));
		Element2.CALIFORNIUM.setDiscovery(new IntegerHolder(1950, citationN));
		Element2.EINSTEINIUM.setDiscovery(new IntegerHolder(1952, citationN));
		Element2.FERMIUM.setDiscovery(new IntegerHolder(1952, citationN));
		Element2.MENDELEVIUM.setDiscovery(new IntegerHolder(1955, citationN));
		Element2.NOBELIUM.setDiscovery(new IntegerHolder(1958, citationN));
		Element2.LAWRENCIUM.setDiscovery(new IntegerHolder(1961, citationN));
		Element2.RUTHERFORDIUM.setDiscovery(new IntegerHolder(1964, citationN));
		Element2.DUBNIUM.setDiscovery(new IntegerHolder(1967, citationN));
		Element2.SEABORGIUM.setDiscovery(new IntegerHolder(1974, citationN));
		Element2.BOHRIUM.setDiscovery(new IntegerHolder(1976, citationN));
		// Hassium's year, 1984, is later than meitnerium's, 1982, even though hassium comes first
		// here. This is one more case where atomic order and year order differ.
		Element2.HASSIUM.setDiscovery(new IntegerHolder(1984, citationN));
		Element2.MEITNERIUM.setDiscovery(new IntegerHolder(1982, citationN));
		Element2.DARMSTADTIUM.setDiscovery(new IntegerHolder(1994, citationN));
		Element2.ROENTGENIUM.setDiscovery(new IntegerHolder(1994, citationN));
		Element2.COPERNICIUM.setDiscovery(new IntegerHolder(1996, citationN));
		// Element 113, at 2004, comes after element 114, at 1998. The same is true of 115 after
		// 114, and 118, at 2006, falls before 117, at 2010.
		Element2.UNUNTRIUM.setDiscovery(new IntegerHolder(2004, citationN));
		Element2.FLEROVIUM.setDiscovery(new IntegerHolder(1998, citationN));
		Element2.UNUNPENTIUM.setDiscovery(new IntegerHolder(2004, citationN));
		Element2.LIVERMORIUM.setDiscovery(new IntegerHolder(2001, citationN));
		// This is the only element whose discovery points at altCitation instead of the shared
		// website reference. If the shared reference is ever swapped for a different one, this
		// line must stay separate.
		Element2.UNUNSEPTIUM.setDiscovery(new IntegerHolder(2010, altCitation));
		// Each call to populateDiscoveries creates new Reference objects and new holders for every
		// element. Any holder someone kept from an earlier call still points to the old
		// references.
		Element2.UNUNOCTIUM.setDiscovery(new IntegerHolder(2006, citationN));
	}

	/**
	 * Calls Element.addIsotope once per naturally occurring isotope. Elements follow atomic-number
	 * order, and within each element isotopes follow ascending mass number. Each VectorMath gets
	 * three arguments in this order: the integer mass number, the isotopic mass in amu, and the
	 * natural abundance. Both measured values share defaultSource. For each element the abundance
	 * numbers add up to 1, so they are fractions of the whole even though their unit is
	 * NonSI.PERCENT. For example, hydrogen gives 0.999885 + 0.000115 = 1.0 and chlorine gives
	 * 0.7576 + 0.2424 = 1.0. Elements with a single stable isotope therefore get 1.0. New entries
	 * should keep this layout and keep each element's abundances summing to 1.
	 */
	private static void registerIsotopes() {
		// amu is an alternate of the dimensionless unit ONE with the symbol "amu", so masses are
		// plain numbers carrying that label. A new AlternateUnit is created on each call, and
		// every mass in this call shares that one instance.
		final AlternateUnit amu = Unit.ONE.alternate("amu");
		// Hydrogen: mass numbers 1 and 2, abundances 0.999885 + 0.000115 = 1.0.
		Element.HYDROGEN
				.addIsotope(new VectorMath(
						1,
						new MeasuredDouble(Measure.valueOf(1.0078250319, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.999885, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HYDROGEN
				.addIsotope(new VectorMath(
						2,
						new MeasuredDouble(Measure.valueOf(2.0141017779, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.000115, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Helium lists 3 before 4 to keep ascending mass order even though 4 dominates: 1.34e-6 +
		// 0.99999866 = 1.0.
		Element.HELIUM
				.addIsotope(new VectorMath(
						3,
						new MeasuredDouble(Measure.valueOf(3.0160293094, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.34e-6, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HELIUM
				.addIsotope(new VectorMath(
						4,
						new MeasuredDouble(Measure.valueOf(4.0026032497, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.99999866, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Lithium: 0.0759 + 0.9241 = 1.0.
		Element.LITHIUM
				.addIsotope(new VectorMath(
						6,
						new MeasuredDouble(Measure.valueOf(6.0151223, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0759, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LITHIUM
				.addIsotope(new VectorMath(
						7,
						new MeasuredDouble(Measure.valueOf(7.0160041, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9241, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Single-isotope element, so its abundance is 1.0. The same holds for fluorine, sodium,
		// aluminum, phosphorus, scandium, manganese, cobalt, arsenic, yttrium, niobium, rhodium,
		// iodine, cesium, praseodymium, terbium, holmium, thulium, gold, bismuth, thorium and
		// protactinium.
		Element.BERYLLIUM
				.addIsotope(new VectorMath(9,
						new MeasuredDouble(Measure.valueOf(9.0121822, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Boron: 0.199 + 0.801 = 1.0.
		Element.BORON
				.addIsotope(new VectorMath(
						10,
						new MeasuredDouble(Measure.valueOf(10.0129371, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.199, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BORON
				.addIsotope(new VectorMath(
						11,
						new MeasuredDouble(Measure.valueOf(11.0093055, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.801, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// The carbon-12 mass is exactly 12.0 because the atomic mass unit is defined as one
		// twelfth of that atom. This is the only mass given as a whole number. Carbon abundances:
		// 0.9893 + 0.0107 = 1.0.
		Element.CARBON
				.addIsotope(new VectorMath(12,
						new MeasuredDouble(Measure.valueOf(12.0, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9893, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CARBON
				.addIsotope(new VectorMath(
						13,
						new MeasuredDouble(Measure.valueOf(13.003354838, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0107, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Nitrogen: 0.99636 + 0.00364 = 1.0.
		Element.NITROGEN
				.addIsotope(new VectorMath(
						14,
						new MeasuredDouble(Measure.valueOf(14.0030740074, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.99636, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NITROGEN
				.addIsotope(new VectorMath(
						15,
						new MeasuredDouble(Measure.valueOf(15.000108973, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00364, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Oxygen has three entries: 0.99759 + 0.00038 + 0.00205 = 1.00002, within rounding of 1.
		Element.OXYGEN
				.addIsotope(new VectorMath(
						16,
						new MeasuredDouble(Measure.valueOf(15.9949146223, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.99759, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OXYGEN
				.addIsotope(new VectorMath(
						17,
						new MeasuredDouble(Measure.valueOf(16.9991315, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00038, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OXYGEN
				.addIsotope(new VectorMath(
						18,
						new MeasuredDouble(Measure.valueOf(17.9991604, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00205, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.FLUORINE
				.addIsotope(new VectorMath(19,
						new MeasuredDouble(Measure.valueOf(18.9984032, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Neon: 0.9048 + 0.0027 + 0.0925 = 1.0.
		Element.NEON
				.addIsotope(new VectorMath(
						20,
						new MeasuredDouble(Measure.valueOf(19.992440176, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9048, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEON
				.addIsotope(new VectorMath(
						21,
						new MeasuredDouble(Measure.valueOf(20.99384674, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0027, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEON
				.addIsotope(new VectorMath(
						22,
						new MeasuredDouble(Measure.valueOf(21.9913855, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0925, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SODIUM
				.addIsotope(new VectorMath(
						23,
						new MeasuredDouble(Measure.valueOf(22.98976966, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Magnesium: 0.7899 + 0.1 + 0.1101 = 1.0.
		Element.MAGNESIUM
				.addIsotope(new VectorMath(
						24,
						new MeasuredDouble(Measure.valueOf(23.98504187, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.7899, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MAGNESIUM
				.addIsotope(new VectorMath(
						25,
						new MeasuredDouble(Measure.valueOf(24.985837, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MAGNESIUM
				.addIsotope(new VectorMath(
						26,
						new MeasuredDouble(Measure.valueOf(25.982593, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1101, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ALUMINUM
				.addIsotope(new VectorMath(
						27,
						new MeasuredDouble(Measure.valueOf(26.98153841, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Silicon: 0.92223 + 0.04685 + 0.03092 = 1.0.
		Element.SILICON
				.addIsotope(new VectorMath(
						28,
						new MeasuredDouble(Measure.valueOf(27.97692649, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.92223, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SILICON
				.addIsotope(new VectorMath(
						29,
						new MeasuredDouble(Measure.valueOf(28.97649468, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.04685, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SILICON
				.addIsotope(new VectorMath(
						30,
						new MeasuredDouble(Measure.valueOf(29.97377018, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.03092, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PHOSPHORUS
				.addIsotope(new VectorMath(
						31,
						new MeasuredDouble(Measure.valueOf(30.97376149, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Sulfur has four entries; mass number 35 is skipped, so 36 follows 34. Sum: 0.9499 +
		// 0.0075 + 0.0425 + 0.0001 = 1.0.
		Element.SULFUR
				.addIsotope(new VectorMath(
						32,
						new MeasuredDouble(Measure.valueOf(31.97207073, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9499, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SULFUR
				.addIsotope(new VectorMath(
						33,
						new MeasuredDouble(Measure.valueOf(32.97145854, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0075, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SULFUR
				.addIsotope(new VectorMath(
						34,
						new MeasuredDouble(Measure.valueOf(33.96786687, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0425, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SULFUR
				.addIsotope(new VectorMath(
						36,
						new MeasuredDouble(Measure.valueOf(35.96708088, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0001, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Chlorine starts again at mass number 35, after sulfur's 36. Mass numbers are per
		// element, not global, so repeats and overlaps across elements are expected.
		Element.CHLORINE
				.addIsotope(new VectorMath(
						35,
						new MeasuredDouble(Measure.valueOf(34.96885271, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.7576, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CHLORINE
				.addIsotope(new VectorMath(
						37,
						new MeasuredDouble(Measure.valueOf(36.9659026, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2424, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Argon's mass numbers 36 and 40 also appear under other elements (sulfur 36, potassium
		// and calcium 40). The Element each call is made on is what tells these entries apart.
		// Sum: 0.0003365 + 0.000632 + 0.996003 = 0.9999715.
		Element.ARGON
				.addIsotope(new VectorMath(
						36,
						new MeasuredDouble(Measure.valueOf(35.96754626, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0003365, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ARGON
				.addIsotope(new VectorMath(
						38,
						new MeasuredDouble(Measure.valueOf(37.9627322, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.000632, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ARGON
				.addIsotope(new VectorMath(
						40,
						new MeasuredDouble(Measure.valueOf(39.962383124, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.996003, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Potassium: 0.932581 + 0.000117 + 0.067302 = 1.0.
		Element.POTASSIUM
				.addIsotope(new VectorMath(
						39,
						new MeasuredDouble(Measure.valueOf(38.9637069, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.932581, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.POTASSIUM
				.addIsotope(new VectorMath(
						40,
						new MeasuredDouble(Measure.valueOf(39.96399867, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.000117, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.POTASSIUM
				.addIsotope(new VectorMath(
						41,
						new MeasuredDouble(Measure.valueOf(40.96182597, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.067302, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Calcium has six entries; the smallest is 46 at 0.00004. The sum is 0.96941 + 0.00647 +
		// 0.00135 + 0.02086 + 0.00004 + 0.00187 = 1.0.
		Element.CALCIUM
				.addIsotope(new VectorMath(
						40,
						new MeasuredDouble(Measure.valueOf(39.9625912, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.96941, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CALCIUM
				.addIsotope(new VectorMath(
						42,
						new MeasuredDouble(Measure.valueOf(41.9586183, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00647, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CALCIUM
				.addIsotope(new VectorMath(
						43,
						new MeasuredDouble(Measure.valueOf(42.9587668, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00135, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CALCIUM
				.addIsotope(new VectorMath(
						44,
						new MeasuredDouble(Measure.valueOf(43.9554811, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.02086, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CALCIUM
				.addIsotope(new VectorMath(
						46,
						new MeasuredDouble(Measure.valueOf(45.9536927, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00004, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CALCIUM
				.addIsotope(new VectorMath(
						48,
						new MeasuredDouble(Measure.valueOf(47.952533, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00187, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SCANDIUM
				.addIsotope(new VectorMath(45,
						new MeasuredDouble(Measure.valueOf(44.9559102, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Titanium: 0.0825 + 0.0744 + 0.7372 + 0.0541 = 0.9482, with mass number 50 not listed.
		Element.TITANIUM
				.addIsotope(new VectorMath(
						46,
						new MeasuredDouble(Measure.valueOf(45.9526295, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0825, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TITANIUM
				.addIsotope(new VectorMath(
						47,
						new MeasuredDouble(Measure.valueOf(46.9517637, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0744, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TITANIUM
				.addIsotope(new VectorMath(
						48,
						new MeasuredDouble(Measure.valueOf(47.947947, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.7372, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TITANIUM
				.addIsotope(new VectorMath(
						49,
						new MeasuredDouble(Measure.valueOf(48.9478707, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0541, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Vanadium: 0.0025 + 0.9975 = 1.0.
		Element.VANADIUM
				.addIsotope(new VectorMath(
						50,
						new MeasuredDouble(Measure.valueOf(49.9471627, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0025, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.VANADIUM
				.addIsotope(new VectorMath(
						51,
						new MeasuredDouble(Measure.valueOf(50.9439635, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9975, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Chromium: 0.04345 + 0.83789 + 0.09501 + 0.02365 = 1.0.
		Element.CHROMIUM
				.addIsotope(new VectorMath(
						50,
						new MeasuredDouble(Measure.valueOf(49.9460495, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.04345, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CHROMIUM
				.addIsotope(new VectorMath(
						52,
						new MeasuredDouble(Measure.valueOf(51.9405115, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.83789, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CHROMIUM
				.addIsotope(new VectorMath(
						53,
						new MeasuredDouble(Measure.valueOf(52.9406534, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.09501, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CHROMIUM
				.addIsotope(new VectorMath(
						54,
						new MeasuredDouble(Measure.valueOf(53.938846, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.02365, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Written on fewer lines but built the same way as the other entries.
		Element.MANGANESE.addIsotope(new VectorMath(55, new MeasuredDouble(Measure
				.valueOf(54.9380493, amu), ElementProperties.defaultSource),
				new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
						ElementProperties.defaultSource)));
		// Iron: 0.05845 + 0.91754 + 0.02119 + 0.00282 = 1.0.
		Element.IRON
				.addIsotope(new VectorMath(
						54,
						new MeasuredDouble(Measure.valueOf(53.9396147, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.05845, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.IRON
				.addIsotope(new VectorMath(
						56,
						new MeasuredDouble(Measure.valueOf(55.9349418, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.91754, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.IRON
				.addIsotope(new VectorMath(
						57,
						new MeasuredDouble(Measure.valueOf(56.9353983, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.02119, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.IRON
				.addIsotope(new VectorMath(
						58,
						new MeasuredDouble(Measure.valueOf(57.9332801, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00282, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.COBALT
				.addIsotope(new VectorMath(
						59,
						new MeasuredDouble(Measure.valueOf(59.9331999, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Nickel: 0.680769 + 0.262231 + 0.011399 + 0.0036345 + 0.009256 = 0.9992895.
		Element.NICKEL
				.addIsotope(new VectorMath(
						58,
						new MeasuredDouble(Measure.valueOf(57.9353477, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.680769, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NICKEL
				.addIsotope(new VectorMath(
						60,
						new MeasuredDouble(Measure.valueOf(59.9307903, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.262231, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NICKEL
				.addIsotope(new VectorMath(
						61,
						new MeasuredDouble(Measure.valueOf(60.9310601, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.011399, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NICKEL
				.addIsotope(new VectorMath(
						62,
						new MeasuredDouble(Measure.valueOf(61.9283484, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0036345,
								NonSI.PERCENT), ElementProperties.defaultSource)));
		Element.NICKEL
				.addIsotope(new VectorMath(
						64,
						new MeasuredDouble(Measure.valueOf(63.9279692, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.009256, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Copper: 0.6915 + 0.3085 = 1.0.
		Element.COPPER
				.addIsotope(new VectorMath(
						63,
						new MeasuredDouble(Measure.valueOf(62.9296007, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.6915, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.COPPER
				.addIsotope(new VectorMath(
						65,
						new MeasuredDouble(Measure.valueOf(64.9277938, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.3085, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Zinc: 0.48268 + 0.27975 + 0.04102 + 0.19024 + 0.00631 = 1.0.
		Element.ZINC
				.addIsotope(new VectorMath(
						64,
						new MeasuredDouble(Measure.valueOf(63.9291461, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.48268, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZINC
				.addIsotope(new VectorMath(
						66,
						new MeasuredDouble(Measure.valueOf(65.9260364, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.27975, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZINC
				.addIsotope(new VectorMath(
						67,
						new MeasuredDouble(Measure.valueOf(66.9271305, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.04102, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZINC
				.addIsotope(new VectorMath(
						68,
						new MeasuredDouble(Measure.valueOf(67.9248473, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.19024, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZINC
				.addIsotope(new VectorMath(
						70,
						new MeasuredDouble(Measure.valueOf(69.925325, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00631, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Gallium: 0.60108 + 0.39892 = 1.0.
		Element.GALLIUM
				.addIsotope(new VectorMath(
						69,
						new MeasuredDouble(Measure.valueOf(68.925581, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.60108, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GALLIUM
				.addIsotope(new VectorMath(
						71,
						new MeasuredDouble(Measure.valueOf(70.9247073, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.39892, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Germanium: 0.2038 + 0.2731 + 0.0776 + 0.3672 + 0.0783 = 1.0.
		Element.GERMANIUM
				.addIsotope(new VectorMath(
						70,
						new MeasuredDouble(Measure.valueOf(69.92425, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2038, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GERMANIUM
				.addIsotope(new VectorMath(
						72,
						new MeasuredDouble(Measure.valueOf(71.9220763, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2731, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GERMANIUM
				.addIsotope(new VectorMath(
						73,
						new MeasuredDouble(Measure.valueOf(72.9234595, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0776, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GERMANIUM
				.addIsotope(new VectorMath(
						74,
						new MeasuredDouble(Measure.valueOf(73.9211784, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.3672, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GERMANIUM
				.addIsotope(new VectorMath(
						76,
						new MeasuredDouble(Measure.valueOf(75.9214029, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0783, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ARSENIC
				.addIsotope(new VectorMath(
						75,
						new MeasuredDouble(Measure.valueOf(74.9215966, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Selenium: 0.0089 + 0.0937 + 0.0763 + 0.2377 + 0.4961 + 0.0873 = 1.0.
		Element.SELENIUM
				.addIsotope(new VectorMath(
						74,
						new MeasuredDouble(Measure.valueOf(73.9224767, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0089, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SELENIUM
				.addIsotope(new VectorMath(
						76,
						new MeasuredDouble(Measure.valueOf(75.9192143, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0937, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SELENIUM
				.addIsotope(new VectorMath(
						77,
						new MeasuredDouble(Measure.valueOf(76.9199148, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0763, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SELENIUM
				.addIsotope(new VectorMath(
						78,
						new MeasuredDouble(Measure.valueOf(77.9173097, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2377, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SELENIUM
				.addIsotope(new VectorMath(
						80,
						new MeasuredDouble(Measure.valueOf(79.9165221, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.4961, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SELENIUM
				.addIsotope(new VectorMath(
						82,
						new MeasuredDouble(Measure.valueOf(81.9167003, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0873, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Bromine: 0.5069 + 0.4931 = 1.0.
		Element.BROMINE
				.addIsotope(new VectorMath(
						79,
						new MeasuredDouble(Measure.valueOf(78.9183379, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.5069, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BROMINE
				.addIsotope(new VectorMath(
						81,
						new MeasuredDouble(Measure.valueOf(80.916291, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.4931, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Krypton: 0.00355 + 0.02286 + 0.11593 + 0.115 + 0.56987 + 0.17279 = 1.0.
		Element.KRYPTON
				.addIsotope(new VectorMath(
						78,
						new MeasuredDouble(Measure.valueOf(77.920388, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00355, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.KRYPTON
				.addIsotope(new VectorMath(
						80,
						new MeasuredDouble(Measure.valueOf(79.916379, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.02286, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.KRYPTON
				.addIsotope(new VectorMath(
						82,
						new MeasuredDouble(Measure.valueOf(81.913485, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.11593, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.KRYPTON
				.addIsotope(new VectorMath(
						83,
						new MeasuredDouble(Measure.valueOf(82.914137, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.115, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.KRYPTON
				.addIsotope(new VectorMath(
						84,
						new MeasuredDouble(Measure.valueOf(83.911508, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.56987, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.KRYPTON
				.addIsotope(new VectorMath(
						86,
						new MeasuredDouble(Measure.valueOf(85.910615, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.17279, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Rubidium: 0.7217 + 0.2783 = 1.0.
		Element.RUBIDIUM
				.addIsotope(new VectorMath(
						85,
						new MeasuredDouble(Measure.valueOf(84.9117924, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.7217, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUBIDIUM
				.addIsotope(new VectorMath(
						87,
						new MeasuredDouble(Measure.valueOf(86.9091858, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2783, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Strontium: 0.0056 + 0.0986 + 0.07 + 0.8258 = 1.0.
		Element.STRONTIUM
				.addIsotope(new VectorMath(
						84,
						new MeasuredDouble(Measure.valueOf(83.913426, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0056, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.STRONTIUM
				.addIsotope(new VectorMath(
						86,
						new MeasuredDouble(Measure.valueOf(85.9092647, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0986, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.STRONTIUM
				.addIsotope(new VectorMath(
						87,
						new MeasuredDouble(Measure.valueOf(86.9088816, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.07, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.STRONTIUM
				.addIsotope(new VectorMath(
						88,
						new MeasuredDouble(Measure.valueOf(87.9056167, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.8258, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTRIUM
				.addIsotope(new VectorMath(
						89,
						new MeasuredDouble(Measure.valueOf(88.9058485, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Zirconium: 0.5145 + 0.1122 + 0.1715 + 0.1738 + 0.0280 = 1.0.
		Element.ZIRCONIUM
				.addIsotope(new VectorMath(
						90,
						new MeasuredDouble(Measure.valueOf(89.9047022, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.5145, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZIRCONIUM
				.addIsotope(new VectorMath(
						91,
						new MeasuredDouble(Measure.valueOf(90.9056434, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1122, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZIRCONIUM
				.addIsotope(new VectorMath(
						92,
						new MeasuredDouble(Measure.valueOf(91.9050386, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1715, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZIRCONIUM
				.addIsotope(new VectorMath(
						94,
						new MeasuredDouble(Measure.valueOf(93.9063144, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1738, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZIRCONIUM
				.addIsotope(new VectorMath(
						96,
						new MeasuredDouble(Measure.valueOf(95.908275, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0280, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NIOBIUM
				.addIsotope(new VectorMath(
						93,
						new MeasuredDouble(Measure.valueOf(92.9063762, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Molybdenum has seven entries; their sum is 1.0.
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						92,
						new MeasuredDouble(Measure.valueOf(91.90681, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1477, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						94,
						new MeasuredDouble(Measure.valueOf(93.9050867, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0923, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						95,
						new MeasuredDouble(Measure.valueOf(94.9058406, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.159, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						96,
						new MeasuredDouble(Measure.valueOf(95.904678, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1668, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						97,
						new MeasuredDouble(Measure.valueOf(96.9030201, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0956, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						98,
						new MeasuredDouble(Measure.valueOf(97.9054069, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2419, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						100,
						new MeasuredDouble(Measure.valueOf(99.907476, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0967, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Ruthenium has seven entries; their sum is 0.99986.
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						96,
						new MeasuredDouble(Measure.valueOf(95.907604, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0554, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						98,
						new MeasuredDouble(Measure.valueOf(97.905287, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0187, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						99,
						new MeasuredDouble(Measure.valueOf(98.9059385, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.01276, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						100,
						new MeasuredDouble(Measure.valueOf(99.9042189, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.126, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						101,
						new MeasuredDouble(Measure.valueOf(100.9055815, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1706, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						102,
						new MeasuredDouble(Measure.valueOf(101.9043488, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3155, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						104,
						new MeasuredDouble(Measure.valueOf(103.90543, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1862, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RHODIUM
				.addIsotope(new VectorMath(
						103,
						new MeasuredDouble(Measure.valueOf(102.905504, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Palladium has six entries; their sum is 1.0.
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						102,
						new MeasuredDouble(Measure.valueOf(101.905607, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0102, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						104,
						new MeasuredDouble(Measure.valueOf(103.904034, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1114, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						105,
						new MeasuredDouble(Measure.valueOf(104.905083, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2233, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						106,
						new MeasuredDouble(Measure.valueOf(105.903484, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2733, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						108,
						new MeasuredDouble(Measure.valueOf(107.903895, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2646, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						110,
						new MeasuredDouble(Measure.valueOf(109.905153, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1172, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Silver: 0.51839 + 0.48161 = 1.0.
		Element.SILVER
				.addIsotope(new VectorMath(
						107,
						new MeasuredDouble(Measure.valueOf(106.905093, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.51839, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SILVER
				.addIsotope(new VectorMath(
						109,
						new MeasuredDouble(Measure.valueOf(108.904756, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.48161, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Cadmium has eight entries; their sum is 1.0.
		Element.CADMIUM
				.addIsotope(new VectorMath(
						106,
						new MeasuredDouble(Measure.valueOf(105.906458, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0125, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						108,
						new MeasuredDouble(Measure.valueOf(107.904183, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0089, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						110,
						new MeasuredDouble(Measure.valueOf(109.903006, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1249, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						111,
						new MeasuredDouble(Measure.valueOf(110.904182, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.128, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						112,
						new MeasuredDouble(Measure.valueOf(111.9027577, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2413, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						113,
						new MeasuredDouble(Measure.valueOf(112.9044014, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1222, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						114,
						new MeasuredDouble(Measure.valueOf(113.9033586, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2873, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						116,
						new MeasuredDouble(Measure.valueOf(115.904756, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0749, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Indium: 0.0429 + 0.9571 = 1.0.
		Element.INDIUM
				.addIsotope(new VectorMath(
						113,
						new MeasuredDouble(Measure.valueOf(112.904062, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0429, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.INDIUM
				.addIsotope(new VectorMath(
						115,
						new MeasuredDouble(Measure.valueOf(114.903879, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9571, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Tin has ten entries, the most of any element here; their sum is 1.0.
		Element.TIN
				.addIsotope(new VectorMath(
						112,
						new MeasuredDouble(Measure.valueOf(111.904822, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0097, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						114,
						new MeasuredDouble(Measure.valueOf(113.902783, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0066, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						115,
						new MeasuredDouble(Measure.valueOf(114.903347, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0034, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						116,
						new MeasuredDouble(Measure.valueOf(115.901745, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1454, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						117,
						new MeasuredDouble(Measure.valueOf(116.902955, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0768, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						118,
						new MeasuredDouble(Measure.valueOf(117.901608, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2422, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						119,
						new MeasuredDouble(Measure.valueOf(118.903311, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0859, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						120,
						new MeasuredDouble(Measure.valueOf(119.9021985, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.3258, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						122,
						new MeasuredDouble(Measure.valueOf(121.9034411, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0463, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						124,
						new MeasuredDouble(Measure.valueOf(123.9052745, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0579, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Antimony: 0.5721 + 0.4279 = 1.0.
		Element.ANTIMONY
				.addIsotope(new VectorMath(
						121,
						new MeasuredDouble(Measure.valueOf(120.9038222, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.5721, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ANTIMONY
				.addIsotope(new VectorMath(
						123,
						new MeasuredDouble(Measure.valueOf(122.904216, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.4279, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Tellurium has eight entries; their sum is 1.0.
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						120,
						new MeasuredDouble(Measure.valueOf(119.904026, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0009, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						122,
						new MeasuredDouble(Measure.valueOf(121.9030558, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0255, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						123,
						new MeasuredDouble(Measure.valueOf(122.9042711, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0089, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						124,
						new MeasuredDouble(Measure.valueOf(123.9028188, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0474, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						125,
						new MeasuredDouble(Measure.valueOf(124.9044241, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0707, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						126,
						new MeasuredDouble(Measure.valueOf(125.9033049, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1884, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						128,
						new MeasuredDouble(Measure.valueOf(127.9044615, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.3174, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						130,
						new MeasuredDouble(Measure.valueOf(129.9062229, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.3408, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.IODINE
				.addIsotope(new VectorMath(
						127,
						new MeasuredDouble(Measure.valueOf(126.904468, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Xenon has nine entries, with six-digit abundances; their sum is 1.0.
		Element.XENON
				.addIsotope(new VectorMath(
						124,
						new MeasuredDouble(Measure.valueOf(123.9058954, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.000952, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						126,
						new MeasuredDouble(Measure.valueOf(125.904268, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00089, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						128,
						new MeasuredDouble(Measure.valueOf(127.9035305, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.019102, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						129,
						new MeasuredDouble(Measure.valueOf(128.9047799, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.264006, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						130,
						new MeasuredDouble(Measure.valueOf(129.9035089, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.04071, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						131,
						new MeasuredDouble(Measure.valueOf(130.9050828, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.212324, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						132,
						new MeasuredDouble(Measure.valueOf(131.9041546, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.269086, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						134,
						new MeasuredDouble(Measure.valueOf(133.9053945, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.104357, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						136,
						new MeasuredDouble(Measure.valueOf(135.90722, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.088573, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CESIUM
				.addIsotope(new VectorMath(
						133,
						new MeasuredDouble(Measure.valueOf(132.905447, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Barium has seven entries. The 135 value 3e-6 is tiny, so the sum comes to 0.9340830.
		Element.BARIUM
				.addIsotope(new VectorMath(
						130,
						new MeasuredDouble(Measure.valueOf(129.906311, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00106, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						132,
						new MeasuredDouble(Measure.valueOf(131.905056, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00101, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						134,
						new MeasuredDouble(Measure.valueOf(133.904504, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.02417, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						135,
						new MeasuredDouble(Measure.valueOf(134.905684, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(3e-6, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						136,
						new MeasuredDouble(Measure.valueOf(135.904571, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.07854, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						137,
						new MeasuredDouble(Measure.valueOf(136.905822, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.11232, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						138,
						new MeasuredDouble(Measure.valueOf(137.905242, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.71698, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Lanthanum: 0.0009 + 0.9991 = 1.0.
		Element.LANTHANUM
				.addIsotope(new VectorMath(
						138,
						new MeasuredDouble(Measure.valueOf(137.907108, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0009, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LANTHANUM
				.addIsotope(new VectorMath(
						139,
						new MeasuredDouble(Measure.valueOf(138.906349, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9991, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Cerium: 0.00185 + 0.00251 + 0.8845 + 0.11114 = 1.0.
		Element.CERIUM
				.addIsotope(new VectorMath(
						136,
						new MeasuredDouble(Measure.valueOf(135.90714, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00185, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CERIUM
				.addIsotope(new VectorMath(
						138,
						new MeasuredDouble(Measure.valueOf(137.905986, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00251, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CERIUM
				.addIsotope(new VectorMath(
						140,
						new MeasuredDouble(Measure.valueOf(139.905, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.8845, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CERIUM
				.addIsotope(new VectorMath(
						142,
						new MeasuredDouble(Measure.valueOf(141.909241, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.11114, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PRASEODYMIUM
				.addIsotope(new VectorMath(
						141,
						new MeasuredDouble(Measure.valueOf(140.907648, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Neodymium has seven entries; their sum is 1.0.
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						142,
						new MeasuredDouble(Measure.valueOf(141.907719, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.272, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						143,
						new MeasuredDouble(Measure.valueOf(142.90981, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.122, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						144,
						new MeasuredDouble(Measure.valueOf(143.910083, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.238, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						145,
						new MeasuredDouble(Measure.valueOf(144.912569, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.083, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						146,
						new MeasuredDouble(Measure.valueOf(145.913113, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.172, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						148,
						new MeasuredDouble(Measure.valueOf(147.916889, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.057, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						150,
						new MeasuredDouble(Measure.valueOf(149.920887, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.056, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Samarium has seven entries; their sum is 1.0.
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						144,
						new MeasuredDouble(Measure.valueOf(143.911996, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0307, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						147,
						new MeasuredDouble(Measure.valueOf(146.914894, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1499, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						148,
						new MeasuredDouble(Measure.valueOf(147.914818, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1124, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						149,
						new MeasuredDouble(Measure.valueOf(148.91718, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1382, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						150,
						new MeasuredDouble(Measure.valueOf(149.917272, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0738, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						152,
						new MeasuredDouble(Measure.valueOf(151.919729, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2675, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						154,
						new MeasuredDouble(Measure.valueOf(153.922206, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2275, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Europium: 0.4781 + 0.5219 = 1.0.
		Element.EUROPIUM
				.addIsotope(new VectorMath(
						151,
						new MeasuredDouble(Measure.valueOf(150.919846, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.4781, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.EUROPIUM
				.addIsotope(new VectorMath(
						153,
						new MeasuredDouble(Measure.valueOf(152.921227, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.5219, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Gadolinium has seven entries; their sum is 1.0.
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						152,
						new MeasuredDouble(Measure.valueOf(151.919789, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0020, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						154,
						new MeasuredDouble(Measure.valueOf(153.920862, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0218, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						155,
						new MeasuredDouble(Measure.valueOf(154.922619, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.148, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						156,
						new MeasuredDouble(Measure.valueOf(155.92212, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2047, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						157,
						new MeasuredDouble(Measure.valueOf(156.923957, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1565, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						158,
						new MeasuredDouble(Measure.valueOf(157.924101, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2484, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						160,
						new MeasuredDouble(Measure.valueOf(159.927051, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2186, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TERBIUM
				.addIsotope(new VectorMath(
						159,
						new MeasuredDouble(Measure.valueOf(158.925343, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Dysprosium has seven entries; their sum is 1.0.
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						156,
						new MeasuredDouble(Measure.valueOf(155.924278, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00056, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						158,
						new MeasuredDouble(Measure.valueOf(157.924405, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00095, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						160,
						new MeasuredDouble(Measure.valueOf(159.925194, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.02329, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						161,
						new MeasuredDouble(Measure.valueOf(160.92693, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.18889, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						162,
						new MeasuredDouble(Measure.valueOf(161.926795, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.25475, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						163,
						new MeasuredDouble(Measure.valueOf(162.928728, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.24896, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						164,
						new MeasuredDouble(Measure.valueOf(163.929171, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2826, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HOLMIUM
				.addIsotope(new VectorMath(
						165,
						new MeasuredDouble(Measure.valueOf(164.930319, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Erbium has six entries; their sum is 1.0.
		Element.ERBIUM
				.addIsotope(new VectorMath(
						162,
						new MeasuredDouble(Measure.valueOf(161.928775, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00139, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ERBIUM
				.addIsotope(new VectorMath(
						164,
						new MeasuredDouble(Measure.valueOf(163.929197, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.01601, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ERBIUM
				.addIsotope(new VectorMath(
						166,
						new MeasuredDouble(Measure.valueOf(165.93029, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.33503, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ERBIUM
				.addIsotope(new VectorMath(
						167,
						new MeasuredDouble(Measure.valueOf(166.932046, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.22869, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ERBIUM
				.addIsotope(new VectorMath(
						168,
						new MeasuredDouble(Measure.valueOf(167.932368, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.26978, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ERBIUM
				.addIsotope(new VectorMath(
						170,
						new MeasuredDouble(Measure.valueOf(169.935461, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1491, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.THULIUM
				.addIsotope(new VectorMath(
						169,
						new MeasuredDouble(Measure.valueOf(168.934211, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Ytterbium has seven entries; their sum is 1.0.
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						168,
						new MeasuredDouble(Measure.valueOf(167.933895, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0013, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						170,
						new MeasuredDouble(Measure.valueOf(169.934759, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0304, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						171,
						new MeasuredDouble(Measure.valueOf(170.936323, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1428, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						172,
						new MeasuredDouble(Measure.valueOf(171.936378, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.2183, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						173,
						new MeasuredDouble(Measure.valueOf(172.938207, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1613, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						174,
						new MeasuredDouble(Measure.valueOf(173.938858, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3183, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						176,
						new MeasuredDouble(Measure.valueOf(175.942569, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1276, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Lutetium: 0.9741 + 0.0259 = 1.0.
		Element.LUTETIUM
				.addIsotope(new VectorMath(
						175,
						new MeasuredDouble(Measure.valueOf(174.9407682, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.9741, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LUTETIUM
				.addIsotope(new VectorMath(
						176,
						new MeasuredDouble(Measure.valueOf(175.9426827, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0259, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Hafnium has six entries; their sum is 1.0.
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						174,
						new MeasuredDouble(Measure.valueOf(173.940042, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0016, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						176,
						new MeasuredDouble(Measure.valueOf(175.941403, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0526, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						177,
						new MeasuredDouble(Measure.valueOf(176.9432204, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1860, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						178,
						new MeasuredDouble(Measure.valueOf(177.9436981, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.2728, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						179,
						new MeasuredDouble(Measure.valueOf(178.9488154, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1362, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						180,
						new MeasuredDouble(Measure.valueOf(179.9465488, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3508, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Tantalum: 0.00012 + 0.99988 = 1.0.
		Element.TANTALUM
				.addIsotope(new VectorMath(
						180,
						new MeasuredDouble(Measure.valueOf(179.947466, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.00012, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TANTALUM
				.addIsotope(new VectorMath(
						181,
						new MeasuredDouble(Measure.valueOf(180.947996, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.99988, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Tungsten has five entries; their sum is 1.0.
		Element.TUNGSTEN
				.addIsotope(new VectorMath(
						180,
						new MeasuredDouble(Measure.valueOf(179.946706, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0012, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TUNGSTEN
				.addIsotope(new VectorMath(
						182,
						new MeasuredDouble(Measure.valueOf(181.948205, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.265, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TUNGSTEN
				.addIsotope(new VectorMath(
						183,
						new MeasuredDouble(Measure.valueOf(182.9502242, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1431, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TUNGSTEN
				.addIsotope(new VectorMath(
						184,
						new MeasuredDouble(Measure.valueOf(183.9509323, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3064, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TUNGSTEN
				.addIsotope(new VectorMath(
						186,
						new MeasuredDouble(Measure.valueOf(185.954362, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.2843, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Rhenium: 0.3740 + 0.6260 = 1.0.
		Element.RHENIUM
				.addIsotope(new VectorMath(
						185,
						new MeasuredDouble(Measure.valueOf(184.952955, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3740, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RHENIUM
				.addIsotope(new VectorMath(
						187,
						new MeasuredDouble(Measure.valueOf(186.9557505, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.6260, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Osmium has seven entries; their sum is 1.0.
		Element.OSMIUM
				.addIsotope(new VectorMath(
						184,
						new MeasuredDouble(Measure.valueOf(183.952491, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0002, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						186,
						new MeasuredDouble(Measure.valueOf(185.953838, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0159, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						187,
						new MeasuredDouble(Measure.valueOf(186.9557476, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0196, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						188,
						new MeasuredDouble(Measure.valueOf(187.9558357, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1324, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						189,
						new MeasuredDouble(Measure.valueOf(188.958145, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1615, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						190,
						new MeasuredDouble(Measure.valueOf(189.958445, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.2626, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						192,
						new MeasuredDouble(Measure.valueOf(191.961479, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.4078, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Iridium: 0.3730 + 0.6270 = 1.0.
		Element.IRIDIUM
				.addIsotope(new VectorMath(
						191,
						new MeasuredDouble(Measure.valueOf(190.960591, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3730, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.IRIDIUM
				.addIsotope(new VectorMath(
						193,
						new MeasuredDouble(Measure.valueOf(192.962923, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.6270, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Platinum has six entries; their sum is 1.0.
		Element.PLATINUM
				.addIsotope(new VectorMath(
						190,
						new MeasuredDouble(Measure.valueOf(189.95993, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.00014, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PLATINUM
				.addIsotope(new VectorMath(
						192,
						new MeasuredDouble(Measure.valueOf(191.961035, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.00782, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PLATINUM
				.addIsotope(new VectorMath(
						194,
						new MeasuredDouble(Measure.valueOf(193.962663, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.32967, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PLATINUM
				.addIsotope(new VectorMath(
						195,
						new MeasuredDouble(Measure.valueOf(194.964774, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.33832, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PLATINUM
				.addIsotope(new VectorMath(
						196,
						new MeasuredDouble(Measure.valueOf(195.964934, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.25242, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PLATINUM
				.addIsotope(new VectorMath(
						198,
						new MeasuredDouble(Measure.valueOf(197.967875, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.07163, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GOLD
				.addIsotope(new VectorMath(
						197,
						new MeasuredDouble(Measure.valueOf(196.966551, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(1.00000, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Mercury has seven entries; their sum is 1.0.
		Element.MERCURY
				.addIsotope(new VectorMath(
						196,
						new MeasuredDouble(Measure.valueOf(195.965814, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.00150, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						198,
						new MeasuredDouble(Measure.valueOf(197.966752, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.09970, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						199,
						new MeasuredDouble(Measure.valueOf(198.968262, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.16870, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						200,
						new MeasuredDouble(Measure.valueOf(199.968309, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.23100, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						201,
						new MeasuredDouble(Measure.valueOf(200.970285, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.13180, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						202,
						new MeasuredDouble(Measure.valueOf(201.970625, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.29860, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						204,
						new MeasuredDouble(Measure.valueOf(203.973475, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.06870, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Thallium: 0.2952 + 0.7048 = 1.0.
		Element.THALLIUM
				.addIsotope(new VectorMath(
						203,
						new MeasuredDouble(Measure.valueOf(202.972329, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.2952, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.THALLIUM
				.addIsotope(new VectorMath(
						205,
						new MeasuredDouble(Measure.valueOf(204.974412, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.7048, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Lead: 0.014 + 0.241 + 0.221 + 0.524 = 1.0.
		Element.LEAD
				.addIsotope(new VectorMath(
						204,
						new MeasuredDouble(Measure.valueOf(203.973028, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.014, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LEAD
				.addIsotope(new VectorMath(
						206,
						new MeasuredDouble(Measure.valueOf(205.974449, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.241, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LEAD
				.addIsotope(new VectorMath(
						207,
						new MeasuredDouble(Measure.valueOf(206.97588, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.221, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LEAD
				.addIsotope(new VectorMath(
						208,
						new MeasuredDouble(Measure.valueOf(207.976636, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.524, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BISMUTH
				.addIsotope(new VectorMath(
						209,
						new MeasuredDouble(Measure.valueOf(208.980384, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(1.000, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Written on fewer lines but built the same way as the other entries.
		Element.THORIUM.addIsotope(new VectorMath(232, new MeasuredDouble(Measure
				.valueOf(232.0380495, amu), ElementProperties.defaultSource),
				new MeasuredDouble(Measure.valueOf(1.000, NonSI.PERCENT),
						ElementProperties.defaultSource)));
		Element.PROTACTINIUM
				.addIsotope(new VectorMath(
						231,
						new MeasuredDouble(Measure.valueOf(231.03588, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.000, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Uranium is the last element registered: 0.000054 + 0.007204 + 0.992742 = 1.0.
		Element.URANIUM
				.addIsotope(new VectorMath(
						234,
						new MeasuredDouble(Measure.valueOf(234.0409447, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.000054, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.URANIUM
				.addIsotope(new VectorMath(
						235,
						new MeasuredDouble(Measure.valueOf(235.0439222, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.007204, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.URANIUM
				.addIsotope(new VectorMath(
						238,
						new MeasuredDouble(Measure.valueOf(238.0507835, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.992742, NonSI.PERCENT),
								ElementProperties.defaultSource)));
	}

    /**
     * Fills in one covalent radius per element, from Hydrogen through Ununoctium. Curium and
     * lighter elements get a value in angstrom tied to citationM. Heavier ones get an entry
     * holding neither a value nor a reference. Nothing here checks whether the method has already
     * run, so each call adds another radius to every element and replaces citationM with a fresh
     * Reference.
     */
    private static void populateCovalentRadii() {
        // covalent radii
        {   // values from the "Covalent radii revisited" journal article cited below
            // The reference is fully built before any radius points at it, so every entry below
            // sees the complete citation. It is a journal-article reference, which is why journal,
            // year and page fields are set rather than other kinds of source data.
            citationM = new Reference(ReferenceType.JOURNAL_ARTICLE);
            // Authors are added in publication order. Keep that order when editing the list,
            // because it is the order of the cited author list.
            citationM.addAuthor(new AuthorName("Beatriz", "Cordero"));
            citationM.addAuthor(new AuthorName("Veronica", "Gomez"));
            // This author is given as three parts, with a middle initial, through the
            // three-argument AuthorName constructor. The others use two parts.
            citationM.addAuthor(new AuthorName("Ana", "E", "Platero-Prats"));

            citationM.addAuthor(new AuthorName("Marc", "Reves"));
            citationM.addAuthor(new AuthorName("Jorge", "Echeverría"));
            citationM.addAuthor(new AuthorName("Eduard", "Cremades"));

            citationM.addAuthor(new AuthorName("Flavia", "Barragan"));
            citationM.addAuthor(new AuthorName("Santiago", "Alvarez"));

            // The title, journal, year and page range identify the article. The start page must
            // not exceed the end page, here 2832 to 2838, a span of seven pages.
            citationM.setTitle("Covalent radii revisited");
            citationM.setJournal("Dalton Trans.");
            citationM.setYear(2008);
            citationM.setStartPage(2832);
            citationM.setEndPage(2838);

            // Each entry pairs a value in NonSI.ANGSTROM with citationM. For example, 0.31 here is
            // 0.31 Å, which is 0.031 nm. Values are given to two decimals as listed in the cited
            // article. Keep the unit in step with the number, because Measure carries the unit and
            // conversions depend on it.
            Element.HYDROGEN.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((0.31), NonSI.ANGSTROM), citationM));
            Element.HELIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((0.28), NonSI.ANGSTROM), citationM));
            Element.LITHIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.28), NonSI.ANGSTROM), citationM));

            Element.BERYLLIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((0.96), NonSI.ANGSTROM), citationM));
            Element.BORON.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((0.84), NonSI.ANGSTROM), citationM));
            Element.CARBON.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((0.76), NonSI.ANGSTROM), citationM));
            Element.NITROGEN.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((0.71), NonSI.ANGSTROM), citationM));

            Element.OXYGEN.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((0.66), NonSI.ANGSTROM), citationM));
            Element.FLUORINE.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((0.57), NonSI.ANGSTROM), citationM));
            // Neon's 0.58 is larger than fluorine's 0.57, and later rows also fail to shrink
            // steadily. The list follows the cited table rather than a periodic trend, so do not
            // smooth or reorder the values.
            Element.NEON.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((0.58), NonSI.ANGSTROM), citationM));
            Element.SODIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.66), NonSI.ANGSTROM), citationM));

            Element.MAGNESIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.41), NonSI.ANGSTROM), citationM));
            Element.ALUMINUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.21), NonSI.ANGSTROM), citationM));
            Element.SILICON.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.11), NonSI.ANGSTROM), citationM));
            Element.PHOSPHORUS.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.07), NonSI.ANGSTROM), citationM));

            Element.SULFUR.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.05), NonSI.ANGSTROM), citationM));
            Element.CHLORINE.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.02), NonSI.ANGSTROM), citationM));
            Element.ARGON.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.06), NonSI.ANGSTROM), citationM));

            Element.POTASSIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.03), NonSI.ANGSTROM), citationM));
            Element.CALCIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.76), NonSI.ANGSTROM), citationM));
            // From Scandium the d-block elements begin. Some of them, such as chromium and
            // manganese at 1.39, share the same value, and that repetition is intended by the
            // source.
            Element.SCANDIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.70), NonSI.ANGSTROM), citationM));

            Element.TITANIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.60), NonSI.ANGSTROM), citationM));
            Element.VANADIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.53), NonSI.ANGSTROM), citationM));
            Element.CHROMIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.39), NonSI.ANGSTROM), citationM));

            Element.MANGANESE.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.39), NonSI.ANGSTROM), citationM));
            Element.IRON.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.32), NonSI.ANGSTROM), citationM));
            Element.COBALT.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.26), NonSI.ANGSTROM), citationM));

            Element.NICKEL.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.24), NonSI.ANGSTROM), citationM));
            Element.COPPER.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.32), NonSI.ANGSTROM), citationM));
            Element.ZINC.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.22), NonSI.ANGSTROM), citationM));

            Element.GALLIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.22), NonSI.ANGSTROM), citationM));
            Element.GERMANIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.20), NonSI.ANGSTROM), citationM));
            Element.ARSENIC.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.19), NonSI.ANGSTROM), citationM));

            Element.SELENIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.20), NonSI.ANGSTROM), citationM));
            Element.BROMINE.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.20), NonSI.ANGSTROM), citationM));
            Element.KRYPTON.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.16), NonSI.ANGSTROM), citationM));

            Element.RUBIDIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.20), NonSI.ANGSTROM), citationM));
            Element.STRONTIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.95), NonSI.ANGSTROM), citationM));
            Element.YTTRIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.90), NonSI.ANGSTROM), citationM));

            Element.ZIRCONIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.75), NonSI.ANGSTROM), citationM));
            Element.NIOBIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.64), NonSI.ANGSTROM), citationM));
            Element.MOLYBDENUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.54), NonSI.ANGSTROM), citationM));

            Element.TECHNETIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.47), NonSI.ANGSTROM), citationM));
            Element.RUTHENIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.46), NonSI.ANGSTROM), citationM));
            Element.RHODIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.42), NonSI.ANGSTROM), citationM));

            Element.PALLADIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.39), NonSI.ANGSTROM), citationM));
            Element.SILVER.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.45), NonSI.ANGSTROM), citationM));
            Element.CADMIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.44), NonSI.ANGSTROM), citationM));

            Element.INDIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.42), NonSI.ANGSTROM), citationM));
            Element.TIN.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.39), NonSI.ANGSTROM), citationM));
            Element.ANTIMONY.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.39), NonSI.ANGSTROM), citationM));

            Element.TELLURIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.38), NonSI.ANGSTROM), citationM));
            Element.IODINE.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.39), NonSI.ANGSTROM), citationM));
            Element.XENON.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.40), NonSI.ANGSTROM), citationM));

            Element.CESIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.44), NonSI.ANGSTROM), citationM));
            Element.BARIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.15), NonSI.ANGSTROM), citationM));
            // The lanthanides run from here through lutetium with radii falling from 2.07 to 1.87
            // Å, with small reversals such as thulium at 1.90 after erbium at 1.89.
            Element.LANTHANUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.07), NonSI.ANGSTROM), citationM));

            Element.CERIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.04), NonSI.ANGSTROM), citationM));
            Element.PRASEODYMIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.03), NonSI.ANGSTROM), citationM));
            Element.NEODYMIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.01), NonSI.ANGSTROM), citationM));

            Element.PROMETHIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.99), NonSI.ANGSTROM), citationM));
            Element.SAMARIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.98), NonSI.ANGSTROM), citationM));
            Element.EUROPIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.98), NonSI.ANGSTROM), citationM));

            Element.GADOLINIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.96), NonSI.ANGSTROM), citationM));
            Element.TERBIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.94), NonSI.ANGSTROM), citationM));
            Element.DYSPROSIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.92), NonSI.ANGSTROM), citationM));

            Element.HOLMIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.92), NonSI.ANGSTROM), citationM));
            Element.ERBIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.89), NonSI.ANGSTROM), citationM));
            Element.THULIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.90), NonSI.ANGSTROM), citationM));

            Element.YTTERBIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.87), NonSI.ANGSTROM), citationM));
            Element.LUTETIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.87), NonSI.ANGSTROM), citationM));
            Element.HAFNIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.75), NonSI.ANGSTROM), citationM));

            Element.TANTALUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.70), NonSI.ANGSTROM), citationM));
            Element.TUNGSTEN.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.62), NonSI.ANGSTROM), citationM));
            Element.RHENIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.51), NonSI.ANGSTROM), citationM));

            Element.OSMIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.44), NonSI.ANGSTROM), citationM));
            Element.IRIDIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.41), NonSI.ANGSTROM), citationM));
            Element.PLATINUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.36), NonSI.ANGSTROM), citationM));

            Element.GOLD.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.36), NonSI.ANGSTROM), citationM));
            Element.MERCURY.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.32), NonSI.ANGSTROM), citationM));
            Element.THALLIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.45), NonSI.ANGSTROM), citationM));

            Element.LEAD.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.46), NonSI.ANGSTROM), citationM));
            Element.BISMUTH.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.48), NonSI.ANGSTROM), citationM));
            Element.POLONIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.40), NonSI.ANGSTROM), citationM));

            Element.ASTATINE.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.50), NonSI.ANGSTROM), citationM));
            Element.RADON.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.50), NonSI.ANGSTROM), citationM));
            // Francium has the largest value in the table at 2.60 Å. Any range check on these
            // radii must allow at least this much.
            Element.FRANCIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.60), NonSI.ANGSTROM), citationM));

            Element.RADIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.21), NonSI.ANGSTROM), citationM));
            Element.ACTINIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.15), NonSI.ANGSTROM), citationM));

            Element.THORIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.06), NonSI.ANGSTROM), citationM));
            Element.PROTACTINIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((2.00), NonSI.ANGSTROM), citationM));
            Element.URANIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.96), NonSI.ANGSTROM), citationM));

            Element.NEPTUNIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.90), NonSI.ANGSTROM), citationM));
            Element.PLUTONIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.87), NonSI.ANGSTROM), citationM));

            Element.AMERICIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.80), NonSI.ANGSTROM), citationM));
            // Curium is the heaviest element given a numeric radius. Everything after it uses the
            // null placeholder.
            Element.CURIUM.getProperties().addRadius(new MeasuredDouble(Measure.valueOf((1.69), NonSI.ANGSTROM), citationM));

            // no published value for the heavier elements
            Element.BERKELIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            // From Berkelium onward each element still gets a radius entry, but it is built with a
            // null measure and a null reference. Code that reads radii must expect these null
            // fields rather than a missing entry. If a value is added for one of these elements,
            // replace its null pair with a Measure and a citation instead of adding a second call.
            Element.CALIFORNIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.EINSTEINIUM.getProperties().addRadius(new MeasuredDouble(null, null));

            Element.FERMIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.MENDELEVIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.NOBELIUM.getProperties().addRadius(new MeasuredDouble(null, null));

            Element.LAWRENCIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.RUTHERFORDIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.DUBNIUM.getProperties().addRadius(new MeasuredDouble(null, null));

            Element.SEABORGIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.BOHRIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.HASSIUM.getProperties().addRadius(new MeasuredDouble(null, null));

            Element.MEITNERIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.DARMSTADTIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.ROENTGENIUM.getProperties().addRadius(new MeasuredDouble(null, null));

            Element.COPERNICIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.UNUNTRIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.FLEROVIUM.getProperties().addRadius(new MeasuredDouble(null, null));

            Element.UNUNPENTIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.LIVERMORIUM.getProperties().addRadius(new MeasuredDouble(null, null));
            Element.UNUNSEPTIUM.getProperties().addRadius(new MeasuredDouble(null, null));

            Element.UNUNOCTIUM.getProperties().addRadius(new MeasuredDouble(null, null));
        }
    }

    /**
     * Sets the CPK color for every element from hydrogen to ununoctium, including UNUNTRIUM. Each
     * call builds a new ColorReference, so running the table again replaces the earlier objects
     * instead of reusing them. All components are 0 to 255, the range that java.awt.Color accepts
     * for its int constructor. Any value outside that range throws IllegalArgumentException and
     * stops the table partway, leaving later elements unset.
     */
    private static void jmol_cpk() {
        // Order follows atomic number, so a missing or duplicated element is easiest to spot by
        // comparing neighbours against the Java table below.
        Element2.HYDROGEN.getColors().setCpkColor(new ColorReference(new Color(255, 255, 255), reference));
        Element2.HELIUM.getColors().setCpkColor(new ColorReference(new Color(255, 192, 203), reference));
        Element2.LITHIUM.getColors().setCpkColor(new ColorReference(new Color(178, 34, 34), reference));
        Element2.BERYLLIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.BORON.getColors().setCpkColor(new ColorReference(new Color(0, 255, 0), reference));
        Element2.CARBON.getColors().setCpkColor(new ColorReference(new Color(200, 200, 200), reference));
        Element2.NITROGEN.getColors().setCpkColor(new ColorReference(new Color(143, 143, 255), reference));
        Element2.OXYGEN.getColors().setCpkColor(new ColorReference(new Color(240, 0, 0), reference));
        Element2.FLUORINE.getColors().setCpkColor(new ColorReference(new Color(218, 165, 32), reference));
        // (255, 20, 147) is reused for most elements from here down. Changing that one triple
        // means editing every line that carries it, because there is no shared constant.
        Element2.NEON.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.SODIUM.getColors().setCpkColor(new ColorReference(new Color(0, 0, 255), reference));
        Element2.MAGNESIUM.getColors().setCpkColor(new ColorReference(new Color(34, 139, 34), reference));
        Element2.ALUMINUM.getColors().setCpkColor(new ColorReference(new Color(128, 128, 144), reference));
        Element2.SILICON.getColors().setCpkColor(new ColorReference(new Color(218, 165, 32), reference));
        Element2.PHOSPHORUS.getColors().setCpkColor(new ColorReference(new Color(255, 165, 0), reference));
        Element2.SULFUR.getColors().setCpkColor(new ColorReference(new Color(255, 200, 50), reference));
        Element2.CHLORINE.getColors().setCpkColor(new ColorReference(new Color(0, 255, 0), reference));
        Element2.ARGON.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.POTASSIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.CALCIUM.getColors().setCpkColor(new ColorReference(new Color(128, 128, 144), reference));
        // From scandium on, many entries hold (255, 20, 147), while a few hold distinct values:
        // 128,128,144 for Ti, Cr, Mn, Ag; 165,42,42 for Ni, Cu, Zn, Br; 255,165,0 for Fe and Ba.
        Element2.SCANDIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.TITANIUM.getColors().setCpkColor(new ColorReference(new Color(128, 128, 144), reference));
        Element2.VANADIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.CHROMIUM.getColors().setCpkColor(new ColorReference(new Color(128, 128, 144), reference));
        Element2.MANGANESE.getColors().setCpkColor(new ColorReference(new Color(128, 128, 144), reference));
        Element2.IRON.getColors().setCpkColor(new ColorReference(new Color(255, 165, 0), reference));
        Element2.COBALT.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.NICKEL.getColors().setCpkColor(new ColorReference(new Color(165, 42, 42), reference));
        Element2.COPPER.getColors().setCpkColor(new ColorReference(new Color(165, 42, 42), reference));
        Element2.ZINC.getColors().setCpkColor(new ColorReference(new Color(165, 42, 42), reference));
        Element2.GALLIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.GERMANIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.ARSENIC.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.SELENIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.BROMINE.getColors().setCpkColor(new ColorReference(new Color(165, 42, 42), reference));
        Element2.KRYPTON.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.RUBIDIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.STRONTIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.YTTRIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.ZIRCONIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.NIOBIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.MOLYBDENUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.TECHNETIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.RUTHENIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.RHODIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.PALLADIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.SILVER.getColors().setCpkColor(new ColorReference(new Color(128, 128, 144), reference));
        Element2.CADMIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.INDIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.TIN.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.ANTIMONY.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.TELLURIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.IODINE.getColors().setCpkColor(new ColorReference(new Color(160, 32, 240), reference));
        Element2.XENON.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.CESIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.BARIUM.getColors().setCpkColor(new ColorReference(new Color(255, 165, 0), reference));
        Element2.LANTHANUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.CERIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.PRASEODYMIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.NEODYMIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.PROMETHIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.SAMARIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.EUROPIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.GADOLINIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.TERBIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.DYSPROSIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.HOLMIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.ERBIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.THULIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.YTTERBIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.LUTETIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.HAFNIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.TANTALUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.TUNGSTEN.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.RHENIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.OSMIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.IRIDIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.PLATINUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.GOLD.getColors().setCpkColor(new ColorReference(new Color(218, 165, 32), reference));
        Element2.MERCURY.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.THALLIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.LEAD.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.BISMUTH.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.POLONIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.ASTATINE.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.RADON.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.FRANCIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.RADIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.ACTINIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.THORIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.PROTACTINIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.URANIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.NEPTUNIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.PLUTONIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.AMERICIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.CURIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.BERKELIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.CALIFORNIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.EINSTEINIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.FERMIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.MENDELEVIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.NOBELIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.LAWRENCIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.RUTHERFORDIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.DUBNIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.SEABORGIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.BOHRIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.HASSIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.MEITNERIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.DARMSTADTIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.ROENTGENIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.COPERNICIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.UNUNTRIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.FLEROVIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.UNUNPENTIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.LIVERMORIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.UNUNSEPTIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
        Element2.UNUNOCTIUM.getColors().setCpkColor(new ColorReference(new Color(255, 20, 147), reference));
    }

    /**
     * Sets the Java color for each element in atomic-number order. Unlike the CPK table, this list
     * stops giving real colors after meitnerium. UNUNTRIUM is not assigned here, so it keeps
     * whatever Java color it held before this method ran.
     */
    private static void jmol_java() {
        Element2.HYDROGEN.getColors().setJavaColor(new ColorReference(new Color(255, 255, 255), reference));
        Element2.HELIUM.getColors().setJavaColor(new ColorReference(new Color(217, 255, 255), reference));
        Element2.LITHIUM.getColors().setJavaColor(new ColorReference(new Color(204, 128, 255), reference));
        Element2.BERYLLIUM.getColors().setJavaColor(new ColorReference(new Color(194, 255, 0), reference));
        Element2.BORON.getColors().setJavaColor(new ColorReference(new Color(255, 181, 181), reference));
        // Unlike the CPK table, most entries here are distinct, so a lookup by color is more
        // likely to single out one element in this table than in the CPK one.
        Element2.CARBON.getColors().setJavaColor(new ColorReference(new Color(144, 144, 144), reference));
        Element2.NITROGEN.getColors().setJavaColor(new ColorReference(new Color(48, 80, 248), reference));
        Element2.OXYGEN.getColors().setJavaColor(new ColorReference(new Color(255, 13, 13), reference));
        Element2.FLUORINE.getColors().setJavaColor(new ColorReference(new Color(144, 224, 80), reference));
        Element2.NEON.getColors().setJavaColor(new ColorReference(new Color(179, 227, 245), reference));
        Element2.SODIUM.getColors().setJavaColor(new ColorReference(new Color(171, 92, 242), reference));
        Element2.MAGNESIUM.getColors().setJavaColor(new ColorReference(new Color(138, 255, 0), reference));
        Element2.ALUMINUM.getColors().setJavaColor(new ColorReference(new Color(191, 166, 166), reference));
        Element2.SILICON.getColors().setJavaColor(new ColorReference(new Color(240, 200, 160), reference));
        Element2.PHOSPHORUS.getColors().setJavaColor(new ColorReference(new Color(255, 128, 0), reference));
        Element2.SULFUR.getColors().setJavaColor(new ColorReference(new Color(255, 255, 48), reference));
        Element2.CHLORINE.getColors().setJavaColor(new ColorReference(new Color(31, 240, 31), reference));
        Element2.ARGON.getColors().setJavaColor(new ColorReference(new Color(128, 209, 227), reference));
        Element2.POTASSIUM.getColors().setJavaColor(new ColorReference(new Color(143, 64, 212), reference));
        Element2.CALCIUM.getColors().setJavaColor(new ColorReference(new Color(61, 255, 0), reference));
        Element2.SCANDIUM.getColors().setJavaColor(new ColorReference(new Color(230, 230, 230), reference));
        Element2.TITANIUM.getColors().setJavaColor(new ColorReference(new Color(191, 194, 199), reference));
        Element2.VANADIUM.getColors().setJavaColor(new ColorReference(new Color(166, 166, 171), reference));
        Element2.CHROMIUM.getColors().setJavaColor(new ColorReference(new Color(138, 153, 199), reference));
        Element2.MANGANESE.getColors().setJavaColor(new ColorReference(new Color(156, 122, 199), reference));
        Element2.IRON.getColors().setJavaColor(new ColorReference(new Color(224, 102, 51), reference));
        Element2.COBALT.getColors().setJavaColor(new ColorReference(new Color(240, 144, 160), reference));
        Element2.NICKEL.getColors().setJavaColor(new ColorReference(new Color(80, 208, 80), reference));
        Element2.COPPER.getColors().setJavaColor(new ColorReference(new Color(200, 128, 51), reference));
        Element2.ZINC.getColors().setJavaColor(new ColorReference(new Color(125, 128, 176), reference));
        Element2.GALLIUM.getColors().setJavaColor(new ColorReference(new Color(194, 143, 143), reference));
        Element2.GERMANIUM.getColors().setJavaColor(new ColorReference(new Color(102, 143, 143), reference));
        Element2.ARSENIC.getColors().setJavaColor(new ColorReference(new Color(189, 128, 227), reference));
        Element2.SELENIUM.getColors().setJavaColor(new ColorReference(new Color(255, 161, 0), reference));
        Element2.BROMINE.getColors().setJavaColor(new ColorReference(new Color(166, 41, 41), reference));
        Element2.KRYPTON.getColors().setJavaColor(new ColorReference(new Color(92, 184, 209), reference));
        Element2.RUBIDIUM.getColors().setJavaColor(new ColorReference(new Color(112, 46, 176), reference));
        Element2.STRONTIUM.getColors().setJavaColor(new ColorReference(new Color(0, 255, 0), reference));
        Element2.YTTRIUM.getColors().setJavaColor(new ColorReference(new Color(148, 255, 255), reference));
        Element2.ZIRCONIUM.getColors().setJavaColor(new ColorReference(new Color(148, 224, 224), reference));
        Element2.NIOBIUM.getColors().setJavaColor(new ColorReference(new Color(115, 194, 201), reference));
        Element2.MOLYBDENUM.getColors().setJavaColor(new ColorReference(new Color(84, 181, 181), reference));
        Element2.TECHNETIUM.getColors().setJavaColor(new ColorReference(new Color(59, 158, 158), reference));
        Element2.RUTHENIUM.getColors().setJavaColor(new ColorReference(new Color(36, 143, 143), reference));
        Element2.RHODIUM.getColors().setJavaColor(new ColorReference(new Color(10, 125, 140), reference));
        Element2.PALLADIUM.getColors().setJavaColor(new ColorReference(new Color(0, 105, 133), reference));
        Element2.SILVER.getColors().setJavaColor(new ColorReference(new Color(192, 192, 192), reference));
        Element2.CADMIUM.getColors().setJavaColor(new ColorReference(new Color(255, 217, 143), reference));
        Element2.INDIUM.getColors().setJavaColor(new ColorReference(new Color(166, 117, 115), reference));
        Element2.TIN.getColors().setJavaColor(new ColorReference(new Color(102, 128, 128), reference));
        Element2.ANTIMONY.getColors().setJavaColor(new ColorReference(new Color(158, 99, 181), reference));
        Element2.TELLURIUM.getColors().setJavaColor(new ColorReference(new Color(212, 122, 0), reference));
        Element2.IODINE.getColors().setJavaColor(new ColorReference(new Color(148, 0, 148), reference));
        Element2.XENON.getColors().setJavaColor(new ColorReference(new Color(66, 158, 176), reference));
        Element2.CESIUM.getColors().setJavaColor(new ColorReference(new Color(87, 23, 143), reference));
        Element2.BARIUM.getColors().setJavaColor(new ColorReference(new Color(0, 201, 0), reference));
        Element2.LANTHANUM.getColors().setJavaColor(new ColorReference(new Color(112, 212, 255), reference));
        // Cerium through dysprosium hold green at 255 and blue at 199 while red falls: 255, 217,
        // 199, 163, 143, 97, 69, 48, 31. Keep that run monotonic if one value changes, or
        // neighbouring elements may come out closer together or out of order.
        Element2.CERIUM.getColors().setJavaColor(new ColorReference(new Color(255, 255, 199), reference));
        Element2.PRASEODYMIUM.getColors().setJavaColor(new ColorReference(new Color(217, 255, 199), reference));
        Element2.NEODYMIUM.getColors().setJavaColor(new ColorReference(new Color(199, 255, 199), reference));
        Element2.PROMETHIUM.getColors().setJavaColor(new ColorReference(new Color(163, 255, 199), reference));
        Element2.SAMARIUM.getColors().setJavaColor(new ColorReference(new Color(143, 255, 199), reference));
        Element2.EUROPIUM.getColors().setJavaColor(new ColorReference(new Color(97, 255, 199), reference));
        Element2.GADOLINIUM.getColors().setJavaColor(new ColorReference(new Color(69, 255, 199), reference));
        Element2.TERBIUM.getColors().setJavaColor(new ColorReference(new Color(48, 255, 199), reference));
        Element2.DYSPROSIUM.getColors().setJavaColor(new ColorReference(new Color(31, 255, 199), reference));
        // Holmium through lutetium drop red to 0 and lower green and blue step by step: green 255,
        // 230, 212, 191, 171 and blue 156, 117, 82, 56, 36.
        Element2.HOLMIUM.getColors().setJavaColor(new ColorReference(new Color(0, 255, 156), reference));
        Element2.ERBIUM.getColors().setJavaColor(new ColorReference(new Color(0, 230, 117), reference));
        Element2.THULIUM.getColors().setJavaColor(new ColorReference(new Color(0, 212, 82), reference));
        Element2.YTTERBIUM.getColors().setJavaColor(new ColorReference(new Color(0, 191, 56), reference));
        Element2.LUTETIUM.getColors().setJavaColor(new ColorReference(new Color(0, 171, 36), reference));
        Element2.HAFNIUM.getColors().setJavaColor(new ColorReference(new Color(77, 194, 255), reference));
        Element2.TANTALUM.getColors().setJavaColor(new ColorReference(new Color(77, 166, 255), reference));
        Element2.TUNGSTEN.getColors().setJavaColor(new ColorReference(new Color(33, 148, 214), reference));
        Element2.RHENIUM.getColors().setJavaColor(new ColorReference(new Color(38, 125, 171), reference));
        Element2.OSMIUM.getColors().setJavaColor(new ColorReference(new Color(38, 102, 150), reference));
        Element2.IRIDIUM.getColors().setJavaColor(new ColorReference(new Color(23, 84, 135), reference));
        Element2.PLATINUM.getColors().setJavaColor(new ColorReference(new Color(208, 208, 224), reference));
        Element2.GOLD.getColors().setJavaColor(new ColorReference(new Color(255, 209, 35), reference));
        Element2.MERCURY.getColors().setJavaColor(new ColorReference(new Color(184, 184, 208), reference));
        Element2.THALLIUM.getColors().setJavaColor(new ColorReference(new Color(166, 84, 77), reference));
        Element2.LEAD.getColors().setJavaColor(new ColorReference(new Color(87, 89, 97), reference));
        Element2.BISMUTH.getColors().setJavaColor(new ColorReference(new Color(158, 79, 181), reference));
        Element2.POLONIUM.getColors().setJavaColor(new ColorReference(new Color(171, 92, 0), reference));
        Element2.ASTATINE.getColors().setJavaColor(new ColorReference(new Color(117, 79, 69), reference));
        Element2.RADON.getColors().setJavaColor(new ColorReference(new Color(66, 130, 150), reference));
        Element2.FRANCIUM.getColors().setJavaColor(new ColorReference(new Color(66, 0, 102), reference));
        Element2.RADIUM.getColors().setJavaColor(new ColorReference(new Color(0, 125, 0), reference));
        Element2.ACTINIUM.getColors().setJavaColor(new ColorReference(new Color(112, 171, 250), reference));
        // Thorium through plutonium keep red 0 and blue 255 while green falls: 186, 161, 143, 128,
        // 107.
        Element2.THORIUM.getColors().setJavaColor(new ColorReference(new Color(0, 186, 255), reference));
        Element2.PROTACTINIUM.getColors().setJavaColor(new ColorReference(new Color(0, 161, 255), reference));
        Element2.URANIUM.getColors().setJavaColor(new ColorReference(new Color(0, 143, 255), reference));
        Element2.NEPTUNIUM.getColors().setJavaColor(new ColorReference(new Color(0, 128, 255), reference));
        Element2.PLUTONIUM.getColors().setJavaColor(new ColorReference(new Color(0, 107, 255), reference));
        Element2.AMERICIUM.getColors().setJavaColor(new ColorReference(new Color(84, 92, 242), reference));
        Element2.CURIUM.getColors().setJavaColor(new ColorReference(new Color(120, 92, 227), reference));
        Element2.BERKELIUM.getColors().setJavaColor(new ColorReference(new Color(138, 79, 227), reference));
        Element2.CALIFORNIUM.getColors().setJavaColor(new ColorReference(new Color(161, 54, 212), reference));
        Element2.EINSTEINIUM.getColors().setJavaColor(new ColorReference(new Color(179, 31, 212), reference));
        Element2.FERMIUM.getColors().setJavaColor(new ColorReference(new Color(179, 31, 186), reference));
        Element2.MENDELEVIUM.getColors().setJavaColor(new ColorReference(new Color(179, 13, 166), reference));
        Element2.NOBELIUM.getColors().setJavaColor(new ColorReference(new Color(189, 13, 135), reference));
        // Lawrencium through meitnerium hold green at 0, raise red from 199 to 235 and lower blue
        // from 102 to 38, so each step is a small shift and a typo here is easy to miss.
        Element2.LAWRENCIUM.getColors().setJavaColor(new ColorReference(new Color(199, 0, 102), reference));
        Element2.RUTHERFORDIUM.getColors().setJavaColor(new ColorReference(new Color(204, 0, 89), reference));
        Element2.DUBNIUM.getColors().setJavaColor(new ColorReference(new Color(209, 0, 79), reference));
        Element2.SEABORGIUM.getColors().setJavaColor(new ColorReference(new Color(217, 0, 69), reference));
        Element2.BOHRIUM.getColors().setJavaColor(new ColorReference(new Color(224, 0, 56), reference));
        Element2.HASSIUM.getColors().setJavaColor(new ColorReference(new Color(230, 0, 46), reference));
        Element2.MEITNERIUM.getColors().setJavaColor(new ColorReference(new Color(235, 0, 38), reference));
        // the heaviest elements get an empty color reference
        Element2.DARMSTADTIUM.getColors().setJavaColor(new ColorReference(null, null));
        // Each of these passes null for the reference as well as the color, so they never share
        // the static reference the way the colored entries do.
        Element2.ROENTGENIUM.getColors().setJavaColor(new ColorReference(null, null));
        Element2.COPERNICIUM.getColors().setJavaColor(new ColorReference(null, null));
        Element2.FLEROVIUM.getColors().setJavaColor(new ColorReference(null, null));
        Element2.UNUNPENTIUM.getColors().setJavaColor(new ColorReference(null, null));
        Element2.LIVERMORIUM.getColors().setJavaColor(new ColorReference(null, null));
        Element2.UNUNSEPTIUM.getColors().setJavaColor(new ColorReference(null, null));
        Element2.UNUNOCTIUM.getColors().setJavaColor(new ColorReference(null, null));
    }

  /**
   * Adds one ColorReference to the property list of each element listed below, in alphabetical
   * order by constant name, and every entry shares the static reference field as it stands when
   * this runs. The reference is read on each line, not once, so assigning that field partway
   * through would split the entries between two values. Calling this twice appends a second entry
   * per element, because nothing here checks for an existing color first.
   */
  private static void registerColors() {
    // A single local is reused for every element because each Color is handed to its
    // ColorReference at once and is never touched again here. Only one assignment sits between
    // each pair of add calls, so moving an add above its assignment would give that element the
    // previous element's color.
    Color color;
    // The float Color constructor takes red, green and blue in the range 0.0 to 1.0 and throws
    // IllegalArgumentException outside it. Most of these values are whole eighths of 255, so
    // 0.4392157f stores as 0.4392157 * 255 + 0.5, about 112, in the 0 to 255 integer the Color
    // keeps.
    color = new Color(0.4392157f, 0.67058825f, 0.98039216f);
    Element.ACTINIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7490196f, 0.6509804f, 0.6509804f);
    Element.ALUMINUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.32941177f, 0.36078432f, 0.9490196f);
    Element.AMERICIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.61960787f, 0.3882353f, 0.70980394f);
    Element.ANTIMONY.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.50196075f, 0.81960785f, 0.8901961f);
    Element.ARGON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7411765f, 0.50196075f, 0.8901961f);
    Element.ARSENIC.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.45882353f, 0.30980393f, 0.27058825f);
    Element.ASTATINE.getProperties().add(new ColorReference(color, reference));
    // A component of exactly 0.0f or 1.0f maps to 0 or 255, the ends of the range, so this color
    // has no red or blue at all.
    color = new Color(0.0f, 0.7882353f, 0.0f);
    Element.BARIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5411765f, 0.30980393f, 0.8901961f);
    Element.BERKELIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7607843f, 1.0f, 0.0f);
    Element.BERYLLIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.61960787f, 0.30980393f, 0.70980394f);
    Element.BISMUTH.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8784314f, 0.0f, 0.21960784f);
    Element.BOHRIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 0.70980394f, 0.70980394f);
    Element.BORON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6509804f, 0.16078432f, 0.16078432f);
    Element.BROMINE.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 0.8509804f, 0.56078434f);
    Element.CADMIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.23921569f, 1.0f, 0.0f);
    Element.CALCIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6313726f, 0.21176471f, 0.83137256f);
    Element.CALIFORNIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.2f, 1.0f, 0.2f);
    Element.CARBON.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 1.0f, 0.78039217f);
    Element.CERIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.34117648f, 0.09019608f, 0.56078434f);
    Element.CESIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.12156863f, 0.9411765f, 0.12156863f);
    Element.CHLORINE.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5411765f, 0.6f, 0.78039217f);
    Element.CHROMIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.9411765f, 0.5647059f, 0.627451f);
    Element.COBALT.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.78431374f, 0.50196075f, 0.2f);
    Element.COPPER.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.47058824f, 0.36078432f, 0.8901961f);
    Element.CURIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.81960785f, 0.0f, 0.30980393f);
    Element.DUBNIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.12156863f, 1.0f, 0.78039217f);
    Element.DYSPROSIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7019608f, 0.12156863f, 0.83137256f);
    Element.EINSTEINIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.9019608f, 0.45882353f);
    Element.ERBIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.38039216f, 1.0f, 0.78039217f);
    Element.EUROPIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7019608f, 0.12156863f, 0.7294118f);
    Element.FERMIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7019608f, 1.0f, 1.0f);
    Element.FLUORINE.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.25882354f, 0.0f, 0.4f);
    Element.FRANCIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.27058825f, 1.0f, 0.78039217f);
    Element.GADOLINIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7607843f, 0.56078434f, 0.56078434f);
    Element.GALLIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.4f, 0.56078434f, 0.56078434f);
    Element.GERMANIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 0.81960785f, 0.13725491f);
    Element.GOLD.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.3019608f, 0.7607843f, 1.0f);
    Element.HAFNIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.9019608f, 0.0f, 0.18039216f);
    Element.HASSIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8509804f, 1.0f, 1.0f);
    Element.HELIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 1.0f, 0.6117647f);
    Element.HOLMIUM.getProperties().add(new ColorReference(color, reference));
    // These components are not whole multiples of 1/255, so each is rounded. For example, 0.9f *
    // 255 is 229.5, and adding 0.5 and truncating gives 230. A round trip through getRed and back
    // would not give 0.9f exactly.
    color = new Color(0.9f, 0.9f, 0.9f);
    Element.HYDROGEN.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6509804f, 0.45882353f, 0.4509804f);
    Element.INDIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5803922f, 0.0f, 0.5803922f);
    Element.IODINE.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.09019608f, 0.32941177f, 0.5294118f);
    Element.IRIDIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8784314f, 0.4f, 0.2f);
    Element.IRON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.36078432f, 0.72156864f, 0.81960785f);
    Element.KRYPTON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.4392157f, 0.83137256f, 1.0f);
    Element.LANTHANUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.78039217f, 0.0f, 0.4f);
    Element.LAWRENCIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.34117648f, 0.34901962f, 0.38039216f);
    Element.LEAD.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8f, 0.50196075f, 1.0f);
    Element.LITHIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.67058825f, 0.14117648f);
    Element.LUTETIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5411765f, 1.0f, 0.0f);
    Element.MAGNESIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6117647f, 0.47843137f, 0.78039217f);
    Element.MANGANESE.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.92156863f, 0.0f, 0.14901961f);
    Element.MEITNERIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7019608f, 0.050980393f, 0.6509804f);
    Element.MENDELEVIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.72156864f, 0.72156864f, 0.8156863f);
    Element.MERCURY.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.32941177f, 0.70980394f, 0.70980394f);
    Element.MOLYBDENUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.78039217f, 1.0f, 0.78039217f);
    Element.NEODYMIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7019608f, 0.8901961f, 0.9607843f);
    Element.NEON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.50196075f, 1.0f);
    Element.NEPTUNIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.3137255f, 0.8156863f, 0.3137255f);
    Element.NICKEL.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.4509804f, 0.7607843f, 0.7882353f);
    Element.NIOBIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.2f, 0.2f, 1.0f);
    Element.NITROGEN.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7411765f, 0.050980393f, 0.5294118f);
    Element.NOBELIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.14901961f, 0.4f, 0.5882353f);
    Element.OSMIUM.getProperties().add(new ColorReference(color, reference));
    // 0.3f * 255 is 76.5, which rounds to 77, so the stored red and green for this entry sit
    // slightly above 0.3.
    color = new Color(1.0f, 0.3f, 0.3f);
    Element.OXYGEN.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.4117647f, 0.52156866f);
    Element.PALLADIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 0.50196075f, 0.0f);
    Element.PHOSPHORUS.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8156863f, 0.8156863f, 0.8784314f);
    Element.PLATINUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.41960785f, 1.0f);
    Element.PLUTONIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.67058825f, 0.36078432f, 0.0f);
    Element.POLONIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.56078434f, 0.25098038f, 0.83137256f);
    Element.POTASSIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8509804f, 1.0f, 0.78039217f);
    Element.PRASEODYMIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6392157f, 1.0f, 0.78039217f);
    Element.PROMETHIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.6313726f, 1.0f);
    Element.PROTACTINIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.49019608f, 0.0f);
    Element.RADIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.25882354f, 0.50980395f, 0.5882353f);
    Element.RADON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.14901961f, 0.49019608f, 0.67058825f);
    Element.RHENIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.039215688f, 0.49019608f, 0.54901963f);
    Element.RHODIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.4392157f, 0.18039216f, 0.6901961f);
    Element.RUBIDIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.14117648f, 0.56078434f, 0.56078434f);
    Element.RUTHENIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8f, 0.0f, 0.34901962f);
    Element.RUTHERFORDIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.56078434f, 1.0f, 0.78039217f);
    Element.SAMARIUM.getProperties().add(new ColorReference(color, reference));
    // The single value 0.9019608f is repeated for all three components, which gives a gray with no
    // hue. It differs from the plain 0.9f used a few entries earlier only in the stored byte, 230
    // in both cases, because the rounding lands on the same integer.
    color = new Color(0.9019608f, 0.9019608f, 0.9019608f);
    Element.SCANDIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.8509804f, 0.0f, 0.27058825f);
    Element.SEABORGIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(1.0f, 0.6313726f, 0.0f);
    Element.SELENIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.9411765f, 0.78431374f, 0.627451f);
    Element.SILICON.getProperties().add(new ColorReference(color, reference));
    // Equal components again give a neutral gray. 0.7529412f times 255 is 192, so the stored value
    // of each channel is 192.
    color = new Color(0.7529412f, 0.7529412f, 0.7529412f);
    Element.SILVER.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.67058825f, 0.36078432f, 0.9490196f);
    Element.SODIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 1.0f, 0.0f);
    Element.STRONTIUM.getProperties().add(new ColorReference(color, reference));
    // 0.775f * 255 is 197.625 and 0.25f * 255 is 63.75, which round to 198 and 64. Like the other
    // decimal literals in this list, these components are not exact byte fractions, so editing
    // them changes the stored color only when the rounded byte changes.
    color = new Color(0.9f, 0.775f, 0.25f);
    Element.SULFUR.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.3019608f, 0.6509804f, 1.0f);
    Element.TANTALUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.23137255f, 0.61960787f, 0.61960787f);
    Element.TECHNETIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.83137256f, 0.47843137f, 0.0f);
    Element.TELLURIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.1882353f, 1.0f, 0.78039217f);
    Element.TERBIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6509804f, 0.32941177f, 0.3019608f);
    Element.THALLIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.7294118f, 1.0f);
    Element.THORIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.83137256f, 0.32156864f);
    Element.THULIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.4f, 0.50196075f, 0.50196075f);
    Element.TIN.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.7490196f, 0.7607843f, 0.78039217f);
    Element.TITANIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.12941177f, 0.5803922f, 0.8392157f);
    Element.TUNGSTEN.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.56078434f, 1.0f);
    Element.URANIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.6509804f, 0.6509804f, 0.67058825f);
    Element.VANADIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.25882354f, 0.61960787f, 0.6901961f);
    Element.XENON.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.0f, 0.7490196f, 0.21960784f);
    Element.YTTERBIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5803922f, 1.0f, 1.0f);
    Element.YTTRIUM.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.49019608f, 0.50196075f, 0.6901961f);
    Element.ZINC.getProperties().add(new ColorReference(color, reference));
    color = new Color(0.5803922f, 0.8784314f, 0.8784314f);
    Element.ZIRCONIUM.getProperties().add(new ColorReference(color, reference));

  }
}
