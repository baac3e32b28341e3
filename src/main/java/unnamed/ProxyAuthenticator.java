package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Answers proxy log-in requests with the user name and password read from the proxy settings.
 */
public final class ProxyAuthenticator extends Authenticator {

    private final String userName;

    private final String password;

    public ProxyAuthenticator(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    protected final PasswordAuthentication getPasswordAuthentication() {
        if (getRequestorType() != RequestorType.PROXY) {
            return null;
        }
        return new PasswordAuthentication(userName, password.toCharArray());
    }
}
