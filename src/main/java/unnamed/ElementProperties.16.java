package unnamed;

/**
 * Element properties registry.
 */
public final class ElementProperties {

    public static Reference auxiliaryReference;
    public static Reference configurationReference;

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

}
