/*
 * Checks the license file in the settings directory at startup and spot-checks it during use.
 * verifyLicense reads the file, decrypts it with the home cipher and parses it as XML. It copies
 * the file's fields into AppSettings, then checks the major version, an MD5 signature and an
 * expiry time, and reports any failure as an ActivationMessage. checkLicenseOccasionally acts on
 * roughly one call in ten. It rereads the file and compares it with the values verifyLicense
 * stored, so verifyLicense must run first. On failure it deletes the file, shows the error and
 * exits.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.Random;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.InputSource;

public final class LicenseChecker
{
    /**
     * Shared generator for the one-in-ten sampling in checkLicenseOccasionally.
     */
    private static final Random random;

    public static void verifyLicense() {
        try {
            CanvasRenderer.ensureDirectory(AppSettings.settingsDir.getAbsolutePath());
            if (!AppSettings.elementTableFile.exists()) {
                throwLicenseError();
            }
            try {
                String encrypted = CanvasRenderer.readFileText(AppSettings.elementTableFile);
                // A file that holds only spaces counts the same as an empty one.
                if (encrypted.replaceAll(" ", "").length() == 0) {
                    throwLicenseError();
                }
                String unencrypted;
                if ((unencrypted = StringEncryptor.getHomeCipher().decrypt(encrypted)) == null || unencrypted.length() == 0) {
                    throwLicenseError();
                }
                final StringReader sr = new StringReader(unencrypted);
                final BufferedReader br = new BufferedReader(sr);
                final SAXBuilder sax = new SAXBuilder(false);
                // The resolver answers every external entity with empty input, so the parser never
                // loads a DTD or entity from elsewhere.
                sax.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                final Document doc = sax.build(br);
                final Element eltPtFile = doc.getRootElement();
                // If one of the required child elements is missing, the call throws
                // NullPointerException. The catch for Exception below turns that into a license
                // error.
                AppSettings.title.value = eltPtFile.getChild("title").getAttributeValue("value");
                AppSettings.elementHash.value = eltPtFile.getChild("elementHash").getAttributeValue("value");
                // The two flags read the same element with opposite senses. hydrogen is true when
                // its attribute is absent, and helium is true when its attribute is present.
                AppSettings.hydrogen.value = (eltPtFile.getChild("elementHash").getAttribute("hydrogen") == null);
                AppSettings.helium.value = (eltPtFile.getChild("elementHash").getAttribute("helium") != null);
                AppSettings.isotopeHalfLife.value = eltPtFile.getChild("isotopeHalfLife").getAttributeValue("value");
                AppSettings.showElectronConfiguration.value = eltPtFile.getChild("showElectronConfiguration").getAttribute("value").getBooleanValue();
                // numRadicals is optional. When it is absent, the earlier value of
                // AppSettings.numberOfRadicals is kept and is parsed below as the installed
                // version.
                if (eltPtFile.getChild("numRadicals") != null) {
                    AppSettings.numberOfRadicals.value = eltPtFile.getChild("numRadicals").getAttributeValue("value");
                }
                // When present, this value must equal the one loaded by OptionsLoader, ignoring
                // case.
                if (eltPtFile.getChild("institutionOfDiscovery") != null) {
                    OptionsLoader.loadOptions();
                    final String source = eltPtFile.getChild("institutionOfDiscovery").getAttribute("value").getValue();
                    if (!AppSettings.institutionOfDiscovery.value.equalsIgnoreCase(source)) {
                        throw new ActivationMessage(6);
                    }
                }
                br.close();
                sr.close();
            }
            catch (FileNotFoundException e) {
                // File, XML and I/O errors are only printed. The checks below then judge whatever
                // AppSettings holds at that point. Any other Exception becomes a license error.
                e.printStackTrace();
            }
            catch (JDOMException e2) {
                e2.printStackTrace();
            }
            catch (IOException e3) {
                e3.printStackTrace();
            }
            catch (Exception e4) {
                e4.printStackTrace();
                throwLicenseError();
            }
            if (AppSettings.title.value == null || AppSettings.elementHash.value == null || AppSettings.isotopeHalfLife.value == null) {
                throwLicenseError();
            }
            // The current major version is versionNumber up to its first '.', which is character
            // code 46. For "5.2", the value 5 against an installed 4 throws message 7 with its
            // default text. Against an installed 3 the gap is above 1, so the summary and details
            // are replaced.
            final int installedVersion = Integer.parseInt(AppSettings.numberOfRadicals.value);
            final int currentVersion = Integer.parseInt(AppSettings.versionNumber.value.substring(0, AppSettings.versionNumber.value.indexOf(46)));
            if (currentVersion > installedVersion) {
                final ActivationMessage me = new ActivationMessage(7);
                if (currentVersion - installedVersion > 1) {
                    me.setSummary("The license present is for an earlier version of MolSketch. You need to <a href=\"http://www.molsketch.example/buy-now\">purchase a new license</a> to use this version of MolSketch.");
                    me.setDetails("<h2>Error</h2>The license present is for an earlier version of MolSketch, and to use this version of MolSketch, you need to <a href=\"http://www.molsketch.example/buy-now\">purchase a new license</a>.<br><br><h2>Solution</h2> <a href=\"http://www.molsketch.example/buy-now\">Purchase a new license</a> to use this version of MolSketch. Follow the instructions to install the new version. If you require assistance, please contact ExampleSoft at <a href=\"http://www.examplesoft.example/contact-us?form=customerservice\">http://www.examplesoft.example/contact-us</a>.");
                }
                throw me;
            }
            // The expected title is the MD5 hex of four parts joined in order: the first six
            // characters of elementHash, the file's last-modified time in milliseconds, the rest
            // of elementHash, and the user.home property. So it only matches for this file's
            // current timestamp and this home directory.
            final String expected = StringEncryptor.md5Hex(String.valueOf(AppSettings.elementHash.value.substring(0, 6)) + Long.toString(AppSettings.elementTableFile.lastModified()) + AppSettings.elementHash.value.substring(6) + System.getProperty("user.home"));
            // The timestamp is stored in halfLifeRadon, which checkLicenseOccasionally requires to
            // be non-null.
            AppSettings.halfLifeRadon.value = Long.toString(AppSettings.elementTableFile.lastModified());
            if (!AppSettings.title.value.equals(expected)) {
                throwLicenseError();
            }
            // The value "-1" skips both time checks. Any other value is parsed as a time in
            // milliseconds and compared with the clock.
            if (!AppSettings.isotopeHalfLife.value.equals("-1")) {
                final long unsaturatedAtomWarningLimit = Long.parseLong(AppSettings.isotopeHalfLife.value);
                final long now = System.currentTimeMillis();
                // When showElectronConfiguration is false, a limit more than 5090400000 ms ahead
                // of now is rejected, just as a past limit is.
                if (!AppSettings.showElectronConfiguration.value && unsaturatedAtomWarningLimit - now > 5090400000L) {
                    throw new ActivationMessage(3);
                }
                if (now > unsaturatedAtomWarningLimit) {
                    throw new ActivationMessage(1);
                }
            }
        }
        catch (Throwable thrown) {
            // Any throwable, an ActivationMessage included, is rethrown as it is, without being
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws message 4 when tautomerFile exists, and message 0 otherwise.
     */
    private static void throwLicenseError() throws ActivationMessage
    {
        if (AppSettings.tautomerFile.exists()) {
            throw new ActivationMessage(4);
        }
        throw new ActivationMessage(0);
    }

    public static void checkLicenseOccasionally(final Owner owner) {
        try {
            // nextFloat is uniform in [0, 1), so the checks below run only when it is at most 0.1.
            // That is about one call in ten.
            if (LicenseChecker.random.nextFloat() > 0.1f) {
                return;
            }
            // A null here means verifyLicense has not stored all four values.
            if (AppSettings.title.value == null || AppSettings.elementHash.value == null || AppSettings.halfLifeRadon.value == null || AppSettings.isotopeHalfLife.value == null) {
                throw new ActivationMessage(5);
            }
            if (!AppSettings.elementTableFile.exists()) {
                throw new ActivationMessage(5);
            }
            try {
                final String unencrypted = CanvasRenderer.readFileText(AppSettings.elementTableFile);
                final StringReader sr = new StringReader(StringEncryptor.getHomeCipher().decrypt(unencrypted));
                final BufferedReader br = new BufferedReader(sr);
                final SAXBuilder sax = new SAXBuilder(false);
                sax.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                final Document doc = sax.build(br);
                final Element eltPtFile = doc.getRootElement();
                // Any one of the four fields differing from the values already in AppSettings
                // fails the check.
                if (!AppSettings.title.value.equals(eltPtFile.getChild("title").getAttributeValue("value")) || !AppSettings.elementHash.value.equals(eltPtFile.getChild("elementHash").getAttributeValue("value")) || !AppSettings.isotopeHalfLife.value.equals(eltPtFile.getChild("isotopeHalfLife").getAttributeValue("value")) || AppSettings.showElectronConfiguration.value != eltPtFile.getChild("showElectronConfiguration").getAttribute("value").getBooleanValue()) {
                    throw new ActivationMessage(5);
                }
                br.close();
                sr.close();
            }
            catch (FileNotFoundException e) {
                // Parse and I/O errors are only printed, and the signature and time checks below
                // still run.
                e.printStackTrace();
            }
            catch (JDOMException e2) {
                e2.printStackTrace();
            }
            catch (IOException e3) {
                e3.printStackTrace();
            }
            // The same signature as in verifyLicense, recomputed from the file's current
            // modification time.
            final String expected = StringEncryptor.md5Hex(String.valueOf(AppSettings.elementHash.value.substring(0, 6)) + Long.toString(AppSettings.elementTableFile.lastModified()) + AppSettings.elementHash.value.substring(6) + System.getProperty("user.home"));
            if (!AppSettings.title.value.equals(expected)) {
                throw new ActivationMessage(5);
            }
            if (!AppSettings.isotopeHalfLife.value.equals("-1")) {
                final long unsaturatedAtomWarningLimit = Long.parseLong(AppSettings.isotopeHalfLife.value);
                final long now = System.currentTimeMillis();
                if (!AppSettings.showElectronConfiguration.value && unsaturatedAtomWarningLimit - now > 5090400000L) {
                    throw new ActivationMessage(5);
                }
                if (now > unsaturatedAtomWarningLimit) {
                    throw new ActivationMessage(5);
                }
            }
        }
        catch (ActivationMessage me) {
            // Every ActivationMessage from this method leads to the same end: the file is deleted,
            // the message is shown over the owner's frame, and the application exits. Other
            // throwables are not caught here.
            AppSettings.elementTableFile.delete();
            new MessageDialog(MessageType.ERROR, me, owner.getFrame().getFrame(), null).show();
            owner.exit(null);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        random = new Random();
    }
}
