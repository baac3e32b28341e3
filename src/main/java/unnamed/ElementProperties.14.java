package unnamed;

import javax.measure.Measure;
import javax.measure.unit.NonSI;

/**
 * Holds the reference values shared by the element constants. The class is final and everything in
 * it is static, so it is used through its static members and never subclassed.
 */
public final class ElementProperties {

/**
 * Every entry in populateIonizationEnergies passes this field as its source. The reference is read
 * at each call, so reassigning the field afterwards does not change entries already built. If the
 * field is still null when the method runs, each entry receives null as its source.
 */
public static Reference defaultSource;                                // Source attached to the ionization energies
public static Reference article;

// Registers the successive ionization energies (in eV) of each element, by ionization level.
private static void populateIonizationEnergies() {
    
    // Level numbers start at 1, not 0. Level n is the energy to remove the n-th electron, so level
    // 1 is the neutral atom's first ionization energy. Hydrogen has a single electron, so it has
    // only level 1.
    Element2.HYDROGEN.setIonizationEnergy(1, new MeasuredDouble(Measure.valueOf(13.59844, NonSI.ELECTRON_VOLT), defaultSource));
    
    // From helium to copper, each element lists one level per electron, so its highest level
    // equals its atomic number. Helium stops at 2 and copper at 29. Adding or removing a line
    // breaks that match.
    Element2.HELIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(24.58741, NonSI.ELECTRON_VOLT), defaultSource));
    // Within one element the values rise strictly with level, as each electron is removed from an
    // ion that is already more positive. Here 54.41778 is about 2.2 times 24.58741. A new value
    // that falls below the level before it breaks this ordering, which holds for every element
    // listed.
    Element2.HELIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(54.41778, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.LITHIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.39172, NonSI.ELECTRON_VOLT), defaultSource));
    // The sharp jump from 5.39172 to 75.64018 (about 14 times) comes from removing the second
    // electron from an inner shell. Similar jumps mark each shell boundary below. A value typed
    // into the wrong level usually shows up as a jump in the wrong place.
    Element2.LITHIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(75.64018, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LITHIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(122.45429, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BERYLLIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.3227, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BERYLLIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.21116, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BERYLLIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(153.89661, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BERYLLIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(217.71865, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BORON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.29803, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BORON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(25.15484, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BORON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(37.93064, NonSI.ELECTRON_VOLT), defaultSource));
    // Boron jumps from 37.93064 at level 3 to 259.37521 at level 4, about 6.8 times. The last two
    // levels of each fully listed element are always far above the rest, because they remove the
    // two innermost electrons.
    Element2.BORON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(259.37521, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BORON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(340.2258, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CARBON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(11.2603, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CARBON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(24.38332, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CARBON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(47.8878, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CARBON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(64.4939, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CARBON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(392.087, NonSI.ELECTRON_VOLT), defaultSource));
    // Carbon's final level, 489.99334, is larger than level 5 by about 98 eV. Level 5 is already
    // about six times level 4. Both belong to the innermost pair.
    Element2.CARBON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(489.99334, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NITROGEN.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(14.53414, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(29.6013, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(47.44924, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(77.4735, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(97.8902, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(552.0718, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NITROGEN.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(667.046, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.OXYGEN.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(13.61806, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(35.1173, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(54.9355, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(77.41353, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(113.899, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(138.1197, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(739.29, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.OXYGEN.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(871.4101, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.FLUORINE.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(17.42282, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(34.97082, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(62.7084, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(87.1398, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(114.2428, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(157.1651, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(185.186, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.FLUORINE.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(953.9112, NonSI.ELECTRON_VOLT), defaultSource));
    // Fluorine ends at level 9, matching its nine electrons. 1103.1176 is its last and largest
    // value.
    Element2.FLUORINE.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(1103.1176, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NEON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(21.5646, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(40.96328, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(63.45, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(97.12, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(126.21, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(157.93, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(207.2759, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(239.0989, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEON.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(1195.8286, NonSI.ELECTRON_VOLT), defaultSource));
    // Neon ends at level 10. Levels 9 and 10, at 1195.8286 and 1362.1995, sit far above level 8 at
    // 239.0989.
    Element2.NEON.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(1362.1995, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SODIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.13908, NonSI.ELECTRON_VOLT), defaultSource));
    // Sodium's second level is 47.2864 against a first level of 5.13908, about 9.2 times. The
    // single outer electron comes off far more easily than the next one.
    Element2.SODIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(47.2864, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(71.62, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(98.91, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(138.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(172.18, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(208.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(264.25, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(299.864, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(1465.121, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SODIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(1648.702, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.MAGNESIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.64624, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(15.03528, NonSI.ELECTRON_VOLT), defaultSource));
    // Magnesium's big jump comes after level 2, from 15.03528 to 80.1437, because it has two outer
    // electrons. Where the jump falls follows the outer-electron count.
    Element2.MAGNESIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(80.1437, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(109.2655, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(141.27, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(186.76, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(225.02, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(265.96, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(328.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(367.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(1761.805, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MAGNESIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(1962.665, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ALUMINUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.98577, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.82856, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(28.44765, NonSI.ELECTRON_VOLT), defaultSource));
    // Aluminium jumps after level 3, from 28.44765 to 119.992. This matches its three outer
    // electrons.
    Element2.ALUMINUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(119.992, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(153.825, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(190.49, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(241.76, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(284.66, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(330.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(398.75, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(442.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Aluminium's last two levels, 2085.98 and 2304.141, are the innermost pair. They are roughly
    // five times level 11 at 442.0.
    Element2.ALUMINUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(2085.98, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ALUMINUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(2304.141, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SILICON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.15169, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.34585, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(33.49302, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(45.14181, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(166.767, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(205.27, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(246.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(303.54, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(351.12, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(401.37, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(476.36, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(523.42, NonSI.ELECTRON_VOLT), defaultSource));
    // Silicon's pattern is 4 outer levels, then 8 middle levels, then 2 inner levels: 4 + 8 + 2 =
    // 14, its atomic number.
    Element2.SILICON.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(2437.63, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILICON.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(2673.182, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PHOSPHORUS.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(10.48669, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(19.7694, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.2027, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(51.4439, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(65.0251, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(220.421, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(263.57, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(309.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(372.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(424.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(479.46, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(560.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(611.74, NonSI.ELECTRON_VOLT), defaultSource));
    // Phosphorus follows the same 5 + 8 + 2 = 15 split. Level 14 at 2816.91 is the first of the
    // innermost pair.
    Element2.PHOSPHORUS.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(2816.91, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PHOSPHORUS.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(3069.842, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SULFUR.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(10.36001, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(23.3379, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(34.79, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(47.222, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(72.5945, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(88.053, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(280.948, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(328.75, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(379.55, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(447.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(504.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(564.44, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(652.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(707.01, NonSI.ELECTRON_VOLT), defaultSource));
    // Sulfur splits as 6 + 8 + 2 = 16. The jump into level 15 goes from 707.01 to 3223.78.
    Element2.SULFUR.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(3223.78, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SULFUR.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(3494.1892, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CHLORINE.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(12.96764, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(23.814, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(39.61, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(53.4652, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(67.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(97.03, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(114.1958, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(348.28, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(400.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(455.63, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(529.28, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(591.99, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(656.71, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(749.76, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(809.4, NonSI.ELECTRON_VOLT), defaultSource));
    // Chlorine splits as 7 + 8 + 2 = 17. The jump into level 16 goes from 809.4 to 3658.521.
    Element2.CHLORINE.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(3658.521, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHLORINE.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(3946.296, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ARGON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(15.75962, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(27.62967, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(40.74, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(59.81, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(75.02, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(91.009, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(124.323, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(143.46, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(422.45, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(478.69, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(538.96, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(618.26, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(686.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(755.74, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(854.77, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(918.03, NonSI.ELECTRON_VOLT), defaultSource));
    // Argon's inner pair starts at level 17. Its 18 levels are split 8 + 8 + 2.
    Element2.ARGON.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(4120.8857, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARGON.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(4426.2296, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.POTASSIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(4.34066, NonSI.ELECTRON_VOLT), defaultSource));
    // Potassium's first level, 4.34066, is the lowest among hydrogen to argon. The jump to 31.63
    // at level 2 is over seven times.
    Element2.POTASSIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(31.63, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(45.806, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(60.91, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(82.66, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(99.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(117.56, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(154.88, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(175.8174, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(503.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(564.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(629.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(714.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(786.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(861.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(968.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1033.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(4610.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.POTASSIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(4934.046, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CALCIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.11316, NonSI.ELECTRON_VOLT), defaultSource));
    // Calcium's jump falls after level 2, from 11.87172 to 50.9131, like magnesium's.
    Element2.CALCIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.87172, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(50.9131, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(67.27, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(84.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(108.78, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(127.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(147.24, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(188.54, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(211.275, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(591.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(657.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(726.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(817.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(894.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(974.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1087.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1157.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CALCIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(5128.8, NonSI.ELECTRON_VOLT), defaultSource));
    // Calcium ends at level 20 with 5469.864. From here the fully listed elements go through
    // copper at 29.
    Element2.CALCIUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(5469.864, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SCANDIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.5615, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.79967, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(24.75666, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(73.4894, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(91.65, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(110.68, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(138.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(158.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(180.03, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(225.18, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(249.798, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(687.36, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(756.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(830.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(927.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(1009.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1094.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1213.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1287.97, NonSI.ELECTRON_VOLT), defaultSource));
    // Scandium's inner pair begins at level 20. The two values 5674.8 and 6033.712 differ by about
    // 359 eV.
    Element2.SCANDIUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(5674.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SCANDIUM.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(6033.712, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TITANIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.8281, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(13.5755, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(27.4917, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(43.2672, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(99.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(119.53, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(140.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(170.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(192.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(215.92, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(265.07, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(291.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(787.84, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(863.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(941.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(1044.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1131.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1221.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1346.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1425.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TITANIUM.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(6249.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Titanium's last two levels are 6249.0 and 6625.82. Several middle values are whole numbers,
    // given to fewer digits than the outer levels. Keep the exact literals when editing.
    Element2.TITANIUM.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(6625.82, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.VANADIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.7462, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(14.66, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(29.311, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(46.709, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(65.2817, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(128.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(150.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(173.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(205.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(230.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(255.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(308.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(336.277, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(896.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(976.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(1060.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1168.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1260.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1355.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1486.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1569.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.VANADIUM.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(6851.3, NonSI.ELECTRON_VOLT), defaultSource));
    // Vanadium ends at level 23 and chromium at 24 below. Each adds one level, matching one more
    // electron.
    Element2.VANADIUM.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(7246.12, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CHROMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.7665, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.4857, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.96, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(49.16, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(69.46, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(90.6349, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(160.18, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(184.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(209.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(244.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(270.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(298.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(354.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(384.168, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(1010.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(1097.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1185.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1299.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1396.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1496.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1634.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1721.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CHROMIUM.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(7481.7, NonSI.ELECTRON_VOLT), defaultSource));
    // Chromium's level 24, 7894.81, is its final entry.
    Element2.CHROMIUM.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(7894.81, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.MANGANESE.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.43402, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(15.63999, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(33.668, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(51.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(72.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(95.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(119.203, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(194.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(221.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(248.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(286.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(314.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(343.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(403.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(435.163, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(1134.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1224.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1317.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1437.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1539.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1644.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1788.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(1879.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MANGANESE.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(8140.6, NonSI.ELECTRON_VOLT), defaultSource));
    // Manganese ends at level 25 with 8571.94.
    Element2.MANGANESE.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(8571.94, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.IRON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.9024, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.1878, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.652, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(54.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(75.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(99.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(124.98, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(151.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(233.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(262.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(290.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(330.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(361.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(392.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(457.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(489.256, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(1266.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1358.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1456.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1582.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1689.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1799.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(1950.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(2023.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IRON.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(8828.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Iron's 26 levels end at 9277.69. Its level 25, 8828.0, is the first of the inner pair.
    Element2.IRON.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(9277.69, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.COBALT.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.881, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(17.083, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(33.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(51.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(79.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(102.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(128.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(157.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(186.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(275.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(305.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(336.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(379.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(411.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(444.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(511.96, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(546.58, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(1397.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1504.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1603.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1735.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1846.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(1962.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(2119.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(2219.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COBALT.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(9544.1, NonSI.ELECTRON_VOLT), defaultSource));
    // Cobalt ends at level 27, crossing 10000 eV at 10012.12.
    Element2.COBALT.setIonizationEnergy(27,new MeasuredDouble(Measure.valueOf(10012.12, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NICKEL.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.6398, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.16884, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(35.19, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(54.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(76.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(108.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(133.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(162.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(193.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(224.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(321.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(352.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(384.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(430.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(464.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(499.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(571.08, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(607.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(1541.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1648.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1756.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1894.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(2011.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(2131.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(2295.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(2399.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NICKEL.setIonizationEnergy(27,new MeasuredDouble(Measure.valueOf(10288.8, NonSI.ELECTRON_VOLT), defaultSource));
    // Nickel ends at level 28 with 10775.4.
    Element2.NICKEL.setIonizationEnergy(28,new MeasuredDouble(Measure.valueOf(10775.4, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.COPPER.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.72638, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(20.2924, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(36.841, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(57.38, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(79.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(103.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(139.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(166.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(199.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(232.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(265.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(369.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(401.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(435.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(484.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(520.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(557.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(633.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(670.588, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(1697.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1804.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(1916.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(2060.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(2182.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(2308.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(2478.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(27,new MeasuredDouble(Measure.valueOf(2587.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.COPPER.setIonizationEnergy(28,new MeasuredDouble(Measure.valueOf(11062.38, NonSI.ELECTRON_VOLT), defaultSource));
    // Copper is the last fully listed element: 29 levels ending at 11567.617.
    Element2.COPPER.setIonizationEnergy(29,new MeasuredDouble(Measure.valueOf(11567.617, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ZINC.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.3942, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(17.9644, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(39.723, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(59.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(82.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(108.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(134.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(174.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(203.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(238.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(274.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(310.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(419.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(454.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(490.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(542.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(579.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(619.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(698.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZINC.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(738.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Zinc stops at level 21, below its atomic number of 30. The rule that the highest level
    // equals the atomic number no longer holds from here on. Code reading these values must not
    // assume every level up to the atomic number is present.
    Element2.ZINC.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(1856.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.GALLIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.9993, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GALLIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(20.5142, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GALLIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.71, NonSI.ELECTRON_VOLT), defaultSource));
    // From gallium on, most elements list only their first few levels. Lookups of higher levels
    // for these elements get no entry from this method.
    Element2.GALLIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(64.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.GERMANIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.8994, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GERMANIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(15.93462, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GERMANIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(34.2241, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GERMANIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(45.7131, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GERMANIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(93.5, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ARSENIC.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.7886, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARSENIC.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.633, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARSENIC.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(28.351, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARSENIC.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(50.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARSENIC.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(62.63, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ARSENIC.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(127.6, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SELENIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.75238, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(21.19, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.8204, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.945, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(68.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(81.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SELENIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(155.4, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BROMINE.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(11.81381, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(21.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(36.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(47.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(59.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(88.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(103.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BROMINE.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(192.8, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.KRYPTON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(13.99961, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(24.35985, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(36.95, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(52.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(64.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(78.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(111.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(125.802, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(230.85, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(268.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(308.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(350.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(391.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(447.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(492.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(541.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(592.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(641.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(786.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(833.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(884.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(937.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(998.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(1051.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(1151.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(1205.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(27,new MeasuredDouble(Measure.valueOf(2928.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(28,new MeasuredDouble(Measure.valueOf(3070.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.KRYPTON.setIonizationEnergy(29,new MeasuredDouble(Measure.valueOf(3227.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Krypton stops at level 30 with 3381.0, short of its atomic number of 36. Levels 27 to 30 sit
    // well above level 26, at 1205.3.
    Element2.KRYPTON.setIonizationEnergy(30,new MeasuredDouble(Measure.valueOf(3381.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RUBIDIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(4.17713, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(27.285, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(40.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(52.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(71.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(84.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(99.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(136.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUBIDIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(150.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Rubidium stops at level 10. The jump from 150.0 to 277.1 marks the shell boundary after the
    // 8 levels before it.
    Element2.RUBIDIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(277.1, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.STRONTIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.6949, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.03013, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(42.89, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(57.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(71.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(90.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(106.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(122.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(162.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(177.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.STRONTIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(324.1, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.YTTRIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.2171, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.24, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(20.52, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(60.597, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(77.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(93.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(116.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(129.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(146.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(191.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTRIUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(206.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Yttrium stops at level 12, with a jump from 206.0 to 374.0 at the end.
    Element2.YTTRIUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(374.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ZIRCONIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.6339, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZIRCONIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(13.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZIRCONIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.99, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZIRCONIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(34.34, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ZIRCONIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(80.348, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NIOBIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.75885, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(14.32, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(25.04, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(38.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(50.55, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(102.057, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NIOBIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(125.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.MOLYBDENUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.09243, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.16, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(27.13, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(46.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(54.49, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(68.8276, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(125.664, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(8,new MeasuredDouble(Measure.valueOf(143.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(9,new MeasuredDouble(Measure.valueOf(164.12, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(10,new MeasuredDouble(Measure.valueOf(186.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(11,new MeasuredDouble(Measure.valueOf(209.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(12,new MeasuredDouble(Measure.valueOf(230.28, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(13,new MeasuredDouble(Measure.valueOf(279.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(14,new MeasuredDouble(Measure.valueOf(302.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(15,new MeasuredDouble(Measure.valueOf(544.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(16,new MeasuredDouble(Measure.valueOf(570.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(17,new MeasuredDouble(Measure.valueOf(636.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(18,new MeasuredDouble(Measure.valueOf(702.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(19,new MeasuredDouble(Measure.valueOf(767.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(20,new MeasuredDouble(Measure.valueOf(833.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(21,new MeasuredDouble(Measure.valueOf(902.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(22,new MeasuredDouble(Measure.valueOf(968.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(23,new MeasuredDouble(Measure.valueOf(1020.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(24,new MeasuredDouble(Measure.valueOf(1082.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(25,new MeasuredDouble(Measure.valueOf(1263.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(26,new MeasuredDouble(Measure.valueOf(1323.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(27,new MeasuredDouble(Measure.valueOf(1387.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(28,new MeasuredDouble(Measure.valueOf(1449.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MOLYBDENUM.setIonizationEnergy(29,new MeasuredDouble(Measure.valueOf(1535.0, NonSI.ELECTRON_VOLT), defaultSource));
    // Molybdenum lists 30 levels, ending at 1601.0, short of its atomic number of 42.
    Element2.MOLYBDENUM.setIonizationEnergy(30,new MeasuredDouble(Measure.valueOf(1601.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TECHNETIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.28, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TECHNETIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(15.26, NonSI.ELECTRON_VOLT), defaultSource));
    // Technetium through xenon below list only three to seven levels each.
    Element2.TECHNETIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(29.54, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RUTHENIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.3605, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUTHENIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.76, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RUTHENIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(28.47, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RHODIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.4589, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RHODIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.08, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RHODIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(31.06, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PALLADIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.3369, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PALLADIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(19.43, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PALLADIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(32.93, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SILVER.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.5762, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILVER.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(21.49, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SILVER.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(34.83, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CADMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.9938, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CADMIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.90832, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CADMIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(37.48, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.INDIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.78636, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.INDIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.8698, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.INDIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(28.03, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.INDIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(54.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TIN.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.3439, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TIN.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(14.63225, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TIN.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(30.5026, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TIN.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(40.73502, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TIN.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(72.28, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ANTIMONY.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.6084, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ANTIMONY.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.53051, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ANTIMONY.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(25.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ANTIMONY.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(44.2, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ANTIMONY.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(56.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ANTIMONY.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(108.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TELLURIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.0096, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.6, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(27.96, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(37.41, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(58.75, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(70.7, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TELLURIUM.setIonizationEnergy(7,new MeasuredDouble(Measure.valueOf(137.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.IODINE.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(10.45126, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IODINE.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(19.1313, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.IODINE.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(33.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.XENON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(12.1298, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.XENON.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(21.20979, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.XENON.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(32.123, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CESIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(3.8939, NonSI.ELECTRON_VOLT), defaultSource));
    // Cesium lists two levels, with a jump from 3.8939 to 23.15745, about 5.9 times.
    Element2.CESIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(23.15745, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BARIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.2117, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BARIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.0039, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.LANTHANUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.5769, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LANTHANUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.06, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LANTHANUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(19.1773, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LANTHANUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(49.95, NonSI.ELECTRON_VOLT), defaultSource));
    // Lanthanum through hafnium below list four to six levels each.
    Element2.LANTHANUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(61.6, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CERIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.5387, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CERIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.85, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CERIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(20.198, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CERIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(36.758, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CERIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(65.55, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.CERIUM.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(77.6, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PRASEODYMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.473, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PRASEODYMIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.55, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PRASEODYMIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(21.624, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PRASEODYMIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(38.98, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PRASEODYMIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(57.53, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NEODYMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.525, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEODYMIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.73, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEODYMIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.1, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.NEODYMIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(40.41, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PROMETHIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.582, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PROMETHIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PROMETHIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.PROMETHIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(41.1, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.SAMARIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.6436, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SAMARIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.07, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SAMARIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(23.4, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.SAMARIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(41.4, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.EUROPIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.6704, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.EUROPIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.241, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.EUROPIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(24.92, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.EUROPIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.7, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.GADOLINIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.1501, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GADOLINIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.09, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GADOLINIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(20.63, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GADOLINIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(44.0, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TERBIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.8638, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TERBIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.52, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TERBIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(21.91, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.TERBIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(39.79, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.DYSPROSIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.9389, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.DYSPROSIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.67, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.DYSPROSIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.DYSPROSIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(41.47, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.HOLMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.0215, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HOLMIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.8, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HOLMIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.84, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HOLMIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.5, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ERBIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.1077, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ERBIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.93, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ERBIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(22.74, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ERBIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.7, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.THULIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.18431, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THULIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.05, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THULIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(23.68, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THULIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.7, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.YTTERBIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.25416, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTERBIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.1761, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTERBIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(25.05, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.YTTERBIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(43.56, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.LUTETIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.4259, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LUTETIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(13.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LUTETIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(20.9594, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LUTETIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(45.25, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LUTETIUM.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(66.8, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.HAFNIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.82507, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HAFNIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(14.9, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HAFNIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(23.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.HAFNIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(33.33, NonSI.ELECTRON_VOLT), defaultSource));
    
    // Tantalum through iridium have only level 1. Any lookup of level 2 or higher for them finds
    // nothing from this method.
    Element2.TANTALUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.5496, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.TUNGSTEN.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.864, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RHENIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.8335, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.OSMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.4382, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.IRIDIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.967, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PLATINUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.9587, NonSI.ELECTRON_VOLT), defaultSource));
    // Platinum and gold have two levels. Mercury and thallium below have three.
    Element2.PLATINUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.563, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.GOLD.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(9.2255, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.GOLD.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(20.5, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.MERCURY.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(10.4375, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MERCURY.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(18.756, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.MERCURY.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(34.2, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.THALLIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.1082, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THALLIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(20.428, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THALLIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(29.83, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.LEAD.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.41666, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LEAD.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(15.0322, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LEAD.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(31.9373, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LEAD.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(42.32, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.LEAD.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(68.8, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BISMUTH.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(7.2856, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BISMUTH.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(16.69, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BISMUTH.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(25.56, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BISMUTH.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(45.3, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BISMUTH.setIonizationEnergy(5,new MeasuredDouble(Measure.valueOf(56.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.BISMUTH.setIonizationEnergy(6,new MeasuredDouble(Measure.valueOf(88.3, NonSI.ELECTRON_VOLT), defaultSource));
    
    // Polonium, radon and francium have only level 1.
    Element2.POLONIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(8.417, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RADON.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(10.7485, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.FRANCIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(4.0727, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.RADIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.2784, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.RADIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(10.14716, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.ACTINIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.17, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.ACTINIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(12.1, NonSI.ELECTRON_VOLT), defaultSource));
    
    // Thorium lists four levels. It is the only element past radium with more than two.
    Element2.THORIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.3067, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THORIUM.setIonizationEnergy(2,new MeasuredDouble(Measure.valueOf(11.5, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THORIUM.setIonizationEnergy(3,new MeasuredDouble(Measure.valueOf(20.0, NonSI.ELECTRON_VOLT), defaultSource));
    Element2.THORIUM.setIonizationEnergy(4,new MeasuredDouble(Measure.valueOf(28.8, NonSI.ELECTRON_VOLT), defaultSource));
    
    // Protactinium through rutherfordium have only level 1 each. Several are given to two or three
    // significant digits only.
    Element2.PROTACTINIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.89, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.URANIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.19405, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NEPTUNIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.2657, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.PLUTONIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.0262, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.AMERICIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.9738, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CURIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(5.9915, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.BERKELIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.1979, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.CALIFORNIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.2817, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.EINSTEINIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.42, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.FERMIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.5, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.MENDELEVIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.58, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.NOBELIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.65, NonSI.ELECTRON_VOLT), defaultSource));
    
    Element2.LAWRENCIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(4.9, NonSI.ELECTRON_VOLT), defaultSource));
    
    // Rutherfordium's 6.0 is the last entry. Elements past it receive no ionization energy here.
    Element2.RUTHERFORDIUM.setIonizationEnergy(1,new MeasuredDouble(Measure.valueOf(6.0, NonSI.ELECTRON_VOLT), defaultSource));
    
}
}
