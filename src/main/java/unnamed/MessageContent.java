package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The title, heading and optional details of a message that MessageDialog shows. It is also
 * thrown, so a failure carries the message that tells the user about it.
 */
public class MessageContent extends RuntimeException {

	private final String title;
	private String heading;
	private String details;

	public MessageContent(final String title) {
		this(title, null, null);
	}

	public MessageContent(final String title, final String heading) {
		this(title, heading, null);
	}

	public MessageContent(final String title, final String heading, final String details) {
		// getMessage is overridden below, so later changes to the heading show there too.
		super(heading);
		this.title = title;
		this.heading = heading;
		this.details = details;
	}

	public final String getTitle() {
		return title;
	}

	/**
	 * The short message shown in bold; empty while none was set.
	 */
	public final String getHeading() {
		// A null heading reads as "".
		return heading == null ? "" : heading;
	}

	/**
	 * getText, getMessage and getHeading all read the heading.
	 */
	public final String getText() {
		return getHeading();
	}

	@Override
	public final String getMessage() {
		return getHeading();
	}

	/**
	 * The longer HTML explanation below the heading, or null when there is none.
	 */
	public final String getDetails() {
		return details;
	}

	public final void setMessage(final String heading) {
		this.heading = heading;
	}

	/**
	 * Same as setMessage; setExtendedMessage likewise matches setDetails.
	 */
	public final void setSummary(final String heading) {
		this.heading = heading;
	}

	public final void setDetails(final String details) {
		this.details = details;
	}

	public final void setExtendedMessage(final String details) {
		this.details = details;
	}

	/**
	 * The stack trace of an exception as HTML lines, for the details of an error message.
	 */
	protected static String formatException(final Exception e) {
		final StringWriter trace = new StringWriter();
		e.printStackTrace(new PrintWriter(trace));
		// "&" is escaped first so the entities added after it are not escaped again. The line
		// separator is replaced before "\n", so "\r\n" becomes one "<br>".
		return trace.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;").replace(System.lineSeparator(), "<br>").replace("\n", "<br>");
	}
}
