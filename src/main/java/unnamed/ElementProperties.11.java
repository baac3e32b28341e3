package unnamed;

import javax.measure.Measure;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * Holds two tables of per-element values, each keyed by the Element constants. Every element gets
 * an entry in each table, with a MeasuredDouble of (null, null) where the table has no value. Code
 * that reads these entries should expect the null pair rather than a missing entry.
 */
public final class ElementProperties {
	/**
	 * Each entry that has a value stores this reference as it stands when the table is built. If
	 * the field is still null when an assign method runs, those entries carry a null source even
	 * though their measure is set.
	 */
	public static Reference coolingSource;
	public static Reference citationO;
	public static Reference citationP;
	/**
	 * Calls setPressure on every Element constant listed here, from HYDROGEN to UNUNOCTIUM, once
	 * each. Running it again replaces every entry with a new MeasuredDouble. Any value set earlier
	 * through setPressure is lost, including one for an element that is null here.
	 */
	private static void assignPressureProperties(){
		// This unit is mega-newtons divided by square metres, so it is dimensionally the same as
		// megapascals. For example, 1670.0 in this unit is 1.67e9 N/m², or 1.67e9 Pa. The numbers
		// below are kept in this unit rather than converted, so a reader converting them must go
		// through the Unit conversion. The variable uses the raw Unit type, so the unit's quantity
		// type is not checked at compile time.
		final Unit megaNewtonPerSquareMeter = SI.MEGA(SI.NEWTON).divide(SI.METER.pow(2));
		// A (null, null) pair marks a missing value for the element. Both the measure and the
		// source are null together, and no entry below pairs a null measure with coolingSource.
		Element.HYDROGEN.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.HELIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.LITHIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		// Every entry with a value pairs a Measure in megaNewtonPerSquareMeter with coolingSource.
		// A new value should use the same unit and source, or its own source, so that entries stay
		// comparable.
		Element.BERYLLIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1670.0, megaNewtonPerSquareMeter),coolingSource));
		Element.BORON.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(49000.0, megaNewtonPerSquareMeter),coolingSource));
		Element.CARBON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.NITROGEN.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.OXYGEN.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.FLUORINE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.NEON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SODIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.MAGNESIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		// ALUMINUM and EUROPIUM both hold 167.0. These are two separate Measure objects with equal
		// values.
		Element.ALUMINUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(167.0, megaNewtonPerSquareMeter),coolingSource));
		Element.SILICON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.PHOSPHORUS.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SULFUR.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.CHLORINE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ARGON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.POTASSIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.CALCIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SCANDIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.TITANIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(970.0, megaNewtonPerSquareMeter),coolingSource));
		Element.VANADIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(628.0, megaNewtonPerSquareMeter),coolingSource));
		Element.CHROMIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1060.0, megaNewtonPerSquareMeter),coolingSource));
		Element.MANGANESE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.IRON.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(608.0, megaNewtonPerSquareMeter),coolingSource));
		Element.COBALT.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1043.0, megaNewtonPerSquareMeter),coolingSource));
		Element.NICKEL.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(638.0, megaNewtonPerSquareMeter),coolingSource));
		Element.COPPER.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(369.0, megaNewtonPerSquareMeter),coolingSource));
		Element.ZINC.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.GALLIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.GERMANIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ARSENIC.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SELENIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.BROMINE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.KRYPTON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RUBIDIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.STRONTIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.YTTRIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ZIRCONIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(903.0, megaNewtonPerSquareMeter),coolingSource));
		Element.NIOBIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1320.0, megaNewtonPerSquareMeter),coolingSource));
		Element.MOLYBDENUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1530.0, megaNewtonPerSquareMeter),coolingSource));
		Element.TECHNETIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RUTHENIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RHODIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1246.0, megaNewtonPerSquareMeter),coolingSource));
		Element.PALLADIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(461.0, megaNewtonPerSquareMeter),coolingSource));
		Element.SILVER.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(251.0, megaNewtonPerSquareMeter),coolingSource));
		Element.CADMIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.INDIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.TIN.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ANTIMONY.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.TELLURIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.IODINE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.XENON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.CESIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.BARIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.LANTHANUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(491.0, megaNewtonPerSquareMeter),coolingSource));
		Element.CERIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(270.0, megaNewtonPerSquareMeter),coolingSource));
		Element.PRASEODYMIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(400.0, megaNewtonPerSquareMeter),coolingSource));
		Element.NEODYMIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(343.0, megaNewtonPerSquareMeter),coolingSource));
		Element.PROMETHIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SAMARIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(412.0, megaNewtonPerSquareMeter),coolingSource));
		Element.EUROPIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(167.0, megaNewtonPerSquareMeter),coolingSource));
		Element.GADOLINIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(570.0, megaNewtonPerSquareMeter),coolingSource));
		Element.TERBIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(863.0, megaNewtonPerSquareMeter),coolingSource));
		Element.DYSPROSIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(540.0, megaNewtonPerSquareMeter),coolingSource));
		Element.HOLMIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(481.0, megaNewtonPerSquareMeter),coolingSource));
		Element.ERBIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(589.0, megaNewtonPerSquareMeter),coolingSource));
		Element.THULIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(520.0, megaNewtonPerSquareMeter),coolingSource));
		Element.YTTERBIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(206.0, megaNewtonPerSquareMeter),coolingSource));
		Element.LUTETIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1160.0, megaNewtonPerSquareMeter),coolingSource));
		// HAFNIUM and IRIDIUM both hold 1760.0. The largest value in this table is TUNGSTEN at
		// 3430.0, and the smallest is ALUMINUM and EUROPIUM at 167.0.
		Element.HAFNIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1760.0, megaNewtonPerSquareMeter),coolingSource));
		Element.TANTALUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(873.0, megaNewtonPerSquareMeter),coolingSource));
		Element.TUNGSTEN.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(3430.0, megaNewtonPerSquareMeter),coolingSource));
		Element.RHENIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(2450.0, megaNewtonPerSquareMeter),coolingSource));
		Element.OSMIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.IRIDIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1760.0, megaNewtonPerSquareMeter),coolingSource));
		Element.PLATINUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(549.0, megaNewtonPerSquareMeter),coolingSource));
		Element.GOLD.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(216.0, megaNewtonPerSquareMeter),coolingSource));
		Element.MERCURY.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.THALLIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.LEAD.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.BISMUTH.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.POLONIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ASTATINE.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RADON.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.FRANCIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RADIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ACTINIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.THORIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(350.0, megaNewtonPerSquareMeter),coolingSource));
		Element.PROTACTINIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.URANIUM.getProperties().setPressure(new MeasuredDouble(Measure.valueOf(1960.0, megaNewtonPerSquareMeter),coolingSource));
		Element.NEPTUNIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.PLUTONIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.AMERICIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.CURIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.BERKELIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.CALIFORNIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.EINSTEINIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.FERMIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.MENDELEVIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.NOBELIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.LAWRENCIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.RUTHERFORDIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.DUBNIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.SEABORGIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.BOHRIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.HASSIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.MEITNERIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.DARMSTADTIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.ROENTGENIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.COPERNICIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		// The list names elements as the Element constants spell them. Renaming a constant in
		// Element means changing it in both tables here.
		Element.UNUNTRIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.FLEROVIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.UNUNPENTIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.LIVERMORIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.UNUNSEPTIUM.getProperties().setPressure(new MeasuredDouble(null,null));
		Element.UNUNOCTIUM.getProperties().setPressure(new MeasuredDouble(null,null));
	}
	/**
	 * Calls setDimensionless on every Element constant, in the same order as
	 * assignPressureProperties, once each. Each value is a Measure in Unit.ONE, so it carries no
	 * physical unit and converts only to other dimensionless units. Running it again overwrites
	 * every entry, and elements with null here lose any earlier value.
	 */
	private static void assignDimensionlessProperties(){
		// This table covers a different set of elements from the pressure table. For example,
		// LITHIUM and CARBON have a value here but are null in the pressure table, while
		// PRASEODYMIUM through LUTETIUM have pressure values but are null here. Code should not
		// assume that one table having a value means the other does.
		Element.HYDROGEN.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.HELIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		// Values here run from 0.2 (CESIUM) to 9.3 (BORON). Some are fractional steps such as
		// 2.75, 4.75 and 2.25, so the stored type must stay a double and not be rounded to an
		// integer.
		Element.LITHIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(0.6, Unit.ONE), coolingSource));
		Element.BERYLLIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(5.5, Unit.ONE), coolingSource));
		Element.BORON.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(9.3, Unit.ONE), coolingSource));
		Element.CARBON.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.NITROGEN.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.OXYGEN.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.FLUORINE.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.NEON.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.SODIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(0.5, Unit.ONE), coolingSource));
		Element.MAGNESIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		Element.ALUMINUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.75, Unit.ONE), coolingSource));
		Element.SILICON.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.5, Unit.ONE), coolingSource));
		Element.PHOSPHORUS.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.SULFUR.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.0, Unit.ONE), coolingSource));
		Element.CHLORINE.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ARGON.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.POTASSIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(0.4, Unit.ONE), coolingSource));
		Element.CALCIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.75, Unit.ONE), coolingSource));
		Element.SCANDIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.TITANIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.VANADIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(7.0, Unit.ONE), coolingSource));
		Element.CHROMIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(8.5, Unit.ONE), coolingSource));
		Element.MANGANESE.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.IRON.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(4.0, Unit.ONE), coolingSource));
		Element.COBALT.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(5.0, Unit.ONE), coolingSource));
		Element.NICKEL.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(4.0, Unit.ONE), coolingSource));
		Element.COPPER.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(3.0, Unit.ONE), coolingSource));
		Element.ZINC.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		Element.GALLIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.GERMANIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.ARSENIC.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(3.5, Unit.ONE), coolingSource));
		Element.SELENIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.0, Unit.ONE), coolingSource));
		Element.BROMINE.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.KRYPTON.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.RUBIDIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(0.3, Unit.ONE), coolingSource));
		Element.STRONTIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.YTTRIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ZIRCONIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(5.0, Unit.ONE), coolingSource));
		Element.NIOBIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.MOLYBDENUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(5.5, Unit.ONE), coolingSource));
		Element.TECHNETIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.RUTHENIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.5, Unit.ONE), coolingSource));
		Element.RHODIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.PALLADIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(4.75, Unit.ONE), coolingSource));
		Element.SILVER.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		Element.CADMIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.0, Unit.ONE), coolingSource));
		Element.INDIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.2, Unit.ONE), coolingSource));
		Element.TIN.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.ANTIMONY.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(3.0, Unit.ONE), coolingSource));
		Element.TELLURIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.25, Unit.ONE), coolingSource));
		Element.IODINE.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.XENON.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.CESIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(0.2, Unit.ONE), coolingSource));
		Element.BARIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.25, Unit.ONE), coolingSource));
		Element.LANTHANUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		Element.CERIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		// The run of null entries from PRASEODYMIUM through LUTETIUM is intentional data absence.
		// LANTHANUM and CERIUM, just above, do have values.
		Element.PRASEODYMIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.NEODYMIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.PROMETHIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.SAMARIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.EUROPIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.GADOLINIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.TERBIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.DYSPROSIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.HOLMIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ERBIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.THULIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.YTTERBIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.LUTETIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		// From HAFNIUM to BISMUTH, every element has a value paired with coolingSource. OSMIUM has
		// a value here even though it is null in the pressure table.
		Element.HAFNIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(5.5, Unit.ONE), coolingSource));
		Element.TANTALUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.5, Unit.ONE), coolingSource));
		Element.TUNGSTEN.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(7.5, Unit.ONE), coolingSource));
		Element.RHENIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(7.0, Unit.ONE), coolingSource));
		Element.OSMIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(7.0, Unit.ONE), coolingSource));
		Element.IRIDIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.5, Unit.ONE), coolingSource));
		Element.PLATINUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(3.5, Unit.ONE), coolingSource));
		Element.GOLD.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.5, Unit.ONE), coolingSource));
		Element.MERCURY.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.THALLIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.2, Unit.ONE), coolingSource));
		Element.LEAD.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(1.5, Unit.ONE), coolingSource));
		Element.BISMUTH.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(2.25, Unit.ONE), coolingSource));
		// From POLONIUM onward, only THORIUM (3.0) and URANIUM (6.0) have values. Every other
		// remaining element is the (null, null) pair.
		Element.POLONIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ASTATINE.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.RADON.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.FRANCIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.RADIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ACTINIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.THORIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(3.0, Unit.ONE), coolingSource));
		Element.PROTACTINIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		// URANIUM's 6.0 is the last non-null value in this table. Every element after it has no
		// value here.
		Element.URANIUM.getProperties().setDimensionless(new MeasuredDouble(Measure.valueOf(6.0, Unit.ONE), coolingSource));
		Element.NEPTUNIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.PLUTONIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.AMERICIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.CURIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.BERKELIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.CALIFORNIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.EINSTEINIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.FERMIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.MENDELEVIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.NOBELIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.LAWRENCIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.RUTHERFORDIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.DUBNIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.SEABORGIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.BOHRIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.HASSIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.MEITNERIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.DARMSTADTIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.ROENTGENIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.COPERNICIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.UNUNTRIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.FLEROVIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.UNUNPENTIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.LIVERMORIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.UNUNSEPTIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
		Element.UNUNOCTIUM.getProperties().setDimensionless(new MeasuredDouble(null, null));
	}
}
