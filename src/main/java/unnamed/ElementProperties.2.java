package unnamed;
import java.util.ArrayList;
import java.util.HashMap;

import javax.measure.unit.AlternateUnit;

import static javax.measure.Measure.valueOf;
import static javax.measure.unit.NonSI.ANGSTROM;
import static javax.measure.unit.Unit.ONE;

public final class ElementProperties {
	public static Reference defaultSource;
	public static Reference coolingSource;
	public static Reference conductivitySource;
	public static Reference atomicWeights2000;
	public static Reference defaultSource2;
	public static Reference altSource;
	
	private static Reference defaultCitation = new Reference(ReferenceType.WEBSITE);
	public static Reference defaultStyle;
	public static Reference defaultStyle2;
	public static Reference defaultSource3;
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
	public static Reference electronConfiguration;
	public static Reference alternateRadiusType;
	public static final HashMap elementRadii = new HashMap();
	public static final HashMap elementsByName = new HashMap();
	public static final HashMap elementDiscoveries = new HashMap();
	private static boolean initialized = false;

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
			Element2[] elements = Element2.allElements();
			for (Element2 element : elements) {
				// This map is keyed by symbol and elementDiscoveries by name, and both map to the
				// Element2 itself. A duplicate key keeps only the last element put.
				elementRadii.put(element.getSymbol(), element);
				elementDiscoveries.put(element.getName(), element);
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
			populateSymbols_placeholder();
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
			// values like 98.0 are paired with citationX, and fractional ones with defaultSource2.
			Element2.HYDROGEN.setAtomicWeight(new MeasuredDouble(valueOf(1.00798, unit), defaultSource2)); // Hydrogen
			Element2.HELIUM.setAtomicWeight(new MeasuredDouble(valueOf(4.002602, unit), defaultSource2)); // Helium
			Element2.LITHIUM.setAtomicWeight(new MeasuredDouble(valueOf(6.968, unit), defaultSource2)); // Lithium
			Element2.BERYLLIUM.setAtomicWeight(new MeasuredDouble(valueOf(9.012182, unit), defaultSource2)); // Beryllium
			Element2.BORON.setAtomicWeight(new MeasuredDouble(valueOf(10.814, unit), defaultSource2)); // Boron
			Element2.CARBON.setAtomicWeight(new MeasuredDouble(valueOf(12.0106, unit), defaultSource2)); // Carbon
			Element2.NITROGEN.setAtomicWeight(new MeasuredDouble(valueOf(14.0068, unit), defaultSource2)); // Nitrogen
			Element2.OXYGEN.setAtomicWeight(new MeasuredDouble(valueOf(15.9994, unit), defaultSource2)); // Oxygen
			Element2.FLUORINE.setAtomicWeight(new MeasuredDouble(valueOf(18.9984032, unit), defaultSource2)); // Fluorine
			Element2.NEON.setAtomicWeight(new MeasuredDouble(valueOf(20.1797, unit), defaultSource2)); // Neon
			Element2.SODIUM.setAtomicWeight(new MeasuredDouble(valueOf(22.98976928, unit), defaultSource2)); // Sodium
			Element2.MAGNESIUM.setAtomicWeight(new MeasuredDouble(valueOf(24.306, unit), defaultSource2)); // Magnesium
			Element2.ALUMINUM.setAtomicWeight(new MeasuredDouble(valueOf(26.9815386, unit), defaultSource2)); // Aluminum
			Element2.SILICON.setAtomicWeight(new MeasuredDouble(valueOf(28.085, unit), defaultSource2)); // Silicon
			Element2.PHOSPHORUS.setAtomicWeight(new MeasuredDouble(valueOf(30.973762, unit), defaultSource2)); // Phosphorus
			Element2.SULFUR.setAtomicWeight(new MeasuredDouble(valueOf(32.068, unit), defaultSource2)); // Sulfur
			Element2.CHLORINE.setAtomicWeight(new MeasuredDouble(valueOf(35.452, unit), defaultSource2)); // Chlorine
			Element2.ARGON.setAtomicWeight(new MeasuredDouble(valueOf(39.948, unit), defaultSource2)); // Argon
			Element2.POTASSIUM.setAtomicWeight(new MeasuredDouble(valueOf(39.0983, unit), defaultSource2)); // Potassium
			Element2.CALCIUM.setAtomicWeight(new MeasuredDouble(valueOf(40.078, unit), defaultSource2)); // Calcium
			Element2.SCANDIUM.setAtomicWeight(new MeasuredDouble(valueOf(44.955912, unit), defaultSource2)); // Scandium
			Element2.TITANIUM.setAtomicWeight(new MeasuredDouble(valueOf(47.867, unit), defaultSource2)); // Titanium
			Element2.VANADIUM.setAtomicWeight(new MeasuredDouble(valueOf(50.9415, unit), defaultSource2)); // Vanadium
			Element2.CHROMIUM.setAtomicWeight(new MeasuredDouble(valueOf(51.9961, unit), defaultSource2)); // Chromium
			Element2.MANGANESE.setAtomicWeight(new MeasuredDouble(valueOf(54.938045, unit), defaultSource2)); // Manganese
			Element2.IRON.setAtomicWeight(new MeasuredDouble(valueOf(55.845, unit), defaultSource2)); // Iron
			Element2.COBALT.setAtomicWeight(new MeasuredDouble(valueOf(58.933195, unit), defaultSource2)); // Cobalt
			Element2.NICKEL.setAtomicWeight(new MeasuredDouble(valueOf(58.6934, unit), defaultSource2)); // Nickel
			Element2.COPPER.setAtomicWeight(new MeasuredDouble(valueOf(63.546, unit), defaultSource2)); // Copper
			Element2.ZINC.setAtomicWeight(new MeasuredDouble(valueOf(65.38, unit), defaultSource2)); // Zinc
			Element2.GALLIUM.setAtomicWeight(new MeasuredDouble(valueOf(69.723, unit), defaultSource2));
			Element2.GERMANIUM.setAtomicWeight(new MeasuredDouble(valueOf(72.63, unit), defaultSource2));
			Element2.ARSENIC.setAtomicWeight(new MeasuredDouble(valueOf(74.92160, unit), defaultSource2));
			Element2.SELENIUM.setAtomicWeight(new MeasuredDouble(valueOf(78.96, unit), defaultSource2));
			Element2.BROMINE.setAtomicWeight(new MeasuredDouble(valueOf(79.904, unit), defaultSource2));
			Element2.KRYPTON.setAtomicWeight(new MeasuredDouble(valueOf(83.798, unit), defaultSource2));
			Element2.RUBIDIUM.setAtomicWeight(new MeasuredDouble(valueOf(85.4678, unit), defaultSource2));
			Element2.STRONTIUM.setAtomicWeight(new MeasuredDouble(valueOf(87.62, unit), defaultSource2));
			Element2.YTTRIUM.setAtomicWeight(new MeasuredDouble(valueOf(88.90585, unit), defaultSource2));
			Element2.ZIRCONIUM.setAtomicWeight(new MeasuredDouble(valueOf(91.224, unit), defaultSource2));
			Element2.NIOBIUM.setAtomicWeight(new MeasuredDouble(valueOf(92.90638, unit), defaultSource2));
			Element2.MOLYBDENUM.setAtomicWeight(new MeasuredDouble(valueOf(95.96, unit), defaultSource2));
			Element2.TECHNETIUM.setAtomicWeight(new MeasuredDouble(valueOf(98.0, unit), citationX));
			Element2.RUTHENIUM.setAtomicWeight(new MeasuredDouble(valueOf(101.07, unit), defaultSource2));
			Element2.RHODIUM.setAtomicWeight(new MeasuredDouble(valueOf(102.90550, unit), defaultSource2));
			Element2.PALLADIUM.setAtomicWeight(new MeasuredDouble(valueOf(106.42, unit), defaultSource2));
			Element2.SILVER.setAtomicWeight(new MeasuredDouble(valueOf(107.8682, unit), defaultSource2));
			Element2.CADMIUM.setAtomicWeight(new MeasuredDouble(valueOf(112.411, unit), defaultSource2));
			Element2.INDIUM.setAtomicWeight(new MeasuredDouble(valueOf(114.818, unit), defaultSource2)); // Indium
			Element2.TIN.setAtomicWeight(new MeasuredDouble(valueOf(118.710, unit), defaultSource2)); // Tin
			Element2.ANTIMONY.setAtomicWeight(new MeasuredDouble(valueOf(121.760, unit), defaultSource2)); // Antimony
			Element2.TELLURIUM.setAtomicWeight(new MeasuredDouble(valueOf(127.60, unit), defaultSource2)); // Tellurium
			Element2.IODINE.setAtomicWeight(new MeasuredDouble(valueOf(126.90447, unit), defaultSource2)); // Iodine
			Element2.XENON.setAtomicWeight(new MeasuredDouble(valueOf(131.293, unit), defaultSource2)); // Xenon
			Element2.CESIUM.setAtomicWeight(new MeasuredDouble(valueOf(132.9054519, unit), defaultSource2)); // Cesium
			Element2.BARIUM.setAtomicWeight(new MeasuredDouble(valueOf(137.327, unit), defaultSource2)); // Barium
			Element2.LANTHANUM.setAtomicWeight(new MeasuredDouble(valueOf(138.90547, unit), defaultSource2)); // Lanthanum
			Element2.CERIUM.setAtomicWeight(new MeasuredDouble(valueOf(140.116, unit), defaultSource2));  // Cerium
			Element2.PRASEODYMIUM.setAtomicWeight(new MeasuredDouble(valueOf(140.90765, unit), defaultSource2)); // Praseodymium
			Element2.NEODYMIUM.setAtomicWeight(new MeasuredDouble(valueOf(144.242, unit), defaultSource2)); // Neodymium
			Element2.PROMETHIUM.setAtomicWeight(new MeasuredDouble(valueOf(145.0, unit), citationX)); // Promethium
			Element2.SAMARIUM.setAtomicWeight(new MeasuredDouble(valueOf(150.36, unit), defaultSource2)); // Samarium
			Element2.EUROPIUM.setAtomicWeight(new MeasuredDouble(valueOf(151.964, unit), defaultSource2)); // Europium
			Element2.GADOLINIUM.setAtomicWeight(new MeasuredDouble(valueOf(157.25, unit), defaultSource2));  // Gadolinium
			Element2.TERBIUM.setAtomicWeight(new MeasuredDouble(valueOf(158.92535, unit), defaultSource2)); // Terbium
			Element2.DYSPROSIUM.setAtomicWeight(new MeasuredDouble(valueOf(162.500, unit), defaultSource2)); // Dysprosium
			Element2.HOLMIUM.setAtomicWeight(new MeasuredDouble(valueOf(164.93032, unit), defaultSource2)); // Holmium
			Element2.ERBIUM.setAtomicWeight(new MeasuredDouble(valueOf(167.259, unit), defaultSource2)); // Erbium
			Element2.THULIUM.setAtomicWeight(new MeasuredDouble(valueOf(168.93421, unit), defaultSource2)); // Thulium
			Element2.YTTERBIUM.setAtomicWeight(new MeasuredDouble(valueOf(173.054, unit), defaultSource2)); // Ytterbium
			Element2.LUTETIUM.setAtomicWeight(new MeasuredDouble(valueOf(174.9668, unit), defaultSource2)); // Lutetium
			Element2.HAFNIUM.setAtomicWeight(new MeasuredDouble(valueOf(178.49, unit), defaultSource2)); // Hafnium
			Element2.TANTALUM.setAtomicWeight(new MeasuredDouble(valueOf(180.94788, unit), defaultSource2)); // Tantalum
			Element2.TUNGSTEN.setAtomicWeight(new MeasuredDouble(valueOf(183.84, unit), defaultSource2)); // Tungsten
			Element2.RHENIUM.setAtomicWeight(new MeasuredDouble(valueOf(186.207, unit), defaultSource2)); // Rhenium
			Element2.OSMIUM.setAtomicWeight(new MeasuredDouble(valueOf(190.23, unit), defaultSource2)); // Osmium
			Element2.IRIDIUM.setAtomicWeight(new MeasuredDouble(valueOf(192.217, unit), defaultSource2)); // Iridium
			Element2.PLATINUM.setAtomicWeight(new MeasuredDouble(valueOf(195.084, unit), defaultSource2)); // Platinum
			Element2.GOLD.setAtomicWeight(new MeasuredDouble(valueOf(196.966569, unit), defaultSource2)); // Gold
			Element2.MERCURY.setAtomicWeight(new MeasuredDouble(valueOf(200.592, unit), defaultSource2)); // Mercury
			Element2.THALLIUM.setAtomicWeight(new MeasuredDouble(valueOf(204.3833, unit), defaultSource2));
			Element2.LEAD.setAtomicWeight(new MeasuredDouble(valueOf(207.2, unit), defaultSource2));
			Element2.BISMUTH.setAtomicWeight(new MeasuredDouble(valueOf(208.98040, unit), defaultSource2));
			Element2.POLONIUM.setAtomicWeight(new MeasuredDouble(valueOf(210.0, unit), citationX)); // Polonium
			Element2.ASTATINE.setAtomicWeight(new MeasuredDouble(valueOf(2108.0, unit), citationX)); // Astatine
			Element2.RADON.setAtomicWeight(new MeasuredDouble(valueOf(222.0, unit), citationX)); // Radon
			Element2.FRANCIUM.setAtomicWeight(new MeasuredDouble(valueOf(223.0, unit), citationX)); // Francium
			Element2.RADIUM.setAtomicWeight(new MeasuredDouble(valueOf(226.0, unit), citationX)); // Radium
			Element2.ACTINIUM.setAtomicWeight(new MeasuredDouble(valueOf(227.0, unit), citationX)); // Actinium
			Element2.THORIUM.setAtomicWeight(new MeasuredDouble(valueOf(232.03806, unit), defaultSource2));  // Thorium
			Element2.PROTACTINIUM.setAtomicWeight(new MeasuredDouble(valueOf(231.03588, unit), defaultSource2)); // Protactinium
			Element2.URANIUM.setAtomicWeight(new MeasuredDouble(valueOf(238.02891, unit), defaultSource2));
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
			populateRadii2();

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
			initElectronConfigs();
			fillElectronConfigs();

			// The second symbol pass runs after every property pass above, in contrast to the
			// early placeholder call.
			populateSymbols();

			populateIonizationEnergies();
			populateElectronAffinities();

			// Jmol colors are applied before CPK colors and registerColors, so whichever later
			// pass writes the same color field replaces the earlier value.
			applyJmolColors();
			applyCpkColors();
			registerColors();
		}
	}

}
