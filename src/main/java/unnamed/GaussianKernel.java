/*
 * Builds integer weights shaped like a Gaussian. It starts from [1] and does one box-summing pass
 * per precision step; each pass widens the array and sums a window of the previous pass's entries.
 */
package unnamed;

public final class GaussianKernel {

    private static final GaussianKernel instance;

    private GaussianKernel() {
        super();
    }

    public static int[] gaussianWeights(float sigma, int precision) {
        int[] current = new int[]{1};
        for (int iteration = 1; iteration <= precision; iteration++) {
            // With sigma 1, pass 1 gives [1,1,1] and pass 2 gives length 5 and [1,2,3,2,1];
            // precision 0 returns [1].
            int next[] = new int[Math.round(2 * sigma * iteration + 1)];
            for (int nextIndex = 0; nextIndex < next.length; nextIndex++) {
                int min = (int) Math.floor((nextIndex - sigma) - Math.floor(sigma));
                int max = (int) Math.floor((nextIndex + sigma) - Math.floor(sigma));
                for (int currentIndex = min; currentIndex <= max; currentIndex++) {
                    // Window positions outside the previous array count as zero.
                    if (currentIndex < 0 || currentIndex >= current.length) {
                        continue;
                    }
                    next[nextIndex] += current[currentIndex];
                }
            }
            current = next;
        }
        return current;
    }

    static {
        instance = new GaussianKernel();
    }
}
