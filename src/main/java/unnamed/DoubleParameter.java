package unnamed;

import org.jdom.Element;

/**
 * A named double setting that keeps a default value for reset and a saved value for restore.
 */
public final class DoubleParameter extends NamedItem {
	
	public double value5;
	private final double defaultValue;
	private double savedValue;
	
	public DoubleParameter(double value, String name, String subKey) {
		super(name, subKey);
		this.value5 = value;
		this.defaultValue = value;
	}
	
	@Override
	public final void copyFrom(NamedItem other) {
		if (other instanceof DoubleParameter) {
			this.value5 = ((DoubleParameter) other).value5;
		}
	}
	
	@Override
	public final void readXml(Element element) {
		// Throws if the value attribute is missing or is not a number.
		this.value5 = element.getAttribute("value").getDoubleValue();
	}
	
	@Override
	public final org.w3c.dom.Element writeXml(XmlWriter writer) {
		org.w3c.dom.Element child;
		(child = writer.createElement("double")).setAttribute("name", name);
		child.setAttribute("value", Double.toString(this.value5));
		return child;
	}
	
	@Override
	public final void resetToDefault() {
		value5 = defaultValue;
	}
	
	/**
	 * Before any saveValue call, the saved value is 0.0.
	 */
	@Override
	public final void restoreValue() {
		value5 = savedValue;
	}
	
	@Override
	public final void saveValue() {
		savedValue = value5;
	}
	
	@Override
	public final String toString() {
		return Double.toString(value5);
	}
	
	@Override
	public final boolean isDefault() {
		// Exact double comparison, so a value that was computed but is numerically close does not
		// count as default.
		if (value5 == defaultValue) return true;
		else return false;
	}
	
	@Override
	public final boolean sameValueAs(NamedItem other) {
		if (other instanceof DoubleParameter) {
			// Equal only when both the value and the name match.
			if (value5 == ((DoubleParameter) other).value5 && name.equals(other.name)) return true;
			else return false;
		}
		else return false;
	}
	
	@Override
	public final void copyDefaultTo(NamedItem other) {
		if (other instanceof DoubleParameter) {
			((DoubleParameter) other).value5 = this.defaultValue;
		}
	}
}
