/*
 * Picks among locant sets for multiple bonds: evaluate lists the atom labels of a chain's
 * multiple-bond matches in match order, and chooseCommon keeps the candidate that compareEntries
 * ranks lowest.
 */
package unnamed;

import java.util.ArrayList;

public final class MultipleBondLocantSelector extends ResultFilter {
    @Override
    protected final Object chooseCommon(Object[] candidates) {
        PairList as = null;
        for (Object candidate : candidates) {
            PairList entry = (PairList) candidate;
            // The strict less-than keeps the earliest of equal candidates; an empty candidate
            // array gives null.
            if (as == null || entry.compareEntries(as) < 0) {
                as = entry;
            }
        }
        return as;
    }

    @Override
    protected final Object evaluate(AtomChain chain) {
        ArrayList<Match> matches = chain.getMultipleBondMatches();
        PairList result = new PairList();
        for (Match match : matches) {
            result.add((AtomLabel) match.getKey());
        }
        return result;
    }
}
