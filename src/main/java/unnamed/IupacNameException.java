/*
 * Message for a failed IUPAC name generation, with a fixed title and a default or caller-supplied
 * body.
 */
package unnamed;

public final class IupacNameException extends MessageContent {
	public IupacNameException() {
		super("Unable to Generate IUPAC Name", "The IUPAC name for this structure could not be generated.");
	}

	public IupacNameException(String message) {
		super("Unable to Generate IUPAC Name", message);
	}
}
