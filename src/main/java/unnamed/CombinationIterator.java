/*
 * Produces every way to choose `choose` indices from 0 to size - 1, in lexicographic order, each
 * as a sorted int array. The total is C(n, k) = n! / (k!(n-k)!) as a BigInteger, and remaining
 * counts down from it so hasNext knows when all have been produced. The same array is overwritten
 * and returned on every call, so callers must copy it to keep a result.
 */
package unnamed;

import java.math.BigInteger;

public final class CombinationIterator {

        private final int[] combination;
        private final int size;
        private final int choose;
        private BigInteger remaining;
        private final BigInteger total;

        public CombinationIterator(final int size, final int choose) {
                if (choose > size) {
                        throw new IllegalArgumentException();
                }
                if (size <= 0) {
                        throw new IllegalArgumentException();
                }
                this.size = size;
                this.choose = choose;
                this.combination = new int[choose];
                // For size 4 and choose 2 this is 24 / (2 * 2) = 6.
                this.total = MathUtil.factorial(size).divide(
                                MathUtil.factorial(choose).multiply(
                                                MathUtil.factorial(size - choose)));
                this.reset();
        }

        public final int[] next() {
                // remaining equals total only before the first call, so that call returns the
                // starting 0, 1, ..., k-1 unchanged.
                if (this.remaining.equals(this.total)) {
                        this.remaining = this.remaining.subtract(BigInteger.ONE);
                        return this.combination;
                }

                int target = this.choose - 1;
                // Position target is at its maximum when it holds size - choose + target. For size
                // 4 and choose 2, [0, 3] skips position 1, raises position 0 to 1 and sets
                // position 1 to 2, giving [1, 2]. Calling next when hasNext is false indexes below
                // zero.
                while (this.combination[target] == this.size - this.choose + target) {
                        target--;
                }
                this.combination[target]++;
                /*
                 * Every position after the incremented one continues consecutively:
                 * combination[target + n] = combination[target] + n.
                 */
                for (int i = target + 1; i < this.choose; ++i) {
                        this.combination[i] = this.combination[target] + i - target;
                }
                this.remaining = this.remaining.subtract(BigInteger.ONE);
                return this.combination;
        }

        public final boolean hasNext() {
                return this.remaining.compareTo(BigInteger.ZERO) == 1;
        }

        private void reset() {
                for (int i = 0; i < this.combination.length; i++) {
                        this.combination[i] = i;
                }
                this.remaining = new BigInteger(this.total.toString());
        }

}
