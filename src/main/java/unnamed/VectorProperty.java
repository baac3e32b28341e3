/*
 * Named float-vector option holding current, default and saved values, read from and written to
 * XML attributes v0, v1 and onward. Every assignment copies the array, so no two options share
 * one. store and restore snapshot the current values, reset returns to the defaults, and copyFrom
 * or copyDefaultTo move values between options of this type.
 */
package unnamed;

import java.util.Arrays;

import org.jdom.DataConversionException;
import org.jdom.Element;

public final class VectorProperty extends NamedItem {
    /**
     * Public and reassignable, yet its length fixes how many attributes readXml reads and how many
     * elements the comparisons check.
     */
    public float[] values;

    private final float[] defaultValues;

    /**
     * Null until store runs, so restore needs an earlier store.
     */
    private float[] savedValues;

    public VectorProperty(float[] values, String name, String tooltip) {
        super(name, tooltip);
        // Two separate copies keep later edits of values from changing the defaults or the
        // caller's array.
        this.values = Arrays.copyOf(values, values.length);
        defaultValues = Arrays.copyOf(values, values.length);
    }

    @Override
    public final void copyFrom(NamedItem option) {
        if (option instanceof VectorProperty) {
            values = Arrays.copyOf(((VectorProperty) option).values, ((VectorProperty) option).values.length);
        }
    }

    @Override
    public final void readXml(Element element) throws DataConversionException {
        // Reads as many attributes as values currently holds and overwrites the elements in place.
        for (int i = 0; i < values.length; i++) {
            values[i] = element.getAttribute("v" + i).getFloatValue();
        }
    }

    @Override
    public final org.w3c.dom.Element writeXml(XmlWriter writer) {
        org.w3c.dom.Element element = writer.createElement("vector");
        element.setAttribute("name", name);
        for (int i = 0; i < values.length; i++) {
            element.setAttribute("v" + i, Float.toString(values[i]));
        }
        return element;
    }

    @Override
    public final void reset() {
        values = Arrays.copyOf(defaultValues, defaultValues.length);
    }

    @Override
    public final void restore() {
        values = Arrays.copyOf(savedValues, savedValues.length);
    }

    @Override
    public final void store() {
        savedValues = Arrays.copyOf(values, values.length);
    }

    @Override
    public final String toString() {
        StringBuilder returnString = new StringBuilder();
        // Example: values {1, 2.5} give the string 1.0,2.5.
        returnString.append(values[0]);
        for (int i = 1; i < values.length; i++) {
            returnString.append(',');
            returnString.append(values[i]);
        }
        return returnString.toString();
    }

    @Override
    public final boolean isDefault() {
        // Compares element by element with !=, so 0.0 and -0.0 count as equal and a NaN element
        // never matches its default.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != defaultValues[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equalsValue(NamedItem option) {
        // Requires the same name as well as the same type; the number of elements compared is
        // taken from this option.
        if (option instanceof VectorProperty && name.equals(option.name)) {
            VectorProperty source = (VectorProperty) option;
            for (int i = 0; i < values.length; i++) {
                if (values[i] != source.values[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void copyDefaultTo(NamedItem option) {
        // The target receives a copy of this option's defaults, not of its own current values.
        if (option instanceof VectorProperty) {
            ((VectorProperty) option).values = Arrays.copyOf(defaultValues, defaultValues.length);
        }
    }
}
