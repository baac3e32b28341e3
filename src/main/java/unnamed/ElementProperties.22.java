package unnamed;
import java.util.HashMap;

import javax.measure.Measure;
import javax.measure.unit.NonSI;

/**
 * This part fills in the reference and atomic radius data for each element.
 */
public final class ElementProperties {

    /**
     * Assigned only when populate runs; until then it holds null, and each call replaces it with a
     * new Reference while entries set by earlier calls keep pointing at the old one.
     */
    public static Reference citationL;
    /**
     * Declared final but not assigned in the code shown here; populate never reads or writes it,
     * so element lookups here go through the Element constants directly.
     */
    public static final HashMap elementsByName;

    // Sets each element's atomic radius, citing the journal article built first;
    // elements without a value get an empty entry.
    private static void populate() {
        // The same Reference instance is shared by every value set below, so any later change to
        // citationL through this field also changes the citation reported for every element that
        // has a radius.
        citationL = new Reference(ReferenceType.JOURNAL_ARTICLE);
        citationL.addAuthor(new Author("E", "Clementi"));
        citationL.addAuthor(new Author("D", "L", "Raimondi"));
        citationL.addAuthor(new Author("W", "P", "Reinhardt"));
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

}
