package unnamed;

/**
 * A message given by its text alone, or by a title and its text.
 */
public class MessageText extends MessageContent {

	public MessageText(final String text) {
		// "Message" is the title when none is given.
		super("Message", text);
	}

	public MessageText(final String title, final String text) {
		super(title, text);
	}

	public MessageText(final String title, final String text, final String details) {
		super(title, text, details);
	}
}
