package unnamed;

import javax.measure.Measure;
import javax.measure.unit.AlternateUnit;
import javax.measure.unit.NonSI;
import javax.measure.unit.Unit;

/**
 * Registers the isotope masses and natural abundances of the elements.
 */
public final class ElementProperties {

	/**
	 * Source attached to every mass and abundance built in registerIsotopes. It is read once per
	 * value at the moment that value is built, so it must be assigned before registerIsotopes
	 * runs. It has no initializer, so until it is assigned every value carries null as its source.
	 * Reassigning it later does not change values already built.
	 */
	public static Reference defaultSource;

	/**
	 * Built when the class loads, with only a ReferenceType and no further details.
	 * registerIsotopes never reads it; every value there uses defaultSource.
	 */
	private static Reference defaultCitation = new Reference(
			ReferenceType.WEBSITE);

	/**
	 * Calls Element.addIsotope once per naturally occurring isotope. Elements follow atomic-number
	 * order, and within each element isotopes follow ascending mass number. Each VectorMath gets
	 * three arguments in this order: the integer mass number, the isotopic mass in amu, and the
	 * natural abundance. Both measured values share defaultSource. For each element the abundance
	 * numbers add up to 1, so they are fractions of the whole even though their unit is
	 * NonSI.PERCENT. For example, hydrogen gives 0.999885 + 0.000115 = 1.0 and chlorine gives
	 * 0.7576 + 0.2424 = 1.0. Elements with a single stable isotope therefore get 1.0. New entries
	 * should keep this layout and keep each element's abundances summing to 1.
	 */
	private static void registerIsotopes() {
		// amu is an alternate of the dimensionless unit ONE with the symbol "amu", so masses are
		// plain numbers carrying that label. A new AlternateUnit is created on each call, and
		// every mass in this call shares that one instance.
		final AlternateUnit amu = Unit.ONE.alternate("amu");
		// Hydrogen: mass numbers 1 and 2, abundances 0.999885 + 0.000115 = 1.0.
		Element.HYDROGEN
				.addIsotope(new VectorMath(
						1,
						new MeasuredDouble(Measure.valueOf(1.0078250319, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.999885, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HYDROGEN
				.addIsotope(new VectorMath(
						2,
						new MeasuredDouble(Measure.valueOf(2.0141017779, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.000115, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Helium lists 3 before 4 to keep ascending mass order even though 4 dominates: 1.34e-6 +
		// 0.99999866 = 1.0.
		Element.HELIUM
				.addIsotope(new VectorMath(
						3,
						new MeasuredDouble(Measure.valueOf(3.0160293094, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.34e-6, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HELIUM
				.addIsotope(new VectorMath(
						4,
						new MeasuredDouble(Measure.valueOf(4.0026032497, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.99999866, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Lithium: 0.0759 + 0.9241 = 1.0.
		Element.LITHIUM
				.addIsotope(new VectorMath(
						6,
						new MeasuredDouble(Measure.valueOf(6.0151223, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0759, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LITHIUM
				.addIsotope(new VectorMath(
						7,
						new MeasuredDouble(Measure.valueOf(7.0160041, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9241, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Single-isotope element, so its abundance is 1.0. The same holds for fluorine, sodium,
		// aluminum, phosphorus, scandium, manganese, cobalt, arsenic, yttrium, niobium, rhodium,
		// iodine, cesium, praseodymium, terbium, holmium, thulium, gold, bismuth, thorium and
		// protactinium.
		Element.BERYLLIUM
				.addIsotope(new VectorMath(9,
						new MeasuredDouble(Measure.valueOf(9.0121822, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Boron: 0.199 + 0.801 = 1.0.
		Element.BORON
				.addIsotope(new VectorMath(
						10,
						new MeasuredDouble(Measure.valueOf(10.0129371, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.199, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BORON
				.addIsotope(new VectorMath(
						11,
						new MeasuredDouble(Measure.valueOf(11.0093055, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.801, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// The carbon-12 mass is exactly 12.0 because the atomic mass unit is defined as one
		// twelfth of that atom. This is the only mass given as a whole number. Carbon abundances:
		// 0.9893 + 0.0107 = 1.0.
		Element.CARBON
				.addIsotope(new VectorMath(12,
						new MeasuredDouble(Measure.valueOf(12.0, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9893, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CARBON
				.addIsotope(new VectorMath(
						13,
						new MeasuredDouble(Measure.valueOf(13.003354838, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0107, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Nitrogen: 0.99636 + 0.00364 = 1.0.
		Element.NITROGEN
				.addIsotope(new VectorMath(
						14,
						new MeasuredDouble(Measure.valueOf(14.0030740074, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.99636, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NITROGEN
				.addIsotope(new VectorMath(
						15,
						new MeasuredDouble(Measure.valueOf(15.000108973, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00364, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Oxygen has three entries: 0.99759 + 0.00038 + 0.00205 = 1.00002, within rounding of 1.
		Element.OXYGEN
				.addIsotope(new VectorMath(
						16,
						new MeasuredDouble(Measure.valueOf(15.9949146223, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.99759, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OXYGEN
				.addIsotope(new VectorMath(
						17,
						new MeasuredDouble(Measure.valueOf(16.9991315, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00038, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OXYGEN
				.addIsotope(new VectorMath(
						18,
						new MeasuredDouble(Measure.valueOf(17.9991604, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00205, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.FLUORINE
				.addIsotope(new VectorMath(19,
						new MeasuredDouble(Measure.valueOf(18.9984032, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Neon: 0.9048 + 0.0027 + 0.0925 = 1.0.
		Element.NEON
				.addIsotope(new VectorMath(
						20,
						new MeasuredDouble(Measure.valueOf(19.992440176, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9048, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEON
				.addIsotope(new VectorMath(
						21,
						new MeasuredDouble(Measure.valueOf(20.99384674, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0027, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEON
				.addIsotope(new VectorMath(
						22,
						new MeasuredDouble(Measure.valueOf(21.9913855, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0925, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SODIUM
				.addIsotope(new VectorMath(
						23,
						new MeasuredDouble(Measure.valueOf(22.98976966, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Magnesium: 0.7899 + 0.1 + 0.1101 = 1.0.
		Element.MAGNESIUM
				.addIsotope(new VectorMath(
						24,
						new MeasuredDouble(Measure.valueOf(23.98504187, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.7899, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MAGNESIUM
				.addIsotope(new VectorMath(
						25,
						new MeasuredDouble(Measure.valueOf(24.985837, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MAGNESIUM
				.addIsotope(new VectorMath(
						26,
						new MeasuredDouble(Measure.valueOf(25.982593, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1101, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ALUMINUM
				.addIsotope(new VectorMath(
						27,
						new MeasuredDouble(Measure.valueOf(26.98153841, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Silicon: 0.92223 + 0.04685 + 0.03092 = 1.0.
		Element.SILICON
				.addIsotope(new VectorMath(
						28,
						new MeasuredDouble(Measure.valueOf(27.97692649, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.92223, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SILICON
				.addIsotope(new VectorMath(
						29,
						new MeasuredDouble(Measure.valueOf(28.97649468, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.04685, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SILICON
				.addIsotope(new VectorMath(
						30,
						new MeasuredDouble(Measure.valueOf(29.97377018, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.03092, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PHOSPHORUS
				.addIsotope(new VectorMath(
						31,
						new MeasuredDouble(Measure.valueOf(30.97376149, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Sulfur has four entries; mass number 35 is skipped, so 36 follows 34. Sum: 0.9499 +
		// 0.0075 + 0.0425 + 0.0001 = 1.0.
		Element.SULFUR
				.addIsotope(new VectorMath(
						32,
						new MeasuredDouble(Measure.valueOf(31.97207073, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9499, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SULFUR
				.addIsotope(new VectorMath(
						33,
						new MeasuredDouble(Measure.valueOf(32.97145854, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0075, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SULFUR
				.addIsotope(new VectorMath(
						34,
						new MeasuredDouble(Measure.valueOf(33.96786687, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0425, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SULFUR
				.addIsotope(new VectorMath(
						36,
						new MeasuredDouble(Measure.valueOf(35.96708088, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0001, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Chlorine starts again at mass number 35, after sulfur's 36. Mass numbers are per
		// element, not global, so repeats and overlaps across elements are expected.
		Element.CHLORINE
				.addIsotope(new VectorMath(
						35,
						new MeasuredDouble(Measure.valueOf(34.96885271, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.7576, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CHLORINE
				.addIsotope(new VectorMath(
						37,
						new MeasuredDouble(Measure.valueOf(36.9659026, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2424, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Argon's mass numbers 36 and 40 also appear under other elements (sulfur 36, potassium
		// and calcium 40). The Element each call is made on is what tells these entries apart.
		// Sum: 0.0003365 + 0.000632 + 0.996003 = 0.9999715.
		Element.ARGON
				.addIsotope(new VectorMath(
						36,
						new MeasuredDouble(Measure.valueOf(35.96754626, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0003365, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ARGON
				.addIsotope(new VectorMath(
						38,
						new MeasuredDouble(Measure.valueOf(37.9627322, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.000632, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ARGON
				.addIsotope(new VectorMath(
						40,
						new MeasuredDouble(Measure.valueOf(39.962383124, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.996003, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Potassium: 0.932581 + 0.000117 + 0.067302 = 1.0.
		Element.POTASSIUM
				.addIsotope(new VectorMath(
						39,
						new MeasuredDouble(Measure.valueOf(38.9637069, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.932581, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.POTASSIUM
				.addIsotope(new VectorMath(
						40,
						new MeasuredDouble(Measure.valueOf(39.96399867, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.000117, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.POTASSIUM
				.addIsotope(new VectorMath(
						41,
						new MeasuredDouble(Measure.valueOf(40.96182597, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.067302, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Calcium has six entries; the smallest is 46 at 0.00004. The sum is 0.96941 + 0.00647 +
		// 0.00135 + 0.02086 + 0.00004 + 0.00187 = 1.0.
		Element.CALCIUM
				.addIsotope(new VectorMath(
						40,
						new MeasuredDouble(Measure.valueOf(39.9625912, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.96941, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CALCIUM
				.addIsotope(new VectorMath(
						42,
						new MeasuredDouble(Measure.valueOf(41.9586183, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00647, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CALCIUM
				.addIsotope(new VectorMath(
						43,
						new MeasuredDouble(Measure.valueOf(42.9587668, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00135, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CALCIUM
				.addIsotope(new VectorMath(
						44,
						new MeasuredDouble(Measure.valueOf(43.9554811, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.02086, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CALCIUM
				.addIsotope(new VectorMath(
						46,
						new MeasuredDouble(Measure.valueOf(45.9536927, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00004, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CALCIUM
				.addIsotope(new VectorMath(
						48,
						new MeasuredDouble(Measure.valueOf(47.952533, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00187, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SCANDIUM
				.addIsotope(new VectorMath(45,
						new MeasuredDouble(Measure.valueOf(44.9559102, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Titanium: 0.0825 + 0.0744 + 0.7372 + 0.0541 = 0.9482, with mass number 50 not listed.
		Element.TITANIUM
				.addIsotope(new VectorMath(
						46,
						new MeasuredDouble(Measure.valueOf(45.9526295, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0825, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TITANIUM
				.addIsotope(new VectorMath(
						47,
						new MeasuredDouble(Measure.valueOf(46.9517637, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0744, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TITANIUM
				.addIsotope(new VectorMath(
						48,
						new MeasuredDouble(Measure.valueOf(47.947947, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.7372, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TITANIUM
				.addIsotope(new VectorMath(
						49,
						new MeasuredDouble(Measure.valueOf(48.9478707, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0541, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Vanadium: 0.0025 + 0.9975 = 1.0.
		Element.VANADIUM
				.addIsotope(new VectorMath(
						50,
						new MeasuredDouble(Measure.valueOf(49.9471627, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0025, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.VANADIUM
				.addIsotope(new VectorMath(
						51,
						new MeasuredDouble(Measure.valueOf(50.9439635, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9975, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Chromium: 0.04345 + 0.83789 + 0.09501 + 0.02365 = 1.0.
		Element.CHROMIUM
				.addIsotope(new VectorMath(
						50,
						new MeasuredDouble(Measure.valueOf(49.9460495, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.04345, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CHROMIUM
				.addIsotope(new VectorMath(
						52,
						new MeasuredDouble(Measure.valueOf(51.9405115, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.83789, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CHROMIUM
				.addIsotope(new VectorMath(
						53,
						new MeasuredDouble(Measure.valueOf(52.9406534, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.09501, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CHROMIUM
				.addIsotope(new VectorMath(
						54,
						new MeasuredDouble(Measure.valueOf(53.938846, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.02365, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Written on fewer lines but built the same way as the other entries.
		Element.MANGANESE.addIsotope(new VectorMath(55, new MeasuredDouble(Measure
				.valueOf(54.9380493, amu), ElementProperties.defaultSource),
				new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
						ElementProperties.defaultSource)));
		// Iron: 0.05845 + 0.91754 + 0.02119 + 0.00282 = 1.0.
		Element.IRON
				.addIsotope(new VectorMath(
						54,
						new MeasuredDouble(Measure.valueOf(53.9396147, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.05845, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.IRON
				.addIsotope(new VectorMath(
						56,
						new MeasuredDouble(Measure.valueOf(55.9349418, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.91754, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.IRON
				.addIsotope(new VectorMath(
						57,
						new MeasuredDouble(Measure.valueOf(56.9353983, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.02119, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.IRON
				.addIsotope(new VectorMath(
						58,
						new MeasuredDouble(Measure.valueOf(57.9332801, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00282, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.COBALT
				.addIsotope(new VectorMath(
						59,
						new MeasuredDouble(Measure.valueOf(59.9331999, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Nickel: 0.680769 + 0.262231 + 0.011399 + 0.0036345 + 0.009256 = 0.9992895.
		Element.NICKEL
				.addIsotope(new VectorMath(
						58,
						new MeasuredDouble(Measure.valueOf(57.9353477, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.680769, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NICKEL
				.addIsotope(new VectorMath(
						60,
						new MeasuredDouble(Measure.valueOf(59.9307903, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.262231, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NICKEL
				.addIsotope(new VectorMath(
						61,
						new MeasuredDouble(Measure.valueOf(60.9310601, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.011399, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NICKEL
				.addIsotope(new VectorMath(
						62,
						new MeasuredDouble(Measure.valueOf(61.9283484, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0036345,
								NonSI.PERCENT), ElementProperties.defaultSource)));
		Element.NICKEL
				.addIsotope(new VectorMath(
						64,
						new MeasuredDouble(Measure.valueOf(63.9279692, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.009256, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Copper: 0.6915 + 0.3085 = 1.0.
		Element.COPPER
				.addIsotope(new VectorMath(
						63,
						new MeasuredDouble(Measure.valueOf(62.9296007, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.6915, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.COPPER
				.addIsotope(new VectorMath(
						65,
						new MeasuredDouble(Measure.valueOf(64.9277938, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.3085, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Zinc: 0.48268 + 0.27975 + 0.04102 + 0.19024 + 0.00631 = 1.0.
		Element.ZINC
				.addIsotope(new VectorMath(
						64,
						new MeasuredDouble(Measure.valueOf(63.9291461, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.48268, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZINC
				.addIsotope(new VectorMath(
						66,
						new MeasuredDouble(Measure.valueOf(65.9260364, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.27975, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZINC
				.addIsotope(new VectorMath(
						67,
						new MeasuredDouble(Measure.valueOf(66.9271305, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.04102, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZINC
				.addIsotope(new VectorMath(
						68,
						new MeasuredDouble(Measure.valueOf(67.9248473, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.19024, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZINC
				.addIsotope(new VectorMath(
						70,
						new MeasuredDouble(Measure.valueOf(69.925325, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00631, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Gallium: 0.60108 + 0.39892 = 1.0.
		Element.GALLIUM
				.addIsotope(new VectorMath(
						69,
						new MeasuredDouble(Measure.valueOf(68.925581, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.60108, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GALLIUM
				.addIsotope(new VectorMath(
						71,
						new MeasuredDouble(Measure.valueOf(70.9247073, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.39892, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Germanium: 0.2038 + 0.2731 + 0.0776 + 0.3672 + 0.0783 = 1.0.
		Element.GERMANIUM
				.addIsotope(new VectorMath(
						70,
						new MeasuredDouble(Measure.valueOf(69.92425, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2038, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GERMANIUM
				.addIsotope(new VectorMath(
						72,
						new MeasuredDouble(Measure.valueOf(71.9220763, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2731, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GERMANIUM
				.addIsotope(new VectorMath(
						73,
						new MeasuredDouble(Measure.valueOf(72.9234595, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0776, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GERMANIUM
				.addIsotope(new VectorMath(
						74,
						new MeasuredDouble(Measure.valueOf(73.9211784, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.3672, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GERMANIUM
				.addIsotope(new VectorMath(
						76,
						new MeasuredDouble(Measure.valueOf(75.9214029, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0783, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ARSENIC
				.addIsotope(new VectorMath(
						75,
						new MeasuredDouble(Measure.valueOf(74.9215966, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Selenium: 0.0089 + 0.0937 + 0.0763 + 0.2377 + 0.4961 + 0.0873 = 1.0.
		Element.SELENIUM
				.addIsotope(new VectorMath(
						74,
						new MeasuredDouble(Measure.valueOf(73.9224767, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0089, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SELENIUM
				.addIsotope(new VectorMath(
						76,
						new MeasuredDouble(Measure.valueOf(75.9192143, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0937, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SELENIUM
				.addIsotope(new VectorMath(
						77,
						new MeasuredDouble(Measure.valueOf(76.9199148, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0763, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SELENIUM
				.addIsotope(new VectorMath(
						78,
						new MeasuredDouble(Measure.valueOf(77.9173097, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2377, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SELENIUM
				.addIsotope(new VectorMath(
						80,
						new MeasuredDouble(Measure.valueOf(79.9165221, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.4961, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SELENIUM
				.addIsotope(new VectorMath(
						82,
						new MeasuredDouble(Measure.valueOf(81.9167003, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0873, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Bromine: 0.5069 + 0.4931 = 1.0.
		Element.BROMINE
				.addIsotope(new VectorMath(
						79,
						new MeasuredDouble(Measure.valueOf(78.9183379, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.5069, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BROMINE
				.addIsotope(new VectorMath(
						81,
						new MeasuredDouble(Measure.valueOf(80.916291, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.4931, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Krypton: 0.00355 + 0.02286 + 0.11593 + 0.115 + 0.56987 + 0.17279 = 1.0.
		Element.KRYPTON
				.addIsotope(new VectorMath(
						78,
						new MeasuredDouble(Measure.valueOf(77.920388, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00355, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.KRYPTON
				.addIsotope(new VectorMath(
						80,
						new MeasuredDouble(Measure.valueOf(79.916379, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.02286, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.KRYPTON
				.addIsotope(new VectorMath(
						82,
						new MeasuredDouble(Measure.valueOf(81.913485, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.11593, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.KRYPTON
				.addIsotope(new VectorMath(
						83,
						new MeasuredDouble(Measure.valueOf(82.914137, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.115, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.KRYPTON
				.addIsotope(new VectorMath(
						84,
						new MeasuredDouble(Measure.valueOf(83.911508, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.56987, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.KRYPTON
				.addIsotope(new VectorMath(
						86,
						new MeasuredDouble(Measure.valueOf(85.910615, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.17279, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Rubidium: 0.7217 + 0.2783 = 1.0.
		Element.RUBIDIUM
				.addIsotope(new VectorMath(
						85,
						new MeasuredDouble(Measure.valueOf(84.9117924, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.7217, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUBIDIUM
				.addIsotope(new VectorMath(
						87,
						new MeasuredDouble(Measure.valueOf(86.9091858, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2783, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Strontium: 0.0056 + 0.0986 + 0.07 + 0.8258 = 1.0.
		Element.STRONTIUM
				.addIsotope(new VectorMath(
						84,
						new MeasuredDouble(Measure.valueOf(83.913426, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0056, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.STRONTIUM
				.addIsotope(new VectorMath(
						86,
						new MeasuredDouble(Measure.valueOf(85.9092647, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0986, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.STRONTIUM
				.addIsotope(new VectorMath(
						87,
						new MeasuredDouble(Measure.valueOf(86.9088816, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.07, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.STRONTIUM
				.addIsotope(new VectorMath(
						88,
						new MeasuredDouble(Measure.valueOf(87.9056167, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.8258, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTRIUM
				.addIsotope(new VectorMath(
						89,
						new MeasuredDouble(Measure.valueOf(88.9058485, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Zirconium: 0.5145 + 0.1122 + 0.1715 + 0.1738 + 0.0280 = 1.0.
		Element.ZIRCONIUM
				.addIsotope(new VectorMath(
						90,
						new MeasuredDouble(Measure.valueOf(89.9047022, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.5145, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZIRCONIUM
				.addIsotope(new VectorMath(
						91,
						new MeasuredDouble(Measure.valueOf(90.9056434, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1122, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZIRCONIUM
				.addIsotope(new VectorMath(
						92,
						new MeasuredDouble(Measure.valueOf(91.9050386, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1715, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZIRCONIUM
				.addIsotope(new VectorMath(
						94,
						new MeasuredDouble(Measure.valueOf(93.9063144, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1738, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ZIRCONIUM
				.addIsotope(new VectorMath(
						96,
						new MeasuredDouble(Measure.valueOf(95.908275, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0280, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NIOBIUM
				.addIsotope(new VectorMath(
						93,
						new MeasuredDouble(Measure.valueOf(92.9063762, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Molybdenum has seven entries; their sum is 1.0.
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						92,
						new MeasuredDouble(Measure.valueOf(91.90681, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1477, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						94,
						new MeasuredDouble(Measure.valueOf(93.9050867, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0923, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						95,
						new MeasuredDouble(Measure.valueOf(94.9058406, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.159, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						96,
						new MeasuredDouble(Measure.valueOf(95.904678, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1668, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						97,
						new MeasuredDouble(Measure.valueOf(96.9030201, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0956, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						98,
						new MeasuredDouble(Measure.valueOf(97.9054069, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2419, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MOLYBDENUM
				.addIsotope(new VectorMath(
						100,
						new MeasuredDouble(Measure.valueOf(99.907476, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0967, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Ruthenium has seven entries; their sum is 0.99986.
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						96,
						new MeasuredDouble(Measure.valueOf(95.907604, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0554, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						98,
						new MeasuredDouble(Measure.valueOf(97.905287, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0187, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						99,
						new MeasuredDouble(Measure.valueOf(98.9059385, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.01276, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						100,
						new MeasuredDouble(Measure.valueOf(99.9042189, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.126, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						101,
						new MeasuredDouble(Measure.valueOf(100.9055815, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1706, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						102,
						new MeasuredDouble(Measure.valueOf(101.9043488, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3155, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RUTHENIUM
				.addIsotope(new VectorMath(
						104,
						new MeasuredDouble(Measure.valueOf(103.90543, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1862, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RHODIUM
				.addIsotope(new VectorMath(
						103,
						new MeasuredDouble(Measure.valueOf(102.905504, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Palladium has six entries; their sum is 1.0.
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						102,
						new MeasuredDouble(Measure.valueOf(101.905607, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0102, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						104,
						new MeasuredDouble(Measure.valueOf(103.904034, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1114, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						105,
						new MeasuredDouble(Measure.valueOf(104.905083, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2233, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						106,
						new MeasuredDouble(Measure.valueOf(105.903484, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2733, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						108,
						new MeasuredDouble(Measure.valueOf(107.903895, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2646, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PALLADIUM
				.addIsotope(new VectorMath(
						110,
						new MeasuredDouble(Measure.valueOf(109.905153, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1172, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Silver: 0.51839 + 0.48161 = 1.0.
		Element.SILVER
				.addIsotope(new VectorMath(
						107,
						new MeasuredDouble(Measure.valueOf(106.905093, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.51839, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SILVER
				.addIsotope(new VectorMath(
						109,
						new MeasuredDouble(Measure.valueOf(108.904756, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.48161, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Cadmium has eight entries; their sum is 1.0.
		Element.CADMIUM
				.addIsotope(new VectorMath(
						106,
						new MeasuredDouble(Measure.valueOf(105.906458, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0125, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						108,
						new MeasuredDouble(Measure.valueOf(107.904183, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0089, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						110,
						new MeasuredDouble(Measure.valueOf(109.903006, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1249, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						111,
						new MeasuredDouble(Measure.valueOf(110.904182, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.128, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						112,
						new MeasuredDouble(Measure.valueOf(111.9027577, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2413, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						113,
						new MeasuredDouble(Measure.valueOf(112.9044014, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1222, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						114,
						new MeasuredDouble(Measure.valueOf(113.9033586, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2873, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CADMIUM
				.addIsotope(new VectorMath(
						116,
						new MeasuredDouble(Measure.valueOf(115.904756, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0749, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Indium: 0.0429 + 0.9571 = 1.0.
		Element.INDIUM
				.addIsotope(new VectorMath(
						113,
						new MeasuredDouble(Measure.valueOf(112.904062, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0429, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.INDIUM
				.addIsotope(new VectorMath(
						115,
						new MeasuredDouble(Measure.valueOf(114.903879, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9571, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Tin has ten entries, the most of any element here; their sum is 1.0.
		Element.TIN
				.addIsotope(new VectorMath(
						112,
						new MeasuredDouble(Measure.valueOf(111.904822, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0097, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						114,
						new MeasuredDouble(Measure.valueOf(113.902783, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0066, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						115,
						new MeasuredDouble(Measure.valueOf(114.903347, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0034, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						116,
						new MeasuredDouble(Measure.valueOf(115.901745, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1454, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						117,
						new MeasuredDouble(Measure.valueOf(116.902955, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0768, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						118,
						new MeasuredDouble(Measure.valueOf(117.901608, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2422, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						119,
						new MeasuredDouble(Measure.valueOf(118.903311, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0859, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						120,
						new MeasuredDouble(Measure.valueOf(119.9021985, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.3258, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						122,
						new MeasuredDouble(Measure.valueOf(121.9034411, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0463, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TIN
				.addIsotope(new VectorMath(
						124,
						new MeasuredDouble(Measure.valueOf(123.9052745, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0579, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Antimony: 0.5721 + 0.4279 = 1.0.
		Element.ANTIMONY
				.addIsotope(new VectorMath(
						121,
						new MeasuredDouble(Measure.valueOf(120.9038222, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.5721, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ANTIMONY
				.addIsotope(new VectorMath(
						123,
						new MeasuredDouble(Measure.valueOf(122.904216, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.4279, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Tellurium has eight entries; their sum is 1.0.
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						120,
						new MeasuredDouble(Measure.valueOf(119.904026, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0009, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						122,
						new MeasuredDouble(Measure.valueOf(121.9030558, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0255, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						123,
						new MeasuredDouble(Measure.valueOf(122.9042711, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0089, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						124,
						new MeasuredDouble(Measure.valueOf(123.9028188, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0474, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						125,
						new MeasuredDouble(Measure.valueOf(124.9044241, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0707, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						126,
						new MeasuredDouble(Measure.valueOf(125.9033049, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1884, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						128,
						new MeasuredDouble(Measure.valueOf(127.9044615, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.3174, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TELLURIUM
				.addIsotope(new VectorMath(
						130,
						new MeasuredDouble(Measure.valueOf(129.9062229, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.3408, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.IODINE
				.addIsotope(new VectorMath(
						127,
						new MeasuredDouble(Measure.valueOf(126.904468, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Xenon has nine entries, with six-digit abundances; their sum is 1.0.
		Element.XENON
				.addIsotope(new VectorMath(
						124,
						new MeasuredDouble(Measure.valueOf(123.9058954, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.000952, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						126,
						new MeasuredDouble(Measure.valueOf(125.904268, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00089, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						128,
						new MeasuredDouble(Measure.valueOf(127.9035305, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.019102, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						129,
						new MeasuredDouble(Measure.valueOf(128.9047799, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.264006, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						130,
						new MeasuredDouble(Measure.valueOf(129.9035089, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.04071, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						131,
						new MeasuredDouble(Measure.valueOf(130.9050828, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.212324, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						132,
						new MeasuredDouble(Measure.valueOf(131.9041546, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.269086, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						134,
						new MeasuredDouble(Measure.valueOf(133.9053945, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.104357, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.XENON
				.addIsotope(new VectorMath(
						136,
						new MeasuredDouble(Measure.valueOf(135.90722, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.088573, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CESIUM
				.addIsotope(new VectorMath(
						133,
						new MeasuredDouble(Measure.valueOf(132.905447, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Barium has seven entries. The 135 value 3e-6 is tiny, so the sum comes to 0.9340830.
		Element.BARIUM
				.addIsotope(new VectorMath(
						130,
						new MeasuredDouble(Measure.valueOf(129.906311, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00106, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						132,
						new MeasuredDouble(Measure.valueOf(131.905056, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00101, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						134,
						new MeasuredDouble(Measure.valueOf(133.904504, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.02417, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						135,
						new MeasuredDouble(Measure.valueOf(134.905684, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(3e-6, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						136,
						new MeasuredDouble(Measure.valueOf(135.904571, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.07854, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						137,
						new MeasuredDouble(Measure.valueOf(136.905822, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.11232, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BARIUM
				.addIsotope(new VectorMath(
						138,
						new MeasuredDouble(Measure.valueOf(137.905242, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.71698, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Lanthanum: 0.0009 + 0.9991 = 1.0.
		Element.LANTHANUM
				.addIsotope(new VectorMath(
						138,
						new MeasuredDouble(Measure.valueOf(137.907108, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0009, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LANTHANUM
				.addIsotope(new VectorMath(
						139,
						new MeasuredDouble(Measure.valueOf(138.906349, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.9991, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Cerium: 0.00185 + 0.00251 + 0.8845 + 0.11114 = 1.0.
		Element.CERIUM
				.addIsotope(new VectorMath(
						136,
						new MeasuredDouble(Measure.valueOf(135.90714, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00185, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CERIUM
				.addIsotope(new VectorMath(
						138,
						new MeasuredDouble(Measure.valueOf(137.905986, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00251, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CERIUM
				.addIsotope(new VectorMath(
						140,
						new MeasuredDouble(Measure.valueOf(139.905, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.8845, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.CERIUM
				.addIsotope(new VectorMath(
						142,
						new MeasuredDouble(Measure.valueOf(141.909241, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.11114, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PRASEODYMIUM
				.addIsotope(new VectorMath(
						141,
						new MeasuredDouble(Measure.valueOf(140.907648, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Neodymium has seven entries; their sum is 1.0.
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						142,
						new MeasuredDouble(Measure.valueOf(141.907719, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.272, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						143,
						new MeasuredDouble(Measure.valueOf(142.90981, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.122, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						144,
						new MeasuredDouble(Measure.valueOf(143.910083, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.238, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						145,
						new MeasuredDouble(Measure.valueOf(144.912569, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.083, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						146,
						new MeasuredDouble(Measure.valueOf(145.913113, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.172, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						148,
						new MeasuredDouble(Measure.valueOf(147.916889, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.057, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.NEODYMIUM
				.addIsotope(new VectorMath(
						150,
						new MeasuredDouble(Measure.valueOf(149.920887, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.056, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Samarium has seven entries; their sum is 1.0.
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						144,
						new MeasuredDouble(Measure.valueOf(143.911996, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0307, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						147,
						new MeasuredDouble(Measure.valueOf(146.914894, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1499, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						148,
						new MeasuredDouble(Measure.valueOf(147.914818, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1124, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						149,
						new MeasuredDouble(Measure.valueOf(148.91718, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1382, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						150,
						new MeasuredDouble(Measure.valueOf(149.917272, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0738, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						152,
						new MeasuredDouble(Measure.valueOf(151.919729, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2675, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.SAMARIUM
				.addIsotope(new VectorMath(
						154,
						new MeasuredDouble(Measure.valueOf(153.922206, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2275, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Europium: 0.4781 + 0.5219 = 1.0.
		Element.EUROPIUM
				.addIsotope(new VectorMath(
						151,
						new MeasuredDouble(Measure.valueOf(150.919846, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.4781, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.EUROPIUM
				.addIsotope(new VectorMath(
						153,
						new MeasuredDouble(Measure.valueOf(152.921227, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.5219, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Gadolinium has seven entries; their sum is 1.0.
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						152,
						new MeasuredDouble(Measure.valueOf(151.919789, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0020, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						154,
						new MeasuredDouble(Measure.valueOf(153.920862, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0218, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						155,
						new MeasuredDouble(Measure.valueOf(154.922619, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.148, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						156,
						new MeasuredDouble(Measure.valueOf(155.92212, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2047, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						157,
						new MeasuredDouble(Measure.valueOf(156.923957, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1565, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						158,
						new MeasuredDouble(Measure.valueOf(157.924101, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2484, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GADOLINIUM
				.addIsotope(new VectorMath(
						160,
						new MeasuredDouble(Measure.valueOf(159.927051, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2186, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TERBIUM
				.addIsotope(new VectorMath(
						159,
						new MeasuredDouble(Measure.valueOf(158.925343, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Dysprosium has seven entries; their sum is 1.0.
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						156,
						new MeasuredDouble(Measure.valueOf(155.924278, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00056, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						158,
						new MeasuredDouble(Measure.valueOf(157.924405, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00095, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						160,
						new MeasuredDouble(Measure.valueOf(159.925194, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.02329, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						161,
						new MeasuredDouble(Measure.valueOf(160.92693, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.18889, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						162,
						new MeasuredDouble(Measure.valueOf(161.926795, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.25475, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						163,
						new MeasuredDouble(Measure.valueOf(162.928728, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.24896, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.DYSPROSIUM
				.addIsotope(new VectorMath(
						164,
						new MeasuredDouble(Measure.valueOf(163.929171, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.2826, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HOLMIUM
				.addIsotope(new VectorMath(
						165,
						new MeasuredDouble(Measure.valueOf(164.930319, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Erbium has six entries; their sum is 1.0.
		Element.ERBIUM
				.addIsotope(new VectorMath(
						162,
						new MeasuredDouble(Measure.valueOf(161.928775, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.00139, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ERBIUM
				.addIsotope(new VectorMath(
						164,
						new MeasuredDouble(Measure.valueOf(163.929197, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.01601, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ERBIUM
				.addIsotope(new VectorMath(
						166,
						new MeasuredDouble(Measure.valueOf(165.93029, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.33503, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ERBIUM
				.addIsotope(new VectorMath(
						167,
						new MeasuredDouble(Measure.valueOf(166.932046, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.22869, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ERBIUM
				.addIsotope(new VectorMath(
						168,
						new MeasuredDouble(Measure.valueOf(167.932368, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.26978, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.ERBIUM
				.addIsotope(new VectorMath(
						170,
						new MeasuredDouble(Measure.valueOf(169.935461, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1491, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.THULIUM
				.addIsotope(new VectorMath(
						169,
						new MeasuredDouble(Measure.valueOf(168.934211, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.0, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Ytterbium has seven entries; their sum is 1.0.
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						168,
						new MeasuredDouble(Measure.valueOf(167.933895, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0013, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						170,
						new MeasuredDouble(Measure.valueOf(169.934759, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.0304, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						171,
						new MeasuredDouble(Measure.valueOf(170.936323, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.1428, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						172,
						new MeasuredDouble(Measure.valueOf(171.936378, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.2183, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						173,
						new MeasuredDouble(Measure.valueOf(172.938207, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1613, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						174,
						new MeasuredDouble(Measure.valueOf(173.938858, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3183, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.YTTERBIUM
				.addIsotope(new VectorMath(
						176,
						new MeasuredDouble(Measure.valueOf(175.942569, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1276, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Lutetium: 0.9741 + 0.0259 = 1.0.
		Element.LUTETIUM
				.addIsotope(new VectorMath(
						175,
						new MeasuredDouble(Measure.valueOf(174.9407682, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.9741, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LUTETIUM
				.addIsotope(new VectorMath(
						176,
						new MeasuredDouble(Measure.valueOf(175.9426827, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0259, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Hafnium has six entries; their sum is 1.0.
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						174,
						new MeasuredDouble(Measure.valueOf(173.940042, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0016, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						176,
						new MeasuredDouble(Measure.valueOf(175.941403, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0526, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						177,
						new MeasuredDouble(Measure.valueOf(176.9432204, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1860, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						178,
						new MeasuredDouble(Measure.valueOf(177.9436981, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.2728, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						179,
						new MeasuredDouble(Measure.valueOf(178.9488154, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1362, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.HAFNIUM
				.addIsotope(new VectorMath(
						180,
						new MeasuredDouble(Measure.valueOf(179.9465488, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3508, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Tantalum: 0.00012 + 0.99988 = 1.0.
		Element.TANTALUM
				.addIsotope(new VectorMath(
						180,
						new MeasuredDouble(Measure.valueOf(179.947466, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.00012, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TANTALUM
				.addIsotope(new VectorMath(
						181,
						new MeasuredDouble(Measure.valueOf(180.947996, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.99988, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Tungsten has five entries; their sum is 1.0.
		Element.TUNGSTEN
				.addIsotope(new VectorMath(
						180,
						new MeasuredDouble(Measure.valueOf(179.946706, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0012, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TUNGSTEN
				.addIsotope(new VectorMath(
						182,
						new MeasuredDouble(Measure.valueOf(181.948205, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.265, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TUNGSTEN
				.addIsotope(new VectorMath(
						183,
						new MeasuredDouble(Measure.valueOf(182.9502242, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1431, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TUNGSTEN
				.addIsotope(new VectorMath(
						184,
						new MeasuredDouble(Measure.valueOf(183.9509323, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3064, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.TUNGSTEN
				.addIsotope(new VectorMath(
						186,
						new MeasuredDouble(Measure.valueOf(185.954362, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.2843, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Rhenium: 0.3740 + 0.6260 = 1.0.
		Element.RHENIUM
				.addIsotope(new VectorMath(
						185,
						new MeasuredDouble(Measure.valueOf(184.952955, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3740, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.RHENIUM
				.addIsotope(new VectorMath(
						187,
						new MeasuredDouble(Measure.valueOf(186.9557505, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.6260, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Osmium has seven entries; their sum is 1.0.
		Element.OSMIUM
				.addIsotope(new VectorMath(
						184,
						new MeasuredDouble(Measure.valueOf(183.952491, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0002, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						186,
						new MeasuredDouble(Measure.valueOf(185.953838, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0159, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						187,
						new MeasuredDouble(Measure.valueOf(186.9557476, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.0196, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						188,
						new MeasuredDouble(Measure.valueOf(187.9558357, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1324, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						189,
						new MeasuredDouble(Measure.valueOf(188.958145, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.1615, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						190,
						new MeasuredDouble(Measure.valueOf(189.958445, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.2626, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.OSMIUM
				.addIsotope(new VectorMath(
						192,
						new MeasuredDouble(Measure.valueOf(191.961479, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.4078, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Iridium: 0.3730 + 0.6270 = 1.0.
		Element.IRIDIUM
				.addIsotope(new VectorMath(
						191,
						new MeasuredDouble(Measure.valueOf(190.960591, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.3730, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.IRIDIUM
				.addIsotope(new VectorMath(
						193,
						new MeasuredDouble(Measure.valueOf(192.962923, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.6270, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Platinum has six entries; their sum is 1.0.
		Element.PLATINUM
				.addIsotope(new VectorMath(
						190,
						new MeasuredDouble(Measure.valueOf(189.95993, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.00014, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PLATINUM
				.addIsotope(new VectorMath(
						192,
						new MeasuredDouble(Measure.valueOf(191.961035, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.00782, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PLATINUM
				.addIsotope(new VectorMath(
						194,
						new MeasuredDouble(Measure.valueOf(193.962663, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.32967, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PLATINUM
				.addIsotope(new VectorMath(
						195,
						new MeasuredDouble(Measure.valueOf(194.964774, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.33832, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PLATINUM
				.addIsotope(new VectorMath(
						196,
						new MeasuredDouble(Measure.valueOf(195.964934, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.25242, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.PLATINUM
				.addIsotope(new VectorMath(
						198,
						new MeasuredDouble(Measure.valueOf(197.967875, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.07163, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.GOLD
				.addIsotope(new VectorMath(
						197,
						new MeasuredDouble(Measure.valueOf(196.966551, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(1.00000, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Mercury has seven entries; their sum is 1.0.
		Element.MERCURY
				.addIsotope(new VectorMath(
						196,
						new MeasuredDouble(Measure.valueOf(195.965814, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.00150, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						198,
						new MeasuredDouble(Measure.valueOf(197.966752, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.09970, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						199,
						new MeasuredDouble(Measure.valueOf(198.968262, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.16870, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						200,
						new MeasuredDouble(Measure.valueOf(199.968309, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.23100, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						201,
						new MeasuredDouble(Measure.valueOf(200.970285, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.13180, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						202,
						new MeasuredDouble(Measure.valueOf(201.970625, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.29860, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.MERCURY
				.addIsotope(new VectorMath(
						204,
						new MeasuredDouble(Measure.valueOf(203.973475, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.06870, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Thallium: 0.2952 + 0.7048 = 1.0.
		Element.THALLIUM
				.addIsotope(new VectorMath(
						203,
						new MeasuredDouble(Measure.valueOf(202.972329, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.2952, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.THALLIUM
				.addIsotope(new VectorMath(
						205,
						new MeasuredDouble(Measure.valueOf(204.974412, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.7048, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Lead: 0.014 + 0.241 + 0.221 + 0.524 = 1.0.
		Element.LEAD
				.addIsotope(new VectorMath(
						204,
						new MeasuredDouble(Measure.valueOf(203.973028, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.014, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LEAD
				.addIsotope(new VectorMath(
						206,
						new MeasuredDouble(Measure.valueOf(205.974449, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.241, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LEAD
				.addIsotope(new VectorMath(
						207,
						new MeasuredDouble(Measure.valueOf(206.97588, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.221, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.LEAD
				.addIsotope(new VectorMath(
						208,
						new MeasuredDouble(Measure.valueOf(207.976636, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.524, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.BISMUTH
				.addIsotope(new VectorMath(
						209,
						new MeasuredDouble(Measure.valueOf(208.980384, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(1.000, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Written on fewer lines but built the same way as the other entries.
		Element.THORIUM.addIsotope(new VectorMath(232, new MeasuredDouble(Measure
				.valueOf(232.0380495, amu), ElementProperties.defaultSource),
				new MeasuredDouble(Measure.valueOf(1.000, NonSI.PERCENT),
						ElementProperties.defaultSource)));
		Element.PROTACTINIUM
				.addIsotope(new VectorMath(
						231,
						new MeasuredDouble(Measure.valueOf(231.03588, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(1.000, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		// Uranium is the last element registered: 0.000054 + 0.007204 + 0.992742 = 1.0.
		Element.URANIUM
				.addIsotope(new VectorMath(
						234,
						new MeasuredDouble(Measure.valueOf(234.0409447, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.000054, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.URANIUM
				.addIsotope(new VectorMath(
						235,
						new MeasuredDouble(Measure.valueOf(235.0439222, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(Measure.valueOf(0.007204, NonSI.PERCENT),
								ElementProperties.defaultSource)));
		Element.URANIUM
				.addIsotope(new VectorMath(
						238,
						new MeasuredDouble(Measure.valueOf(238.0507835, amu),
								ElementProperties.defaultSource),
						new MeasuredDouble(
								Measure.valueOf(0.992742, NonSI.PERCENT),
								ElementProperties.defaultSource)));
	}

}
