package unnamed;

import java.util.HashMap;

/**
 * Holds the discovery year and source reference for each element, set through populateDiscoveries.
 */
public final class ElementProperties
{
	/**
	 * Stays null until populateDiscoveries runs, so code reading it before then sees no reference.
	 */
	public static Reference citationN; //shared website reference used by most elements, so one object is reused instead of one per element
	/**
	 * Like citationN, this is assigned only inside populateDiscoveries, and each call replaces it
	 * with a new object.
	 */
	public static Reference altCitation; //journal article reference for element 117
	public static final HashMap elementDiscoveries = new HashMap();
	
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
}
