package unnamed;
import java.util.HashMap;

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
	public static Reference defaultSource2; // newer 2013 atomic weights
	public static Reference altSource;
	public static Reference defaultStyle;
	public static Reference defaultStyle2;
	public static Reference defaultSource3; // handbook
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
	// intialize all the citation sources
	static {
		defaultSource=new Reference(ReferenceType.HANDBOOK);
		defaultSource.addEditor(new AuthorName("David", "R", "Lide"));
		defaultSource.setTitle("CRC Handbook of Chemistry and Physics");
		defaultSource.setEdition("85th Edition");
		defaultSource.setPublisher("CRC Press");
		defaultSource.setLocation("Boca Raton");
		defaultSource.setYear(2005);

		defaultSource3 = new Reference(ReferenceType.HANDBOOK);
		defaultSource3.addEditor(new AuthorName("J", "A", "Dean"));
		defaultSource3.setTitle("Lange's Handbook of Chemistry");
		defaultSource3.setEdition("15th Edition");
		defaultSource3.setPublisher("McGraw-Hill");
		defaultSource3.setLocation("Boca Raton");
		defaultSource3.setYear(1999);

		coolingSource = new Reference(ReferenceType.HANDBOOK);
		coolingSource.addEditor(new AuthorName("G", "V", "Samsonov"));
		coolingSource.setTitle("Handbook of the physicochemical properties of the elements");
		coolingSource.setPublisher("IFI-Plenum");
		coolingSource.setLocation("New York");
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

		defaultSource2 = new Reference(ReferenceType.JOURNAL_ARTICLE);
		defaultSource2.addAuthor(new AuthorName("Michael", "E", "Wieser"));
		defaultSource2.addAuthor(new AuthorName("Norman", "Holden"));
		defaultSource2.addAuthor(new AuthorName("Tyler", "B.", "Coplen"));
		// Non-ASCII letters in author names are written as Unicode escapes, so the source file
		// reads the same under any file encoding.
		defaultSource2.addAuthor(new AuthorName("John", "K.", "B\u00f6hlke"));
		defaultSource2.addAuthor(new AuthorName("Michael", "Berglund"));
		defaultSource2.addAuthor(new AuthorName("Willi", "A.", "Brand"));
		defaultSource2.addAuthor(new AuthorName("Paul", "De Bi\u00e8vre"));
		defaultSource2.addAuthor(new AuthorName("Manfred", "Gr\u00f6ning"));
		defaultSource2.addAuthor(new AuthorName("Robert", "D.", "Loss"));
		defaultSource2.addAuthor(new AuthorName("Juris", "Meija"));
		defaultSource2.addAuthor(new AuthorName("Takafumi", "Hirata"));
		defaultSource2.addAuthor(new AuthorName("Thomas", "Prohaska"));
		defaultSource2.addAuthor(new AuthorName("Ronny", "Schoenberg"));
		defaultSource2.addAuthor(new AuthorName("Glenda", "O'Connor"));
		defaultSource2.addAuthor(new AuthorName("Thomas", "Walczyk"));
		defaultSource2.addAuthor(new AuthorName("Shige", "Yoneda"));
		defaultSource2.addAuthor(new AuthorName("Xiang-Kun", "Zhu"));
		defaultSource2.setTitle("Atomic weights of the elements 2011");
		defaultSource2.setPublisher("Pure Appl. Chem.");
		defaultSource2.setYear(2013);
		defaultSource2.setVolume(85);
		defaultSource2.setStartPage(1047);
		defaultSource2.setEndPage(1078);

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
	public static final HashMap elementRadii;
	public static final HashMap elementsByName;

	static {
		// The initial capacity is sized to the element count from Element2.getAll(). This means
		// Element2 must be loadable before this class finishes initializing.
		elementRadii = new HashMap<>(Element2.getAll().length);
		elementsByName = new HashMap<>();
	}

	private static boolean initialized;

	/**
	 * This map is sized from the element count, the same way as elementRadii.
	 */
	public static final HashMap elementDiscoveries = new HashMap<>(Element2.getAll().length);
}
