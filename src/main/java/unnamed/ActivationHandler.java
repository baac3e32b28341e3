/*
 * Sends an activation code to the server as an ACTIVATE RelayRequest and acts on the reply.
 * handleResponse either turns an error code into a warning or error dialog, two of which end the
 * process, or, on success, stores the response text in AppSettings.elementTableFile, restores its
 * modification time, verifies the license and shows the owning ActivationFrame the remaining token
 * count and days. handleError shows the connection failure instead. The owner may be null; dialogs
 * are then given a null owner and no confirmation is shown.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import org.jdom.Element;

public final class ActivationHandler extends RelayRequest {

    private final ActivationFrame owner;

    public ActivationHandler(final AppContext context, final String activationCode, final ActivationFrame owner) {
        super(null, RequestCode.ACTIVATE);
        this.activationCode = activationCode;
        this.owner = owner;
        // The user's home directory path goes along with the request as the parameter named key.
        extraParams.put("key", System.getProperty("user.home"));
    }

    @Override
    protected final void handleResponse(Element element) {
        // A reply with an error child takes the dialog branch. Its value attribute must parse as
        // an int, or a NumberFormatException leaves this method.
        if (element.getChild("error") != null) {
            MessageDialog take;
            switch (Integer.parseInt(element.getChild("error").getAttributeValue("value"))) {
            // Codes 30001 to 30003 share one warning whose text ends with the raw code, for
            // example Error 30002.
            case 30001:
            case 30002:
            case 30003:
                (take = new MessageDialog(MessageType.WARNING, new MessageText(new StringBuilder("Invalid Activation Code: Error ")
                        .append(element.getChild("error").getAttributeValue("value")).toString()), owner, null)).show();
                break;
            case 30004:
                (take = new MessageDialog(MessageType.WARNING, new MessageText("This code is for a different version of ChemDoodle."), owner, null))
                        .show();
                break;
            case 30005:
                (take = new MessageDialog(MessageType.WARNING, new ActivationMaximumMessage(), owner, null)).show();
                break;
            // Codes 30006 and 30010 are fatal. After the dialog, the frame is disposed if there is
            // one and System.exit(0) ends the process, so the break that follows never runs.
            case 30006:
                (take = new MessageDialog(MessageType.ERROR, new ActivationMessage(2, element.getChild("error").getAttributeValue("value")), owner,
                        null)).show();
                if (owner != null) {
                    owner.dispose();
                }
                System.exit(0);
                break;
            case 30007:
                (take = new MessageDialog(MessageType.WARNING, new PlatformErrorMessage(0), owner, null)).show();
                break;
            case 30008:
                (take = new MessageDialog(MessageType.WARNING, new PlatformErrorMessage(1), owner, null)).show();
                break;
            case 30009:
                String wrong = "beta";
                // A running version string that contains the letter b picks the text non-beta; any
                // other picks beta.
                if (AppSettings.versionNumber.value.contains("b")) {
                    wrong = "non-beta";
                }
                (take = new MessageDialog(MessageType.WARNING, new MessageText(new StringBuilder("This code is for a ").append(wrong)
                        .append(" version of ChemDoodle.").toString()), owner, null)).show();
                break;
            case 30010:
                (take = new MessageDialog(MessageType.ERROR, new ActivationMessage(6), null, null)).show();
                if (owner != null) {
                    owner.dispose();
                }
                System.exit(0);
                break;
            case 30011:
                (take = new MessageDialog(MessageType.ERROR, new MessageText("This is an unknown version of ChemDoodle."), owner, null)).show();
                break;
            // Any code not listed above falls into this generic error, which points the user to
            // customer service.
            default:
                (take = new MessageDialog(MessageType.ERROR, new MessageContent("Activation Error",
                        "An unknown activation error occured. Please contact <a href=\"http://www.sample-software.example/contact-us?form=customerservice\">Sample Software customer service</a>."),
                        owner, null)).show();
            }
        } else {
            try {
                // The file is deleted and then rewritten with the text of the response element, so
                // a failure part way can leave it missing.
                if (AppSettings.elementTableFile.exists()) {
                    AppSettings.elementTableFile.delete();
                }
                FileWriter w = new FileWriter(AppSettings.elementTableFile);
                BufferedWriter bw = new BufferedWriter(w);
                bw.write(element.getChild("response").getText());
                bw.close();
                w.close();
                // The modification time is set only after both writers are closed, so the final
                // flush cannot overwrite the millisecond value sent in file_last_accessed_date.
                AppSettings.elementTableFile.setLastModified(Long.parseLong(element.getChild("response").getAttributeValue("file_last_accessed_date")));
                // An ActivationMessage thrown anywhere in this block lands in the second catch
                // below, which says the license file could not be verified.
                LicenseChecker.verifyLicense();
                if (owner != null) {
                    // Days are the difference between the millisecond value in
                    // AppSettings.isotopeHalfLife and now, cut down to whole days with truncation.
                    // For example, 90,000,000 ms gives 90,000 s, then 1,500 min, then 25 h, which
                    // is 1 day.
                    owner.showConfirmation(Integer.parseInt(element.getChild("response").getAttributeValue("remaining_token_count")),
                            (int) ((Long.parseLong(AppSettings.isotopeHalfLife.value) - System.currentTimeMillis()) / 1000 / 60 / 60 / 24));
                }
            } catch (final IOException e) {
                // A failed file write is only printed; no dialog tells the user.
                e.printStackTrace();
            } catch (final ActivationMessage e) {
                e.printStackTrace();
                (new MessageDialog(MessageType.ERROR, new MessageContent("Activation Error",
                        "ChemDoodle cannot verify the license file from the server. Please contact <a href=\"http://www.sample-software.example/contact-us?form=customerservice\">Sample Software customer service</a>."),
                        owner, null)).show();
            }
        }
    }

    @Override
    protected final void handleError(final ConnectionFailureDialog error) {
        // The action text is set on the failure content before it is shown as an error dialog over
        // the owner.
        error.showAction("Attempting to verify activation code.");
        new MessageDialog(MessageType.ERROR, error, owner, null).show();
    }
}
