package unnamed;

/**
 * The bond of a basic molecule model, one that is neither drawn nor rendered.
 */
public final class BasicBond extends Bond {

    public BasicBond(BaseAtom atom1, BaseAtom atom2) {
        super(atom1, atom2);
    }

    public BasicBond(BaseAtom atom1, BaseAtom atom2, BondOrder order) {
        super(atom1, atom2, order);
    }

    @Override
    public final String getName() {
        return "Basic Bond";
    }

    /** A copy between the same two atoms, with the same order, index and attributes. */
    @Override
    public final BasicBond duplicate() {
        // The copy refers to the same atom objects, not to copies of them.
        BasicBond copy = new BasicBond(this.atom1, this.atom2, this.bondOrder);
        // The constructor takes no index, so it is set separately.
        copy.setIndex(this.index);
        // The attributes are copied one by one, and the copy shares their value objects.
        copy.getAttributes().putAll(this.attributes);
        return copy;
    }
}
