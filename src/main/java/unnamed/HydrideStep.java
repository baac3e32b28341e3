/*
 * A result filter that measures each chain by its size; chooseCommon reduces several such Integer
 * values to the largest one.
 */
package unnamed;

public final class HydrideStep extends ResultFilter {
    protected final Object chooseCommon(Object[] numbers) {
        // Starting at -1 means an empty array yields -1.
        int max = -1;
        Object[] object = numbers;
        int length = numbers.length;

        Object number;
        Integer i;
        for (int j = 0; j < length; ++j) {
            if ((i = (Integer) (number = object[j])).intValue() > max) {
                max = i;
            }
        }

        return max;
    }

    protected final Object evaluate(AtomChain member) {
        return member.size();
    }
}
