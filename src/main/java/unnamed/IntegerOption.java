package unnamed;

import org.jdom.DataConversionException;
import org.jdom.Element;

/**
 * IntegerOption stores settings of an integer type.
 *
 */
public final class IntegerOption extends NamedItem {

    /**
     * Current value; store, restore, reset and copyDefaultTo all read or write it directly.
     */
    public int value;
    private final int defaultValue;
    private int savedValue;

    /**
     * The initial value also becomes the fixed default used by reset, isDefault and copyDefaultTo.
     */
    public IntegerOption(int i, String n, String l) {
        super(n, l);
        // always init
        this.value = i;
        defaultValue = i;
    }

    /**
     * Sets the value based on another Object
     *
     * @param item
     */
    @Override
    public final void copyFrom(final NamedItem item) {
        // Values from any other NamedItem type are ignored and the current value is left
        // unchanged.
        if (item instanceof IntegerOption) {
            value = ((IntegerOption) item).value;
        }
    }

    public final int getDefaultValue() {
        return defaultValue;
    }

    /**
     * Loads the Object from an XML Element
     *
     * @param e
     */
    @Override
    public final void readXml(Element e) throws DataConversionException {
        // Throws DataConversionException if the attribute is not an integer; a missing "value"
        // attribute gives a NullPointerException.
        value = e.getAttribute("value").getIntValue();
    }

    /**
     * Outputs the Object to an XML Element
     *
     * @param d
     */
    @Override
    public final org.w3c.dom.Element writeXml(XmlWriter d) {
        org.w3c.dom.Element e = d.createElement("integer");
        e.setAttribute("name", name);
        e.setAttribute("value", Integer.toString(value));
        return e;
    }

    /**
     * Resets the value to the default.
     *
     */
    @Override
    public final void reset() {
        value = defaultValue;
    }

    /**
     * Restores the value from the last saved state. Every call should be preceded by a call to store().
     *
     */
    @Override
    public final void restore() {
        // savedValue is 0 until store has been called, so restoring earlier resets the value
        // to 0.
        value = savedValue;
    }

    /**
     * Saves the current state.
     *
     */
    @Override
    public final void store() {
        savedValue = value;
    }

    /**
     * Returns the String representation of this class.
     */
    @Override
    public final String toString() {
        return Integer.toString(value);
    }

    /**
     * Returns an exact copy of the Object
     */
    public final IntegerOption copy() {
        // The copy's default becomes the current value, not this option's default, so isDefault
        // can differ between the two.
        return new IntegerOption(value, name, description);
    }

    /**
     * Checks if this property has been set to the default value.
     */
    @Override
    public final boolean isDefault() {
        return value == defaultValue;
    }

    /**
     * Checks if the values of two Objects are equivalent.
     *
     * @param item
     */
    @Override
    public final boolean equalsValue(final NamedItem item) {
        if (item instanceof IntegerOption) {
            // Equality also requires the same name; the defaults are not compared.
            return value == ((IntegerOption) item).value && name.equals(item.name);
        }
        return false;
    }

    /**
     * Sets the value of the given item to this default value.
     *
     * @param item
     */
    @Override
    public final void copyDefaultTo(final NamedItem item) {
        if (item instanceof IntegerOption) {
            ((IntegerOption) item).value = defaultValue;
        }
    }
}
