package unnamed;

/**
 * A bond of a SMARTS query molecule, matching the bonds its query accepts. Without a query it
 * matches a single or an aromatic bond, as a SMARTS bond left unwritten does.
 */
public final class SmartsBond extends Bond {

    private final SmartsQuery query;

    public SmartsBond(SmartsAtom first, SmartsAtom second, SmartsQuery query) {
        super(first, second);
        // A null query becomes the single-or-aromatic default.
        this.query = query != null ? query : ReferenceHelper.singleOrAromatic();
        // copy() passes the shared query in again. Preparing a query that is already flat leaves
        // it unchanged.
        this.query.prepare();
    }

    @Override
    public final String getName() {
        return "SMARTS query Bond";
    }

    public final SmartsQuery getQuery() {
        return query;
    }

    /** A copy between the same atoms, sharing the query, with the same index and attributes. */
    public final SmartsBond copy() {
        SmartsBond copy = new SmartsBond((SmartsAtom) atom1, (SmartsAtom) atom2, query);
        // the copy is joined to its own atoms later, not to this bond's
        atom1.getNeighbors().remove(copy);
        atom2.getNeighbors().remove(copy);
        // The index is kept. Attributes are copied entry by entry into the copy's own map.
        copy.setIndex(index);
        copy.getAttributes().putAll(attributes);
        return copy;
    }

    @Override
    public final SmartsBond duplicate() {
        return copy();
    }

    /** Registers the bond with the atoms it now joins. */
    public final void updateFlags() {
        // Called after setFirstAtom and setSecondAtom so the bond registers with the new atoms.
        registerWithAtoms();
    }
}
