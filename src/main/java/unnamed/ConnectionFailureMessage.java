/*
 * Builds the error message shown when an online query cannot reach its service, passing a title, a
 * one-line summary and an HTML body to the superclass; the query's endpoint names the service in
 * the text, while the endpoint argument becomes the visible link.
 */
package unnamed;

public final class ConnectionFailureMessage extends MessageContent {

    public ConnectionFailureMessage(final RestQuery query, final String endpoint) {
        // Each of the four uses of the query writes the literal text "null" when the query is
        // null, and a null endpoint string also concatenates as "null", so this constructor never
        // fails on null input.
        super("Connection Failure",
                "ChemDoodle can not access " + (query == null ? "null" : query.getEndpoint()) + "'s online services.",
                "Attempted to query " + (query == null ? "null" : query.getEndpoint()) + "'s online system with the following query:<br><br>"
                + "<a href=\"" + endpoint + "\">" + endpoint + "</a><br><br>"
                + "MolGrabber requires an active internet connection to access " + (query == null ? "null" : query.getEndpoint()) + "'s online services. "
                + "Please check to make sure your internet connection is functioning properly. "
                + "Otherwise, " + (query == null ? "null" : query.getEndpoint()) + " is "
                + "having technical difficulties and should be back in service within a few hours.");
    }
}
