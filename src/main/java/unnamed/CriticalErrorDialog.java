/*
 * Builds message content for an unexpected exception: a short summary, then HTML details with the
 * exception, its formatted text and the steps the user should try next.
 */
package unnamed;

// class CriticalErrorDialog
// message content describing an unexpected exception
public final class CriticalErrorDialog extends MessageContent {
	
	// constructor
	public CriticalErrorDialog(Exception e) {
		super("Critical Error", "A critical error has occured. Please see the details at the bottom left.");
		
		final StringBuilder msg = new StringBuilder("<h2>Error</h2>");
		msg.append("The cause of this error is unknown. Given that ChemDoodle is used all around the world, it is either that this issue is a very rare bug, or there is something wrong with the way ChemDoodle is set up on your computer.<br><br>");
		msg.append("The specific Java error is:<br><br>");
		msg.append("<div align=\"left\"><font style=\"BACKGROUND-COLOR: #DDDDDD\">");
		// StringBuilder.append(Object) goes through String.valueOf, so this shows the exception's
		// toString (class name and message), or the text null when e is null.
		msg.append("<i>").append(e).append("</i>").append("<br>");
		// formatException is reached only for a non-null exception.
		if(e != null)
		msg.append(formatException(e));
		msg.append("</font></div>");
		msg.append("<br><br>");
		msg.append("<h2>Solution</h2>");
		msg.append("Please make sure that ChemDoodle was installed correctly and has the correct permissions. Try opening ChemDoodle again. If this error persists, contact Acme Software at <a href=\"http://www.acme-software.example/contact-us?form=customerservice\">http://www.acme-software.example/contact-us</a>. Please provide the full details of this message in your report.");

		setDetails(msg.toString());
	}

}
