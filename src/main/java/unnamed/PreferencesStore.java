/*
 * Persists groups of NamedItem settings to an XML file and reads them back with JDOM. The int
 * constructor picks a group: a primary list, a secondary list, a file and a type tag. save writes
 * every item of both lists under a preferences root; loadAll applies the file's entries to both
 * lists by name, and loadSecondary applies them to the secondary list only. With allKinds false,
 * save calls store on every item, reloads the secondary list from the existing file, writes the
 * file and then calls restore. A static helper reads proxy settings from a key=value file into
 * system properties.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.Authenticator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.w3c.dom.Element;

public class PreferencesStore {

    /**
     * Assigned by reference from the chosen group's static list, so the items read and written
     * here are the same objects the rest of the program holds.
     */
    private ArrayList primarySettings;

    /**
     * loadSecondary touches only this list, and save writes it after the primary list.
     */
    private ArrayList secondarySettings;

    /**
     * Null for an unknown type code. save and both loads dereference it, so they need a store
     * built with code 2, 3 or 4.
     */
    private File file;

    /**
     * Tag written as the root's type attribute: 2d, 3d, bio or unknown.
     */
    private String type;

    public PreferencesStore(int type) {
        super();
        // Codes 2, 3 and 4 select a group and return early; any other code, such as 5, gives empty
        // lists and no file.
        switch (type) {
            case 2: {
                this.primarySettings = AppSettings.primaryOptions;
                this.secondarySettings = AppSettings.secondaryOptions;
                this.file = AppSettings.preferencesFile;
                this.type = "2d";
                return;
            }
            case 3: {
                this.primarySettings = Preferences.sceneSettings;
                this.secondarySettings = Preferences.renderSettings;
                this.file = Preferences.preferencesFile;
                this.type = "3d";
                return;
            }
            case 4: {
                this.primarySettings = UserPreferences.prefs;
                this.secondarySettings = UserPreferences.extraPrefs;
                this.file = UserPreferences.preferencesFile;
                this.type = "bio";
                return;
            }
            default: {
                this.primarySettings = new ArrayList(0);
                this.secondarySettings = new ArrayList(0);
                this.file = null;
                this.type = "unknown";
            }
        }
    }

    /**
     * Writes both lists to the file, replacing its contents because FileWriter truncates. allKinds
     * true skips the store, reload and restore steps and writes the items as they are now.
     */
    public final void save(boolean allKinds) {
        try {
            // store runs on every item before the reload, and restore runs on every item after the
            // write, so the reload and the write sit between the two passes.
            if (!allKinds) {
                for (Iterator iterator = primarySettings.iterator(); iterator.hasNext(); ) {
                    NamedItem namedItem = (NamedItem) iterator.next();
                    namedItem.store();
                }
                for (Iterator iterator = secondarySettings.iterator(); iterator.hasNext(); ) {
                    NamedItem namedItem = (NamedItem) iterator.next();
                    namedItem.store();
                }
                // Secondary items named in the existing file take what readXml reads from it
                // before they are written back; if the file does not exist, nothing is reloaded.
                loadSecondary();
            }
            // From here on, an IOException is printed and skips the remaining closes and the
            // restore pass.
            FileWriter fileWriter = new FileWriter(file);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            XmlWriter xmlWriter = new XmlWriter(bufferedWriter);
            Element root = xmlWriter.getOrCreateRoot("preferences");
            root.setAttribute("type", type);
            // Primary items are appended before secondary ones, each as the DOM element its
            // writeXml returns, while the loads parse the file with JDOM.
            for (Iterator iterator = primarySettings.iterator(); iterator.hasNext(); ) {
                NamedItem namedItem = (NamedItem) iterator.next();
                Element element = namedItem.writeXml(xmlWriter);
                root.appendChild(element);
            }
            for (Iterator iterator = secondarySettings.iterator(); iterator.hasNext(); ) {
                NamedItem namedItem = (NamedItem) iterator.next();
                Element element = namedItem.writeXml(xmlWriter);
                root.appendChild(element);
            }
            // Closed from the innermost outward: the XML writer, then the buffer, then the file
            // writer.
            xmlWriter.close();
            bufferedWriter.close();
            fileWriter.close();
            if (!allKinds) {
                for (Iterator iterator = primarySettings.iterator(); iterator.hasNext(); ) {
                    NamedItem namedItem = (NamedItem) iterator.next();
                    namedItem.restore();
                }
                for (Iterator iterator = secondarySettings.iterator(); iterator.hasNext(); ) {
                    NamedItem namedItem = (NamedItem) iterator.next();
                    namedItem.restore();
                }
            }
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    /**
     * Does nothing when the file is missing. The whole document is parsed before any item is
     * touched, so a parse error is printed and nothing is applied.
     */
    public final void loadSecondary() {
        if (file.exists()) {
            try {
                FileReader fileReader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                // Non-validating builder with external general and parameter entities turned off,
                // so no outside entities are fetched while parsing.
                SAXBuilder saxBuilder = new SAXBuilder(false);
                saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                Document document = saxBuilder.build(bufferedReader);
                org.jdom.Element root = document.getRootElement();
                checkType(root);
                List list = root.getChildren();
                // Each child is matched by its name attribute against every secondary item. A
                // child without that attribute gives null, which equals no name; duplicate
                // children are applied in document order.
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                    org.jdom.Element element = (org.jdom.Element) iterator.next();
                    String caption = element.getAttributeValue("name");
                    for (Iterator it2 = secondarySettings.iterator(); it2.hasNext(); ) {
                        NamedItem namedItem = (NamedItem) it2.next();
                        if (namedItem.getName().equals(caption)) {
                            namedItem.readXml(element);
                        }
                    }
                }
                bufferedReader.close();
                fileReader.close();
            } catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            } catch (JDOMException jdomException) {
                jdomException.printStackTrace();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    /**
     * Same parse as loadSecondary, but each element is offered to the primary list and then the
     * secondary list, so a name present in both lists is read into each matching item.
     */
    public final void loadAll() {
        if (file.exists()) {
            try {
                FileReader fileReader = new FileReader(file);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                SAXBuilder saxBuilder = new SAXBuilder(false);
                saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                Document document = saxBuilder.build(bufferedReader);
                org.jdom.Element root = document.getRootElement();
                checkType(root);
                List list = root.getChildren();
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                    org.jdom.Element element = (org.jdom.Element) iterator.next();
                    String caption = element.getAttributeValue("name");
                    for (Iterator it2 = primarySettings.iterator(); it2.hasNext(); ) {
                        NamedItem namedItem = (NamedItem) it2.next();
                        if (namedItem.getName().equals(caption)) {
                            namedItem.readXml(element);
                        }
                    }
                    for (Iterator it2 = secondarySettings.iterator(); it2.hasNext(); ) {
                        NamedItem namedItem = (NamedItem) it2.next();
                        if (namedItem.getName().equals(caption)) {
                            namedItem.readXml(element);
                        }
                    }
                }
                bufferedReader.close();
                fileReader.close();
            } catch (FileNotFoundException fileNotFoundException) {
                fileNotFoundException.printStackTrace();
            } catch (JDOMException jdomException) {
                jdomException.printStackTrace();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
    }

    private void checkType(org.jdom.Element root) {
        Attribute type = root.getAttribute("type");
        if (type != null) {
            String typeString = type.getValue();
            if (typeString.equals(this.type)) {
            }
        }
    }

    /**
     * Leaves every field null, so save and the loads need an instance from the int constructor.
     */
    public PreferencesStore() {
        super();
    }

    /**
     * Reads the proxy file line by line, skipping blank lines and lines that start with //. Lines
     * without = are ignored, and only the first = splits key from value.
     */
    public static void loadProxySettings() {
        if (AppSettings.proxyConfigFile.exists()) {
            try {
                FileReader fr = new FileReader(AppSettings.proxyConfigFile);
                BufferedReader br = new BufferedReader(fr);
                String line;
                String userName = null;
                String password = null;
                while ((line = br.readLine()) != null) {
                    if (line.trim().length() == 0) {
                        continue;
                    }
                    if (line.startsWith("//")) {
                        continue;
                    }
                    int divider = line.indexOf('=');
                    if (divider != -1) {
                        String key = line.substring(0, divider).trim();
                        String value = line.substring(divider + 1).trim();
                        // A value of exactly [value] is skipped. Otherwise one leading [ and one
                        // trailing ] are stripped, so proxy.port = [8080] sets http.proxyPort to
                        // 8080.
                        if (value.equals("[value]")) {
                            continue;
                        }
                        if (value.startsWith("[")) {
                            value = value.substring(1);
                        }
                        if (value.endsWith("]")) {
                            value = value.substring(0, value.length() - 1);
                        }
                        // Unknown keys are ignored, and a repeated key sets its property again, so
                        // the last line wins.
                        if (key.equals("proxy.ip")) {
                            System.setProperty("http.proxyHost", value);
                        } else if (key.equals("proxy.port")) {
                            System.setProperty("http.proxyPort", value);
                        } else if (key.equals("user.name")) {
                            System.setProperty("http.proxyUser", value);
                            userName = value;
                        } else if (key.equals("user.pass")) {
                            System.setProperty("http.proxyPassword", value);
                            password = value;
                        }
                    }
                }
                // The default Authenticator is installed only if both user.name and user.pass
                // lines were seen.
                if (userName != null && password != null) {
                    ProxyAuthenticator auth = new ProxyAuthenticator(userName, password);
                    Authenticator.setDefault(auth);
                }
                br.close();
                fr.close();
            } catch (FileNotFoundException fnfe) {
                fnfe.printStackTrace();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }
}
