/*
 * Float setting with three values: the current one, public and changed freely; the default fixed
 * at construction for reset and isDefault; and a saved copy set by store and put back by restore.
 * It is written to XML as a "float" element with name and value attributes.
 */
package unnamed;

import org.jdom.DataConversionException;
import org.jdom.Element;

/**
 * A named float setting that keeps a default value for reset and a saved value for restore.
 */
public final class FloatSetting extends NamedItem {
	
	public float value;
	private final float defaultValue;
	private float savedValue;
	
	public FloatSetting(float value, String name, String subKey) {
		super(name, subKey);
		this.value = value;
		// The default is fixed here; later changes to value never move it.
		this.defaultValue = value;
	}
	
	@Override
	public final void copyFrom(NamedItem other) {
		if (other instanceof FloatSetting) {
			// Only the current value is copied; a setting of another type is ignored without
			// error.
			this.value = ((FloatSetting) other).value;
		}
	}
	
	public final float getDefaultValue() {
		return defaultValue;
	}
	
	@Override
	public final void readXml(Element element) throws DataConversionException {
		// getFloatValue runs before the assignment, so a non-numeric attribute throws and leaves
		// the current value as it was.
		this.value = element.getAttribute("value").getFloatValue();
	}
	
	@Override
	public final org.w3c.dom.Element writeXml(XmlWriter writer) {
		org.w3c.dom.Element child = writer.createElement("float");
		child.setAttribute("name", name);
		child.setAttribute("value", Float.toString(this.value));
		return child;
	}
	
	@Override
	public final void reset() {
		value = defaultValue;
	}
	
	/**
	 * Before any store call, the saved value is 0.
	 */
	@Override
	public final void restore() {
		value = savedValue;
	}
	
	@Override
	public final void store() {
		savedValue = value;
	}
	
	@Override
	public final String toString() {
		return Float.toString(value);
	}
	
	/**
	 * The copy takes the current value as its default.
	 */
	public final FloatSetting copy() {
		return new FloatSetting(value, name, description);
	}
	
	@Override
	public final boolean isDefault() {
		// Exact float comparison, so 0.1f set again as 0.1f counts as default, but a value reached
		// by arithmetic may not.
		return value == defaultValue;
	}
	
	@Override
	public final boolean equalsValue(NamedItem other) {
		// Compares current value and name only; defaults and saved values play no part.
		return other instanceof FloatSetting && value == ((FloatSetting) other).value && name.equals(other.name);
	}
	
	@Override
	public final void copyDefaultTo(NamedItem other) {
		if (other instanceof FloatSetting) {
			((FloatSetting) other).value = this.defaultValue;
		}
	}
}
