package unnamed;

import static unnamed.Element.*;

/**
 * Holds only static state: public reference fields shared with other code, and a loader that
 * attaches oxidation states to the imported Element constants.
 */
public final class ElementProperties
{
	/**
	 * Read by populateOxidationStates for fluorine +7, palladium +1 and +3, and neptunium +1. No
	 * line here assigns it, so those entries keep whatever object it holds when the method runs.
	 * Assigning it later does not change holders that were already built.
	 */
	public static Reference altSource;
	public static Reference magnesiumReference;
	public static Reference textbookReference;
	public static Reference auxiliaryReference;
	public static Reference mercuryReference;
	/**
	 * Built once when the class initialises, so it already exists before populateOxidationStates
	 * runs. It is the only citation not rebuilt by that method, and only boron -3 uses it.
	 */
	private static Reference defaultCitation = new Reference(Type.WEBSITE);
	
	// Registers the known oxidation states of each element together with the reference reporting them
	private static void populateOxidationStates()
	{
		// textbookReference is the default citation for almost every entry below. Its fields must
		// be fully set up before the element blocks start reading it.
		textbookReference = new Reference(Type.JOURNAL_ARTICLE);
		textbookReference.addAuthor(new AuthorName("Norman", "N", "Greenwood"));
		textbookReference.addAuthor(new AuthorName("A", "Earnshaw"));
		textbookReference.setTitle("Chemistry of the Elements");
		textbookReference.setNumber(2);
		textbookReference.setContainer("Butterworth-Heinemann");
		textbookReference.setPlace("Oxford");
		textbookReference.setYear(1998);
		textbookReference.setStartPage(28);
		
		// Cited only by magnesium +1. The other magnesium states use textbookReference.
		magnesiumReference = new Reference(Type.BOOK);
		magnesiumReference.addAuthor(new AuthorName("Shawn", "P", "Green"));
		magnesiumReference.addAuthor(new AuthorName("Cameron", "Jones"));
		magnesiumReference.addAuthor(new AuthorName("Andreas", "Stasch"));
		magnesiumReference.setTitle("Stable Magnesium(I) Compounds with Mg-Mg Bonds");
		magnesiumReference.setContainer("Science");
		magnesiumReference.setYear(2007);
		magnesiumReference.setPages(318);
		magnesiumReference.setStartPage(1754);
		magnesiumReference.setEndPage(1757);
		
		// Cited only by mercury +4. The other mercury states use textbookReference.
		mercuryReference = new Reference(Type.BOOK);
		mercuryReference.addAuthor(new AuthorName("Xuefang", "Wang"));
		mercuryReference.addAuthor(new AuthorName("Lester", "Andrews"));
		mercuryReference.addAuthor(new AuthorName("Sebastian", "Riedel"));
		mercuryReference.addAuthor(new AuthorName("Martin", "Kaupp"));
		mercuryReference.setTitle("Mercury Is a Transition Metal: The First Experimental Evidence for HgF4");
		mercuryReference.setContainer("Angew. Chem., Int. Ed.");
		mercuryReference.setYear(2007);
		mercuryReference.setPages(46);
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
}
