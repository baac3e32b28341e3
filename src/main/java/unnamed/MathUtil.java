/*
 * Combines a small holder of a value, a weight and an on/off flag with static integer and boolean
 * helpers. The instance part and the static part share no state. The no-argument constructor
 * leaves the value and weight at zero and the flag false.
 */
package unnamed;

import java.math.BigInteger;
import java.util.ArrayList;

public class MathUtil {

	private double value;
	private float weight;
	private boolean flag = false;

	public MathUtil(double value, ArrayList points, float weight) {
		this.value = value;
		this.weight = weight;
	}

	public final double getValue() {
		return this.value;
	}

	public final float getWeight() {
		return weight;
	}

	public final boolean isFlag() {
		return flag;
	}

	/** Switches the restraint on or off, as setFlag. */
	public final void setEnabled(boolean enabled) {
		setFlag(enabled);
	}

	public final void setFlag(boolean flag) {
		this.flag = flag;
	}
	
	public MathUtil() {
		
	}
	
    /**
     * Multiplies from the argument down to 2 in BigInteger, so the result cannot overflow. Both 0
     * and 1 give 1. For 4 the result is 4·3·2 = 24.
     */
    public static BigInteger factorial(final int integer)
    {
        if (integer < 0) {
            throw new IllegalArgumentException("Underflow error in factorial");
        }
        BigInteger factorial = BigInteger.ONE;
        for (int i = integer; i > 1; --i) {
            factorial = factorial.multiply(new BigInteger(Integer.toString(i)));
        }
        return factorial;
    }
    
    public static int gcd(final int... numbers)
    {
        // Null or empty input returns 1 rather than throwing.
        if (numbers == null || numbers.length == 0) {
            return 1;
        }
        // Any 1 in the input returns 1 at once, because no larger common divisor can exist.
        for (final int i : numbers) {
            if (i == 1) {
                return 1;
            }
        }
        int gcd = numbers[0];
        for (int i = 1; i < numbers.length; ++i) {
            if (gcd == 1) {
                return 1;
            }
            final int a = gcd;
            final int b = numbers[i];
            int ca = a;
            int cb = b;
            int remainder;
            // Euclid's remainder loop. For gcd(12, 18): 12%18 = 12 gives (18, 12), 18%12 = 6 gives
            // (12, 6), and 12%6 = 0 leaves 6. A 0 after the first element makes % throw
            // ArithmeticException.
            do {
                remainder = ca % cb;
                ca = cb;
                cb = remainder;
            } while (remainder > 0);
            gcd = ca;
        }
        return gcd;
    }
    
    /**
     * True when both inputs are equal.
     */
    public static boolean xnor(final boolean un, final boolean dois) {
        if (un && dois) {
            return true;
        }
        if (!un && !dois) {
            return true;
        }
        return false;
    }
    
    public static boolean xor(final boolean one, final boolean two) {
        if (one && !two) {
            return true;
        }
        if (!one && two) {
            return true;
        }
        return false;
    }
    
    /**
     * An empty argument list returns false here, while allTrue returns true.
     */
    public static boolean anyTrue(final boolean... values) {
        for (final boolean value : values) {
            if (value) {
                return true;
            }
        }
        return false;
    }
    
    public static boolean allTrue(final boolean... values) {
        for (final boolean value : values) {
            if (!value) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * The total is kept in an int and wraps silently on overflow.
     */
    public static int sum(final int... values) {
        int total = 0;
        for (final int value : values) {
            total += value;
        }
        return total;
    }

    /** True when the value lies between the two bounds, in either order, bounds included. */
    public static boolean isBetween(final float value, final float bound1, final float bound2) {
        return value >= Math.min(bound1, bound2) && value <= Math.max(bound1, bound2);
    }

}
