package unnamed;

/**
 * Hands a failed connection to the request, on the event thread.
 */
final class FailureHandler implements Runnable {
	private final DocumentLoaderThread thread;
	private final ConnectionFailureDialog failure;

	FailureHandler(DocumentLoaderThread thread, ConnectionFailureDialog failure) {
		this.thread = thread;
		this.failure = failure;
	}

	@Override
	public final void run() {
		// Run from the event queue, so the request's error handling happens on the event thread.
		thread.source.handleError(failure);
	}
}
