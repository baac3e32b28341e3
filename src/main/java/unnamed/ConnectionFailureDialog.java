/*
 * Builds the message for a failed network connection. The constructor picks a short summary from
 * an integer error code, and showAction then fills in HTML details for that same code. The details
 * for codes 0 and 1 reuse a shared troubleshooting block that is built once when the class loads.
 * failUpdateCheck forces code 2, and the details for that code replace any action the caller gives
 * with a fixed update-check description.
 */
package unnamed;

public final class ConnectionFailureDialog extends MessageContent {

    /**
     * Built once in the static block and shared by every instance; showAction appends it only for
     * codes 0 and 1.
     */
    private static final String troubleshootingText;
    /**
     * Set by the constructor and read by showAction to choose the details; failUpdateCheck
     * overwrites it with 2.
     */
    private int errorCode;

    static {
        StringBuilder builder = new StringBuilder();
        builder.append("Could not connect to the server, please double check your internet connections and try again.");
        builder.append("<br><br><h2>Toubleshooting</h2><br>");
        builder.append("<h3>Firewall Issues</h3>");
        builder.append("If you connect to the internet through any firewall (corporate or personal) that blocks Java applications, you must "
                + "contact a system administrator to allow ChemDoodle to connect to the internet.<br><br>");
        builder.append("<h3>Proxy Issues</h3>");
        builder.append("If you use a proxy to access the internet, ChemDoodle will use the default system proxy information to connect to "
                + "the internet. If that fails, then you will need to manually define the proxy settings in the 'proxy.config' file that is located"
                + " in the 'config' folder in the ChemDoodle installation folder.");
        troubleshootingText = builder.toString();
    }

    public ConnectionFailureDialog(int errorCode) {
        // The summary is computed by a static method because it must be passed to super before
        // this instance's field is set; the details start empty until showAction runs.
        super("Connection Failure", messageFor(errorCode), "");
        this.errorCode = errorCode;
    }

    /**
     * Returns the short failure message for the given error code.
     */
    private static String messageFor(int error) {
        // Code 2 and any unlisted code fall through to an empty summary, e.g. messageFor(2)
        // returns "".
        switch (error) {
        case 0:
            return "ChemDoodle cannot connect to the internet.";
        case 1:
            return "ChemDoodle is unable to communicate to the internet. Please contact your administrator for assistance.";
        case 3:
            return "When attempting to connect to Northwind servers, ChemDoodle was redirected to a different destination.";
        case 4:
            return "The Northwind servers are inaccessable and the url connection has timed out.";
        }
        return "";
    }

    /**
     * Sets the detailed explanation, prefixed by the failed action if one is given.
     */
    public final void showAction(String action) {
        // For code 2 the caller's action is discarded and the fixed update-check text is always
        // used.
        if (errorCode == 2) {
            action = "Checking with Northwind for ChemDoodle updates.";
        }
        String actionArea = "";
        // A null or empty action leaves actionArea empty, so the details then begin directly with
        // the explanation.
        if (action != null && action.length() > 0) {
            actionArea = "<h2>Action</h2>" + action
                    + " Unfortunately this action has failed. Sorry for any inconvenience.<br><br><h2>Explanation</h2>";
        }
        // A code outside 0 to 4 matches no case, so setDetails is not called and any earlier
        // details stay.
        switch (errorCode) {
        case 3:
            setDetails(actionArea
                    + "ChemDoodle may be trying to connect to the internet through a proxy or internet service that is directing you to an initial login screen.<br><br><h2>Solution</h2>Open your internet browser and log into your internet service.");
            break;
        case 0:
        case 1:
            setDetails(actionArea + troubleshootingText);
            break;
        case 4:
            setDetails(actionArea
                    + "Most likely, the company that hosts our servers is experiencing technical difficulties. We apologize for any inconveniences. We are doing everything in our power to restore our servers and ensure that this event does not happen again.");
            break;
        case 2:
            setDetails(actionArea
                    + "Due to unknown reasons, the Northwind servers are inaccessible. This situation will resolve itself soon. If you continue to see this message, please contact us at <a href=\"http://www.northwind.example/contact-us?form=customerservice\">http://www.northwind.example/contact-us</a>."
                    + "<br><br>You may disable the automatic updater and opt to check for updates manually in the Preferences menu.");
            break;
        }
    }

    public final void failUpdateCheck(int updateCheckErrorCode) {
        // With the code set to 2, showAction supplies its own action text, so passing null is
        // enough.
        errorCode = 2;
        showAction(null);
    }
}
