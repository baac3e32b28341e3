package unnamed;

import javax.measure.Measure;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

/**
 * Holds per-element measured data. The two populate methods attach one value to every listed
 * element, or a (null, null) pair where no value is given, and tag each value with defaultSource.
 */
public final class ElementProperties {
	
	/**
	 * Read when each populate method runs, not when an entry is later used. If it has not been
	 * assigned by then, every entry built with it stores null as its source.
	 */
	public static Reference defaultSource;
	public static Reference citationK;
	public static Reference citationL;
	
	/**
	 * Uses densities in {@link javax.measure.unit.SI#GRAM}/{@link javax.measure.unit.SI#CENTIMETER} cubed.
	 */
	private static void populateDensities() {
		// One gram per cubic centimetre, built once and shared by every entry below, so all
		// densities in this method carry the same unit object. For example, 0.534 here means 0.534
		// g/cm cubed, which is 534 kg per cubic metre.
		Unit<?> unit = SI.GRAM.divide(SI.CENTIMETER.pow(3));
		// Elements without a density still get an entry, built as (null, null) with neither value
		// nor source. This way every element receives exactly one entry from this method. Anything
		// reading these states must expect a null measure and a null source.
		Element.HYDROGEN.states().add(new MeasuredDouble(null, null));
		Element.HELIUM.states().add(new MeasuredDouble(null, null));
		// Each call adds one entry to the element's states collection. Running this method again
		// would add a further entry per element, not overwrite the existing one.
		Element.LITHIUM.states().add(new MeasuredDouble(Measure.valueOf(0.534, unit), defaultSource));
		Element.BERYLLIUM.states().add(new MeasuredDouble(Measure.valueOf(1.85, unit), defaultSource));
		Element.BORON.states().add(new MeasuredDouble(Measure.valueOf(2.34, unit), defaultSource));
		Element.CARBON.states().add(new MeasuredDouble(Measure.valueOf(3.513, unit), defaultSource));
		Element.NITROGEN.states().add(new MeasuredDouble(null, null));
		Element.OXYGEN.states().add(new MeasuredDouble(null, null));
		Element.FLUORINE.states().add(new MeasuredDouble(null, null));
		Element.NEON.states().add(new MeasuredDouble(null, null));
		Element.SODIUM.states().add(new MeasuredDouble(Measure.valueOf(0.97, unit), defaultSource));
		Element.MAGNESIUM.states().add(new MeasuredDouble(Measure.valueOf(1.74, unit), defaultSource));
		Element.ALUMINUM.states().add(new MeasuredDouble(Measure.valueOf(2.7, unit), defaultSource));
		Element.SILICON.states().add(new MeasuredDouble(Measure.valueOf(2.329, unit), defaultSource));
		Element.PHOSPHORUS.states().add(new MeasuredDouble(Measure.valueOf(2.69, unit), defaultSource));
		Element.SULFUR.states().add(new MeasuredDouble(Measure.valueOf(2.07, unit), defaultSource));
		Element.CHLORINE.states().add(new MeasuredDouble(null, null));
		Element.ARGON.states().add(new MeasuredDouble(null, null));
		Element.POTASSIUM.states().add(new MeasuredDouble(Measure.valueOf(0.89, unit), defaultSource));
		Element.CALCIUM.states().add(new MeasuredDouble(Measure.valueOf(1.54, unit), defaultSource));
		Element.SCANDIUM.states().add(new MeasuredDouble(Measure.valueOf(2.99, unit), defaultSource));
		Element.TITANIUM.states().add(new MeasuredDouble(Measure.valueOf(4.506, unit), defaultSource));
		Element.VANADIUM.states().add(new MeasuredDouble(Measure.valueOf(6.0, unit), defaultSource));
		Element.CHROMIUM.states().add(new MeasuredDouble(Measure.valueOf(7.15, unit), defaultSource));
		Element.MANGANESE.states().add(new MeasuredDouble(Measure.valueOf(7.3, unit), defaultSource));
		Element.IRON.states().add(new MeasuredDouble(Measure.valueOf(7.87, unit), defaultSource));
		Element.COBALT.states().add(new MeasuredDouble(Measure.valueOf(8.86, unit), defaultSource));
		Element.NICKEL.states().add(new MeasuredDouble(Measure.valueOf(8.9, unit), defaultSource));
		Element.COPPER.states().add(new MeasuredDouble(Measure.valueOf(8.96, unit), defaultSource));
		Element.ZINC.states().add(new MeasuredDouble(Measure.valueOf(7.14, unit), defaultSource));
		Element.GALLIUM.states().add(new MeasuredDouble(Measure.valueOf(5.91, unit), defaultSource));
		Element.GERMANIUM.states().add(new MeasuredDouble(Measure.valueOf(5.3234, unit), defaultSource));
		Element.ARSENIC.states().add(new MeasuredDouble(Measure.valueOf(5.75, unit), defaultSource));
		Element.SELENIUM.states().add(new MeasuredDouble(Measure.valueOf(4.28, unit), defaultSource));
		Element.BROMINE.states().add(new MeasuredDouble(null, null));
		Element.KRYPTON.states().add(new MeasuredDouble(null, null));
		Element.RUBIDIUM.states().add(new MeasuredDouble(Measure.valueOf(1.53, unit), defaultSource));
		Element.STRONTIUM.states().add(new MeasuredDouble(Measure.valueOf(2.64, unit), defaultSource));
		Element.YTTRIUM.states().add(new MeasuredDouble(Measure.valueOf(4.47, unit), defaultSource));
		Element.ZIRCONIUM.states().add(new MeasuredDouble(Measure.valueOf(6.52, unit), defaultSource));
		Element.NIOBIUM.states().add(new MeasuredDouble(Measure.valueOf(8.57, unit), defaultSource));
		Element.MOLYBDENUM.states().add(new MeasuredDouble(Measure.valueOf(10.2, unit), defaultSource));
		Element.TECHNETIUM.states().add(new MeasuredDouble(Measure.valueOf(11.0, unit), defaultSource));
		Element.RUTHENIUM.states().add(new MeasuredDouble(Measure.valueOf(12.1, unit), defaultSource));
		Element.RHODIUM.states().add(new MeasuredDouble(Measure.valueOf(12.4, unit), defaultSource));
		Element.PALLADIUM.states().add(new MeasuredDouble(Measure.valueOf(12.0, unit), defaultSource));
		Element.SILVER.states().add(new MeasuredDouble(Measure.valueOf(10.5, unit), defaultSource));
		Element.CADMIUM.states().add(new MeasuredDouble(Measure.valueOf(8.69, unit), defaultSource));
		Element.INDIUM.states().add(new MeasuredDouble(Measure.valueOf(7.31, unit), defaultSource));
		Element.TIN.states().add(new MeasuredDouble(Measure.valueOf(5.769, unit), defaultSource));
		Element.ANTIMONY.states().add(new MeasuredDouble(Measure.valueOf(6.68, unit), defaultSource));
		Element.TELLURIUM.states().add(new MeasuredDouble(Measure.valueOf(6.24, unit), defaultSource));
		Element.IODINE.states().add(new MeasuredDouble(Measure.valueOf(4.933, unit), defaultSource));
		Element.XENON.states().add(new MeasuredDouble(null, null));
		Element.CESIUM.states().add(new MeasuredDouble(Measure.valueOf(1.93, unit), defaultSource));
		Element.BARIUM.states().add(new MeasuredDouble(Measure.valueOf(3.62, unit), defaultSource));
		Element.LANTHANUM.states().add(new MeasuredDouble(Measure.valueOf(6.15, unit), defaultSource));
		Element.CERIUM.states().add(new MeasuredDouble(Measure.valueOf(6.77, unit), defaultSource));
		// This value is the same as cerium's, 6.77. Each entry is still a separate object.
		Element.PRASEODYMIUM.states().add(new MeasuredDouble(Measure.valueOf(6.77, unit), defaultSource));
		Element.NEODYMIUM.states().add(new MeasuredDouble(Measure.valueOf(7.01, unit), defaultSource));
		Element.PROMETHIUM.states().add(new MeasuredDouble(Measure.valueOf(7.26, unit), defaultSource));
		Element.SAMARIUM.states().add(new MeasuredDouble(Measure.valueOf(7.52, unit), defaultSource));
		Element.EUROPIUM.states().add(new MeasuredDouble(Measure.valueOf(5.24, unit), defaultSource));
		Element.GADOLINIUM.states().add(new MeasuredDouble(Measure.valueOf(7.9, unit), defaultSource));
		Element.TERBIUM.states().add(new MeasuredDouble(Measure.valueOf(8.23, unit), defaultSource));
		Element.DYSPROSIUM.states().add(new MeasuredDouble(Measure.valueOf(8.55, unit), defaultSource));
		Element.HOLMIUM.states().add(new MeasuredDouble(Measure.valueOf(8.8, unit), defaultSource));
		Element.ERBIUM.states().add(new MeasuredDouble(Measure.valueOf(9.07, unit), defaultSource));
		Element.THULIUM.states().add(new MeasuredDouble(Measure.valueOf(9.32, unit), defaultSource));
		Element.YTTERBIUM.states().add(new MeasuredDouble(Measure.valueOf(6.9, unit), defaultSource));
		Element.LUTETIUM.states().add(new MeasuredDouble(Measure.valueOf(9.84, unit), defaultSource));
		Element.HAFNIUM.states().add(new MeasuredDouble(Measure.valueOf(13.3, unit), defaultSource));
		Element.TANTALUM.states().add(new MeasuredDouble(Measure.valueOf(16.4, unit), defaultSource));
		Element.TUNGSTEN.states().add(new MeasuredDouble(Measure.valueOf(19.3, unit), defaultSource));
		Element.RHENIUM.states().add(new MeasuredDouble(Measure.valueOf(20.8, unit), defaultSource));
		Element.OSMIUM.states().add(new MeasuredDouble(Measure.valueOf(22.59, unit), defaultSource));
		Element.IRIDIUM.states().add(new MeasuredDouble(Measure.valueOf(22.5, unit), defaultSource));
		Element.PLATINUM.states().add(new MeasuredDouble(Measure.valueOf(21.5, unit), defaultSource));
		// This is the same figure as tungsten's, 19.3 g/cm cubed.
		Element.GOLD.states().add(new MeasuredDouble(Measure.valueOf(19.3, unit), defaultSource));
		Element.MERCURY.states().add(new MeasuredDouble(null, null));
		Element.THALLIUM.states().add(new MeasuredDouble(Measure.valueOf(11.8, unit), defaultSource));
		Element.LEAD.states().add(new MeasuredDouble(Measure.valueOf(11.3, unit), defaultSource));
		Element.BISMUTH.states().add(new MeasuredDouble(Measure.valueOf(9.79, unit), defaultSource));
		Element.POLONIUM.states().add(new MeasuredDouble(Measure.valueOf(9.2, unit), defaultSource));
		Element.ASTATINE.states().add(new MeasuredDouble(null, null));
		Element.RADON.states().add(new MeasuredDouble(null, null));
		Element.FRANCIUM.states().add(new MeasuredDouble(null, null));
		Element.RADIUM.states().add(new MeasuredDouble(Measure.valueOf(5.0, unit), defaultSource));
		Element.ACTINIUM.states().add(new MeasuredDouble(Measure.valueOf(10.0, unit), defaultSource));
		Element.THORIUM.states().add(new MeasuredDouble(Measure.valueOf(11.7, unit), defaultSource));
		Element.PROTACTINIUM.states().add(new MeasuredDouble(Measure.valueOf(15.4, unit), defaultSource));
		Element.URANIUM.states().add(new MeasuredDouble(Measure.valueOf(19.1, unit), defaultSource));
		Element.NEPTUNIUM.states().add(new MeasuredDouble(Measure.valueOf(20.2, unit), defaultSource));
		Element.PLUTONIUM.states().add(new MeasuredDouble(Measure.valueOf(19.7, unit), defaultSource));
		Element.AMERICIUM.states().add(new MeasuredDouble(Measure.valueOf(12.0, unit), defaultSource));
		Element.CURIUM.states().add(new MeasuredDouble(Measure.valueOf(13.51, unit), defaultSource));
		Element.BERKELIUM.states().add(new MeasuredDouble(Measure.valueOf(13.25, unit), defaultSource));
		Element.CALIFORNIUM.states().add(new MeasuredDouble(Measure.valueOf(15.1, unit), defaultSource));
		Element.EINSTEINIUM.states().add(new MeasuredDouble(null, null));
		Element.FERMIUM.states().add(new MeasuredDouble(null, null));
		Element.MENDELEVIUM.states().add(new MeasuredDouble(null, null));
		Element.NOBELIUM.states().add(new MeasuredDouble(null, null));
		Element.LAWRENCIUM.states().add(new MeasuredDouble(null, null));
		Element.RUTHERFORDIUM.states().add(new MeasuredDouble(null, null));
		Element.DUBNIUM.states().add(new MeasuredDouble(null, null));
		Element.SEABORGIUM.states().add(new MeasuredDouble(null, null));
		Element.BOHRIUM.states().add(new MeasuredDouble(null, null));
		Element.HASSIUM.states().add(new MeasuredDouble(null, null));
		Element.MEITNERIUM.states().add(new MeasuredDouble(null, null));
		Element.DARMSTADTIUM.states().add(new MeasuredDouble(null, null));
		Element.ROENTGENIUM.states().add(new MeasuredDouble(null, null));
		Element.COPERNICIUM.states().add(new MeasuredDouble(null, null));
		Element.UNUNTRIUM.states().add(new MeasuredDouble(null, null));
		Element.FLEROVIUM.states().add(new MeasuredDouble(null, null));
		Element.UNUNPENTIUM.states().add(new MeasuredDouble(null, null));
		Element.LIVERMORIUM.states().add(new MeasuredDouble(null, null));
		Element.UNUNSEPTIUM.states().add(new MeasuredDouble(null, null));
		Element.UNUNOCTIUM.states().add(new MeasuredDouble(null, null));
	}

	/**
	 * Uses concentrations in {@link javax.measure.unit.SI#KILO(Unit)} {@link javax.measure.unit.SI#GRAM}/
	 * {@link javax.measure.unit.NonSI#LITER}
	 */
	private static void populateConcentrations() {
		// Kilograms per litre. 1 kg/L equals 1 g/cm cubed, so these values compare directly with
		// the densities. For example, oxygen's 0.857 kg/L is 857 g/L, and 1e-9 kg/L is 1 microgram
		// per litre.
		Unit<?> unit = SI.KILO(SI.GRAM).divide(NonSI.LITER);
		// Each call appends one entry to the element's population. Running this method a second
		// time would append a second set of entries rather than replace the first.
		Element.HYDROGEN.population().append(new MeasuredDouble(Measure.valueOf(0.108, unit), defaultSource));
		Element.HELIUM.population().append(new MeasuredDouble(Measure.valueOf(7e-12, unit), defaultSource));
		Element.LITHIUM.population().append(new MeasuredDouble(Measure.valueOf(1.8e-7, unit), defaultSource));
		Element.BERYLLIUM.population().append(new MeasuredDouble(Measure.valueOf(5.6e-12, unit), defaultSource));
		Element.BORON.population().append(new MeasuredDouble(Measure.valueOf(4.44e-6, unit), defaultSource));
		// 28.0e-6 is 2.8e-5 kg/L. The mantissa is not normalised here, and the same holds for the
		// other entries such as 10.8e-3 and 67.3e-6. The value is unchanged whatever form the
		// literal takes.
		Element.CARBON.population().append(new MeasuredDouble(Measure.valueOf(28.0e-6, unit), defaultSource));
		Element.NITROGEN.population().append(new MeasuredDouble(Measure.valueOf(5e-7, unit), defaultSource));
		Element.OXYGEN.population().append(new MeasuredDouble(Measure.valueOf(0.857, unit), defaultSource));
		Element.FLUORINE.population().append(new MeasuredDouble(Measure.valueOf(1.3e-6, unit), defaultSource));
		Element.NEON.population().append(new MeasuredDouble(Measure.valueOf(1.2e-10, unit), defaultSource));
		Element.SODIUM.population().append(new MeasuredDouble(Measure.valueOf(10.8e-3, unit), defaultSource));
		Element.MAGNESIUM.population().append(new MeasuredDouble(Measure.valueOf(1.29e-3, unit), defaultSource));
		Element.ALUMINUM.population().append(new MeasuredDouble(Measure.valueOf(2e-9, unit), defaultSource));
		Element.SILICON.population().append(new MeasuredDouble(Measure.valueOf(2.2e-6, unit), defaultSource));
		Element.PHOSPHORUS.population().append(new MeasuredDouble(Measure.valueOf(60e-9, unit), defaultSource));
		Element.SULFUR.population().append(new MeasuredDouble(Measure.valueOf(0.905e-3, unit), defaultSource));
		Element.CHLORINE.population().append(new MeasuredDouble(Measure.valueOf(19.4e-3, unit), defaultSource));
		Element.ARGON.population().append(new MeasuredDouble(Measure.valueOf(4.5e-7, unit), defaultSource));
		Element.POTASSIUM.population().append(new MeasuredDouble(Measure.valueOf(0.399e-3, unit), defaultSource));
		Element.CALCIUM.population().append(new MeasuredDouble(Measure.valueOf(0.412e-3, unit), defaultSource));
		Element.SCANDIUM.population().append(new MeasuredDouble(Measure.valueOf(6e-13, unit), defaultSource));
		Element.TITANIUM.population().append(new MeasuredDouble(Measure.valueOf(1e-9, unit), defaultSource));
		Element.VANADIUM.population().append(new MeasuredDouble(Measure.valueOf(2.5e-9, unit), defaultSource));
		Element.CHROMIUM.population().append(new MeasuredDouble(Measure.valueOf(3e-10, unit), defaultSource));
		Element.MANGANESE.population().append(new MeasuredDouble(Measure.valueOf(2e-10, unit), defaultSource));
		Element.IRON.population().append(new MeasuredDouble(Measure.valueOf(2e-9, unit), defaultSource));
		Element.COBALT.population().append(new MeasuredDouble(Measure.valueOf(2e-11, unit), defaultSource));
		Element.NICKEL.population().append(new MeasuredDouble(Measure.valueOf(5.6e-10, unit), defaultSource));
		Element.COPPER.population().append(new MeasuredDouble(Measure.valueOf(2.5e-10, unit), defaultSource));
		Element.ZINC.population().append(new MeasuredDouble(Measure.valueOf(4.9e-9, unit), defaultSource));
		Element.GALLIUM.population().append(new MeasuredDouble(Measure.valueOf(3e-11, unit), defaultSource));
		Element.GERMANIUM.population().append(new MeasuredDouble(Measure.valueOf(5e-11, unit), defaultSource));
		Element.ARSENIC.population().append(new MeasuredDouble(Measure.valueOf(3.7e-9, unit), defaultSource));
		Element.SELENIUM.population().append(new MeasuredDouble(Measure.valueOf(2e-10, unit), defaultSource));
		Element.BROMINE.population().append(new MeasuredDouble(Measure.valueOf(67.3e-6, unit), defaultSource));
		Element.KRYPTON.population().append(new MeasuredDouble(Measure.valueOf(2.1e-10, unit), defaultSource));
		Element.RUBIDIUM.population().append(new MeasuredDouble(Measure.valueOf(1.2e-7, unit), defaultSource));
		Element.STRONTIUM.population().append(new MeasuredDouble(Measure.valueOf(7.9e-6, unit), defaultSource));
		Element.YTTRIUM.population().append(new MeasuredDouble(Measure.valueOf(1.3e-11, unit), defaultSource));
		Element.ZIRCONIUM.population().append(new MeasuredDouble(Measure.valueOf(3e-11, unit), defaultSource));
		Element.NIOBIUM.population().append(new MeasuredDouble(Measure.valueOf(1e-11, unit), defaultSource));
		Element.MOLYBDENUM.population().append(new MeasuredDouble(Measure.valueOf(1e-8, unit), defaultSource));
		// Elements with no concentration still get one (null, null) entry, so each element's
		// population gains exactly one item from this method.
		Element.TECHNETIUM.population().append(new MeasuredDouble(null, null));
		// Written out in full, this literal is 7e-13 kg/L, on the same scale as the other entries
		// given in exponent form.
		Element.RUTHENIUM.population().append(new MeasuredDouble(Measure.valueOf(0.0000000000007, unit), defaultSource));
		Element.RHODIUM.population().append(new MeasuredDouble(null, null));
		Element.PALLADIUM.population().append(new MeasuredDouble(null, null));
		Element.SILVER.population().append(new MeasuredDouble(Measure.valueOf(4e-11, unit), defaultSource));
		Element.CADMIUM.population().append(new MeasuredDouble(Measure.valueOf(1.1e-10, unit), defaultSource));
		Element.INDIUM.population().append(new MeasuredDouble(Measure.valueOf(2e-8, unit), defaultSource));
		Element.TIN.population().append(new MeasuredDouble(Measure.valueOf(4e-12, unit), defaultSource));
		Element.ANTIMONY.population().append(new MeasuredDouble(Measure.valueOf(2.4e-10, unit), defaultSource));
		Element.TELLURIUM.population().append(new MeasuredDouble(null, null));
		// Written out in full, this literal is 6e-8 kg/L.
		Element.IODINE.population().append(new MeasuredDouble(Measure.valueOf(0.00000006, unit), defaultSource));
		Element.XENON.population().append(new MeasuredDouble(Measure.valueOf(5e-11, unit), defaultSource));
		Element.CESIUM.population().append(new MeasuredDouble(Measure.valueOf(3e-10, unit), defaultSource));
		Element.BARIUM.population().append(new MeasuredDouble(Measure.valueOf(1.3e-8, unit), defaultSource));
		Element.LANTHANUM.population().append(new MeasuredDouble(Measure.valueOf(3.4e-12, unit), defaultSource));
		Element.CERIUM.population().append(new MeasuredDouble(Measure.valueOf(1.2e-12, unit), defaultSource));
		Element.PRASEODYMIUM.population().append(new MeasuredDouble(Measure.valueOf(6.4e-13, unit), defaultSource));
		Element.NEODYMIUM.population().append(new MeasuredDouble(Measure.valueOf(2.8e-12, unit), defaultSource));
		Element.PROMETHIUM.population().append(new MeasuredDouble(null, null));
		Element.SAMARIUM.population().append(new MeasuredDouble(Measure.valueOf(4.5e-13, unit), defaultSource));
		Element.EUROPIUM.population().append(new MeasuredDouble(Measure.valueOf(1.3e-13, unit), defaultSource));
		Element.GADOLINIUM.population().append(new MeasuredDouble(Measure.valueOf(7e-13, unit), defaultSource));
		Element.TERBIUM.population().append(new MeasuredDouble(Measure.valueOf(1.4e-13, unit), defaultSource));
		Element.DYSPROSIUM.population().append(new MeasuredDouble(Measure.valueOf(9.1e-13, unit), defaultSource));
		Element.HOLMIUM.population().append(new MeasuredDouble(Measure.valueOf(2.2e-13, unit), defaultSource));
		Element.ERBIUM.population().append(new MeasuredDouble(Measure.valueOf(8.7e-13, unit), defaultSource));
		Element.THULIUM.population().append(new MeasuredDouble(Measure.valueOf(1.7e-13, unit), defaultSource));
		Element.YTTERBIUM.population().append(new MeasuredDouble(Measure.valueOf(8.2e-13, unit), defaultSource));
		Element.LUTETIUM.population().append(new MeasuredDouble(Measure.valueOf(1.5e-13, unit), defaultSource));
		Element.HAFNIUM.population().append(new MeasuredDouble(Measure.valueOf(7e-12, unit), defaultSource));
		Element.TANTALUM.population().append(new MeasuredDouble(Measure.valueOf(2e-12, unit), defaultSource));
		Element.TUNGSTEN.population().append(new MeasuredDouble(Measure.valueOf(1e-10, unit), defaultSource));
		Element.RHENIUM.population().append(new MeasuredDouble(Measure.valueOf(4e-12, unit), defaultSource));
		Element.OSMIUM.population().append(new MeasuredDouble(null, null));
		Element.IRIDIUM.population().append(new MeasuredDouble(null, null));
		Element.PLATINUM.population().append(new MeasuredDouble(null, null));
		Element.GOLD.population().append(new MeasuredDouble(Measure.valueOf(4e-12, unit), defaultSource));
		Element.MERCURY.population().append(new MeasuredDouble(Measure.valueOf(3e-11, unit), defaultSource));
		Element.THALLIUM.population().append(new MeasuredDouble(Measure.valueOf(1.9e-11, unit), defaultSource));
		Element.LEAD.population().append(new MeasuredDouble(Measure.valueOf(3e-11, unit), defaultSource));
		Element.BISMUTH.population().append(new MeasuredDouble(Measure.valueOf(2e-11, unit), defaultSource));
		// These are very small values, down to 6e-22 kg/L for radon below. They stay well inside
		// double range, so nothing underflows to zero.
		Element.POLONIUM.population().append(new MeasuredDouble(Measure.valueOf(1.5e-20, unit), defaultSource));
		Element.ASTATINE.population().append(new MeasuredDouble(null, null));
		Element.RADON.population().append(new MeasuredDouble(Measure.valueOf(6e-22, unit), defaultSource));
		Element.FRANCIUM.population().append(new MeasuredDouble(null, null));
		Element.RADIUM.population().append(new MeasuredDouble(Measure.valueOf(8.9e-17, unit), defaultSource));
		Element.ACTINIUM.population().append(new MeasuredDouble(null, null));
		Element.THORIUM.population().append(new MeasuredDouble(Measure.valueOf(1e-12, unit), defaultSource));
		Element.PROTACTINIUM.population().append(new MeasuredDouble(Measure.valueOf(5e-17, unit), defaultSource));
		Element.URANIUM.population().append(new MeasuredDouble(Measure.valueOf(3.2e-9, unit), defaultSource));
		Element.NEPTUNIUM.population().append(new MeasuredDouble(null, null));
		Element.PLUTONIUM.population().append(new MeasuredDouble(null, null));
		Element.AMERICIUM.population().append(new MeasuredDouble(null, null));
		Element.CURIUM.population().append(new MeasuredDouble(null, null));
		Element.BERKELIUM.population().append(new MeasuredDouble(null, null));
		Element.CALIFORNIUM.population().append(new MeasuredDouble(null, null));
		Element.EINSTEINIUM.population().append(new MeasuredDouble(null, null));
		Element.FERMIUM.population().append(new MeasuredDouble(null, null));
		Element.MENDELEVIUM.population().append(new MeasuredDouble(null, null));
		Element.NOBELIUM.population().append(new MeasuredDouble(null, null));
		Element.LAWRENCIUM.population().append(new MeasuredDouble(null, null));
		Element.RUTHERFORDIUM.population().append(new MeasuredDouble(null, null));
		Element.DUBNIUM.population().append(new MeasuredDouble(null, null));
		Element.SEABORGIUM.population().append(new MeasuredDouble(null, null));
		Element.BOHRIUM.population().append(new MeasuredDouble(null, null));
		Element.HASSIUM.population().append(new MeasuredDouble(null, null));
		Element.MEITNERIUM.population().append(new MeasuredDouble(null, null));
		Element.DARMSTADTIUM.population().append(new MeasuredDouble(null, null));
		Element.ROENTGENIUM.population().append(new MeasuredDouble(null, null));
		Element.COPERNICIUM.population().append(new MeasuredDouble(null, null));
		Element.UNUNTRIUM.population().append(new MeasuredDouble(null, null));
		Element.FLEROVIUM.population().append(new MeasuredDouble(null, null));
		Element.UNUNPENTIUM.population().append(new MeasuredDouble(null, null));
		Element.LIVERMORIUM.population().append(new MeasuredDouble(null, null));
		Element.UNUNSEPTIUM.population().append(new MeasuredDouble(null, null));
		Element.UNUNOCTIUM.population().append(new MeasuredDouble(null, null));
	}
}
