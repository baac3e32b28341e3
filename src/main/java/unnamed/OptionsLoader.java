/*
 * Does two separate jobs. An instance built on a BinaryDocumentWriter writes an origin record
 * through setOrigin; the no-argument constructor leaves owner null, so setOrigin needs the other
 * constructor. The static loadOptions reads the site license XML file into AppSettings when the
 * file exists: the domain text and two boolean alert options.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class OptionsLoader {

    BinaryDocumentWriter owner;

    public OptionsLoader(final BinaryDocumentWriter binaryDocumentWriter) {
        this.owner = binaryDocumentWriter;
    }

    public final void setOrigin(final PointXY pointXY) {
        // The group count is raised first, then the two fixed ints and the point are written, all
        // through the same owner writer in this order.
        owner.incrementGroupCount();
        owner.writeInt(27, 4, true);
        owner.writeInt(16, 4, true);
        pointXY.writeTo(owner, true);
    }

    public OptionsLoader() {
    }

    public static void loadOptions() {
        if (AppSettings.siteLicenseFile.exists()) {
            try {
                final FileReader fr = new FileReader(AppSettings.siteLicenseFile);
                final BufferedReader br = new BufferedReader(fr);
                final SAXBuilder builder = new SAXBuilder(false);
                // external entities are not resolved
                builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                final Element root = builder.build(br).getRootElement();
                final Element institution = root.getChild("domain");
                if (institution != null) {
                    AppSettings.institutionOfDiscovery.value = institution.getText();
                }
                final Element options = root.getChild("options");
                if (options != null) {
                    // Only options named alert_expiration or alert_update_available change
                    // settings; all others are skipped. Each option needs a name attribute,
                    // because without one name.equals throws a NullPointerException that none of
                    // the catches below handle.
                    for (final Object child : options.getChildren("option")) {
                        if (child instanceof Element) {
                            final Element option = (Element) child;
                            final String name = option.getAttributeValue("name");
                            final String value = option.getAttributeValue("value");
                            if (name.equals("alert_expiration")) {
                                // Boolean.parseBoolean returns true only for "true" in any letter
                                // case, so a missing or misspelled value sets the flag to false.
                                AppSettings.siteAlertExpiration.value = Boolean.parseBoolean(value);
                            } else {
                                if (name.equals("alert_update_available")) {
                                    AppSettings.siteAnnounceUpdateAvailable.value = Boolean.parseBoolean(value);
                                }
                            }
                        }
                    }
                }
                br.close();
                fr.close();
            } catch (final FileNotFoundException e) {
                e.printStackTrace();
            } catch (final JDOMException e) {
                e.printStackTrace();
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
    }
}
