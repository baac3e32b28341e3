/*
 * Error carrying a detail message, built from a name and that message.
 */
package unnamed;

public class NamedError extends Error {
	public NamedError(final String name, final String detailMessage) {
		super(detailMessage);
	}
}
