/*
 * Holds one option as an id, a display label, a float weight and two string arrays, values and
 * valueLabels. All fields are final and set once by the constructor. The arrays are stored and
 * returned as given, so callers share them.
 */
package unnamed;

public final class ListOption {
    private final String id;
    private final String label;
    private final float weight;
    private final String[] values;
    private final String[] valueLabels;


    public ListOption(final String id, final String label, final float weight, final String[] values, final String[] valueLabels) {
        this.id = id;
        this.label = label;
        this.weight = weight;
        this.values = values;
        this.valueLabels = valueLabels;

    }

    public final String getLabel() {
        return label;
    }

    public final String getId() {
        return id;
    }

    public final String[] getValueLabels() {
        return valueLabels;
    }

    public final float getWeight() {
        return weight;
    }

    public final String[] getValues() {
        return values;
    }

    @Override
    public final String toString() {
        // The result is the label, one space, then the weight. For example, label "Size" with
        // weight 1.5f gives "Size 1.5".
        return new StringBuilder(this.label).append(' ').append(this.weight).toString();
    }
}
