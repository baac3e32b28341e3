package unnamed;

import org.jdom.Element;

/**
 * Hands the reply to a request sent again after logging in anew to the request, on the event thread.
 */
final class RetryResponseHandler implements Runnable {
	private final DocumentLoaderThread thread;
	private final Element response;

	RetryResponseHandler(DocumentLoaderThread thread, Element response) {
		this.thread = thread;
		this.response = response;
	}

	@Override
	public final void run() {
		// The retried reply goes through the same handleResponse as a first reply.
		thread.source.handleResponse(response);
	}
}
