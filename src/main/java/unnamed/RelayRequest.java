package unnamed;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jdom.Element;

/**
 * The Class RelayRequest is the abstract base for requests sent to the relay service. Subclasses implement the handleResponse and handleError
 * methods. The execute method runs a request synchronously, and the startAsync method runs it in a separate thread.
 */
public abstract class RelayRequest {

	/**
	 * Static and shared by all requests: each response carrying a closing_message replaces it, and
	 * nothing here displays it.
	 */
	public static MessageContent closingMessage;

	private final RequestCode actionCodes;
	protected final HashMap extraParams;

	// The URL path for the web service, without the "http://www" or "http://dev" prefix.
	private String servicePath = ".northwind.example/relay_hq_v030000/RelayHQ";

	protected String textContent;
	protected String activationCode;
	protected final AppContext context;

	/**
	 * Instantiates a new relay request.
	 * 
	 * @param context
	 *            the context
	 * @param method
	 *            the method
	 */
	protected RelayRequest(final AppContext context, final RequestCode method) {
		this.extraParams = new HashMap();
		this.context = context;
		this.actionCodes = method;
	}

	/**
	 * Handle response, called by the execute method.
	 * 
	 * @param root
	 *            the root
	 */
	protected abstract void handleResponse(Element root);

	/**
	 * Handle error.
	 * 
	 * @param failure
	 *            the connection failure
	 */
	protected abstract void handleError(ConnectionFailureDialog failure);

	/**
	 * On an expired session this reconnects once and retries once. If the retry fails, neither
	 * handleResponse nor handleError runs, so the caller gets no callback.
	 */
	public final void execute() {

		Element rootElement;

		try {
			rootElement = sendRequest();
			handleResponse(rootElement);
		} catch (final ConnectionFailureDialog failure) {
			failure.printStackTrace();
			handleError(failure);
		} catch (final SessionExpiredMessage expired) {
			expired.printStackTrace();

			// Attempt to re-establish the session
			final ReconnectRequest reconnectRequest = new ReconnectRequest(context);
			reconnectRequest.execute();
			try {
				rootElement = sendRequest();
				handleResponse(rootElement);
			} catch (final ConnectionFailureDialog secondFailure) {
				// Ignore the second failure if the reconnect attempt doesn't
				// work.
			} catch (final SessionExpiredMessage stillExpired) {
			}
		}
	}

	/**
	 * Sends the request without waiting for the reply, as startAsync does.
	 */
	public final void start() {
		// start, show and startAsync all do the same thing.
		startAsync();
	}

	public final void show() {
		startAsync();
	}

	public final void startAsync() {
		final DocumentLoaderThread loader = new DocumentLoaderThread(this);
		loader.start();
	}

	protected final Element sendRequest() throws ConnectionFailureDialog, SessionExpiredMessage {

		// With connections blocked this fails with code 0 without touching the network.
		if (AppSettings.blockInternetConnections.value) {
			throw new ConnectionFailureDialog(0);
		}

		URL url;
		try {
			final RelayRequest referentObject = this;
			final StringBuilder builder = new StringBuilder(17);
			builder.append("http://");
			if (AppSettings.useDevelopmentServer.value) {
				builder.append("dev");
			} else {
				builder.append("www");
			}
			builder.append(referentObject.servicePath);
			final String urlText = builder.toString();

			// A null context or session id sends the bare URL; otherwise the id goes in a
			// ;jsessionid= path parameter.
			if (context == null || context.getSession().getSessionId() == null) {
				url = new URL(urlText);
			} else {
				url = new URL(String.valueOf(urlText) + ";jsessionid=" + context.getSession().getSessionId());
			}
		} catch (final MalformedURLException e) {
			throw new ConnectionFailureDialog(0);
		}

		InputStream inputStream = null;
		OutputStream outputStream = null;
		boolean dgrmStreamNull = false;
		String encryptedResponse = null;
		try {

			HttpURLConnection connection2;

			// Open the http connection
			connection2 = (HttpURLConnection) url.openConnection();
			connection2.setRequestMethod("POST");

			// Encrypt and transmit the client xml document to the server
			// program
			final byte[] bytesToTransmit = StringEncryptor.getLiteralCipher().encrypt(buildRequestXml())
					.getBytes(AppSettings.standardCharset.value);
			// The length is of the encrypted bytes in standardCharset, which is what is written
			// below, not of the plain XML.
			connection2.setRequestProperty("Content-length", Integer.toString(bytesToTransmit.length));
			connection2.setUseCaches(false);
			connection2.setDoInput(true); // An input stream should be open.
			connection2.setDoOutput(true);
			outputStream = connection2.getOutputStream();
			final BufferedOutputStream bufferedStream = new BufferedOutputStream(outputStream);
			bufferedStream.write(bytesToTransmit);
			// Closing the buffered stream flushes the body; this must happen before getInputStream
			// so the full request is sent.
			bufferedStream.close();
			outputStream.close();

			// Register that the request has been sent, so that remaining
			// exceptions are reported as server errors rather than as an
			// inability to contact the server host.
			dgrmStreamNull = true;

			// Retrieve the response from the server program, and decrypt it.
			inputStream = connection2.getInputStream();
			encryptedResponse = CanvasRenderer.readStreamText(inputStream);

			// A body of the literal text "null" is treated the same as no body.
			if (encryptedResponse == null || encryptedResponse.equals("null")) {
				throw new ConnectionFailureDialog(1);
			}

			final String decryptedResponse = StringEncryptor.getLiteralCipher().decrypt(encryptedResponse);

			// buildRequestXml sends the same marker as its confirm attribute; a reply without it
			// is rejected with code 3 before parsing.
			if (decryptedResponse == null || !decryptedResponse.contains("$Official_iChemLabs_Relay")) {
				throw new ConnectionFailureDialog(3);
			}

			final Element rootElement = XmlWriter.parse(decryptedResponse);

			// If the response carries credentials, verify them
			if (rootElement.getChild("response") != null && rootElement.getChild("response").getAttribute("credentials") != null) {
				final VerifyCredentialsCommand verifyCommand = new VerifyCredentialsCommand(context);
				verifyCommand.startAsync();
			}

			// Throw an exception if the session has expired.
			if (rootElement.getChild("error") != null && rootElement.getChild("error").getAttributeValue("value").equals("invalid session")) {
				// The session check comes first so that execute can catch this and retry after
				// reconnecting.
				throw new SessionExpiredMessage();
			}

			// Throw an exception if a server error occurs.
			if (rootElement.getChild("error") != null && rootElement.getChild("error").getAttributeValue("value").equals("server error")) {
				throw new ConnectionFailureDialog(1);
			}

			// If there is a message to deliver to the user
			if (rootElement.getChild("message") != null) {
				String titleText = rootElement.getChild("message").getAttributeValue("title");
				if (titleText == null) {
					titleText = "Northwind Message";
				}
				final MessageContent alert = new MessageContent(titleText, rootElement.getChild("message").getAttributeValue("value"));
				final String extendedMessage = rootElement.getChild("message").getAttributeValue("extended_message");
				if (extendedMessage != null) {
					alert.setExtendedMessage(extendedMessage);
				}

				// The dialog is always of type ERROR; an icon attribute only swaps the icon, and
				// unrecognised values keep the default.
				final MessageDialog alertDialog = new MessageDialog(MessageType.ERROR, alert,
						context == null ? null : context.getUi().getFrame(), null);
				if (rootElement.getChild("message").getAttribute("icon") != null) {
					final String icon = rootElement.getChild("message").getAttributeValue("icon");
					if (icon.equals("warning")) {
						alertDialog.setIcon(MessageDialog.warningIcon);
					} else if (icon.equals("confirm")) {
						alertDialog.setIcon(MessageDialog.confirmIcon);
					} else if (icon.equals("error")) {
						alertDialog.setIcon(MessageDialog.errorIcon);
					} else if (icon.equals("notice")) {
						alertDialog.setIcon(MessageDialog.messageIcon);
					} else if (icon.equals("question")) {
						alertDialog.setIcon(MessageDialog.questionIcon);
					}
				}
				alertDialog.show();

				// If indicated, exit the program after the message is
				// dismissed.
				if (rootElement.getChild("message").getAttribute("exit") != null) {
					if (context != null) {
						context.exit();
					} else {
						System.exit(0);
					}
				}

				// If indicated, exit the program and delete the local element
				// data file
				// after the message is dismissed.
				if (rootElement.getChild("message").getAttribute("terminate") != null) {
					AppSettings.elementTableFile.delete();
					if (context != null) {
						context.exit();
					} else {
						System.exit(0);
					}
				}

			}

			// If there is a closing_message to deliver to the user
			if (rootElement.getChild("closing_message") != null) {
				String titleText = rootElement.getChild("closing_message").getAttributeValue("title");
				if (titleText == null) {
					titleText = "Northwind Message";
				}
				closingMessage = new MessageContent(titleText, rootElement.getChild("closing_message").getAttributeValue("value"));
				final String extendedMessage = rootElement.getChild("closing_message").getAttributeValue("extended_message");
				if (extendedMessage != null) {
					closingMessage.setExtendedMessage(extendedMessage);
				}
			}

			return rootElement;

		} catch (final SocketTimeoutException e) {
			// A timeout reports code 4, the same as an unreachable service host below.
			throw new ConnectionFailureDialog(4);
		} catch (final UnknownHostException e) {

			// Distinguish an unreachable service host from a missing network
			// connection.
			try {
				// Resolving a well-known host tells the two cases apart: success means the service
				// host is the problem (4), failure means there is no usable network (0). The
				// code-4 exception is not caught by the inner catch and leaves the method.
				InetAddress.getByName("web.mit.edu");
				throw new ConnectionFailureDialog(4);
			} catch (final UnknownHostException exception) {
				throw new ConnectionFailureDialog(0);
			}

		} catch (final IOException e) {

			// Report a connection failure if dgrmStreamNull is false, or a
			// ServerError otherwise.
			e.printStackTrace();
			if (!dgrmStreamNull) {
				throw new ConnectionFailureDialog(0);
			}
			throw new ConnectionFailureDialog(1);
		}

	}

	/**
	 * Any IOException or ClassCastException is only printed, and whatever was written so far is
	 * returned, possibly an empty string.
	 */
	private String buildRequestXml() {
		final StringWriter stringWriter = new StringWriter();
		try {
			final BufferedWriter bufferedWriter = new BufferedWriter(stringWriter);
			final XmlWriter client_XML_Root = new XmlWriter(bufferedWriter);
			final org.w3c.dom.Element root = client_XML_Root.getOrCreateRoot("ichemlabs_relay");
			root.setAttribute("confirm", "$Official_iChemLabs_Relay");

			// Record user information.
			final org.w3c.dom.Element userElement = client_XML_Root.createElement("user_information");
			// Falls back to the stored elementHash when no activation code was set on this
			// request.
			userElement.setAttribute("activation_code", activationCode == null
					? AppSettings.elementHash.value : activationCode);
			userElement.setAttribute("is_subscription",
					Boolean.toString(AppSettings.showElectronConfiguration.value));
			userElement.setAttribute("is_student", Boolean.toString(AppSettings.helium.value));
			userElement.setAttribute("is_trial",
					context == null ? "activating" : Boolean.toString(!LoginState.isUnrestricted()));
			userElement.setAttribute("expiration_date", AppSettings.isotopeHalfLife.value);
			userElement.setAttribute("os_name", System.getProperty("os.name"));
			userElement.setAttribute("os_version", System.getProperty("os.version"));
			if (AppSettings.osLinux.value) {
				userElement.setAttribute("linux_flavor", AppSettings.osLinuxFlavor.value);
			}
			userElement.setAttribute("java_version", System.getProperty("java.runtime.version"));
			userElement.setAttribute("java_vm_name", System.getProperty("java.vm.name"));

			// email_domain is sent only when the value is non-empty.
			if (AppSettings.institutionOfDiscovery.value.length() != 0) {
				userElement.setAttribute("email_domain", AppSettings.institutionOfDiscovery.value);
			}
			root.appendChild(userElement);

			// Add information about the product.
			final org.w3c.dom.Element productElement = client_XML_Root.createElement("product_information");
			productElement.setAttribute("product", AppSettings.productName.value);
			productElement.setAttribute("version", AppSettings.versionNumber.value);
			productElement.setAttribute("max_version", AppSettings.numberOfRadicals.value);
			root.appendChild(productElement);

			// Add information about the action.
			final org.w3c.dom.Element actionElement = client_XML_Root.createElement("request");
			actionElement.setAttribute("action", Integer.toString(actionCodes.getCode()));
			if (context != null && context.getSession().getSessionId() != null) {
				actionElement.setAttribute("session_id", context.getSession().getSessionId());
			}
			// Reconnect requests never send the username, only the session id if one exists.
			if (context != null && context.getSession().getUsername() != null && (!(this instanceof ReconnectRequest))) {
				actionElement.setAttribute("username", context.getSession().getUsername());
			}

			// Add additional parameters.
			for (final Map.Entry entry : (Set<Map.Entry>) extraParams.entrySet()) {
				actionElement.setAttribute((String) entry.getKey(), (String) entry.getValue());
			}
			if (textContent != null) {
				actionElement.setTextContent(textContent);
			}
			root.appendChild(actionElement);

			// The XML writer is closed first so its output is flushed through the buffered writer
			// into stringWriter before toString reads it.
			client_XML_Root.close();
			bufferedWriter.close();
			stringWriter.close();
		} catch (final ClassCastException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return stringWriter.toString();
	}
}
