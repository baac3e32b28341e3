/*
 * Loads, saves and clears the account settings, keeping the file encrypted with the home literal
 * cipher. load decrypts and parses the XML, save rebuilds it from current values and encrypts it
 * over the old file, and reset clears every value and deletes the file.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * The account settings kept in an encrypted XML file: the Twitter access token and secret, and
 * the LabArchives user id and server. Each is stored as an element named by its
 * key, with a value attribute.
 */
public final class SettingsStore {
	
	public static final StringSetting twitterToken = new StringSetting(null, "s1", false, "s1");
	public static final StringSetting twitterTokenSecret = new StringSetting(null, "s2", false, "s2");
	public static final StringSetting labArchivesUid = new StringSetting(null, "s3", false, "s3");
	public static final StringSetting labArchivesBaseUrl = new StringSetting(null, "s4", false, "s4");

	/**
	 * load, save and reset walk this list, so a setting is persisted only if it is added here.
	 */
	private static final ArrayList allSettings;
	
	static {
		allSettings=new ArrayList();
		allSettings.add(twitterToken);
		allSettings.add(twitterTokenSecret);
		allSettings.add(labArchivesUid);
		allSettings.add(labArchivesBaseUrl);
	}
	
	public static void load() {
		// With no file, settings keep their current values.
		if(!AppSettings.namingConstantsFile.exists())return;
		try{
			String s=CanvasRenderer.readFileText(AppSettings.namingConstantsFile);
			s=StringEncryptor.getHomeLiteralCipher().decrypt(s);
			final StringReader reader=new StringReader(s);
			final BufferedReader sReader=new BufferedReader(reader);
			// Non-validating parser; with the DOCTYPE feature set, any document declaring one is
			// rejected.
			final SAXBuilder builder=new SAXBuilder(false);
			// no DOCTYPE, so no external entities
			builder.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			final Document document=builder.build(sReader);
			final Element root=document.getRootElement();
			// Settings without a matching element keep their previous value.
			for(final Object o: allSettings){
				final StringSetting setting=(StringSetting)o;
				final Element element=root.getChild(setting.getName());
				if(element!=null){
					setting.value=element.getAttributeValue("value");
				}
			}
			sReader.close();
			reader.close();
		}catch(final Exception ex){
			ex.printStackTrace();
		}
	}

	public static void save() {
		try{
			final StringWriter sWriter=new StringWriter();
			final BufferedWriter bWriter=new BufferedWriter(sWriter);
			final XmlWriter doc=new XmlWriter(bWriter);
			// The root is named "content", with one child element per setting holding a value
			// attribute.
			final org.w3c.dom.Element root=doc.getOrCreateRoot("content");
			final Iterator e=allSettings.iterator();
			while(e.hasNext()){
				final StringSetting setting=(StringSetting)e.next();
				final org.w3c.dom.Element element=doc.createElement(setting.getName());
				element.setAttribute("value", setting.value);
				root.appendChild(element);
			}
			// The XML writer and buffered writer are closed first so all text is flushed into
			// sWriter before it is read.
			doc.close();
			bWriter.close();
			sWriter.close();
			// The whole file is overwritten with the encrypted text. Only IOException is caught
			// here.
			final FileWriter w=new FileWriter(
				AppSettings.namingConstantsFile);
			final BufferedWriter fileWriter=new BufferedWriter(w);
			String s1=sWriter.toString();
			s1=StringEncryptor.getHomeLiteralCipher().encrypt(s1);
			fileWriter.write(s1);
			fileWriter.close();
			w.close();
		}catch(final IOException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Clears values in memory and deletes the file, so a later load leaves them null.
	 */
	public static void reset() {
		final Iterator e=allSettings.iterator();
		while(e.hasNext()){
			final StringSetting setting=(StringSetting)e.next();
			setting.value=null;
		}
		AppSettings.namingConstantsFile.delete();
	}
}
