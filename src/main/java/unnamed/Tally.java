package unnamed;

import java.util.ArrayList;

/**
 * Filters a list of segments down to those whose extracted result equals the
 * common result chosen by an implementing subclass.
 */
public abstract class Tally {

    /**
     * Removes every segment from the list whose extracted result does not
     * equal the result combined from all segments.
     *
     * @param chains
     *          the list of {@link ChainSegment}s to filter in place
     */
    public final void filterByConsensus(final ArrayList chains) {
        // One result slot per segment, so slot k always matches list index k until removals start.
        Object[] allCandidates = new Object[chains.size()];
        for (int k = 0; k < chains.size(); k++) {
            allCandidates[k] = extractResult((ChainSegment) chains.get(k));
        }

        // Segments whose result equals this are kept; an empty list leaves nothing to remove.
        Object commonResult = combineResults(allCandidates);

        // walk backwards so removals do not shift the indices still to visit
        for (int q = allCandidates.length - 1; q >= 0; q--) {
            // A null extracted result throws here, so extractResult must not return null for any
            // segment.
            if (!allCandidates[q].equals(commonResult)) {
                chains.remove(q);
            }
        }
    }

    /**
     * Chooses the common result among the values extracted from all segments.
     *
     * @param amongValues
     *          the extracted values, one per segment
     * @return the common result
     */
    protected abstract Object combineResults(Object[] amongValues);

    /**
     * Extracts the value of a single segment that takes part in the
     * comparison.
     *
     * @param segment
     *          the segment to evaluate
     * @return the extracted value
     */
    protected abstract Object extractResult(ChainSegment segment);

}
