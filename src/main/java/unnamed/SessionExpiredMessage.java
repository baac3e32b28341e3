/*
 * Fixed message content that tells the user to log in again after the session expires.
 */
package unnamed;

public final class SessionExpiredMessage extends MessageContent {

  public SessionExpiredMessage() {

    super("Session Expiration",
        "Your session has expired. Please log in again.", "");
  }
}
