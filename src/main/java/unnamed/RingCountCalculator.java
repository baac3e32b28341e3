/*
 * Computes the number of independent rings as bonds minus atoms plus one, the cycle count of a
 * single connected molecule: benzene gives 6 − 6 + 1 = 1, naphthalene 11 − 10 + 1 = 2, and a
 * molecule with no atoms or bonds gives 0.
 */
package unnamed;

public final class RingCountCalculator extends IntegerPropertyCalculator {
    
    public static final Reference REFERENCE = new Reference(ReferenceType.JOURNAL_ARTICLE);
    
    static {
        REFERENCE.addAuthor(new AuthorName("M", "Frèrejacque"));
        REFERENCE.setTitle("A New Algorithm for Exhaustive Ring Perception in a Molecular Graph");
        REFERENCE.setPublisher("Bull. Soc. chim. France");
        REFERENCE.setYear(1939);
        REFERENCE.setVolume(6);
        REFERENCE.setNumber(1008);
    }

    
    public RingCountCalculator() {
        super();
    }
    
    public RingCountCalculator(AbstractMolecule ctab) {
        super(ctab);
    }
    
    @Override
    protected void initialize() {}
    
    @Override
    protected void recalculate() {
        value = molecule.getBondList().size() - molecule.getAtoms().size() + (molecule.getAtoms().isEmpty() ? 0 : 1);
    }
    
}
