package unnamed;

/**
 * Kinds of ring. NONE, AROMATIC and ANTIAROMATIC are what ring perception finds a ring to be; the
 * others are the rings the ring tools draw, each with its size, saturated (generic) or with
 * alternating double bonds.
 */
public enum RingType {
    /**
     * Size 0 marks the three perception results; the Ring menu leaves these out.
     */
    NONE("Ring", 0, true),
    AROMATIC("Aromatic", 0, true),
    ANTIAROMATIC("Antiaromatic", 0, true),
    /**
     * generic true: a ring of single bonds only; the size is the atom count the tool draws.
     */
    CYCLOPROPANE("Cyclopropane", 3, true),
    CYCLOBUTANE("Cyclobutane", 4, true),
    CYCLOPENTANE("Cyclopentane", 5, true),
    CYCLOHEXANE("Cyclohexane", 6, true),
    CYCLOHEPTANE("Cycloheptane", 7, true),
    CYCLOOCTANE("Cyclooctane", 8, true),
    /**
     * generic false: the ring is drawn with alternating double bonds.
     */
    CYCLOBUTADIENE("Cyclobutadiene", 4, false),
    CYCLOPENTADIENE("Cyclopentadiene", 5, false),
    BENZENE("Benzene", 6, false),
    CYCLOHEPTATRIENE("Cycloheptatriene", 7, false);

    private final String name;
    private final int size;
    private final boolean generic;

    RingType(String name, int size, boolean generic) {
        this.name = name;
        this.size = size;
        this.generic = generic;
    }

    public final String getName() {
        return name;
    }

    /** The number of atoms in the ring a tool draws. */
    public final int getSize() {
        return size;
    }

    /** True for a ring of single bonds only; false for one drawn with alternating double bonds. */
    public final boolean isGenericRing() {
        return generic;
    }
}
