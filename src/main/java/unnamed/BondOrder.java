package unnamed;

/**
 * The kinds of bond a drawing knows: plain orders from zero to sextuple, and the styles that draw
 * a bond of some order in a particular way (wedges, bold, wavy, dashed ...). Each has its bond
 * order as a number, 1.5 for a resonance bond.
 */
public enum BondOrder {
    ZERO(0f),
    HALF_SINGLE(0.5f),
    SINGLE(1f),
    RESONANCE(1.5f),
    DOUBLE(2f),
    DOUBLE_RESONANCE(2.5f),
    TRIPLE(3f),
    QUADRUPLE(4f),
    QUINTUPLE(5f),
    SEXTUPLE(6f),
    /**
     * Styles carry the order of the bond they draw. Wedges, bold, wavy and zigzag count as 1,
     * TWO_ELECTRON as 0 and the double styles as 2.
     */
    PROTRUDING(1f),
    RECESSED(1f),
    AMBIGUOUS_STEREO(1f),
    BOLD_SINGLE(1f),
    BOLD_DASHED(1f),
    BOLD_HOLLOW(1f),
    WAVY(1f),
    ZIGZAG(1f),
    COVALENT(1f),
    TWO_ELECTRON(0f),
    AMBIGUOUS_DOUBLE(2f),
    BOLD_AND_THIN_DOUBLE(2f),
    ANY(1f),
    UNKNOWN(1f);

    private final float value;

    BondOrder(float value) {
        this.value = value;
    }

    /** The name shown for the bond, "Bold And Thin Double" for BOLD_AND_THIN_DOUBLE. */
    public final String getName() {
        StringBuilder sb = new StringBuilder();
        for (String word : name().split("_")) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            // charAt(0) needs every underscore-separated word to be non-empty, which holds for all
            // constants here.
            sb.append(word.charAt(0)).append(word.substring(1).toLowerCase());
        }
        return sb.toString();
    }

    /** The bond order as a number: 1 for a single bond or a wedge, 1.5 for resonance. */
    /** The bond order as a number, as the file writers read it. */
    public final float getMultiplicity() {
        return value;
    }

    public final float getValue() {
        return value;
    }

    /** False for the bonds drawn with a direction: the wedges and the dative arrow. */
    public final boolean isSymmetric() {
        // Only these three are directional. Every other constant, the ambiguous ones included,
        // counts as symmetric.
        return this != PROTRUDING && this != RECESSED && this != COVALENT;
    }

    /** The order's name for people, for example "Bold single" for BOLD_SINGLE. */
    public final String getDisplayName() {
        // Only the first letter is capitalised: "Bold and thin double", against getName's "Bold
        // And Thin Double".
        final String words = name().replace('_', ' ').toLowerCase();
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    public final String getTypeName() {
        return getDisplayName();
    }

    /** The name shown in the bond palette's tooltips, as getName. */
    public final String getLabel() {
        return getName();
    }

    /** The order as a number of lines, as getValue. */
    public final float getWidth() {
        return getValue();
    }

    public static BondOrder[] all() {
        return values();
    }

    /** The plain bond of this whole order, a single bond for an order that has none. */
    public static BondOrder fromCode(int code) {
        for (BondOrder order : values()) {
            // The ordinal test limits matches to ZERO through SEXTUPLE, so a style of equal value,
            // such as PROTRUDING at 1, is never returned. Codes such as 7 or -1 give SINGLE.
            if (order.value == code && order.ordinal() <= SEXTUPLE.ordinal()) {
                return order;
            }
        }
        return SINGLE;
    }

    /** The bond one order lower, or null for a bond with no lower order than single. */
    public static BondOrder fromType(BondOrder order) {
        // A null order throws NullPointerException at the switch. Every style without a lower
        // order, wedges included, gives null.
        switch (order) {
            case DOUBLE:
            case AMBIGUOUS_DOUBLE:
            case BOLD_AND_THIN_DOUBLE:
            case RESONANCE:
                return SINGLE;
            case DOUBLE_RESONANCE:
                return RESONANCE;
            case TRIPLE:
                return DOUBLE;
            case QUADRUPLE:
                return TRIPLE;
            case QUINTUPLE:
                return QUADRUPLE;
            case SEXTUPLE:
                return QUINTUPLE;
            default:
                return null;
        }
    }

    /**
     * The next order when a bond is clicked again with the single bond tool: single, double,
     * triple and back to single, or only single and double when toTriple is false.
     */
    public static BondOrder cycle(BondOrder order, boolean toTriple) {
        // Everything below 2 goes to DOUBLE, including ZERO, RESONANCE and the wedges.
        // AMBIGUOUS_DOUBLE and BOLD_AND_THIN_DOUBLE are 2 and so can go to TRIPLE. Orders from 2.5
        // up return to SINGLE.
        if (order.value < 2f) {
            return DOUBLE;
        }
        if (order.value == 2f && toTriple) {
            return TRIPLE;
        }
        return SINGLE;
    }
}
