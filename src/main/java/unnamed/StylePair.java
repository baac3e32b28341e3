/*
 * Each value starts as MeasuredDouble.empty() and can be replaced on its own.
 */
package unnamed;

/**
 * Stores one pair of measured values
 */

public final class StylePair {
    private MeasuredDouble first = MeasuredDouble.empty();
    private MeasuredDouble second = MeasuredDouble.empty();

    public final MeasuredDouble getFirst() {
        return this.first;
    }

    public final void setFirst(final MeasuredDouble first) {
        this.first = first;
    }

    public final MeasuredDouble getSecond() {
        return this.second;
    }

    public final void setSecond(final MeasuredDouble second) {
        this.second = second;
    }
}
