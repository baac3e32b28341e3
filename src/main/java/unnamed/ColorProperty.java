package unnamed;

import java.awt.Color;

import org.jdom.DataConversionException;
import org.jdom.Element;

/**
 * A named colour setting that keeps a default colour for reset and a saved colour for restore.
 * The colour may be null, meaning no colour (an empty border or fill).
 */
public final class ColorProperty extends NamedItem {
	
	public Color color;
	private final Color defaultColor;
	private Color savedColor;
	
	public ColorProperty(Color color, String name, String subKey) {
		super(name, subKey);
		this.color = color;
		// The default is fixed at construction, and reset always returns to it.
		this.defaultColor = color;
	}
	
	@Override
	public final void copyFrom(NamedItem other) {
		if (other instanceof ColorProperty) {
			// Only the current colour is copied, not the default or the saved colour; any other
			// kind of item changes nothing.
			this.color = ((ColorProperty) other).color;
		}
	}
	
	/**
	 * The colour is read as an ARGB integer; a missing value attribute reads as no colour, which
	 * mirrors writeXml leaving it out.
	 */
	@Override
	public final void readXml(Element element) throws DataConversionException {
		if (element.getAttribute("value") == null) {
			color = null;
		} else {
			// The true flag keeps the top byte as alpha, matching getRGB in writeXml. Example:
			// -16777216 reads as opaque black.
			color = new Color(element.getAttribute("value").getIntValue(), true);
		}
	}
	
	@Override
	public final org.w3c.dom.Element writeXml(XmlWriter writer) {
		org.w3c.dom.Element child = writer.createElement("color");
		child.setAttribute("name", name);
		if (color != null) {
			child.setAttribute("value", Integer.toString(color.getRGB()));
		}
		return child;
	}
	
	@Override
	public final void reset() {
		color = defaultColor;
	}
	
	/**
	 * Before any store call, the saved colour is null.
	 */
	@Override
	public final void restore() {
		color = savedColor;
	}
	
	@Override
	public final void store() {
		savedColor = color;
	}
	
	@Override
	public final String toString() {
		return String.valueOf(color);
	}
	
	/**
	 * The copy takes the current colour as its default.
	 */
	public final ColorProperty copy() {
		return new ColorProperty(color, name, description);
	}
	
	@Override
	public final boolean isDefault() {
		// A null colour counts as default only when the default is null too.
		return color == null ? defaultColor == null : color.equals(defaultColor);
	}
	
	@Override
	public final boolean equalsValue(NamedItem other) {
		// Equal only for the same name and both colours null or equal.
		if (!(other instanceof ColorProperty) || !name.equals(other.name)) {
			return false;
		}
		Color otherColor = ((ColorProperty) other).color;
		return color == null ? otherColor == null : color.equals(otherColor);
	}
	
	@Override
	public final void copyDefaultTo(NamedItem other) {
		if (other instanceof ColorProperty) {
			((ColorProperty) other).color = this.defaultColor;
		}
	}
}
