/*
 * Holds one attribute's name, value and ColorValue type in final fields, set once by the
 * constructor.
 */
package unnamed;

final class AttributeEntry {

    final String name;
    final Object value;
    final ColorValue type;

    public AttributeEntry(final AttributeStore store, final String name, final Object value, final ColorValue type) {
        super();
        this.name = name;
        this.value = value;
        this.type = type;
    }
}
