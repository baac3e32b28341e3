package unnamed;

/**
 * Exception for problems with the model, optionally wrapping a cause.
 */
public final class ModelException extends Exception {

	/**
	 * Kept separately because the Throwable constructor gets only the message; getCause returns
	 * null for message-only exceptions.
	 */
	private Throwable cause;

	/**
	 * Constructs a ModelException with the given message.
	 */
	public ModelException(String reason) {
		super(reason);
	}

	/**
	 * Constructs a ModelException with a root cause prior to it.
	 * @param cause The previous error.
	 */
	public ModelException(Throwable cause) {
		// The cause must not be null; its message becomes this exception's message.
		super(cause.getMessage());
		this.cause = cause;
	}

	@Override
    public final Throwable getCause() {
		return cause;
	}

}
