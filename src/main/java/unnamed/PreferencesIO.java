/*
 * Writes named preference items to an XML string under a "preferences" root and reads such a
 * string back into matching items. On write, any item whose name matches an override is skipped
 * and all overrides are added at the end instead. The display font item is written from the given
 * fonts when fonts are supplied. On read, each child element is applied to every item whose name
 * or value equals the child's name attribute. Instances also hold two vectors set in the
 * constructor.
 */
package unnamed;

import java.awt.Font;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.DataConversionException;
import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.w3c.dom.Element;

public class PreferencesIO {

	private Vector3D first;
	private Vector3D second;

	public PreferencesIO(Vector3D first, Vector3D second) {
		super();
		this.first = first;
		this.second = second;
	}

	public final Vector3D getFirst() {
		return first;
	}

	public final Vector3D getSecond() {
		return second;
	}

	/**
	 * Leaves both vectors null.
	 */
	public PreferencesIO() {
	}

	/**
	 * Returns null if writing throws an IOException. Example: items a, b, c with override b give
	 * elements a, c, then the override b.
	 */
	public static String toXml(ArrayList items, NamedItem[] overrides, Font[] fonts) {
		try {
			StringWriter stringWriter = new StringWriter();
			BufferedWriter bufferedWriter = new BufferedWriter(stringWriter);
			XmlWriter xmlWriter = new XmlWriter(bufferedWriter);
			Element element = xmlWriter.getOrCreateRoot("preferences");
			Iterator iterator = items.iterator();

			while (iterator.hasNext()) {
				NamedItem namedItem = (NamedItem) iterator.next();
				boolean overridden = false;
				if (overrides != null) {
					NamedItem[] namedItems = overrides;
					int n = overrides.length;
					int n2 = 0;

					// The scan does not stop at a match; once any override shares the item's name,
					// the flag stays true.
					while (n2 < n) {
						NamedItem override = namedItems[n2];
						if (override.getName().equals(namedItem.getName())) {
							overridden = true;
						}
						++n2;
					}
				}
				if (overridden)
					continue;
				// The shared display font setting writes its own element using the fonts array.
				// When fonts is null, the item is written like any other.
				if (fonts != null && namedItem.getName().equals(AppSettings.displayFont.getName())) {
					Element element2 = AppSettings.displayFont.writeXml(xmlWriter, fonts);
					element.appendChild(element2);
					continue;
				}
				Element element3 = namedItem.writeXml(xmlWriter);
				element.appendChild(element3);
			}
			// Overrides come after all the regular items, in array order, so they are always last
			// in the XML.
			if (overrides != null) {
				NamedItem[] namedItems = overrides;
				int n = overrides.length;
				int n3 = 0;
				while (n3 < n) {
					Element element4 = namedItems[n3].writeXml(xmlWriter);
					element.appendChild(element4);
					++n3;
				}
			}
			xmlWriter.close();
			// Closing the buffered writer flushes pending text into the string writer before it is
			// read.
			bufferedWriter.close();
			stringWriter.close();
			return stringWriter.toString();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * A null string does nothing. Parse and conversion errors are only printed, and items updated
	 * before the error keep their new values.
	 */
	public static void fromXml(ArrayList items, String string) {
		if (string == null) {
			return;
		}
		try {
			StringReader stringReader = new StringReader(string);
			BufferedReader bufferedReader = new BufferedReader(stringReader);
			SAXBuilder saxBuilder = new SAXBuilder(false);
			// external entities are never needed for stored preferences
			saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document document = saxBuilder.build(bufferedReader);
			org.jdom.Element element = document.getRootElement();
			PreferencesIO.applyElement(items, element);
			bufferedReader.close();
			stringReader.close();

		} catch (FileNotFoundException e) {
			e.printStackTrace();

		} catch (JDOMException e) {
			e.printStackTrace();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * One element can update several items, because every item that matches by name or by value
	 * reads it. An element with no match, or with no name attribute, changes nothing.
	 */
	public static void applyElement(ArrayList items, org.jdom.Element element) throws DataConversionException {
		Iterator iterator = element.getChildren().iterator();
		while (iterator.hasNext()) {
			org.jdom.Element element2 = (org.jdom.Element) iterator.next();
			String string = element2.getAttributeValue("name");
			Iterator iterator2 = items.iterator();

			while (iterator2.hasNext()) {
				NamedItem namedItem = (NamedItem) iterator2.next();
				if (!namedItem.getName().equals(string) && !namedItem.getValue().equals(string))
					continue;
				namedItem.readXml(element2);
			}
		}
	}
}
