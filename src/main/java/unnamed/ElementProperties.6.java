package unnamed;

import javax.measure.Measure;
import javax.measure.unit.SI;

/**
 * Element properties
 */
@SuppressWarnings({"deprecation"})
public final class ElementProperties {

	/**
	 * Reference attached to the default measured property values
	 */
	public static Reference defaultSource;

	// This field is declared next to defaultSource but is not read by initBoilingPoints.
	public static Reference defaultStyle;

	/**
	 * Initialize the boiling point property
	 */
	private static void initBoilingPoints()
	{
		// Every boiling point is stored in degrees Celsius through SI.CELSIUS, so negative values
		// such as -252.87 are real temperatures below the ice point and not missing markers. Code
		// reading these values should convert with the unit attached to the Measure rather than
		// assume kelvin; -252.87 °C is about 20.28 K.
		ChemicalElement.HYDROGEN.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-252.87, SI.CELSIUS), ElementProperties.defaultSource));
		// Helium's -268.93 °C is the lowest value stored, about 4.22 K, so it is the lower bound
		// of the data set.
		ChemicalElement.HELIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-268.93, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.LITHIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1342.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.BERYLLIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2471.0, SI.CELSIUS), ElementProperties.defaultSource));
		// Boron at 4000.0 and promethium at 3000.0 are round figures among more precise
		// neighbours. They are stored with the same source as the others, so nothing marks them as
		// less certain.
		ChemicalElement.BORON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4000.0, SI.CELSIUS), ElementProperties.defaultSource));

		// Carbon and platinum share the value 3825.0. Equal boiling points are allowed, and
		// nothing here assumes the values are unique.
		ChemicalElement.CARBON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3825.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.NITROGEN.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-195.79, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.OXYGEN.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-182.95, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.FLUORINE.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-188.12, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.NEON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-246.08, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.SODIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(883.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.MAGNESIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1090.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.ALUMINUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2519.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.SILICON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3265.0, SI.CELSIUS), ElementProperties.defaultSource));
		// Phosphorus, sulfur, bromine, iodine and mercury carry fractional values such as 280.5 or
		// 356.73, while most metals use whole degrees. The precision stored is only what is
		// written in each literal.
		ChemicalElement.PHOSPHORUS.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(280.5, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.SULFUR.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(444.6, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.CHLORINE.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-34.04, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.ARGON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-185.85, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.POTASSIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(759.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.CALCIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1484.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.SCANDIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2836.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.TITANIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3287.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.VANADIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3407.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.CHROMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2671.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.MANGANESE.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2061.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.IRON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2861.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.COBALT.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2927.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.NICKEL.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2913.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.COPPER.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2562.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.ZINC.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(907.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.GALLIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2204.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.GERMANIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2833.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.ARSENIC.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(603.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.SELENIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(685.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.BROMINE.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(58.8, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.KRYPTON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-153.22, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.RUBIDIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(688.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.STRONTIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1382.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.YTTRIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3345.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.ZIRCONIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4409.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.NIOBIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4744.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.MOLYBDENUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4639.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.TECHNETIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4265.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.RUTHENIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4150.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.RHODIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3695.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.PALLADIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2963.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.SILVER.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2162.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.CADMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(767.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.INDIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2072.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.TIN.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2602.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.ANTIMONY.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1587.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.TELLURIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(988.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.IODINE.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(184.4, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.XENON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-108.12, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.CESIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(671.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.BARIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1897.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.LANTHANUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3464.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.CERIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3443.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.PRASEODYMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3520.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.NEODYMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3074.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.PROMETHIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3000.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.SAMARIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1794.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.EUROPIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1529.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.GADOLINIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3273.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.TERBIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3230.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.DYSPROSIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2567.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.HOLMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2700.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.ERBIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2868.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.THULIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1950.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.YTTERBIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1196.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.LUTETIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3402.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.HAFNIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4603.0, SI.CELSIUS), ElementProperties.defaultSource));
		// The highest stored values are tantalum 5458.0, tungsten 5555.0 and rhenium 5596.0 °C.
		// Any range check or chart axis built on this data has to cover at least -268.93 to 5596.0
		// °C.
		ChemicalElement.TANTALUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(5458.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.TUNGSTEN.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(5555.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.RHENIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(5596.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.OSMIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(5012.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.IRIDIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4428.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.PLATINUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3825.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.GOLD.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2856.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.MERCURY.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(356.73, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.THALLIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1473.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.LEAD.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1749.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.BISMUTH.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(1564.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.POLONIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(962.0, SI.CELSIUS), ElementProperties.defaultSource));
		// Elements with no value get new MeasuredDouble(null, null) instead of being skipped, so
		// after this method every element from hydrogen to ununoctium has a boiling point entry.
		// Callers therefore have to handle a MeasuredDouble whose measure and reference are both
		// null rather than expect a missing entry.
		ChemicalElement.ASTATINE.boilingPoint().setValue(new MeasuredDouble(null, null));

		ChemicalElement.RADON.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(-61.7, SI.CELSIUS), ElementProperties.defaultSource));
		// Francium and radium carry no value even though neighbouring elements do; the entries for
		// this region are not filled in element by element.
		ChemicalElement.FRANCIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.RADIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.ACTINIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3198.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.THORIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4788.0, SI.CELSIUS), ElementProperties.defaultSource));

		// Protactinium and neptunium sit between filled uranium and plutonium entries but are set
		// to the null pair, so the value list is not contiguous by atomic number.
		ChemicalElement.PROTACTINIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.URANIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(4131.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.NEPTUNIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.PLUTONIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3228.0, SI.CELSIUS), ElementProperties.defaultSource));
		ChemicalElement.AMERICIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(2011.0, SI.CELSIUS), ElementProperties.defaultSource));

		ChemicalElement.CURIUM.boilingPoint().setValue(new MeasuredDouble(Measure.valueOf(3100.0, SI.CELSIUS), ElementProperties.defaultSource));
		// From berkelium onward every element gets the null pair, so any code that sorts or charts
		// boiling points has to skip these entries instead of treating them as zero.
		ChemicalElement.BERKELIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.CALIFORNIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.EINSTEINIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.FERMIUM.boilingPoint().setValue(new MeasuredDouble(null, null));

		ChemicalElement.MENDELEVIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.NOBELIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.LAWRENCIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.RUTHERFORDIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.DUBNIUM.boilingPoint().setValue(new MeasuredDouble(null, null));

		ChemicalElement.SEABORGIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.BOHRIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.HASSIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.MEITNERIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.DARMSTADTIUM.boilingPoint().setValue(new MeasuredDouble(null, null));

		ChemicalElement.ROENTGENIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.COPERNICIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		// Ununtrium, ununpentium, ununseptium and ununoctium are used here with the
		// ChemicalElement constant names as they stand; renaming a constant means changing the
		// matching line here.
		ChemicalElement.UNUNTRIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.FLEROVIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.UNUNPENTIUM.boilingPoint().setValue(new MeasuredDouble(null, null));

		ChemicalElement.LIVERMORIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.UNUNSEPTIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
		ChemicalElement.UNUNOCTIUM.boilingPoint().setValue(new MeasuredDouble(null, null));
	}

	
}
