/*
 * Message content for platform problems and unexpected errors. The int constructor picks a title
 * and a message by type code; the no-argument constructor gives a fixed installation message, and
 * the exception constructor adds an HTML detail section.
 */
package unnamed;

public class PlatformErrorMessage
extends MessageContent {

    public PlatformErrorMessage(final int type) {

        super(PlatformErrorMessage.title(type),
                PlatformErrorMessage.message(type));

    }

    /**
     * Code 0 means an unsupported operating system and code 1 an unsupported version; any other
     * code gives null for both title and message.
     */
    private static String title(final int type) {

        switch (type) {
            case 0:
                return "Unsupported Operating System";
            case 1:
                return "Unsupported Operating System Version";
            default:
                return null;
        }

    }

    private static String message(final int type) {

        switch (type) {
            case 0:
                // The os.name and os.version system properties are read when the message is built.
                return "ChemDoodle is not supported on " +
                        System.getProperty("os.name") + ".";
            case 1:
                return "ChemDoodle is supported on " +
                        System.getProperty("os.name") +
                        ", but we do not support version " +
                        System.getProperty("os.version") + ".";
            default:
                return null;
        }

    }

    public PlatformErrorMessage() {

        super("OLE Installation Issue",
        "JACOB not found. The ChemDoodle OLE server cannot be found or was not installed properly. This action will not proceed.");

    }

    /**
     * The exception's toString text is embedded in the HTML detail section without escaping.
     */
    public PlatformErrorMessage(final Exception ex) {

        super("Unknown Error",
                "An unknown error occured.",
                "<h2>Error</h2>The cause of this error is unknown." +
                "<br><br>The specific Java error is:<br><br>" +
        "<div align=\"center\"><font style=\"BACKGROUND-COLOR: #DDDDDD\"><i>" +
        ex +
        "</i></font></font></div><br><br>");

    }

}
