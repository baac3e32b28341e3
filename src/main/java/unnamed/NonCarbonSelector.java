/*
 * Scores an atom chain by the positions of its non-carbon atoms, and among the candidate scores
 * keeps the one that compares lowest.
 */
package unnamed;

public final class NonCarbonSelector extends ResultFilter {
    @Override
    protected final Object chooseCommon(final Object[] array) {
        PairList list = null;
        for (final Object next : array) {
            final PairList list2 = (PairList)next;
            // The strict less-than keeps the earlier of two tied lists; an empty array returns
            // null.
            if (list == null || list2.compareEntries(list) < 0) {
                list = list2;
            }
        }
        return list;
    }

    @Override
    protected final Object evaluate(final AtomChain atomChain) {
        final PairList list = new PairList();
        for (int i = 0; i < atomChain.size(); ++i) {
            if (!atomChain.get(i).getOwner().getSymbol().equals(Element2.CARBON.getSymbol())) {
                list.add(new AtomLabel(i));
            }
        }
        return list;
    }
}
