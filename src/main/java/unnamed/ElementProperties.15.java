package unnamed;

/**
 * Static holder that writes per-element data onto the shared Element constants; every write here
 * mutates global state visible to all callers.
 */
public final class ElementProperties {

    /**
     * Not read by populateSymbols; term symbols take their citation only from conductivitySource.
     */
    public static Citation citationT;
    /**
     * Passed as the third argument of every populated term symbol below, so it must be assigned
     * before populateSymbols runs or each RichText captures whatever value the field holds at that
     * moment, which may be null.
     */
    public static Citation conductivitySource;

    // Fills in the spectroscopic term symbol for each chemical element.
    private static void populateSymbols()
    {
        // Each element gets a fresh RichText rather than a shared instance, so replacing or
        // mutating one element's symbol does not affect another with the same text.
        Element.HYDROGEN.setTermSymbol(new RichText("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.HELIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Second period
        Element.LITHIUM.setTermSymbol(new RichText("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.BERYLLIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        // Strings are HTML fragments with sup and sub tags, declared as text/html; a renderer that
        // treats them as plain text will show the tags literally.
        Element.BORON.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));
        Element.CARBON.setTermSymbol(new RichText("<sup>3</sup>P<sub>0</sub>", "text/html", conductivitySource));
        Element.NITROGEN.setTermSymbol(new RichText("<sup>4</sup>S<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.OXYGEN.setTermSymbol(new RichText("<sup>3</sup>P<sub>2</sub>", "text/html", conductivitySource));
        Element.FLUORINE.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.NEON.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Third period
        Element.SODIUM.setTermSymbol(new RichText("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.MAGNESIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.ALUMINUM.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));
        Element.SILICON.setTermSymbol(new RichText("<sup>3</sup>P<sub>0</sub>", "text/html", conductivitySource));
        Element.PHOSPHORUS.setTermSymbol(new RichText("<sup>4</sup>S<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.SULFUR.setTermSymbol(new RichText("<sup>3</sup>P<sub>2</sub>", "text/html", conductivitySource));
        Element.CHLORINE.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.ARGON.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Fourth period
        Element.POTASSIUM.setTermSymbol(new RichText("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.CALCIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.SCANDIUM.setTermSymbol(new RichText("<sup>2</sup>D<sub>3/2</sub>", "text/html", conductivitySource));
        Element.TITANIUM.setTermSymbol(new RichText("<sup>3</sup>F<sub>2</sub>", "text/html", conductivitySource));
        Element.VANADIUM.setTermSymbol(new RichText("<sup>4</sup>F<sub>3/2</sub>", "text/html", conductivitySource));
        // Chromium, 7S3, breaks the run of F and D terms in this row; the value is specific to
        // this element.
        Element.CHROMIUM.setTermSymbol(new RichText("<sup>7</sup>S<sub>3</sub>", "text/html", conductivitySource));
        Element.MANGANESE.setTermSymbol(new RichText("<sup>6</sup>S<sub>5/2</sub>", "text/html", conductivitySource));
        Element.IRON.setTermSymbol(new RichText("<sup>5</sup>D<sub>4</sub>", "text/html", conductivitySource));
        Element.COBALT.setTermSymbol(new RichText("<sup>4</sup>F<sub>9/2</sub>", "text/html", conductivitySource));
        Element.NICKEL.setTermSymbol(new RichText("<sup>3</sup>F<sub>4</sub>", "text/html", conductivitySource));
        // Copper takes 2S1/2 like the alkali metals, not the D or F pattern of the transition
        // metals around it.
        Element.COPPER.setTermSymbol(new RichText("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.ZINC.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.GALLIUM.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));
        Element.GERMANIUM.setTermSymbol(new RichText("<sup>3</sup>P<sub>0</sub>", "text/html", conductivitySource));
        Element.ARSENIC.setTermSymbol(new RichText("<sup>4</sup>S<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.SELENIUM.setTermSymbol(new RichText("<sup>3</sup>P<sub>2</sub>", "text/html", conductivitySource));
        Element.BROMINE.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.KRYPTON.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Fifth period
        Element.RUBIDIUM.setTermSymbol(new RichText("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.STRONTIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.YTTRIUM.setTermSymbol(new RichText("<sup>2</sup>D<sub>3/2</sub>", "text/html", conductivitySource));
        Element.ZIRCONIUM.setTermSymbol(new RichText("<sup>3</sup>F<sub>2</sub>", "text/html", conductivitySource));
        // Niobium and a few later rows, such as palladium, ruthenium, tungsten and platinum, do
        // not follow the pattern of their neighbours in the same group, so copying a row from the
        // element above or below gives a different string.
        Element.NIOBIUM.setTermSymbol(new RichText("<sup>6</sup>D<sub>1/2</sub>", "text/html", conductivitySource));
        Element.MOLYBDENUM.setTermSymbol(new RichText("<sup>7</sup>S<sub>3</sub>", "text/html", conductivitySource));
        Element.TECHNETIUM.setTermSymbol(new RichText("<sup>6</sup>S<sub>5/2</sub>", "text/html", conductivitySource));
        Element.RUTHENIUM.setTermSymbol(new RichText("<sup>5</sup>F<sub>5</sub>", "text/html", conductivitySource));
        Element.RHODIUM.setTermSymbol(new RichText("<sup>4</sup>F<sub>9/2</sub>", "text/html", conductivitySource));
        Element.PALLADIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.SILVER.setTermSymbol(new RichText("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.CADMIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.INDIUM.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));
        Element.TIN.setTermSymbol(new RichText("<sup>3</sup>P<sub>0</sub>", "text/html", conductivitySource));
        Element.ANTIMONY.setTermSymbol(new RichText("<sup>4</sup>S<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.TELLURIUM.setTermSymbol(new RichText("<sup>3</sup>P<sub>2</sub>", "text/html", conductivitySource));
        Element.IODINE.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.XENON.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Sixth period
        Element.CESIUM.setTermSymbol(new RichText("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.BARIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.LANTHANUM.setTermSymbol(new RichText("<sup>2</sup>D<sub>3/2</sub>", "text/html", conductivitySource));
        // The lanthanide rows from here through lutetium are matched almost one for one by the
        // actinide rows from thorium onward, for example europium and americium both 8S7/2; check
        // both blocks when editing one.
        Element.CERIUM.setTermSymbol(new RichText("<sup>1</sup>G<sup>o</sup><sub>4</sub>", "text/html", conductivitySource));
        Element.PRASEODYMIUM.setTermSymbol(new RichText("<sup>4</sup>I<sup>o</sup><sub>9/2</sub>", "text/html", conductivitySource));
        Element.NEODYMIUM.setTermSymbol(new RichText("<sup>5</sup>I<sub>4</sub>", "text/html", conductivitySource));
        Element.PROMETHIUM.setTermSymbol(new RichText("<sup>6</sup>H<sup>o</sup><sub>5/2</sub>", "text/html", conductivitySource));
        Element.SAMARIUM.setTermSymbol(new RichText("<sup>7</sup>F<sub>0</sub>", "text/html", conductivitySource));
        Element.EUROPIUM.setTermSymbol(new RichText("<sup>8</sup>S<sup>o</sup><sub>7/2</sub>", "text/html", conductivitySource));
        Element.GADOLINIUM.setTermSymbol(new RichText("<sup>9</sup>D<sup>o</sup><sub>2</sub>", "text/html", conductivitySource));
        Element.TERBIUM.setTermSymbol(new RichText("<sup>6</sup>H<sup>o</sup><sub>15/2</sub>", "text/html", conductivitySource));
        Element.DYSPROSIUM.setTermSymbol(new RichText("<sup>5</sup>I<sub>8</sub>", "text/html", conductivitySource));
        Element.HOLMIUM.setTermSymbol(new RichText("<sup>4</sup>I<sup>o</sup><sub>15/2</sub>", "text/html", conductivitySource));
        Element.ERBIUM.setTermSymbol(new RichText("<sup>3</sup>H<sub>6</sub>", "text/html", conductivitySource));
        Element.THULIUM.setTermSymbol(new RichText("<sup>2</sup>F<sup>o</sup><sub>7/2</sub>", "text/html", conductivitySource));
        Element.YTTERBIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.LUTETIUM.setTermSymbol(new RichText("<sup>2</sup>D<sub>3/2</sub>", "text/html", conductivitySource));
        Element.HAFNIUM.setTermSymbol(new RichText("<sup>3</sup>F<sub>2</sub>", "text/html", conductivitySource));
        Element.TANTALUM.setTermSymbol(new RichText("<sup>4</sup>F<sub>3/2</sub>", "text/html", conductivitySource));
        Element.TUNGSTEN.setTermSymbol(new RichText("<sup>5</sup>D<sub>0</sub>", "text/html", conductivitySource));
        Element.RHENIUM.setTermSymbol(new RichText("<sup>6</sup>S<sub>5/2</sub>", "text/html", conductivitySource));
        Element.OSMIUM.setTermSymbol(new RichText("<sup>5</sup>D<sub>4</sub>", "text/html", conductivitySource));
        Element.IRIDIUM.setTermSymbol(new RichText("<sup>4</sup>F<sub>9/2</sub>", "text/html", conductivitySource));
        Element.PLATINUM.setTermSymbol(new RichText("<sup>3</sup>D<sub>3</sub>", "text/html", conductivitySource));
        Element.GOLD.setTermSymbol(new RichText("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.MERCURY.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.THALLIUM.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));
        Element.LEAD.setTermSymbol(new RichText("<sup>3</sup>P<sub>0</sub>", "text/html", conductivitySource));
        Element.BISMUTH.setTermSymbol(new RichText("<sup>4</sup>S<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.POLONIUM.setTermSymbol(new RichText("<sup>3</sup>P<sub>2</sub>", "text/html", conductivitySource));
        Element.ASTATINE.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>3/2</sub>", "text/html", conductivitySource));
        Element.RADON.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));

        // Seventh period
        Element.FRANCIUM.setTermSymbol(new RichText("<sup>2</sup>S<sub>1/2</sub>", "text/html", conductivitySource));
        Element.RADIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.ACTINIUM.setTermSymbol(new RichText("<sup>2</sup>D<sub>3/2</sub>", "text/html", conductivitySource));
        Element.THORIUM.setTermSymbol(new RichText("<sup>3</sup>F<sub>2</sub>", "text/html", conductivitySource));
        // Written in jj-coupling notation, (j1,j2)J, instead of the 2S+1 L J form used elsewhere,
        // so a parser that expects a leading superscript multiplicity will not match this string
        // or the two after it.
        Element.PROTACTINIUM.setTermSymbol(new RichText("(4,<sup>3</sup>/<sub>2</sub>)<sub>11/2</sub>", "text/html", conductivitySource));
        // The superscript o after the closing parenthesis marks odd parity, the same marker used
        // in the LS-coupled symbols.
        Element.URANIUM.setTermSymbol(new RichText("(<sup>9</sup>/<sub>2</sub>,<sup>3</sup>/<sub>2</sub>)<sup>o</sup><sub>6</sub>", "text/html", conductivitySource));
        // Same string as protactinium; the values are independent literals, so changing one does
        // not change the other.
        Element.NEPTUNIUM.setTermSymbol(new RichText("(4,<sup>3</sup>/<sub>2</sub>)<sub>11/2</sub>", "text/html", conductivitySource));
        Element.PLUTONIUM.setTermSymbol(new RichText("<sup>7</sup>F<sub>0</sub>", "text/html", conductivitySource));
        Element.AMERICIUM.setTermSymbol(new RichText("<sup>8</sup>S<sup>o</sup><sub>7/2</sub>", "text/html", conductivitySource));
        Element.CURIUM.setTermSymbol(new RichText("<sup>9</sup>D<sup>o</sup><sub>2</sub>", "text/html", conductivitySource));
        Element.BERKELIUM.setTermSymbol(new RichText("<sup>6</sup>H<sup>o</sup><sub>15/2</sub>", "text/html", conductivitySource));
        Element.CALIFORNIUM.setTermSymbol(new RichText("<sup>5</sup>I<sub>8</sub>", "text/html", conductivitySource));
        Element.EINSTEINIUM.setTermSymbol(new RichText("<sup>4</sup>I<sup>o</sup><sub>15/2</sub>", "text/html", conductivitySource));
        Element.FERMIUM.setTermSymbol(new RichText("<sup>3</sup>H<sub>6</sub>", "text/html", conductivitySource));
        Element.MENDELEVIUM.setTermSymbol(new RichText("<sup>2</sup>F<sup>o</sup><sub>7/2</sub>", "text/html", conductivitySource));
        Element.NOBELIUM.setTermSymbol(new RichText("<sup>1</sup>S<sub>0</sub>", "text/html", conductivitySource));
        Element.LAWRENCIUM.setTermSymbol(new RichText("<sup>2</sup>P<sup>o</sup><sub>1/2</sub>", "text/html", conductivitySource));

        // Last element with a term symbol set; it follows the same LS-coupled pattern as the group
        // 4 elements above it, 3F2.
        Element.RUTHERFORDIUM.setTermSymbol(new RichText("<sup>3</sup>F<sub>2</sub>", "text/html", conductivitySource));
        // From here on every field of the RichText is null: text, MIME type and citation. Code
        // that renders or cites term symbols must handle a null string and null type rather than
        // assume every element has markup.
        Element.DUBNIUM.setTermSymbol(new RichText(null, null, null));
        Element.SEABORGIUM.setTermSymbol(new RichText(null, null, null));
        Element.BOHRIUM.setTermSymbol(new RichText(null, null, null));
        Element.HASSIUM.setTermSymbol(new RichText(null, null, null));
        Element.MEITNERIUM.setTermSymbol(new RichText(null, null, null));
        Element.DARMSTADTIUM.setTermSymbol(new RichText(null, null, null));
        Element.ROENTGENIUM.setTermSymbol(new RichText(null, null, null));
        Element.COPERNICIUM.setTermSymbol(new RichText(null, null, null));
        // Placeholder names such as UNUNTRIUM are used as they stand in Element; these rows set
        // empty symbols just like their named neighbours.
        Element.UNUNTRIUM.setTermSymbol(new RichText(null, null, null));
        Element.FLEROVIUM.setTermSymbol(new RichText(null, null, null));
        Element.UNUNPENTIUM.setTermSymbol(new RichText(null, null, null));
        Element.LIVERMORIUM.setTermSymbol(new RichText(null, null, null));
        Element.UNUNSEPTIUM.setTermSymbol(new RichText(null, null, null));
        Element.UNUNOCTIUM.setTermSymbol(new RichText(null, null, null));
    }
}
