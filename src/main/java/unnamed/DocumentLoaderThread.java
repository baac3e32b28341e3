/*
 * Sends a relay request on a background thread and hands the response, or the connection failure,
 * to the Swing event thread. A session expiry leads to a reconnect and one retry.
 */
package unnamed;

import java.awt.EventQueue;

import org.jdom.Element;

final class DocumentLoaderThread extends Thread {
	final RelayRequest source;

	DocumentLoaderThread(RelayRequest request) {
		source = request;
	}

	@Override
	public final void run() {
		try {
			// sendRequest blocks here, off the event thread; only the handlers passed to
			// invokeLater run on the event thread.
			Element response = source.sendRequest();
			EventQueue.invokeLater(new ResponseHandler(this, response));
		} catch (ConnectionFailureDialog failure) {
			EventQueue.invokeLater(new FailureHandler(this, failure));
		} catch (SessionExpiredMessage expired) {
			expired.printStackTrace();
			// log in again, then retry the request once
			ReconnectRequest reconnect = new ReconnectRequest(source.context);
			reconnect.execute();
			try {
				Element response = source.sendRequest();
				EventQueue.invokeLater(new RetryResponseHandler(this, response));
			} catch (ConnectionFailureDialog failure) {
				// retry failed; give up silently
			} catch (SessionExpiredMessage stillExpired) {
				// retry failed; give up silently
			}
		}
	}
}
