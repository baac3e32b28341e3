/*
 * Record for a bond-type field whose value is one of the shared Pair constants built in the static
 * block; the value is mapped from a BondOrder or read from text or bytes.
 */
package unnamed;

import java.util.StringTokenizer;

public class BondType extends TaggedRecord {
    private static Pair singleType;
    public static final Pair doubleType;
    public static final Pair tripleType;
    public static final Pair aromaticType;

    public static final Pair anyType;

    /**
     * The plain bond one order lower when lower is true (single stays single), otherwise one
     * order higher (sextuple stays sextuple).
     */
    public static BondOrder adjust(final BondOrder order, final boolean lower) {
        // Rounds the order's numeric value, then clamps the stepped value to the range 1 through
        // 6. Example: value 2 lowered gives 1, and value 1 lowered stays 1 because of max(1, 0).
        final int value = Math.round(order.getValue());
        if (lower) {
            return BondOrder.fromCode(Math.max(1, value - 1));
        }
        return BondOrder.fromCode(Math.min(6, value + 1));
    }

    public BondType() {
        super(40, "Bond_type", singleType, 0);
    }

    public BondType(final BondOrder enumeratedValue3D) {
        this();
        // Single is the fallback, so any order other than double, triple, resonance or any is
        // stored as single.
        Pair pair = BondType.singleType;
        if (enumeratedValue3D == BondOrder.DOUBLE) {
            pair = BondType.doubleType;
        }
        else {
            if (enumeratedValue3D == BondOrder.TRIPLE) {
                pair = BondType.tripleType;
            }
            else {
                if (enumeratedValue3D == BondOrder.RESONANCE) {
                    pair = BondType.aromaticType;
                }
                else {
                    if (enumeratedValue3D == BondOrder.ANY) {
                        pair = BondType.anyType;
                    }
                }
            }
        }
        this.addValue(0, pair);
    }

    @Override
    public final void parseTokens(final StringTokenizer stringTokenizer) {
        // Every double quote is stripped, so a quoted token is stored without its quotes.
        this.values.add(stringTokenizer.nextToken().replaceAll("\"", ""));
    }

    @Override
    public final void readBytes(byte[] reverseBytes, final boolean b) {
        // When the flag is set, the byte order is reversed before the int is decoded.
        if (b) {
            reverseBytes = ByteUtils.reverseBytes(reverseBytes);
        }
        this.values.add(ByteUtils.bytesToInt(reverseBytes, true));
    }

    static {
        BondType.singleType = new Pair(1, "single");
        doubleType = new Pair(2, "double");
        tripleType = new Pair(3, "triple");
        aromaticType = new Pair(4, "aromatic");
        new Pair(5, "sgl/dbl");
        new Pair(6, "sgl/arom");
        new Pair(7, "dbl/arom");
        anyType = new Pair(8, "any");
    }
}
