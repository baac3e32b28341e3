package unnamed;

import org.jdom.Element;

/**
 * Hands the server's reply to the request, on the event thread.
 */
final class ResponseHandler implements Runnable {
	private final DocumentLoaderThread thread;
	private final Element response;

	ResponseHandler(DocumentLoaderThread thread, Element response) {
		this.thread = thread;
		this.response = response;
	}

	@Override
	public final void run() {
		// Runs on the event thread, so handleResponse may update Swing components directly.
		thread.source.handleResponse(response);
	}
}
