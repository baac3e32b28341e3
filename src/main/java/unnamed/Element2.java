/*
 * Lists the chemical elements as enum constants in atomic-number order, each holding its symbol
 * and name plus mutable slots for measured data. The static initializer calls
 * ElementProperties.initialize() once the constants exist, and that code writes values through the
 * setters, the small accessor classes and grouped holders such as Radii or Density. Readers get
 * the same holders back through the getters. Value slots start empty rather than null, except the
 * ionization energies and the category. getShellElectrons derives shell occupancies from the
 * configuration string, or from a fill order when none is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chemical elements, in atomic-number order. Each constant holds its symbol and name; the
 * measured data (masses, isotopes, radii, electronegativities and the rest) is filled in by
 * ElementProperties.initialize(), each value with the reference it comes from.
 */
public enum Element2 {
    /**
     * Declaration order is the numbering: getIndex returns ordinal() + 1, so moving or inserting a
     * constant changes every atomic number after it.
     */
    HYDROGEN("H", "Hydrogen"),
    HELIUM("He", "Helium"),
    LITHIUM("Li", "Lithium"),
    BERYLLIUM("Be", "Beryllium"),
    BORON("B", "Boron"),
    CARBON("C", "Carbon"),
    NITROGEN("N", "Nitrogen"),
    OXYGEN("O", "Oxygen"),
    FLUORINE("F", "Fluorine"),
    NEON("Ne", "Neon"),
    SODIUM("Na", "Sodium"),
    MAGNESIUM("Mg", "Magnesium"),
    ALUMINUM("Al", "Aluminum"),
    SILICON("Si", "Silicon"),
    PHOSPHORUS("P", "Phosphorus"),
    SULFUR("S", "Sulfur"),
    CHLORINE("Cl", "Chlorine"),
    ARGON("Ar", "Argon"),
    POTASSIUM("K", "Potassium"),
    CALCIUM("Ca", "Calcium"),
    SCANDIUM("Sc", "Scandium"),
    TITANIUM("Ti", "Titanium"),
    VANADIUM("V", "Vanadium"),
    CHROMIUM("Cr", "Chromium"),
    MANGANESE("Mn", "Manganese"),
    IRON("Fe", "Iron"),
    COBALT("Co", "Cobalt"),
    NICKEL("Ni", "Nickel"),
    COPPER("Cu", "Copper"),
    ZINC("Zn", "Zinc"),
    GALLIUM("Ga", "Gallium"),
    GERMANIUM("Ge", "Germanium"),
    ARSENIC("As", "Arsenic"),
    SELENIUM("Se", "Selenium"),
    BROMINE("Br", "Bromine"),
    KRYPTON("Kr", "Krypton"),
    RUBIDIUM("Rb", "Rubidium"),
    STRONTIUM("Sr", "Strontium"),
    YTTRIUM("Y", "Yttrium"),
    ZIRCONIUM("Zr", "Zirconium"),
    NIOBIUM("Nb", "Niobium"),
    MOLYBDENUM("Mo", "Molybdenum"),
    TECHNETIUM("Tc", "Technetium"),
    RUTHENIUM("Ru", "Ruthenium"),
    RHODIUM("Rh", "Rhodium"),
    PALLADIUM("Pd", "Palladium"),
    SILVER("Ag", "Silver"),
    CADMIUM("Cd", "Cadmium"),
    INDIUM("In", "Indium"),
    TIN("Sn", "Tin"),
    ANTIMONY("Sb", "Antimony"),
    TELLURIUM("Te", "Tellurium"),
    IODINE("I", "Iodine"),
    XENON("Xe", "Xenon"),
    CESIUM("Cs", "Cesium"),
    BARIUM("Ba", "Barium"),
    LANTHANUM("La", "Lanthanum"),
    CERIUM("Ce", "Cerium"),
    PRASEODYMIUM("Pr", "Praseodymium"),
    NEODYMIUM("Nd", "Neodymium"),
    PROMETHIUM("Pm", "Promethium"),
    SAMARIUM("Sm", "Samarium"),
    EUROPIUM("Eu", "Europium"),
    GADOLINIUM("Gd", "Gadolinium"),
    TERBIUM("Tb", "Terbium"),
    DYSPROSIUM("Dy", "Dysprosium"),
    HOLMIUM("Ho", "Holmium"),
    ERBIUM("Er", "Erbium"),
    THULIUM("Tm", "Thulium"),
    YTTERBIUM("Yb", "Ytterbium"),
    LUTETIUM("Lu", "Lutetium"),
    HAFNIUM("Hf", "Hafnium"),
    TANTALUM("Ta", "Tantalum"),
    TUNGSTEN("W", "Tungsten"),
    RHENIUM("Re", "Rhenium"),
    OSMIUM("Os", "Osmium"),
    IRIDIUM("Ir", "Iridium"),
    PLATINUM("Pt", "Platinum"),
    GOLD("Au", "Gold"),
    MERCURY("Hg", "Mercury"),
    THALLIUM("Tl", "Thallium"),
    LEAD("Pb", "Lead"),
    BISMUTH("Bi", "Bismuth"),
    POLONIUM("Po", "Polonium"),
    ASTATINE("At", "Astatine"),
    RADON("Rn", "Radon"),
    FRANCIUM("Fr", "Francium"),
    RADIUM("Ra", "Radium"),
    ACTINIUM("Ac", "Actinium"),
    THORIUM("Th", "Thorium"),
    PROTACTINIUM("Pa", "Protactinium"),
    URANIUM("U", "Uranium"),
    NEPTUNIUM("Np", "Neptunium"),
    PLUTONIUM("Pu", "Plutonium"),
    AMERICIUM("Am", "Americium"),
    CURIUM("Cm", "Curium"),
    BERKELIUM("Bk", "Berkelium"),
    CALIFORNIUM("Cf", "Californium"),
    EINSTEINIUM("Es", "Einsteinium"),
    FERMIUM("Fm", "Fermium"),
    MENDELEVIUM("Md", "Mendelevium"),
    NOBELIUM("No", "Nobelium"),
    LAWRENCIUM("Lr", "Lawrencium"),
    RUTHERFORDIUM("Rf", "Rutherfordium"),
    DUBNIUM("Db", "Dubnium"),
    SEABORGIUM("Sg", "Seaborgium"),
    BOHRIUM("Bh", "Bohrium"),
    HASSIUM("Hs", "Hassium"),
    MEITNERIUM("Mt", "Meitnerium"),
    DARMSTADTIUM("Ds", "Darmstadtium"),
    ROENTGENIUM("Rg", "Roentgenium"),
    COPERNICIUM("Cn", "Copernicium"),
    UNUNTRIUM("Uut", "Ununtrium"),
    FLEROVIUM("Fl", "Flerovium"),
    UNUNPENTIUM("Uup", "Ununpentium"),
    LIVERMORIUM("Lv", "Livermorium"),
    UNUNSEPTIUM("Uus", "Ununseptium"),
    /**
     * The 118th constant; the fill order in getShellElectrons holds exactly 118 electrons, so it
     * covers every element here.
     */
    UNUNOCTIUM("Uuo", "Ununoctium");

    /** Reference for the discovery of elements 114 and 117; set with the element data. */
    public static Reference discoveryReference;

    /**
     * Symbol and name are fixed at construction; every other field is filled or replaced after the
     * constants exist.
     */
    private final String symbol;
    private final String name;
    /**
     * period and group stay 0 until setPeriodAndGroup is called, and getBlock treats a group of 0
     * as s.
     */
    private int period;
    private int group;
    /**
     * Null until setCategory is called; getCategory and getClassification both return it.
     */
    private Category category;
    /**
     * Starts empty rather than null, so an element with no data can still be asked for its mass;
     * setAtomicWeight replaces it.
     */
    private MeasuredDouble atomicMass = MeasuredDouble.empty();
    private MeasuredDouble electronAffinity = MeasuredDouble.empty();
    private MeasuredDouble thermalConductivity = MeasuredDouble.empty();
    private MeasuredDouble thermalExpansion = MeasuredDouble.empty();
    private NamedReference groundState = NamedReference.empty();
    private NamedReference electronConfiguration = NamedReference.empty();
    /**
     * Both parts stay null until setDiscovery replaces the holder.
     */
    private IntegerHolder discoveryYear = new IntegerHolder(null, null);
    /**
     * Thirty slots, all null until set.
     */
    private final MeasuredDouble[] ionizationEnergies = new MeasuredDouble[30];
    /**
     * Filled by addIsotope and setHalfLife; setHalfLife matches isotopes by getIndex, compared
     * with the mass number.
     */
    private final ArrayList<VectorMath> isotopes = new ArrayList<VectorMath>();
    private final ArrayList<ModelHolder> oxidationStates = new ArrayList<ModelHolder>();
    /**
     * One radius per charge.
     */
    private final HashMap<Integer, MeasuredDouble> ionicRadii = new HashMap<Integer, MeasuredDouble>();
    /**
     * These holders are created once per constant and never replaced, so the object a getter
     * returns stays current as values are set.
     */
    private final Radii radii = new Radii();
    private final Electronegativity electronegativity = new Electronegativity();
    private final Density density = new Density();
    private final Abundance abundance = new Abundance();
    private final Hardness hardness = new Hardness();
    private final ThermalPoints thermalPoints = new ThermalPoints();
    private final Heats heats = new Heats();
    /**
     * Filled through getColors() and TableProperties.add.
     */
    private final ColorSlotHolder colorSet = new ColorSlotHolder();

    Element2(String symbol, String name) {
        this.symbol = symbol;
        this.name = name;
    }

    // The data tables are filled once, when either this enum or ElementProperties is first used.
    static {
        ElementProperties.initialize();
    }

    /**
     * getAll, allElements and getElements all return values(), which builds a new array on each
     * call; changing that array does not affect the enum.
     */
    public static Element2[] getAll() {
        return values();
    }

    public static Element2[] allElements() {
        return values();
    }

    public static Element2[] getElements() {
        return values();
    }

    public final String getSymbol() {
        return symbol;
    }

    public final String getName() {
        return name;
    }

    /** The atomic number. */
    public final int getIndex() {
        // Depends on declaration order: OXYGEN, the eighth constant, has ordinal 7 and so returns
        // 8.
        return ordinal() + 1;
    }

    public final int getAtomicNumber() {
        return getIndex();
    }

    /**
     * Called by the table code; until then both fields stay 0.
     */
    public final void setPeriodAndGroup(int period, int group) {
        this.period = period;
        this.group = group;
    }

    public final int getPeriod() {
        return period;
    }

    /** The group, 1 to 18, or -1 for the lanthanides and actinides that stand in none. */
    public final int getGroup() {
        return group;
    }

    /** The block of the periodic table: s, p, d or f. */
    public final String getBlock() {
        // A group of -1 marks the lanthanides and actinides, so they are f-block before any other
        // group test.
        if (group == -1) {
            return "f";
        }
        // Groups up to 2, and helium whatever its group, are s-block; an unset group of 0 also
        // lands here.
        if (group <= 2 || this == HELIUM) {
            return "s";
        }
        // Groups 3 to 12 give d and 13 and above give p: for example, a group of 8 returns d and a
        // group of 14 returns p.
        return group <= 12 ? "d" : "p";
    }

    public final void setCategory(Category category) {
        this.category = category;
    }

    public final Category getCategory() {
        return category;
    }

    public final Category getClassification() {
        return category;
    }

    public final void setAtomicWeight(MeasuredDouble atomicMass) {
        this.atomicMass = atomicMass;
    }

    public final MeasuredDouble getAtomicMass() {
        return atomicMass;
    }

    public final void setElectronAffinity(MeasuredDouble electronAffinity) {
        this.electronAffinity = electronAffinity;
    }

    public final MeasuredDouble getElectronAffinity() {
        return electronAffinity;
    }

    public final void setThermalConductivity(MeasuredDouble thermalConductivity) {
        this.thermalConductivity = thermalConductivity;
    }

    public final MeasuredDouble getThermalConductivity() {
        return thermalConductivity;
    }

    public final void setThermalExpansion(MeasuredDouble thermalExpansion) {
        this.thermalExpansion = thermalExpansion;
    }

    public final MeasuredDouble getThermalExpansion() {
        return thermalExpansion;
    }

    public final void setTermSymbol(NamedReference groundState) {
        this.groundState = groundState;
    }

    public final NamedReference getGroundState() {
        return groundState;
    }

    public final void setElectronConfiguration(NamedReference electronConfiguration) {
        this.electronConfiguration = electronConfiguration;
    }

    public final NamedReference getElectronConfiguration() {
        return electronConfiguration;
    }

    /**
     * The number of electrons in each shell, K first, read from the electron configuration; for
     * an element with none, the shells are filled in the Madelung order.
     */
    public final int[] getShellElectrons() {
        // Index 0 is the K shell and index 6 the seventh shell; there is no slot for an eighth.
        int[] shells = new int[7];
        String configuration = electronConfiguration.getValue();
        // With no configuration string, subshells are filled in the order below, each taking at
        // most 4l + 2 electrons.
        if (configuration == null) {
            // subshells in the order they fill: (n, l) pairs
            int[][] order = { {1, 0}, {2, 0}, {2, 1}, {3, 0}, {3, 1}, {4, 0}, {3, 2}, {4, 1}, {5, 0}, {4, 2},
                    {5, 1}, {6, 0}, {4, 3}, {5, 2}, {6, 1}, {7, 0}, {5, 3}, {6, 2}, {7, 1} };
            // Example: iron, with 26 electrons, takes 2 for 1s, 2 + 6 for n = 2, 2 + 6 for n = 3,
            // 2 for 4s and its last 6 in 3d, giving shells 2, 8, 14, 2.
            int left = getIndex();
            // The table holds 118 electrons in all, so every element here is filled before the
            // table runs out.
            for (int i = 0; i < order.length && left > 0; i++) {
                int n = Math.min(left, 4 * order[i][1] + 2);
                shells[order[i][0] - 1] += n;
                left -= n;
            }
            return shells;
        }
        // A bracketed core such as [Ar] makes the counts start from that element's own shells.
        Matcher core = Pattern.compile("\\[(\\w+)\\]").matcher(configuration);
        if (core.find()) {
            // The core symbol must be a key of ElementProperties.elementRadii. The recursive call
            // gives the core's counts, and all seven are copied in.
            Element2 gas = ElementProperties.elementRadii.get(core.group(1));
            int[] inner = gas.getShellElectrons();
            System.arraycopy(inner, 0, shells, 0, shells.length);
        }
        // Each subshell term is a shell digit, a letter in italics and an optional superscript
        // count. A term without a superscript counts one electron, and only digits 1 to 7 fit the
        // array.
        Matcher subshell = Pattern.compile("(\\d)<i>[spdf]</i>(<sup>(\\d+)</sup>)?").matcher(configuration);
        while (subshell.find()) {
            // Example: an argon core followed by 3d with superscript 6 and 4s with superscript 2
            // adds 6 to shell 3 and 2 to shell 4, on top of the core's counts.
            shells[Integer.parseInt(subshell.group(1)) - 1] += subshell.group(3) == null ? 1 : Integer.parseInt(subshell.group(3));
        }
        return shells;
    }

    public final void setDiscovery(IntegerHolder discoveryYear) {
        this.discoveryYear = discoveryYear;
    }

    /** The year of discovery; -4000 stands for ancient, a null value for undiscovered. */
    public final IntegerHolder getDiscoveryYear() {
        return discoveryYear;
    }

    /** Sets the n-th ionization energy, n counting from 1. */
    public final void setIonizationEnergy(int n, MeasuredDouble energy) {
        // Stored at index n - 1 of the thirty-slot array; an n of 0 or above 30 throws
        // ArrayIndexOutOfBoundsException.
        ionizationEnergies[n - 1] = energy;
    }

    /** The ionization energies in order; those not known are null. */
    public final MeasuredDouble[] getIonizationEnergies() {
        // Returns the array itself, so callers see later settings and their writes reach the
        // element.
        return ionizationEnergies;
    }

    public final void addIsotope(VectorMath isotope) {
        isotopes.add(isotope);
    }

    /** The isotopes: mass number, isotopic mass, natural abundance and half-life. */
    public final ArrayList<VectorMath> getIsotopes() {
        return isotopes;
    }

    /** Sets the half-life of the isotope of this mass number, adding the isotope if it is not listed. */
    public final void setHalfLife(int massNumber, MeasuredDouble halfLife) {
        // Linear scan: the first isotope whose getIndex equals the mass number gets the half-life,
        // and the method stops.
        for (VectorMath isotope : isotopes) {
            if (isotope.getIndex() == massNumber) {
                isotope.setCurrent(halfLife);
                return;
            }
        }
        // With no match, a new isotope with two empty values is added, carrying only the
        // half-life.
        VectorMath isotope = new VectorMath(massNumber, MeasuredDouble.empty(), MeasuredDouble.empty());
        isotope.setCurrent(halfLife);
        isotopes.add(isotope);
    }

    public final void addOxidationState(IntegerHolder state) {
        // Each state is wrapped in a new ModelHolder and appended, with no check for an equal
        // state already in the list.
        oxidationStates.add(new ModelHolder(state));
    }

    public final ArrayList<ModelHolder> getOxidationStates() {
        return oxidationStates;
    }

    public final void addIonicRadius(int charge, MeasuredDouble radius) {
        // put keeps one radius per charge, so a later call with the same charge overwrites the
        // earlier value.
        ionicRadii.put(charge, radius);
    }

    /** Ionic radii keyed by the charge of the ion. */
    public final HashMap<Integer, MeasuredDouble> getIonicRadii() {
        // Returns the live map, so entries added later show through it.
        return ionicRadii;
    }

    public final Radii getRadii() {
        return radii;
    }

    /**
     * Returns the same Radii object as getRadii and getCovalentRadii, so values set through one
     * are read through the others.
     */
    public final Radii getRadius() {
        return radii;
    }

    public final Electronegativity getElectronegativity() {
        return electronegativity;
    }

    public final Density getDensity() {
        return density;
    }

    public final Abundance getAbundance() {
        return abundance;
    }

    public final Hardness getHardness() {
        return hardness;
    }

    public final ThermalPoints getThermalPoints() {
        return thermalPoints;
    }

    /**
     * Returns the same object as getThermalPoints.
     */
    public final ThermalPoints getTransitionPoints() {
        return thermalPoints;
    }

    public final Heats getHeats() {
        return heats;
    }

    /**
     * Returns the same object as getHeats.
     */
    public final Heats getHeatProperties() {
        return heats;
    }

    /** The element's colors in the Jmol (primary), CPK (secondary) and PyMOL (tertiary) schemes. */
    public final ColorSlotHolder getColorSet() {
        return colorSet;
    }

    /*
     * The element tables fill the data through the accessors below, each named as its table
     * calls it; they write into the groups above, where the readers find the values.
     */

    /** Heat capacity, enthalpies and densities, as the thermal and density tables set them. */
    public final PhysicalProperties properties() {
        // Returns a new writer on each call. It holds no state of its own and writes straight into
        // this constant's heats and density holders, so dropping it loses nothing.
        return new PhysicalProperties();
    }

    /** Melting point, hardnesses, radii and the PyMOL color, as their tables set them. */
    public final TableProperties getProperties() {
        // The writer sets fields in this constant's thermalPoints, hardness, radii and colorSet.
        return new TableProperties();
    }

    /** The density of the solid. */
    public final SolidDensity states() {
        // Each of these one-method writers is a new inner object bound to this constant, so what
        // it sets is read back through the matching group getter.
        return new SolidDensity();
    }

    /** The abundance in sea water. */
    public final SeaWaterAbundance population() {
        return new SeaWaterAbundance();
    }

    /** The abundance in the Earth's crust. */
    public final CrustAbundance getAbundanceProperty() {
        return new CrustAbundance();
    }

    /** The Brinell hardness. */
    public final BrinellHardness getStrengthProperty() {
        return new BrinellHardness();
    }

    /** The boiling point. */
    public final BoilingPointValue boilingPoint() {
        return new BoilingPointValue();
    }

    /**
     * Returns the same holder as getElectronegativity.
     */
    public final Electronegativity electronegativity() {
        return electronegativity;
    }

    /**
     * Returns the whole Radii holder, not only the covalent radius.
     */
    public final Radii getCovalentRadii() {
        return radii;
    }

    /** The Jmol and CPK colors. */
    public final Colors getColors() {
        // Colors writes the primary and secondary slots of colorSet; TableProperties.add writes
        // the tertiary one.
        return new Colors();
    }

    /**
     * An inner class, not a static one, so each instance writes into the enum constant that
     * created it.
     */
    public final class PhysicalProperties {
        public final void setHeatCapacity(MeasuredDouble value) {
            // Read back through getHeats().getMolarHeatCapacity().
            heats.setMolarHeatCapacity(value);
        }

        /** The heat of vaporization. */
        public final void setEnthalpy(MeasuredDouble value) {
            // Read back through getHeats().getHeatOfVaporization().
            heats.setHeatOfVaporization(value);
        }

        public final void setHeatOfFusion(MeasuredDouble value) {
            // Read back through getHeats().getHeatOfFusion().
            heats.setHeatOfFusion(value);
        }

        public final void setGasDensity(MeasuredDouble value) {
            // Read back through getDensity().getGas().
            density.setGas(value);
        }

        /** The density of the liquid at the melting point. */
        public final void setSolidDensity(MeasuredDouble value) {
            // Read back through getDensity().getLiquid().
            density.setLiquid(value);
        }
    }

    public final class TableProperties {
        /** The melting point. */
        public final void setBoilingPoint(MeasuredDouble value) {
            // Read back through getThermalPoints().getMeltingPoint().
            thermalPoints.setMeltingPoint(value);
        }

        /** The Vickers hardness. */
        public final void setPressure(MeasuredDouble value) {
            // Read back through getHardness().getVickers().
            hardness.setVickers(value);
        }

        /** The Mohs hardness. */
        public final void setDimensionless(MeasuredDouble value) {
            // Read back through getHardness().getMohs().
            hardness.setMohs(value);
        }

        public final void setAtomicRadius(MeasuredDouble value) {
            // Read back through getRadii().getAtomic().
            radii.setAtomicRadius(value);
        }

        /** The covalent radius. */
        public final void addRadius(MeasuredDouble value) {
            // Read back through getRadii().getCovalent().
            radii.setCovalentRadius(value);
        }

        /** The PyMOL color. */
        public final void add(ColorReference color) {
            // Ends up in the tertiary slot of getColorSet().
            colorSet.setTertiary(color);
        }
    }

    public final class SolidDensity {
        public final void add(MeasuredDouble value) {
            // Read back through getDensity().getSolid().
            density.setSolid(value);
        }
    }

    public final class SeaWaterAbundance {
        public final void append(MeasuredDouble value) {
            // Read back through getAbundance().getSeaWater().
            abundance.setSeaWater(value);
        }
    }

    public final class CrustAbundance {
        public final void addMeasure(MeasuredDouble value) {
            // Read back through getAbundance().getEarthCrust() or its alias getCrust().
            abundance.setEarthCrust(value);
        }
    }

    public final class BrinellHardness {
        public final void setMeasure(MeasuredDouble value) {
            // Read back through getHardness().getBrinell().
            hardness.setBrinell(value);
        }
    }

    public final class BoilingPointValue {
        public final void setValue(MeasuredDouble value) {
            // Read back through getThermalPoints().getBoilingPoint().
            thermalPoints.setBoilingPoint(value);
        }
    }

    public final class Colors {
        public final void setCpkColor(ColorReference color) {
            // Ends up in the secondary slot of getColorSet().
            colorSet.setSecondary(color);
        }

        public final void setJavaColor(ColorReference color) {
            // Ends up in the primary slot of getColorSet().
            colorSet.setPrimary(color);
        }
    }

    /** Atomic, covalent, triple bond covalent and van der Waals radii. */
    public static final class Radii {
        /**
         * Each radius starts empty; a setter replaces it and the getter returns whatever was set
         * last.
         */
        private MeasuredDouble atomic = MeasuredDouble.empty();
        private MeasuredDouble covalent = MeasuredDouble.empty();
        private MeasuredDouble tripleBondCovalent = MeasuredDouble.empty();
        private MeasuredDouble vanDerWaals = MeasuredDouble.empty();

        public final void setAtomicRadius(MeasuredDouble atomic) {
            this.atomic = atomic;
        }

        public final void setCovalentRadius(MeasuredDouble covalent) {
            this.covalent = covalent;
        }

        /**
         * None of the writer classes in this enum call this setter or setVanDerWaalsRadius; they
         * are reached through the holder returned by getRadii().
         */
        public final void setTripleBond(MeasuredDouble tripleBondCovalent) {
            this.tripleBondCovalent = tripleBondCovalent;
        }

        public final void setVanDerWaalsRadius(MeasuredDouble vanDerWaals) {
            this.vanDerWaals = vanDerWaals;
        }

        public final MeasuredDouble getAtomic() {
            return atomic;
        }

        public final MeasuredDouble getCovalent() {
            return covalent;
        }

        public final MeasuredDouble getTripleBondCovalent() {
            return tripleBondCovalent;
        }

        public final MeasuredDouble getVanDerWaals() {
            return vanDerWaals;
        }
    }

    /** Electronegativities on the Pauling, Allred-Rochow, Mulliken and Sanderson scales. */
    public static final class Electronegativity {
        /**
         * No writer class in this enum sets these values; the setters are called on the holder
         * returned by electronegativity() or getElectronegativity().
         */
        private MeasuredDouble pauling = MeasuredDouble.empty();
        private MeasuredDouble allredRochow = MeasuredDouble.empty();
        private MeasuredDouble mulliken = MeasuredDouble.empty();
        private MeasuredDouble sanderson = MeasuredDouble.empty();

        public final void setPauling(MeasuredDouble pauling) {
            this.pauling = pauling;
        }

        public final void setAllredRochow(MeasuredDouble allredRochow) {
            this.allredRochow = allredRochow;
        }

        public final void setMulliken(MeasuredDouble mulliken) {
            this.mulliken = mulliken;
        }

        public final void setSanderson(MeasuredDouble sanderson) {
            this.sanderson = sanderson;
        }

        public final MeasuredDouble getPauling() {
            return pauling;
        }

        public final MeasuredDouble getAllredRochow() {
            return allredRochow;
        }

        public final MeasuredDouble getMulliken() {
            return mulliken;
        }

        public final MeasuredDouble getSanderson() {
            return sanderson;
        }
    }

    /** Densities of the gas at standard conditions, the liquid at the melting point and the solid. */
    public static final class Density {
        /**
         * Gas and liquid are set through PhysicalProperties, solid through SolidDensity.
         */
        private MeasuredDouble gas = MeasuredDouble.empty();
        private MeasuredDouble liquid = MeasuredDouble.empty();
        private MeasuredDouble solid = MeasuredDouble.empty();

        public final void setGas(MeasuredDouble gas) {
            this.gas = gas;
        }

        public final void setLiquid(MeasuredDouble liquid) {
            this.liquid = liquid;
        }

        public final void setSolid(MeasuredDouble solid) {
            this.solid = solid;
        }

        public final MeasuredDouble getGas() {
            return gas;
        }

        public final MeasuredDouble getLiquid() {
            return liquid;
        }

        public final MeasuredDouble getSolid() {
            return solid;
        }
    }

    /** Abundances in the Earth's crust and in sea water. */
    public static final class Abundance {
        /**
         * The crust value is set through CrustAbundance and sea water through SeaWaterAbundance.
         */
        private MeasuredDouble earthCrust = MeasuredDouble.empty();
        private MeasuredDouble seaWater = MeasuredDouble.empty();

        public final void setEarthCrust(MeasuredDouble earthCrust) {
            this.earthCrust = earthCrust;
        }

        public final void setSeaWater(MeasuredDouble seaWater) {
            this.seaWater = seaWater;
        }

        public final MeasuredDouble getEarthCrust() {
            return earthCrust;
        }

        /**
         * Alias of getEarthCrust; both return the same field.
         */
        public final MeasuredDouble getCrust() {
            return earthCrust;
        }

        public final MeasuredDouble getSeaWater() {
            return seaWater;
        }
    }

    /** Brinell, Mohs and Vickers hardnesses. */
    public static final class Hardness {
        /**
         * Brinell is set through BrinellHardness; Mohs and Vickers are set through
         * TableProperties.
         */
        private MeasuredDouble brinell = MeasuredDouble.empty();
        private MeasuredDouble mohs = MeasuredDouble.empty();
        private MeasuredDouble vickers = MeasuredDouble.empty();

        public final void setBrinell(MeasuredDouble brinell) {
            this.brinell = brinell;
        }

        public final void setMohs(MeasuredDouble mohs) {
            this.mohs = mohs;
        }

        public final void setVickers(MeasuredDouble vickers) {
            this.vickers = vickers;
        }

        public final MeasuredDouble getBrinell() {
            return brinell;
        }

        public final MeasuredDouble getMohs() {
            return mohs;
        }

        public final MeasuredDouble getVickers() {
            return vickers;
        }
    }

    /** Boiling and melting points. */
    public static final class ThermalPoints {
        /**
         * The boiling point is set through BoilingPointValue, the melting point through
         * TableProperties.setBoilingPoint.
         */
        private MeasuredDouble boilingPoint = MeasuredDouble.empty();
        private MeasuredDouble meltingPoint = MeasuredDouble.empty();

        public final void setBoilingPoint(MeasuredDouble boilingPoint) {
            this.boilingPoint = boilingPoint;
        }

        public final void setMeltingPoint(MeasuredDouble meltingPoint) {
            this.meltingPoint = meltingPoint;
        }

        public final MeasuredDouble getBoilingPoint() {
            return boilingPoint;
        }

        public final MeasuredDouble getMeltingPoint() {
            return meltingPoint;
        }
    }

    /** Heats of fusion and vaporization and the molar heat capacity. */
    public static final class Heats {
        /**
         * All three are set through PhysicalProperties.
         */
        private MeasuredDouble heatOfFusion = MeasuredDouble.empty();
        private MeasuredDouble heatOfVaporization = MeasuredDouble.empty();
        private MeasuredDouble molarHeatCapacity = MeasuredDouble.empty();

        public final void setHeatOfFusion(MeasuredDouble heatOfFusion) {
            this.heatOfFusion = heatOfFusion;
        }

        public final void setHeatOfVaporization(MeasuredDouble heatOfVaporization) {
            this.heatOfVaporization = heatOfVaporization;
        }

        public final void setMolarHeatCapacity(MeasuredDouble molarHeatCapacity) {
            this.molarHeatCapacity = molarHeatCapacity;
        }

        public final MeasuredDouble getHeatOfFusion() {
            return heatOfFusion;
        }

        public final MeasuredDouble getHeatOfVaporization() {
            return heatOfVaporization;
        }

        public final MeasuredDouble getMolarHeatCapacity() {
            return molarHeatCapacity;
        }
    }
}
