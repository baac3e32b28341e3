package unnamed;

import org.jdom.Element;

public final class BooleanOption extends NamedItem {

	public boolean		value3;
	private final boolean	defaultValue;
	private boolean		savedValue;

	/**
	 * The value given at construction also becomes the default used by reset and isDefault.
	 */
	public BooleanOption(boolean value3, String name, String name2) {
		super(name, name2);
		this.value3 = value3;
		this.defaultValue = value3;
	}

	@Override
	public void copyFrom(NamedItem item) {
		if (item instanceof BooleanOption) {
			value3 = ((BooleanOption) item).value3;
		}
	}

	public void toggle() {
		value3 = !value3;
	}

	@Override
	public void readXml(Element e) {
		// The "value" attribute must be present; a missing attribute gives a null attribute here.
		value3 = e.getAttribute("value").getBooleanValue();
	}

	@Override
	public org.w3c.dom.Element toXml(XmlWriter xmlWriter) {
		org.w3c.dom.Element el = xmlWriter.createElement("boolean");
		el.setAttribute("name", name);
		el.setAttribute("value", Boolean.toString(value3));
		return el;
	}

	@Override
	public void reset() {
		value3 = defaultValue;
	}

	@Override
	public void restore() {
		value3 = savedValue;
	}

	@Override
	public void save() {
		savedValue = value3;
	}

	@Override
	public String toString() {
		return Boolean.toString(value3);
	}

	public BooleanOption copy() {
		// The second name is taken from the inherited value field, not from name2.
		return new BooleanOption(value3, name, value);
	}

	@Override
	public boolean isDefault() {
		return value3 == defaultValue;
	}

	@Override
	public boolean equalsValue(NamedItem item) {
		if (item instanceof BooleanOption) {
			// Equal only when both the flag and the name match.
			return value3 == ((BooleanOption) item).value3 && name.equals(item.name);
		}
		return false;
	}

	@Override
	public void copyTo(NamedItem item) {
		// The target receives this option's default value, not its current value.
		if (item instanceof BooleanOption) {
			((BooleanOption) item).value3 = defaultValue;
		}
	}

}
