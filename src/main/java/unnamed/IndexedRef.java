package unnamed;

/**
 * A reference to an atom with an optional index. The index defaults to 0, and the detector
 * argument is not stored.
 */
final class IndexedRef {

    public Atom2 target;
    public int index;

    public IndexedRef(DoubleBondStereoDetector detector, Atom2 target) {
        this.target = target;
    }

    public IndexedRef(DoubleBondStereoDetector detector, Atom2 target, int index) {
        this.target = target;
        this.index = index;
    }

}
