package unnamed;

import org.jdom.Element;

/**
 * Relay requester for notifying the relay that a license has expired.
 */
public final class LicenseExpiryNotifier extends RelayRequest {

    /**
     * The response and failure handlers do nothing, so this request is sent without any result
     * being handled.
     */
    public LicenseExpiryNotifier(final AppContext appContext) {
        super(appContext, RequestCode.NOTIFY_EXPIRED_LICENSE);
    }

    protected final void handleResponse(final Element rootElement) { }

    protected final void handleError(ConnectionFailureDialog dialog) { }
}
