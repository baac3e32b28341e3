package unnamed;

import java.awt.Font;

import org.jdom.Element;

/**
 * A named font setting that keeps a default, a saved copy and the current font.
 */
public final class FontSetting extends NamedItem
{
	public Font font;
	private final Font defaultFont;
	private Font savedFont;
	
	public FontSetting(Font font, String name, String description)
	{
		super(name, description);
		this.defaultFont = font;
		this.font = font;
	}
	
	@Override
	public final void copyFrom(NamedItem item)
	{
		if (item instanceof FontSetting)
			font = ((FontSetting) item).font;
	}
	
	@Override
	public final void readXml(Element element)
	{
		Font f = null;
		StringBuilder errorItems = new StringBuilder("<ol>");
		
		// The first listed family installed here wins, so file order sets preference; the rest are
		// only listed in the warning.
		for (Object object : element.getChildren("font"))
		{
			Element fontElement = (Element) object;
			
			String family = fontElement.getAttributeValue("family");
			
			if (FontComboBox.getFamilyNames().contains(family))
			{
				// Always plain style; a missing or non-integer size attribute throws.
				f = new Font(family, 0, fontElement.getAttribute("size").getIntValue());
				
				break;
			}
			
			else
				errorItems.append("<li>" + "<b>" + "Family" + "</b>" + "- " + family + 
								" &nbsp;&nbsp;" + "<b>" + "Size" + "</b>" + "- " + 
								fontElement.getAttributeValue("size") + "</li>");
		}
		
		// When no family matches, the current font is left unchanged and the user is warned.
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
			font = f;
	}
	
	@Override
	public final org.w3c.dom.Element writeXml(XmlWriter writer)
	{
		return writeXml(writer, (Font[]) null);
	}
	
	/**
	 * With glyph fonts, each distinct font is written once, in first-seen order, using a quadratic
	 * check on earlier entries.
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
		
		else if (font != null)
		{
			org.w3c.dom.Element e = writer.createElement("font");
			
			e.setAttribute("family", font.getFamily());
			e.setAttribute("size", Integer.toString(font.getSize()));
			
			element.appendChild(e);
		}
		
		return element;
	}
	
	@Override
	public final void restoreDefault()
	{
		font = defaultFont;
	}
	
	@Override
	public final void restoreSaved()
	{
		// Before any saveCurrent call this restores null.
		font = savedFont;
	}
	
	@Override
	public final void saveCurrent()
	{
		savedFont = font;
	}
	
	@Override
	public final String toString()
	{
		return font.toString();
	}
	
	public final FontSetting copy()
	{
		return new FontSetting(font, name, description);
	}
	
	@Override
	public final boolean isDefault()
	{
		return font.equals(defaultFont);
	}
	
	@Override
	public final boolean equals2(NamedItem item)
	{
		// Equal only for the same name and both fonts null or equal.
		if ((item instanceof FontSetting) == false || name.equals(item.name) == false)
			return false;
		else if (font == null || ((FontSetting) item).font == null)
			if (font == null && ((FontSetting) item).font == null)
				return true;
			else
				return false;
		else
			return font.equals(((FontSetting) item).font);
	}

	@Override
	public final void resetOther(NamedItem item)
	{
		if (item instanceof FontSetting)
			((FontSetting) item).font = defaultFont;
	}
}
