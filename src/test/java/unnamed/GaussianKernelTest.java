package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class GaussianKernelTest {

    // The multiplet tool splits each line by these ratios: sigma is the spin, precision the
    // number of equivalent nuclei, giving 2nI+1 lines.
    @Test
    void splittingRatiosFollowTheSpinAndNucleusCount() {
        // 2nI + 1 lines: spin 1/2 with three nuclei gives 4 lines, and spin 1 with two nuclei
        // gives 5.
        assertArrayEquals(new int[] {1, 3, 3, 1}, GaussianKernel.gaussianWeights(0.5f, 3));
        assertArrayEquals(new int[] {1, 2, 3, 2, 1}, GaussianKernel.gaussianWeights(1f, 2));
    }

    @Test
    void noNucleiLeaveTheSingleLine() {
        // With no nuclei, 2nI + 1 is 1, so the line stays single.
        assertArrayEquals(new int[] {1}, GaussianKernel.gaussianWeights(0.5f, 0));
    }
}
