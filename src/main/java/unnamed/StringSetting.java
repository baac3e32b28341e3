package unnamed;

import org.jdom.Element;

public final class StringSetting extends NamedItem {

	public String value2;
	private final String defaultValue;
	private String savedValue;
	private final boolean resettable;

	/**
	 * The value and description arguments are ignored; this always builds a resettable setting
	 * with a null value and default.
	 */
	public StringSetting(String value, String name, String description) {
		this(null, name, true, null);
	}

	public StringSetting(String value, String name, boolean resettable2, String description) {
		super(name, description);
		this.resettable = resettable2;
		this.value2 = value;
		this.defaultValue = value;
	}

	public final StringSetting copy() {
		return new StringSetting(value2, name, resettable, description);
	}

	@Override
	public final void copyValueFrom(NamedItem s) {
		if (s instanceof StringSetting) {
			value2 = (((StringSetting) s).value2);
		}
	}

	@Override
	public final void copyValueTo(NamedItem s) {
		// Writes this setting's default, not its current value, into the target.
		if (s instanceof StringSetting) {
			((StringSetting) s).value2 = (defaultValue);
		}
	}

	@Override
	public final boolean equalsValue(NamedItem s) {
		if (s instanceof StringSetting && name.equals(s.name)) {
			// Two null values count as equal; a null and a non-null value do not.
			if (value2 == null || ((StringSetting) s).value2 == null) {
				return (value2 == null && ((StringSetting) s).value2 == null);
			} else {
				return (value2.equals(((StringSetting) s).value2));
			}
		} else {
			return (false);
		}
	}

	@Override
	public final boolean isDefault() {
		if (value2 == null) {
			return (defaultValue == null);
		}
		return (value2.equals(defaultValue));
	}

	@Override
	public final void loadFromXml(Element element) {
		// A missing "value" attribute loads as null, which mirrors saveToXml omitting it for null.
		if (element.getAttribute("value") == null) {
			value2 = null;
		} else {
			value2 = (element.getAttributeValue("value"));
		}
	}

	@Override
	public final org.w3c.dom.Element saveToXml(XmlWriter writer) {
		org.w3c.dom.Element element = writer.createElement("string");
		element.setAttribute("name", name);
		if (value2 != null) {
			element.setAttribute("value", value2);
		}
		return (element);
	}

	@Override
	public final void reset() {
		if (resettable) {
			value2 = (defaultValue);
		}
	}

	@Override
	public final void restore() {
		// Before any backup(), restore sets the value to null. Settings that are not resettable
		// ignore both reset and restore.
		if (resettable) {
			value2 = (savedValue);
		}
	}

	@Override
	public final void backup() {
		savedValue = (value2);
	}

	@Override
	public final String toString() {
		return (value2);
	}

}
