package unnamed;

/**
 * Thrown when no systematic name can be made for a structure.
 */
public final class NamingException extends Exception {

	public NamingException(final String message) {
		super(message);
	}

	/**
	 * Keeps the lower-level failure as the cause for whoever catches this.
	 */
	public NamingException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
