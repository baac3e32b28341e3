/*
 * Converts between lists of values and fixed-column text, following the format items parsed from a
 * format string. formatList sends each value to its item's formatter and places text at tab
 * columns. parse reads each item's width of characters back into values. Both use the one
 * StyleFlags instance, which getSettings exposes.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;

public final class TextFormatter
{
	/**
	 * Maps the code of each FormatType to the type; it is filled once when the class loads.
	 */
	final static HashMap formats = new HashMap(FormatType.values().length);
	static
	{
		for (FormatType format : FormatType.values())
			formats.put(format.getCode(), format);
	}
	
	public static String format(ArrayList values, String strFormat) throws IOException, ParseException
	{
		TextFormatter formatter = new TextFormatter(strFormat);
		return formatter.formatList(values);
	}
	
	private final ArrayList formatItems;
	private final StyleFlags settings;
	
	public TextFormatter(String strFormat) throws ParseException
	{
		this.settings = new StyleFlags();
		
		this.formatItems = new FormatParser(strFormat).parse();
	}
	
	public final ArrayList parse(String line) throws IOException
	{
		// Each newline-separated piece is one input line; the reader starts on the first piece,
		// and vertical positioning items move it to the next.
		StringTokenizer st = new StringTokenizer(line, "\n");
		ArrayList parsedData = new ArrayList(this.formatItems.size());
		StringReader reader = new StringReader(st.hasMoreTokens() ? st.nextToken() : "");
		int pos = 0;
		for (Iterator it = this.formatItems.iterator(); it.hasNext();)
		{
			FormatItem feItem = (FormatItem) it.next();
			if (feItem.type == FormatType.POSITIONING_TAB || feItem.type == FormatType.POSITIONING_TAB_LEFT)
			{
				// A POSITIONING_TAB item's width is a 1-based column, so width 5 resumes reading
				// at index 4; a left tab moves back by width, never below 0. reset rewinds the
				// StringReader to its start before the skip.
				pos = Math.max(0, feItem.type == FormatType.POSITIONING_TAB ? feItem.width - 1 : pos - feItem.width);
				reader.reset();
				reader.skip(pos);
				continue;
			}
			// Characters not filled by a short read stay '\0' and are dropped. Spaces are dropped
			// too, except for CHARACTER items, so "  42" read with width 4 gives "42".
			char[] itemData = new char[feItem.width];
			pos += Math.max(0, reader.read(itemData, 0, feItem.width));
			StringBuilder si = new StringBuilder(itemData.length);
			for (char chr : itemData)
				if (feItem.type == FormatType.CHARACTER || chr != ' ')
					if (chr != '\0')
						si.append(chr);
			
			String s = si.toString();
			// A scanning-control item ends parsing, and control items add no value to the result.
			if (feItem.type == FormatType.FORMAT_SCANNING_CONTROL)
				break;
			else if (feItem.type == FormatType.POSITIONING_VERTICAL)
			{
				reader = new StringReader(st.hasMoreTokens() ? st.nextToken() : "");
				pos = 0;
			}
			else if (!feItem.type.isControl())
				parsedData.add(feItem.type.parseValue(feItem, s, this.settings));
		}
		return parsedData;
	}
	
	public final String formatObject(Object value) throws IOException
	{
		ArrayList values = new ArrayList(1);
		values.add(value);
		return formatList(values);
	}
	
	public final String formatList(ArrayList values) throws IOException
	{
		int lastTab = 1;
		int valuesProcessed = 0;
		StringBuilder sb = new StringBuilder();
		StringBuilder tabText = null;
		// The bound grows by one for each control item, so every value still reaches a non-control
		// item, while a control item reuses the index of the next value without using it.
		for (int i = 0; i < values.size() + valuesProcessed; i++)
		{
			FormatItem feItem = (FormatItem) this.formatItems.get(i);
			Object value = values.get(i - valuesProcessed);
			if (feItem.type == FormatType.POSITIONING_TAB || feItem.type == FormatType.POSITIONING_TAB_LEFT || feItem.type == FormatType.POSITIONING_TAB_RIGHT)
			{
				// place the text gathered so far at the current tab column
				if (tabText != null)
				{
					while (lastTab - 1 + sb.length() > tabText.length())
						tabText.append(' ');
					// lastTab is a 1-based column, and the pending text overwrites tabText from
					// there after padding with spaces. For example, "AB" followed by a tab at
					// column 10 and then "CD" gives "AB", 7 spaces and "CD".
					tabText.replace(lastTab - 1, lastTab - 1 + sb.length(), sb.toString());
				}
				else
					tabText = sb;
				
				switch (feItem.type)
				{
					case POSITIONING_TAB:
						lastTab = feItem.width;
						break;
					case POSITIONING_TAB_LEFT:
						// Left and right tabs move relative to the last tab, and they also count
						// the length of the text just placed.
						lastTab -= feItem.width - sb.length();
						break;
					case POSITIONING_TAB_RIGHT:
						lastTab += feItem.width + sb.length();
						break;
				}
				
				sb = new StringBuilder();
			}
			else
				sb.append(feItem.type.formatValue(feItem, value, this.settings));
			
			// control items take no value from the list
			if (feItem.type.isControl())
				valuesProcessed++;
		}
		if (tabText != null)
		{
			while (lastTab - 1 + sb.length() > tabText.length())
				tabText.append(' ');
			tabText.replace(lastTab - 1, lastTab - 1 + sb.length(), sb.toString());
			sb = tabText;
		}
		
		// The trailing newline depends on the bold flag of the shared settings, not on any format
		// item.
		if (settings.isBoldFlag())
			sb.append("\n");
		
		return sb.toString();
	}
	
	public final StyleFlags getSettings()
	{
		return this.settings;
	}
}
