/*
 * A named paper size that points by index into either the built-in or the user list held by
 * PaperSizes. applyTo reads that entry's XML and sets a dimension panel's width and height in
 * pixels. toString returns the name, so it shows as-is in lists.
 */
package unnamed;

import javax.measure.Measure;
import javax.measure.unit.NonSI;

import org.jdom.Element;

public final class PaperFormat {
	
	private final int index;
	private final boolean builtIn;
	private final String name;
	
	public PaperFormat(int index, boolean builtIn, String name){
		this.index = index;
		this.builtIn = builtIn;
		this.name = name;
	}
	
	public final int getIndex(){
		return this.index;
	}
	
	public final boolean isBuiltIn(){
		return this.builtIn;
	}
	
	public final void applyTo(final DimensionPanel dimensionPanel){
		final String xml = builtIn ? (String) PaperSizes.getInstance().builtInSettings.get(this.index) : (String) PaperSizes.getInstance().userSettings.get(this.index);
		// Everything up to and including the first newline is dropped before parsing. With no
		// newline, indexOf gives -1 and the whole text is parsed.
		final Element element = XmlWriter.parse(xml.substring(xml.indexOf("\n")+1));
		// The page width and height settings are used when the XML has no page_width or
		// page_height child. The values must be whole numbers, so "612.5" throws a
		// NumberFormatException.
		float width = AppSettings.pageWidth.value;
		float height = AppSettings.pageHeight.value;
		for(final Object object: element.getChildren()){
			Element child = (Element) object;
			if(child.getAttributeValue("name").equals("page_width")){
				width = (float)Integer.parseInt(child.getAttributeValue("value"));
			}else if(child.getAttributeValue("name").equals("page_height")){
				height = (float)Integer.parseInt(child.getAttributeValue("value"));
			}
		}
		dimensionPanel.setMeasures(Measure.valueOf(width, NonSI.PIXEL), Measure.valueOf(height, NonSI.PIXEL));
	}
	
	@Override
	public final String toString(){
		return this.name;
	}
	
}
