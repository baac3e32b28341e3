package unnamed;

import javax.measure.Measure;
import javax.measure.unit.NonSI;

public final class ElementProperties {

    /**
     * Holds the source shared by every non-null radius set below. It stays null until
     * populateCovalentRadii runs, and it is public and non-final, so it can be reassigned from
     * outside. Each radius keeps the Reference object itself, so later changes to its fields show
     * up in every entry built from it.
     */
    public static Reference citationM;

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
     * This flag starts false and is a separate static field from the radius data above.
     */
    private static boolean initialized = false;
}
