/*
 * Holds a name and a value that are fixed at construction and returned as they were given.
 */
package unnamed;

public final class NamedValue {

    public NamedValue(final Owner2 parent, final String name, final Object value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final Object getValue() {
        return value;
    }

    private final String name;
    private final Object value;
}
