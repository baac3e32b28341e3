package unnamed;

import javax.measure.Measure;
import javax.measure.quantity.Temperature;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public final class ElementProperties {

    public static Citation coolingSource;

    public static Citation conductivitySource;

    public static Citation defaultSource3;


    /**
     * Sets the thermal expansion entry of every element listed in Element2, from HYDROGEN through
     * UNUNOCTIUM, one call per element. Each entry is a BoilingPoint pairing a measure with a
     * citation. Where no figure is given, both halves are null together, so a value never appears
     * without a citation and a citation never appears without a value. defaultSource3 is read when
     * this method runs, so it must be assigned first; otherwise every filled entry carries a null
     * citation.
     */
    private static void loadCoolingTemperatures() {
        Unit<Temperature> KELVIN = SI.KELVIN;
        // MICROKELVIN here is Unit.ONE divided by one microkelvin, the reciprocal of
        // SI.MICRO(KELVIN), and not the microkelvin itself. Every number below is a count of that
        // reciprocal unit. For example, 23.1 means 23.1 times one over a microkelvin. Converting
        // to the reciprocal kelvin multiplies by one million, giving 2.31e7.
        Unit<?> MICROKELVIN = Unit.ONE.divide(SI.MICRO(KELVIN));

        // A null measure with a null citation marks "no value" for this element. Readers of the
        // entry must handle a null measure rather than expect zero.
        Element2.HYDROGEN.setThermalExpansion(new BoilingPoint(null, null));
        Element2.HELIUM.setThermalExpansion(new BoilingPoint(null, null));
        // Filled entries all cite defaultSource3. If an element needs a different citation, pass
        // it here in place of defaultSource3.
        Element2.LITHIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(46.0, MICROKELVIN), defaultSource3));
        Element2.BERYLLIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(11.3, MICROKELVIN), defaultSource3));
        Element2.BORON.setThermalExpansion(new BoilingPoint(Measure.valueOf(7.0, MICROKELVIN), defaultSource3));
        Element2.CARBON.setThermalExpansion(new BoilingPoint(null, null));
        Element2.NITROGEN.setThermalExpansion(new BoilingPoint(null, null));
        Element2.OXYGEN.setThermalExpansion(new BoilingPoint(null, null));
        Element2.FLUORINE.setThermalExpansion(new BoilingPoint(null, null));
        Element2.NEON.setThermalExpansion(new BoilingPoint(null, null));
        Element2.SODIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(71.0, MICROKELVIN), defaultSource3));
        Element2.MAGNESIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(24.8, MICROKELVIN), defaultSource3));
        Element2.ALUMINUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(23.1, MICROKELVIN), defaultSource3));
        // The gap runs from SILICON through POTASSIUM, except for the filled elements around it.
        // Adding a figure means replacing both nulls, the measure and the citation together.
        Element2.SILICON.setThermalExpansion(new BoilingPoint(null, null));
        Element2.PHOSPHORUS.setThermalExpansion(new BoilingPoint(null, null));
        Element2.SULFUR.setThermalExpansion(new BoilingPoint(null, null));
        Element2.CHLORINE.setThermalExpansion(new BoilingPoint(null, null));
        Element2.ARGON.setThermalExpansion(new BoilingPoint(null, null));
        Element2.POTASSIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.CALCIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(22.3, MICROKELVIN), defaultSource3));
        Element2.SCANDIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(10.2, MICROKELVIN), defaultSource3));
        Element2.TITANIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(8.6, MICROKELVIN), defaultSource3));
        Element2.VANADIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(8.4, MICROKELVIN), defaultSource3));
        Element2.CHROMIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(4.9, MICROKELVIN), defaultSource3));
        Element2.MANGANESE.setThermalExpansion(new BoilingPoint(Measure.valueOf(21.7, MICROKELVIN), defaultSource3));
        Element2.IRON.setThermalExpansion(new BoilingPoint(Measure.valueOf(11.8, MICROKELVIN), defaultSource3));
        Element2.COBALT.setThermalExpansion(new BoilingPoint(Measure.valueOf(13.0, MICROKELVIN), defaultSource3));
        Element2.NICKEL.setThermalExpansion(new BoilingPoint(Measure.valueOf(13.4, MICROKELVIN), defaultSource3));
        Element2.COPPER.setThermalExpansion(new BoilingPoint(Measure.valueOf(16.5, MICROKELVIN), defaultSource3));
        Element2.ZINC.setThermalExpansion(new BoilingPoint(Measure.valueOf(30.2, MICROKELVIN), defaultSource3));
        Element2.GALLIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(120.0, MICROKELVIN), defaultSource3));
        Element2.GERMANIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(6.0, MICROKELVIN), defaultSource3));
        Element2.ARSENIC.setThermalExpansion(new BoilingPoint(null, null));
        Element2.SELENIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(37.0, MICROKELVIN), defaultSource3));
        Element2.BROMINE.setThermalExpansion(new BoilingPoint(null, null));
        Element2.KRYPTON.setThermalExpansion(new BoilingPoint(null, null));
        Element2.RUBIDIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.STRONTIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(22.5, MICROKELVIN), defaultSource3));
        Element2.YTTRIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(10.6, MICROKELVIN), defaultSource3));
        Element2.ZIRCONIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(5.7, MICROKELVIN), defaultSource3));
        Element2.NIOBIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(7.3, MICROKELVIN), defaultSource3));
        Element2.MOLYBDENUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(4.8, MICROKELVIN), defaultSource3));
        Element2.TECHNETIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.RUTHENIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(6.4, MICROKELVIN), defaultSource3));
        Element2.RHODIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(8.2, MICROKELVIN), defaultSource3));
        Element2.PALLADIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(11.8, MICROKELVIN), defaultSource3));
        Element2.SILVER.setThermalExpansion(new BoilingPoint(Measure.valueOf(18.9, MICROKELVIN), defaultSource3));
        Element2.CADMIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(30.8, MICROKELVIN), defaultSource3));
        Element2.INDIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(32.1, MICROKELVIN), defaultSource3));
        Element2.TIN.setThermalExpansion(new BoilingPoint(Measure.valueOf(22.0, MICROKELVIN), defaultSource3));
        Element2.ANTIMONY.setThermalExpansion(new BoilingPoint(Measure.valueOf(11.0, MICROKELVIN), defaultSource3));
        Element2.TELLURIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.IODINE.setThermalExpansion(new BoilingPoint(null, null));
        Element2.XENON.setThermalExpansion(new BoilingPoint(null, null));
        Element2.CESIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.BARIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(20.6, MICROKELVIN), defaultSource3));
        Element2.LANTHANUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(12.1, MICROKELVIN), defaultSource3));
        Element2.CERIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(6.3, MICROKELVIN), defaultSource3));
        Element2.PRASEODYMIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(6.7, MICROKELVIN), defaultSource3));
        Element2.NEODYMIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(9.6, MICROKELVIN), defaultSource3));
        Element2.PROMETHIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(11.0, MICROKELVIN), defaultSource3));
        Element2.SAMARIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(12.7, MICROKELVIN), defaultSource3));
        Element2.EUROPIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(35.0, MICROKELVIN), defaultSource3));
        Element2.GADOLINIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(9.4, MICROKELVIN), defaultSource3));
        Element2.TERBIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(10.3, MICROKELVIN), defaultSource3));
        Element2.DYSPROSIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(9.9, MICROKELVIN), defaultSource3));
        Element2.HOLMIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(11.2, MICROKELVIN), defaultSource3));
        Element2.ERBIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(12.2, MICROKELVIN), defaultSource3));
        Element2.THULIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(13.3, MICROKELVIN), defaultSource3));
        Element2.YTTERBIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(26.3, MICROKELVIN), defaultSource3));
        Element2.LUTETIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(9.9, MICROKELVIN), defaultSource3));
        Element2.HAFNIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(5.9, MICROKELVIN), defaultSource3));
        Element2.TANTALUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(6.3, MICROKELVIN), defaultSource3));
        Element2.TUNGSTEN.setThermalExpansion(new BoilingPoint(Measure.valueOf(4.5, MICROKELVIN), defaultSource3));
        Element2.RHENIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(6.2, MICROKELVIN), defaultSource3));
        Element2.OSMIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(5.1, MICROKELVIN), defaultSource3));
        Element2.IRIDIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(6.4, MICROKELVIN), defaultSource3));
        Element2.PLATINUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(8.8, MICROKELVIN), defaultSource3));
        Element2.GOLD.setThermalExpansion(new BoilingPoint(Measure.valueOf(14.2, MICROKELVIN), defaultSource3));
        Element2.MERCURY.setThermalExpansion(new BoilingPoint(null, null));
        Element2.THALLIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(29.9, MICROKELVIN), defaultSource3));
        Element2.LEAD.setThermalExpansion(new BoilingPoint(Measure.valueOf(28.9, MICROKELVIN), defaultSource3));
        Element2.BISMUTH.setThermalExpansion(new BoilingPoint(Measure.valueOf(13.4, MICROKELVIN), defaultSource3));
        Element2.POLONIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.ASTATINE.setThermalExpansion(new BoilingPoint(null, null));
        Element2.RADON.setThermalExpansion(new BoilingPoint(null, null));
        Element2.FRANCIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.RADIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.ACTINIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.THORIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(11.1, MICROKELVIN), defaultSource3));
        Element2.PROTACTINIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.URANIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(13.9, MICROKELVIN), defaultSource3));
        Element2.NEPTUNIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.PLUTONIUM.setThermalExpansion(new BoilingPoint(Measure.valueOf(46.7, MICROKELVIN), defaultSource3));
        Element2.AMERICIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.CURIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.BERKELIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.CALIFORNIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.EINSTEINIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.FERMIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.MENDELEVIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.NOBELIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.LAWRENCIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.RUTHERFORDIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.DUBNIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.SEABORGIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.BOHRIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.HASSIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.MEITNERIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.DARMSTADTIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.ROENTGENIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.COPERNICIUM.setThermalExpansion(new BoilingPoint(null, null));
        // UNUNTRIUM, UNUNPENTIUM, UNUNSEPTIUM and UNUNOCTIUM are used exactly as Element2 spells
        // them. Any renaming has to happen in Element2 and here together.
        Element2.UNUNTRIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.FLEROVIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.UNUNPENTIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.LIVERMORIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.UNUNSEPTIUM.setThermalExpansion(new BoilingPoint(null, null));
        Element2.UNUNOCTIUM.setThermalExpansion(new BoilingPoint(null, null));

    }

    /**
     * Sets the thermal conductivity entry of every element in Element2, using the same
     * BoilingPoint holder and the same null-pair convention as loadCoolingTemperatures. Far more
     * elements carry a value here. Only FRANCIUM, CURIUM, and CALIFORNIUM onward are null. As with
     * the other loader, defaultSource3 must be set before this runs.
     */
    private static void loadThermalConductivities() {
        Unit<Temperature> KELVIN = SI.KELVIN;
        // The unit is built as watt divided by metre divided by kelvin, W/(m·K). Dividing step by
        // step yields the same unit as W/(m·K) written in one go. For example, 401.0 for COPPER
        // means 401 watts through a one-metre path per kelvin of difference.
        Unit<?> WATT_PER_METER_KELVIN = SI.WATT.divide(SI.METER).divide(KELVIN);

        // Values span several orders of magnitude, from 0.00361 for RADON to 429.0 for SILVER.
        // Anything comparing or plotting them should not assume a narrow range.
        Element2.HYDROGEN.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.1805, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.HELIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.1513, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.LITHIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(84.8, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.BERYLLIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(200.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.BORON.setThermalConductivity(new BoilingPoint(Measure.valueOf(27.4, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.CARBON.setThermalConductivity(new BoilingPoint(Measure.valueOf(1.59, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.NITROGEN.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.02583, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.OXYGEN.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.149, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.FLUORINE.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.0277, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.NEON.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.0491, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.SODIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(142.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.MAGNESIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(156.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.ALUMINUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(237.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.SILICON.setThermalConductivity(new BoilingPoint(Measure.valueOf(149.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.PHOSPHORUS.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.23617, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.SULFUR.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.205, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.CHLORINE.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.0089, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.ARGON.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.01772, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.POTASSIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(102.5, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.CALCIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(201.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.SCANDIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(15.8, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.TITANIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(21.9, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.VANADIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(30.7, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.CHROMIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(93.9, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.MANGANESE.setThermalConductivity(new BoilingPoint(Measure.valueOf(7.81, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.IRON.setThermalConductivity(new BoilingPoint(Measure.valueOf(80.4, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.COBALT.setThermalConductivity(new BoilingPoint(Measure.valueOf(100.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.NICKEL.setThermalConductivity(new BoilingPoint(Measure.valueOf(90.9, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.COPPER.setThermalConductivity(new BoilingPoint(Measure.valueOf(401.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.ZINC.setThermalConductivity(new BoilingPoint(Measure.valueOf(116.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.GALLIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(40.6, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.GERMANIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(60.2, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.ARSENIC.setThermalConductivity(new BoilingPoint(Measure.valueOf(50.2, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.SELENIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.519, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.BROMINE.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.122, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.KRYPTON.setThermalConductivity(new BoilingPoint(Measure.valueOf(9.43, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.RUBIDIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(58.2, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.STRONTIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(35.4, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.YTTRIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(17.2, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.ZIRCONIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(22.6, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.NIOBIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(53.7, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.MOLYBDENUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(138.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.TECHNETIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(50.6, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.RUTHENIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(117.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.RHODIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(150.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.PALLADIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(71.8, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.SILVER.setThermalConductivity(new BoilingPoint(Measure.valueOf(429.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.CADMIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(96.6, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.INDIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(81.8, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.TIN.setThermalConductivity(new BoilingPoint(Measure.valueOf(66.8, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.ANTIMONY.setThermalConductivity(new BoilingPoint(Measure.valueOf(24.4, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.TELLURIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(3.38, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.IODINE.setThermalConductivity(new BoilingPoint(Measure.valueOf(449.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.XENON.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.00565, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.CESIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(35.9, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.BARIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(18.4, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.LANTHANUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(13.4, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.CERIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(11.3, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.PRASEODYMIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(12.5, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.NEODYMIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(16.5, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.PROMETHIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(17.9, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.SAMARIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(13.3, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.EUROPIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(13.9, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.GADOLINIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(10.5, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.TERBIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(11.1, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.DYSPROSIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(10.7, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.HOLMIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(16.2, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.ERBIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(14.5, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.THULIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(16.9, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.YTTERBIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(38.5, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.LUTETIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(16.4, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.HAFNIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(23.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.TANTALUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(57.5, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.TUNGSTEN.setThermalConductivity(new BoilingPoint(Measure.valueOf(173.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.RHENIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(48.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.OSMIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(87.6, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.IRIDIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(147.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.PLATINUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(71.6, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.GOLD.setThermalConductivity(new BoilingPoint(Measure.valueOf(318.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.MERCURY.setThermalConductivity(new BoilingPoint(Measure.valueOf(8.3, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.THALLIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(46.1, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.LEAD.setThermalConductivity(new BoilingPoint(Measure.valueOf(35.3, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.BISMUTH.setThermalConductivity(new BoilingPoint(Measure.valueOf(7.97, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.POLONIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.2, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.ASTATINE.setThermalConductivity(new BoilingPoint(Measure.valueOf(1.7, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.RADON.setThermalConductivity(new BoilingPoint(Measure.valueOf(0.00361, WATT_PER_METER_KELVIN), defaultSource3));
        // FRANCIUM is the only null entry before CURIUM. Its measure and citation are both null,
        // as in the other empty entries.
        Element2.FRANCIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.RADIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(18.6, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.ACTINIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(12.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.THORIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(54.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.PROTACTINIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(47.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.URANIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(27.5, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.NEPTUNIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(6.3, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.PLUTONIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(6.74, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.AMERICIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(10.0, WATT_PER_METER_KELVIN), defaultSource3));
        // CURIUM is null while its neighbours AMERICIUM and BERKELIUM each carry 10.0. From
        // CALIFORNIUM onward, every remaining element is null in both fields.
        Element2.CURIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.BERKELIUM.setThermalConductivity(new BoilingPoint(Measure.valueOf(10.0, WATT_PER_METER_KELVIN), defaultSource3));
        Element2.CALIFORNIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.EINSTEINIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.FERMIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.MENDELEVIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.NOBELIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.LAWRENCIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.RUTHERFORDIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.DUBNIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.SEABORGIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.BOHRIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.HASSIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.MEITNERIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.DARMSTADTIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.ROENTGENIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.COPERNICIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.UNUNTRIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.FLEROVIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.UNUNPENTIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.LIVERMORIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.UNUNSEPTIUM.setThermalConductivity(new BoilingPoint(null, null));
        Element2.UNUNOCTIUM.setThermalConductivity(new BoilingPoint(null, null));
    }

}
