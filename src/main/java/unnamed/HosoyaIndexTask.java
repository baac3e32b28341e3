/*
 * Counts the sets of bonds in the molecule in which no two bonds share an atom, including the
 * empty set and each single bond, and stores the count as an integer property. A static literature
 * reference for the measure is also exposed.
 */
package unnamed;

public final class HosoyaIndexTask extends IntegerPropertyCalculator {

    public final static Reference citation;

    static {
        citation = new Reference(ReferenceType.JOURNAL_ARTICLE);
        citation.addAuthor(new AuthorName("Haruo", "Hosoya"));
        citation.setTitle("Topological Index. A Newly Proposed Quantity Characterizing the Topological Nature of Structural Isomers of Saturated Hydrocarbons");
        citation.setJournal("Bull. Chem. Soc. Jpn.");
        citation.setYear(1971);
        citation.setVolume(44);
        citation.setFirstPage(2332);
        citation.setLastPage(2339);
    }

    @Override
    protected final void initialize() {

    }

    @Override
    protected final void recalculate() {
        if (!molecule.isEmpty()) {
            // Set sizes run from 2 up to half the atom count, because each chosen bond needs two
            // atoms of its own; e.g. 7 atoms gives 7 / 2.0 = 3.5, so sizes 2 and 3.
            for (int i = 2; i <= (molecule.getAtoms().size() / 2.0f); i++) {
                CombinationIterator combinationIterator = new CombinationIterator(molecule.getBondList().size(), i);
                while (combinationIterator.hasNext()) {
                    int[] comb = combinationIterator.next();
                    // A combination counts only if no pair of its bonds shares an atom; both loops
                    // stop at the first shared atom found.
                    boolean found = false;
                    for (int j = 0; j < comb.length; j++) {
                        for (int k = j + 1; k < comb.length; k++) {
                            if (((Bond) molecule.getBondList().get(comb[j])).sharesAtomWith((Bond) molecule.getBondList().get(comb[k]))) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            break;
                        }
                    }
                    if (!found) {
                        value++;
                    }
                }
            }
            // Adds the empty set and every single bond, which the loop skips by starting at size
            // 2; e.g. a three-atom chain with two bonds runs no loop sizes and gets 2 + 1 = 3.
            value += molecule.getBondList().size() + 1;
        }
    }

}
