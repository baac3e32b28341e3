/*
 * Computes an integer Zagreb-style index of a molecule from atom degrees, taking the size of an
 * atom's neighbour list as its degree, and carries a static journal reference.
 */
package unnamed;

import java.util.ArrayList;

public final class ZagrebIndexCalculator extends IntegerPropertyCalculator {
    
    public static final Reference article;
    /**
     * Values other than 1 and 2 make recalculate add nothing to value.
     */
    private final int mode;

    static {
        (article = new Reference(ReferenceType.JOURNAL_ARTICLE)).addAuthor(new AuthorName("Kinkar", "Ch", "Das"));
        ZagrebIndexCalculator.article.addAuthor(new AuthorName("Ivan", "Gutman"));
        ZagrebIndexCalculator.article.addAuthor(new AuthorName("Bo", "Zhou"));
        ZagrebIndexCalculator.article.setTitle("New upper bounds on Zagreb indices");
        ZagrebIndexCalculator.article.setPublisher("J. Math. Chem.");
        ZagrebIndexCalculator.article.setYear(2009);
        ZagrebIndexCalculator.article.setVolume(46);
        ZagrebIndexCalculator.article.setNumber(514);
        ZagrebIndexCalculator.article.setFirstPage(521);
    }
    
    public ZagrebIndexCalculator() {
        this(1);
    }
    
    public ZagrebIndexCalculator(final int mode) {
        this.mode = mode;
    }
    
    @Override
    protected final void initialize() {
    }
    
    @Override
    protected final void recalculate() {
        // Mode 1: sum of squared atom degrees; mode 2: sum over bonds of the product of both end degrees
        if (this.mode == 1) {
            for (final BaseAtom BaseAtom : (ArrayList<BaseAtom>) this.molecule.getAtoms()) {
                // Each degree is squared through Math.pow and cast back to int; for a three-atom
                // chain the degrees 1, 2 and 1 give 1+4+1 = 6.
                this.value = (int)(this.value + Math.pow(BaseAtom.getNeighbors().size(), 2.0));
            }
            return;
        }
        if (this.mode == 2) {
            for (final Bond Bond : (ArrayList<Bond>) this.molecule.getBondList()) {
                // Each bond adds the product of its two end degrees; in a three-atom chain each of
                // the two bonds gives 1*2, for a total of 2+2 = 4.
                this.value += Bond.getFirstAtom().getNeighbors().size() * Bond.getSecondAtom().getNeighbors().size();
            }
        }
    }
}
