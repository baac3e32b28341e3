/*
 * Pairs an atom with an integer index, which stays 0 when the two-argument constructor is used.
 */
package unnamed;

final class IndexedRef {

    public BaseAtom target;
    public int index;

    public IndexedRef(DoubleBondStereoDetector detector, BaseAtom target) {
        this.target = target;
    }

    public IndexedRef(DoubleBondStereoDetector detector, BaseAtom target, int index) {
        this.target = target;
        this.index = index;
    }

}
