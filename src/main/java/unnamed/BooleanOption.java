/*
 * Named boolean setting that keeps the value it was built with as its default. It can snapshot and
 * restore its current value, and it can read itself from XML and write itself to XML.
 */
package unnamed;

import org.jdom.DataConversionException;
import org.jdom.Element;

public final class BooleanOption extends NamedItem {

	public boolean		value;
	/**
	 * Set at construction; reset, isDefault and copyDefaultTo all compare against this value or
	 * copy it.
	 */
	private final boolean	defaultValue;
	/**
	 * Stays false until store is first called, so calling restore before any store sets value to
	 * false.
	 */
	private boolean		savedValue;

	public BooleanOption(boolean value, String name, String name2) {
		super(name, name2);
		this.value = value;
		this.defaultValue = value;
	}

	@Override
	public void copyFrom(NamedItem item) {
		// Items of any other type are ignored and value is left unchanged.
		if (item instanceof BooleanOption) {
			value = ((BooleanOption) item).value;
		}
	}

	public void toggle() {
		value = !value;
	}

	@Override
	public void readXml(Element e) throws DataConversionException {
		// Only the value attribute is read; the name that writeXml writes is not checked here.
		value = e.getAttribute("value").getBooleanValue();
	}

	@Override
	public org.w3c.dom.Element writeXml(XmlWriter xmlWriter) {
		org.w3c.dom.Element el = xmlWriter.createElement("boolean");
		el.setAttribute("name", name);
		el.setAttribute("value", Boolean.toString(value));
		return el;
	}

	@Override
	public void reset() {
		value = defaultValue;
	}

	@Override
	public void restore() {
		value = savedValue;
	}

	@Override
	public void store() {
		savedValue = value;
	}

	@Override
	public String toString() {
		return Boolean.toString(value);
	}

	public BooleanOption copy() {
		// The copy's default becomes this item's current value, not its default, because the
		// constructor sets both from one argument.
		return new BooleanOption(value, name, description);
	}

	@Override
	public boolean isDefault() {
		return value == defaultValue;
	}

	@Override
	public boolean equalsValue(NamedItem item) {
		if (item instanceof BooleanOption) {
			// Two options match only when both value and name agree; description is not compared.
			return value == ((BooleanOption) item).value && name.equals(item.name);
		}
		return false;
	}

	@Override
	public void copyDefaultTo(NamedItem item) {
		if (item instanceof BooleanOption) {
			((BooleanOption) item).value = defaultValue;
		}
	}

}
