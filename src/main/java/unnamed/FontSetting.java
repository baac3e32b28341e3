/*
 * Named setting holding a Font, with the constructor's font kept as its default and one saved slot
 * for store and restore. readXml takes the first listed font whose family is installed according
 * to FontComboBox.getFamilyNames(). If none is installed it keeps the current value and shows a
 * warning listing every font it tried. writeXml writes one font child for the value, or one per
 * distinct font in a given array. reset, isDefault and copyDefaultTo all work against the
 * constructor's font.
 */
package unnamed;

import java.awt.Font;

import org.jdom.DataConversionException;
import org.jdom.Element;

public final class FontSetting extends NamedItem
{
	public Font value;
	private final Font defaultFont;
	private Font savedFont;
	
	public FontSetting(Font value, String name, String description)
	{
		super(name, description);
		this.defaultFont = value;
		this.value = value;
	}
	
	/**
	 * Copies only the current font; this setting's default and saved slot are unchanged, and items
	 * of other types are ignored.
	 */
	@Override
	public final void copyFrom(NamedItem item)
	{
		if (item instanceof FontSetting)
			value = ((FontSetting) item).value;
	}
	
	@Override
	public final void readXml(Element element) throws DataConversionException
	{
		Font f = null;
		StringBuilder errorItems = new StringBuilder("<ol>");
		
		// Children are tried in document order, so earlier font elements take preference, and the
		// first installed family ends the search.
		for (Object object : element.getChildren("font"))
		{
			Element fontElement = (Element) object;
			
			String family = fontElement.getAttributeValue("family");
			
			if (FontComboBox.getFamilyNames().contains(family))
			{
				// The style is plain (0). The size is read as an integer, and a non-numeric size
				// throws DataConversionException.
				f = new Font(family, 0, fontElement.getAttribute("size").getIntValue());
				
				break;
			}
			
			else
				errorItems.append("<li>" + "<b>" + "Family" + "</b>" + "- " + family + 
								" &nbsp;&nbsp;" + "<b>" + "Size" + "</b>" + "- " + 
								fontElement.getAttributeValue("size") + "</li>");
		}
		
		// If no listed font is installed, including when there are no font children, value stays
		// as it was and the warning lists the families and sizes as an ordered list.
		if (f == null)
		{
			errorItems.append("</ol>");
			
			new MessageDialog(MessageType.WARNING, new MessageContent("Settings Incompatibility", 
					     	"None of the fonts specified in this settings file were located on this computer. " 
						    + "The other settings have all been loaded.", 
							"<h2>" + "Error" + "</h2>" + "None of the fonts specified in the chemical document " + 
							"settings file you selected are present on this computer. All other settings have " + 
							"been loaded.<br><br>" + "<i>" + "Specified Fonts" + "</i>" + ":" + " " +
							"<small>" + "in order of preference" + "</small>" + errorItems.toString() +
							"<h2>" + "Solution" + "</h2>" + "You may want to use a similar font to match the ones " +
							"listed above. If the settings are strict, you may be able to download and install " +
							"one of them."), null, null).show();
		}
		
		else
			value = f;
	}
	
	@Override
	public final org.w3c.dom.Element writeXml(XmlWriter writer)
	{
		return writeXml(writer, (Font[]) null);
	}
	
	/**
	 * A non-null glyph-font array takes priority over value. A font equal to any earlier entry is
	 * skipped, e.g. {A, B, A} writes A then B. With a null array and a null value, the element has
	 * no font children.
	 */
	public final org.w3c.dom.Element writeXml(XmlWriter writer, Font[] glyphFonts)
	{
		org.w3c.dom.Element element = writer.createElement("fonts");
		element.setAttribute("name", name);
		
		if (glyphFonts != null)
		{
			for (int a=0; a<glyphFonts.length; a++)
			{
				Font f = glyphFonts[a];
				
				boolean alreadySeen = false;
				
				// Each font is compared with all earlier entries in the array, scanning backwards.
				for (int a2=a-1; a2>=0; a2--)
					if (glyphFonts[a2].equals(f))
					{
						alreadySeen = true;
						
						break;
					}
				
				if (alreadySeen == false)
				{
					org.w3c.dom.Element e = writer.createElement("font");
					
					e.setAttribute("family", f.getFamily());
					e.setAttribute("size", Integer.toString(f.getSize()));
					
					element.appendChild(e);
				}
			}
		}
		
		else if (value != null)
		{
			org.w3c.dom.Element e = writer.createElement("font");
			
			e.setAttribute("family", value.getFamily());
			e.setAttribute("size", Integer.toString(value.getSize()));
			
			element.appendChild(e);
		}
		
		return element;
	}
	
	@Override
	public final void reset()
	{
		value = defaultFont;
	}
	
	@Override
	public final void restore()
	{
		// Before any store call this restores null.
		value = savedFont;
	}
	
	@Override
	public final void store()
	{
		// Saves the reference only; restore puts back whatever value was current at the last
		// store.
		savedFont = value;
	}
	
	@Override
	public final String toString()
	{
		// Requires a non-null value.
		return value.toString();
	}
	
	/**
	 * The copy takes the current value as both its value and its default, so this setting's
	 * original default is not carried over.
	 */
	public final FontSetting copy()
	{
		return new FontSetting(value, name, description);
	}
	
	@Override
	public final boolean isDefault()
	{
		// Requires a non-null value; compares it with the constructor's font using Font.equals.
		return value.equals(defaultFont);
	}
	
	@Override
	public final boolean equalsValue(NamedItem item)
	{
		// Settings match only if both are FontSettings with the same name and either both values
		// are null or the fonts are equal.
		if ((item instanceof FontSetting) == false || name.equals(item.name) == false)
			return false;
		else if (value == null || ((FontSetting) item).value == null)
			if (value == null && ((FontSetting) item).value == null)
				return true;
			else
				return false;
		else
			return value.equals(((FontSetting) item).value);
	}

	@Override
	public final void copyDefaultTo(NamedItem item)
	{
		// Sets the other setting's value to this setting's default, not to that setting's own
		// default.
		if (item instanceof FontSetting)
			((FontSetting) item).value = defaultFont;
	}
}
