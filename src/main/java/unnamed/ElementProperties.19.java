package unnamed;

import javax.measure.Measure;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

/**
 * Holds the citation objects shared by the electronegativity tables. The static Reference fields
 * stay null until the init method that assigns them has run.
 */
public final class ElementProperties {

    /**
     * Set by initMullikenData and shared by every non-null Mulliken entry.
     */
    public static Reference auxiliaryReference;

    /**
     * Set by initPaulingData and shared by every non-null Pauling entry.
     */
    public static Reference citationR;

    public static Reference electronConfiguration;

    public static Reference citationY;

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



}
