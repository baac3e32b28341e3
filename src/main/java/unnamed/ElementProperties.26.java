package unnamed;

import java.awt.Color;

/**
 * Holds the two tables that fill each Element2 entry's color set, one for CPK colors and one for
 * Java colors. Every entry is built from the shared static reference as it stands when the table
 * runs, so that field should be assigned before either method is called. Assigning it later does
 * not change ColorReference objects that were already built.
 */
public final class ElementProperties {

    /**
     * Shared by every ColorReference made in this class. It is read once per element while a table
     * is applied, not stored in the class, so reassigning it between the two tables gives the CPK
     * and Java colors different references.
     */
    public static Reference reference;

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

}
