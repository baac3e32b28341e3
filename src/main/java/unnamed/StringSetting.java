package unnamed;

import org.jdom.Element;

public final class StringSetting extends NamedItem {

	public String value;
	private final String defaultValue;
	private String savedValue;
	private final boolean resettable;

	/**
	 * This always builds a resettable setting whose value and default are the given value.
	 */
	public StringSetting(String value, String name, String description) {
		this(value, name, true, description);
	}

	public StringSetting(String value, String name, boolean resettable2, String description) {
		super(name, description);
		this.resettable = resettable2;
		this.value = value;
		this.defaultValue = value;
	}

	public final StringSetting copy() {
		return new StringSetting(value, name, resettable, description);
	}

	@Override
	public final void copyFrom(NamedItem s) {
		if (s instanceof StringSetting) {
			value = (((StringSetting) s).value);
		}
	}

	@Override
	public final void copyDefaultTo(NamedItem s) {
		// Writes this setting's default, not its current value, into the target.
		if (s instanceof StringSetting) {
			((StringSetting) s).value = (defaultValue);
		}
	}

	@Override
	public final boolean equalsValue(NamedItem s) {
		if (s instanceof StringSetting && name.equals(s.name)) {
			// Two null values count as equal; a null and a non-null value do not.
			if (value == null || ((StringSetting) s).value == null) {
				return (value == null && ((StringSetting) s).value == null);
			} else {
				return (value.equals(((StringSetting) s).value));
			}
		} else {
			return (false);
		}
	}

	@Override
	public final boolean isDefault() {
		if (value == null) {
			return (defaultValue == null);
		}
		return (value.equals(defaultValue));
	}

	@Override
	public final void readXml(Element element) {
		// A missing "value" attribute loads as null, which mirrors writeXml omitting it for null.
		if (element.getAttribute("value") == null) {
			value = null;
		} else {
			value = (element.getAttributeValue("value"));
		}
	}

	@Override
	public final org.w3c.dom.Element writeXml(XmlWriter writer) {
		org.w3c.dom.Element element = writer.createElement("string");
		element.setAttribute("name", name);
		if (value != null) {
			element.setAttribute("value", value);
		}
		return (element);
	}

	@Override
	public final void reset() {
		if (resettable) {
			value = (defaultValue);
		}
	}

	@Override
	public final void restore() {
		// Before any store(), restore sets the value to null. Settings that are not resettable
		// ignore both reset and restore.
		if (resettable) {
			value = (savedValue);
		}
	}

	@Override
	public final void store() {
		savedValue = (value);
	}

	@Override
	public final String toString() {
		return (value);
	}

}
