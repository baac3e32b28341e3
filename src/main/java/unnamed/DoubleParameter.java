/*
 * A named double setting with a default fixed at construction and one saved slot. reset returns to
 * the default, store and restore take and roll back a snapshot, and readXml and writeXml move the
 * value through a "value" attribute. copyFrom, equalsValue and copyDefaultTo act only when the
 * other item is also a DoubleParameter; otherwise they do nothing or return false.
 */
package unnamed;

import org.jdom.DataConversionException;
import org.jdom.Element;

public final class DoubleParameter extends NamedItem {
	
	public double value;
	private final double defaultValue;
	private double savedValue;
	
	public DoubleParameter(double value, String name, String subKey) {
		super(name, subKey);
		this.value = value;
		this.defaultValue = value;
	}
	
	@Override
	public final void copyFrom(NamedItem other) {
		if (other instanceof DoubleParameter) {
			this.value = ((DoubleParameter) other).value;
		}
	}
	
	@Override
	public final void readXml(Element element) throws DataConversionException {
		// Non-numeric text fails with DataConversionException before the assignment, so value
		// stays unchanged.
		this.value = element.getAttribute("value").getDoubleValue();
	}
	
	@Override
	public final org.w3c.dom.Element writeXml(XmlWriter writer) {
		org.w3c.dom.Element child;
		(child = writer.createElement("double")).setAttribute("name", name);
		// Double.toString gives the shortest text that parses back to the same double, so a write
		// followed by a read keeps the exact value.
		child.setAttribute("value", Double.toString(this.value));
		return child;
	}
	
	@Override
	public final void reset() {
		value = defaultValue;
	}
	
	/**
	 * Before any store call, the saved value is 0.0.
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
		return Double.toString(value);
	}
	
	@Override
	public final boolean isDefault() {
		// The comparison uses exact ==, so a value reached by arithmetic, such as 0.1 + 0.2, does
		// not match a default of 0.3.
		if (value == defaultValue) return true;
		else return false;
	}
	
	@Override
	public final boolean equalsValue(NamedItem other) {
		if (other instanceof DoubleParameter) {
			// Two parameters count as equal only when both the value and the name match.
			if (value == ((DoubleParameter) other).value && name.equals(other.name)) return true;
			else return false;
		}
		else return false;
	}
	
	@Override
	public final void copyDefaultTo(NamedItem other) {
		if (other instanceof DoubleParameter) {
			((DoubleParameter) other).value = this.defaultValue;
		}
	}
}
