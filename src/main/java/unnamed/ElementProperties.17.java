package unnamed;

import javax.measure.Measure;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;

/**
 * <p>Element properties.</p>
 */
public final class ElementProperties {

    /**
     * Default reference source.
     */
    public static Reference defaultSource2;

    /**
     * Alternate reference source.
     */
    public static Reference alternateSource;

    /**
     * Registers the half-lives of radioactive isotopes, keyed by mass number.
     */
    private static void loadHalfLives() {
        // Each entry pairs an element constant with a mass number and a MeasuredDouble that
        // carries a JSR-275 Measure plus its reference. Every entry here uses defaultSource2,
        // which is read when the MeasuredDouble is built, so it must be assigned before this
        // method runs or each value is built with whatever the field then holds.
        Element2.POTASSIUM.setHalfLife(40, new MeasuredDouble(Measure.valueOf(1.238e9, NonSI.YEAR), defaultSource2));

        Element2.CALCIUM.setHalfLife(48, new MeasuredDouble(Measure.valueOf(4.4e19, NonSI.YEAR), defaultSource2));

        Element2.VANADIUM.setHalfLife(50, new MeasuredDouble(Measure.valueOf(1.4e17, NonSI.YEAR), defaultSource2));

        Element2.GERMANIUM.setHalfLife(76, new MeasuredDouble(Measure.valueOf(1.5e21, NonSI.YEAR), defaultSource2));

        Element2.SELENIUM.setHalfLife(82, new MeasuredDouble(Measure.valueOf(9.2e19, NonSI.YEAR), defaultSource2));

        Element2.RUBIDIUM.setHalfLife(87, new MeasuredDouble(Measure.valueOf(4.87e10, NonSI.YEAR), defaultSource2));

        Element2.ZIRCONIUM.setHalfLife(96, new MeasuredDouble(Measure.valueOf(2.3e19, NonSI.YEAR), defaultSource2));

        Element2.MOLYBDENUM.setHalfLife(100, new MeasuredDouble(Measure.valueOf(7.0e18, NonSI.YEAR), defaultSource2));

        // Several isotopes of one element are registered by repeated calls with distinct mass
        // numbers. Reusing a mass number on the same element would pass a second value for that
        // key, and which value is kept depends on setHalfLife.
        Element2.TECHNETIUM.setHalfLife(97, new MeasuredDouble(Measure.valueOf(4.2e6, NonSI.YEAR), defaultSource2));
        Element2.TECHNETIUM.setHalfLife(98, new MeasuredDouble(Measure.valueOf(6.1e5, NonSI.YEAR), defaultSource2));
        Element2.TECHNETIUM.setHalfLife(99, new MeasuredDouble(Measure.valueOf(2.1e5, NonSI.YEAR), defaultSource2));

        Element2.CADMIUM.setHalfLife(113, new MeasuredDouble(Measure.valueOf(8.04e15, NonSI.YEAR), defaultSource2));
        Element2.CADMIUM.setHalfLife(116, new MeasuredDouble(Measure.valueOf(3.0e19, NonSI.YEAR), defaultSource2));

        Element2.INDIUM.setHalfLife(115, new MeasuredDouble(Measure.valueOf(4.4e14, NonSI.YEAR), defaultSource2));

        Element2.TELLURIUM.setHalfLife(128, new MeasuredDouble(Measure.valueOf(2.5e24, NonSI.YEAR), defaultSource2));
        Element2.TELLURIUM.setHalfLife(130, new MeasuredDouble(Measure.valueOf(7.0e20, NonSI.YEAR), defaultSource2));

        Element2.XENON.setHalfLife(136, new MeasuredDouble(Measure.valueOf(2.3e21, NonSI.YEAR), defaultSource2));

        // Mass number 130 also appears under TELLURIUM. The key is the mass number within one
        // element, so the same number on different elements registers separate entries.
        Element2.BARIUM.setHalfLife(130, new MeasuredDouble(Measure.valueOf(2.2e21, NonSI.YEAR), defaultSource2));

        Element2.LANTHANUM.setHalfLife(138, new MeasuredDouble(Measure.valueOf(1.06e11, NonSI.YEAR), defaultSource2));

        Element2.NEODYMIUM.setHalfLife(144, new MeasuredDouble(Measure.valueOf(2.3e15, NonSI.YEAR), defaultSource2));
        Element2.NEODYMIUM.setHalfLife(150, new MeasuredDouble(Measure.valueOf(1.33e20, NonSI.YEAR), defaultSource2));

        // 145, 146 and 147 are set in ascending order here, but nothing in this method depends on
        // that order. An entry can be added at any position without changing the others.
        Element2.PROMETHIUM.setHalfLife(145, new MeasuredDouble(Measure.valueOf(17.7, NonSI.YEAR), defaultSource2));
        Element2.PROMETHIUM.setHalfLife(146, new MeasuredDouble(Measure.valueOf(5.53, NonSI.YEAR), defaultSource2));
        Element2.PROMETHIUM.setHalfLife(147, new MeasuredDouble(Measure.valueOf(2.623, NonSI.YEAR), defaultSource2));

        // SAMARIUM 147 shares its mass number with PROMETHIUM 147 just above. The two are separate
        // entries on different element constants.
        Element2.SAMARIUM.setHalfLife(147, new MeasuredDouble(Measure.valueOf(1.07e11, NonSI.YEAR), defaultSource2));
        Element2.SAMARIUM.setHalfLife(148, new MeasuredDouble(Measure.valueOf(7.0e15, NonSI.YEAR), defaultSource2));

        Element2.LUTETIUM.setHalfLife(176, new MeasuredDouble(Measure.valueOf(3.73e10, NonSI.YEAR), defaultSource2));

        Element2.HAFNIUM.setHalfLife(174, new MeasuredDouble(Measure.valueOf(2.0e15, NonSI.YEAR), defaultSource2));

        Element2.TUNGSTEN.setHalfLife(180, new MeasuredDouble(Measure.valueOf(1.8e18, NonSI.YEAR), defaultSource2));

        Element2.RHENIUM.setHalfLife(187, new MeasuredDouble(Measure.valueOf(4.16e10, NonSI.YEAR), defaultSource2));

        Element2.OSMIUM.setHalfLife(186, new MeasuredDouble(Measure.valueOf(2.0e15, NonSI.YEAR), defaultSource2));

        Element2.PLATINUM.setHalfLife(190, new MeasuredDouble(Measure.valueOf(4.5e11, NonSI.YEAR), defaultSource2));

        Element2.BISMUTH.setHalfLife(209, new MeasuredDouble(Measure.valueOf(2.0e19, NonSI.YEAR), defaultSource2));

        // POLONIUM 208 and 209 are in YEAR, while 210 is in DAY. The unit change is part of each
        // value, not an error in the magnitude.
        Element2.POLONIUM.setHalfLife(208, new MeasuredDouble(Measure.valueOf(2.9, NonSI.YEAR), defaultSource2));
        Element2.POLONIUM.setHalfLife(209, new MeasuredDouble(Measure.valueOf(128.0, NonSI.YEAR), defaultSource2));
        // Units vary from entry to entry (YEAR, DAY, HOUR, MINUTE, SECOND). Each value is stored
        // with its own unit, so a reader comparing half-lives, even within one element, has to
        // convert to a common unit. For example, 134.8 days is about 0.37 years, far shorter than
        // the 128.0 years just above it.
        Element2.POLONIUM.setHalfLife(210, new MeasuredDouble(Measure.valueOf(134.8, NonSI.DAY), defaultSource2));

        Element2.ASTATINE.setHalfLife(210, new MeasuredDouble(Measure.valueOf(8.1, NonSI.HOUR), defaultSource2));
        Element2.ASTATINE.setHalfLife(211, new MeasuredDouble(Measure.valueOf(7.21, NonSI.HOUR), defaultSource2));

        Element2.RADON.setHalfLife(210, new MeasuredDouble(Measure.valueOf(2.4, NonSI.HOUR), defaultSource2));
        Element2.RADON.setHalfLife(211, new MeasuredDouble(Measure.valueOf(7.21, NonSI.HOUR), defaultSource2));
        Element2.RADON.setHalfLife(222, new MeasuredDouble(Measure.valueOf(3.8423, NonSI.DAY), defaultSource2));

        // Entries from here on, along with the superheavy elements below, are in MINUTE, HOUR or
        // SECOND. Reading them as years would overstate them by orders of magnitude. For example,
        // 20.0 minutes is about 3.8e-5 years.
        Element2.FRANCIUM.setHalfLife(212, new MeasuredDouble(Measure.valueOf(20.0, NonSI.MINUTE), defaultSource2));
        Element2.FRANCIUM.setHalfLife(221, new MeasuredDouble(Measure.valueOf(14.2, NonSI.MINUTE), defaultSource2));
        Element2.FRANCIUM.setHalfLife(223, new MeasuredDouble(Measure.valueOf(22.0, NonSI.MINUTE), defaultSource2));

        Element2.RADIUM.setHalfLife(226, new MeasuredDouble(Measure.valueOf(1599.0, NonSI.YEAR), defaultSource2));
        Element2.RADIUM.setHalfLife(228, new MeasuredDouble(Measure.valueOf(5.76, NonSI.YEAR), defaultSource2));

        Element2.ACTINIUM.setHalfLife(225, new MeasuredDouble(Measure.valueOf(10.0, NonSI.DAY), defaultSource2));
        Element2.ACTINIUM.setHalfLife(227, new MeasuredDouble(Measure.valueOf(21.77, NonSI.YEAR), defaultSource2));

        // Plain decimal literals such as 75600.0 and exponent literals such as 1.4e10 are both
        // stored as double values. Either form can be used when adding an entry.
        Element2.THORIUM.setHalfLife(230, new MeasuredDouble(Measure.valueOf(75600.0, NonSI.YEAR), defaultSource2));
        Element2.THORIUM.setHalfLife(232, new MeasuredDouble(Measure.valueOf(1.4e10, NonSI.YEAR), defaultSource2));

        Element2.PROTACTINIUM.setHalfLife(231, new MeasuredDouble(Measure.valueOf(32500.0, NonSI.YEAR), defaultSource2));
        Element2.PROTACTINIUM.setHalfLife(233, new MeasuredDouble(Measure.valueOf(27.0, NonSI.DAY), defaultSource2));

        Element2.URANIUM.setHalfLife(233, new MeasuredDouble(Measure.valueOf(159000.0, NonSI.YEAR), defaultSource2));
        Element2.URANIUM.setHalfLife(234, new MeasuredDouble(Measure.valueOf(245400.0, NonSI.YEAR), defaultSource2));
        Element2.URANIUM.setHalfLife(235, new MeasuredDouble(Measure.valueOf(7.034e8, NonSI.YEAR), defaultSource2));
        Element2.URANIUM.setHalfLife(236, new MeasuredDouble(Measure.valueOf(2.342e7, NonSI.YEAR), defaultSource2));
        Element2.URANIUM.setHalfLife(238, new MeasuredDouble(Measure.valueOf(4.468e9, NonSI.YEAR), defaultSource2));

        Element2.NEPTUNIUM.setHalfLife(236, new MeasuredDouble(Measure.valueOf(155000.0, NonSI.YEAR), defaultSource2));
        Element2.NEPTUNIUM.setHalfLife(237, new MeasuredDouble(Measure.valueOf(2.14e6, NonSI.YEAR), defaultSource2));

        Element2.PLUTONIUM.setHalfLife(238, new MeasuredDouble(Measure.valueOf(87.7, NonSI.YEAR), defaultSource2));
        Element2.PLUTONIUM.setHalfLife(239, new MeasuredDouble(Measure.valueOf(24100.0, NonSI.YEAR), defaultSource2));
        Element2.PLUTONIUM.setHalfLife(240, new MeasuredDouble(Measure.valueOf(6560.0, NonSI.YEAR), defaultSource2));
        Element2.PLUTONIUM.setHalfLife(241, new MeasuredDouble(Measure.valueOf(14.33, NonSI.YEAR), defaultSource2));
        Element2.PLUTONIUM.setHalfLife(242, new MeasuredDouble(Measure.valueOf(375000.0, NonSI.YEAR), defaultSource2));
        Element2.PLUTONIUM.setHalfLife(244, new MeasuredDouble(Measure.valueOf(8.12e7, NonSI.YEAR), defaultSource2));

        Element2.AMERICIUM.setHalfLife(241, new MeasuredDouble(Measure.valueOf(432.7, NonSI.YEAR), defaultSource2));
        Element2.AMERICIUM.setHalfLife(243, new MeasuredDouble(Measure.valueOf(7370.0, NonSI.YEAR), defaultSource2));

        Element2.CURIUM.setHalfLife(243, new MeasuredDouble(Measure.valueOf(29.1, NonSI.YEAR), defaultSource2));
        Element2.CURIUM.setHalfLife(244, new MeasuredDouble(Measure.valueOf(18.3, NonSI.YEAR), defaultSource2));
        Element2.CURIUM.setHalfLife(245, new MeasuredDouble(Measure.valueOf(8480.0, NonSI.YEAR), defaultSource2));
        Element2.CURIUM.setHalfLife(246, new MeasuredDouble(Measure.valueOf(4730.0, NonSI.YEAR), defaultSource2));
        Element2.CURIUM.setHalfLife(247, new MeasuredDouble(Measure.valueOf(1.56e7, NonSI.YEAR), defaultSource2));
        Element2.CURIUM.setHalfLife(248, new MeasuredDouble(Measure.valueOf(348000.0, NonSI.YEAR), defaultSource2));

        Element2.BERKELIUM.setHalfLife(247, new MeasuredDouble(Measure.valueOf(1400.0, NonSI.YEAR), defaultSource2));
        Element2.BERKELIUM.setHalfLife(249, new MeasuredDouble(Measure.valueOf(320.0, NonSI.DAY), defaultSource2));

        Element2.CALIFORNIUM.setHalfLife(249, new MeasuredDouble(Measure.valueOf(351.0, NonSI.YEAR), defaultSource2));
        Element2.CALIFORNIUM.setHalfLife(250, new MeasuredDouble(Measure.valueOf(13.1, NonSI.YEAR), defaultSource2));
        Element2.CALIFORNIUM.setHalfLife(251, new MeasuredDouble(Measure.valueOf(900.0, NonSI.YEAR), defaultSource2));
        Element2.CALIFORNIUM.setHalfLife(252, new MeasuredDouble(Measure.valueOf(2.65, NonSI.YEAR), defaultSource2));

        Element2.EINSTEINIUM.setHalfLife(252, new MeasuredDouble(Measure.valueOf(472.0, NonSI.DAY), defaultSource2));
        Element2.EINSTEINIUM.setHalfLife(254, new MeasuredDouble(Measure.valueOf(276.0, NonSI.DAY), defaultSource2));

        Element2.FERMIUM.setHalfLife(253, new MeasuredDouble(Measure.valueOf(3.0, NonSI.DAY), defaultSource2));
        Element2.FERMIUM.setHalfLife(257, new MeasuredDouble(Measure.valueOf(100.5, NonSI.DAY), defaultSource2));

        Element2.MENDELEVIUM.setHalfLife(258, new MeasuredDouble(Measure.valueOf(51.5, NonSI.DAY), defaultSource2));
        Element2.MENDELEVIUM.setHalfLife(260, new MeasuredDouble(Measure.valueOf(27.8, NonSI.DAY), defaultSource2));

        Element2.NOBELIUM.setHalfLife(255, new MeasuredDouble(Measure.valueOf(3.1, NonSI.MINUTE), defaultSource2));
        Element2.NOBELIUM.setHalfLife(259, new MeasuredDouble(Measure.valueOf(58.0, NonSI.MINUTE), defaultSource2));

        Element2.LAWRENCIUM.setHalfLife(251, new MeasuredDouble(Measure.valueOf(39.0, NonSI.MINUTE), defaultSource2));
        Element2.LAWRENCIUM.setHalfLife(261, new MeasuredDouble(Measure.valueOf(40.0, NonSI.MINUTE), defaultSource2));
        Element2.LAWRENCIUM.setHalfLife(262, new MeasuredDouble(Measure.valueOf(3.6, NonSI.HOUR), defaultSource2));

        Element2.RUTHERFORDIUM.setHalfLife(265, new MeasuredDouble(Measure.valueOf(11.0, NonSI.MINUTE), defaultSource2));
        Element2.RUTHERFORDIUM.setHalfLife(267, new MeasuredDouble(Measure.valueOf(1.0, NonSI.HOUR), defaultSource2));

        Element2.DUBNIUM.setHalfLife(268, new MeasuredDouble(Measure.valueOf(26.0, NonSI.HOUR), defaultSource2));
        // DUBNIUM 270 is written as 0.9 DAY, about 21.6 hours. That is shorter than the 26.0 HOUR
        // entry for 268 above it, even though its literal number looks smaller only because of the
        // unit.
        Element2.DUBNIUM.setHalfLife(270, new MeasuredDouble(Measure.valueOf(0.9, NonSI.DAY), defaultSource2));

        Element2.SEABORGIUM.setHalfLife(268, new MeasuredDouble(Measure.valueOf(1.3, NonSI.MINUTE), defaultSource2));
        Element2.SEABORGIUM.setHalfLife(271, new MeasuredDouble(Measure.valueOf(2.0, NonSI.MINUTE), defaultSource2));

        Element2.BOHRIUM.setHalfLife(270, new MeasuredDouble(Measure.valueOf(1.0, NonSI.MINUTE), defaultSource2));
        Element2.BOHRIUM.setHalfLife(274, new MeasuredDouble(Measure.valueOf(0.9, NonSI.MINUTE), defaultSource2));

        // HASSIUM 270 uses SI.SECOND while 277 uses NonSI.MINUTE. 0.8 minutes is 48 seconds, so
        // 277 is the longer-lived of the two despite its smaller literal.
        Element2.HASSIUM.setHalfLife(270, new MeasuredDouble(Measure.valueOf(23.0, SI.SECOND), defaultSource2));
        Element2.HASSIUM.setHalfLife(277, new MeasuredDouble(Measure.valueOf(0.8, NonSI.MINUTE), defaultSource2));

        Element2.MEITNERIUM.setHalfLife(276, new MeasuredDouble(Measure.valueOf(6.0, SI.SECOND), defaultSource2));
        Element2.MEITNERIUM.setHalfLife(278, new MeasuredDouble(Measure.valueOf(5.0, SI.SECOND), defaultSource2));

        Element2.DARMSTADTIUM.setHalfLife(280, new MeasuredDouble(Measure.valueOf(7.6, SI.SECOND), defaultSource2));
        Element2.DARMSTADTIUM.setHalfLife(281, new MeasuredDouble(Measure.valueOf(20.0, SI.SECOND), defaultSource2));

        Element2.ROENTGENIUM.setHalfLife(281, new MeasuredDouble(Measure.valueOf(22.0, SI.SECOND), defaultSource2));
        // 0.7 minutes is 42 seconds, which is longer than the 22.0 s entry for 281.
        Element2.ROENTGENIUM.setHalfLife(282, new MeasuredDouble(Measure.valueOf(0.7, NonSI.MINUTE), defaultSource2));

        Element2.COPERNICIUM.setHalfLife(283, new MeasuredDouble(Measure.valueOf(4.0, SI.SECOND), defaultSource2));
        // 0.8 minutes is 48 seconds, compared with 4.0 s for 283.
        Element2.COPERNICIUM.setHalfLife(285, new MeasuredDouble(Measure.valueOf(0.8, NonSI.MINUTE), defaultSource2));

        // Element constants from here on are used by the names they have in Element2.
        Element2.UNUNTRIUM.setHalfLife(285, new MeasuredDouble(Measure.valueOf(6.0, SI.SECOND), defaultSource2));
        Element2.UNUNTRIUM.setHalfLife(286, new MeasuredDouble(Measure.valueOf(0.9, SI.SECOND), defaultSource2));

        Element2.FLEROVIUM.setHalfLife(288, new MeasuredDouble(Measure.valueOf(0.8, SI.SECOND), defaultSource2));
        Element2.FLEROVIUM.setHalfLife(289, new MeasuredDouble(Measure.valueOf(3.0, SI.SECOND), defaultSource2));

        Element2.UNUNPENTIUM.setHalfLife(288, new MeasuredDouble(Measure.valueOf(0.17, SI.SECOND), defaultSource2));
        Element2.UNUNPENTIUM.setHalfLife(289, new MeasuredDouble(Measure.valueOf(0.4, SI.SECOND), defaultSource2));
        Element2.UNUNPENTIUM.setHalfLife(290, new MeasuredDouble(Measure.valueOf(0.2, SI.SECOND), defaultSource2));

        Element2.LIVERMORIUM.setHalfLife(291, new MeasuredDouble(Measure.valueOf(0.02, SI.SECOND), defaultSource2));
        Element2.LIVERMORIUM.setHalfLife(292, new MeasuredDouble(Measure.valueOf(0.02, SI.SECOND), defaultSource2));
        Element2.LIVERMORIUM.setHalfLife(293, new MeasuredDouble(Measure.valueOf(0.08, SI.SECOND), defaultSource2));

        Element2.UNUNSEPTIUM.setHalfLife(293, new MeasuredDouble(Measure.valueOf(0.03, SI.SECOND), defaultSource2));
        Element2.UNUNSEPTIUM.setHalfLife(294, new MeasuredDouble(Measure.valueOf(0.05, SI.SECOND), defaultSource2));

        // This is the only entry given in SI.MILLI(SI.SECOND). The Measure keeps the unit it was
        // built with, so 0.7 here means 0.7 ms (7.0e-4 s), not 0.7 s, and any comparison against
        // the other entries has to convert units first.
        Element2.UNUNOCTIUM.setHalfLife(294, new MeasuredDouble(Measure.valueOf(0.7, SI.MILLI(SI.SECOND)), defaultSource2));
    }

}
