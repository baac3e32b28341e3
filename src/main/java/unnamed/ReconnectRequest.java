/*
 * Login request for the relay that serves two cases. The short constructor resends the session's
 * username and the stored password to renew an expired session silently; the long one backs a
 * login dialog and may hash the password and save the credentials. handleResponse treats a warning
 * attribute on the response element as failure and otherwise copies username, session id and role
 * into the session. Which path runs depends on whether usernameField is null.
 */
package unnamed;

import java.awt.Cursor;

import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.jdom.Element;

public final class ReconnectRequest extends RelayRequest {
    
    private final String username, password;
    private JDialog dialog;
    private boolean linkOnSuccess;
    private JPasswordField passwordField;
    private JTextField usernameField;
    /**
     * When 0, a successful login disposes the dialog; any other value leaves it open.
     */
    private int closeMode;
    
    public ReconnectRequest(AppContext context, String username, String password, boolean hashPassword, JDialog modalDialog, JTextField usernameField, JPasswordField passwordField, int closeMode, boolean linkOnSuccess) {
        super(context, RequestCode.LOGIN);
        this.username = username;
        // extraParams carries the values sent with the request.
        extraParams.put("username", username);
        // The parameter itself is replaced by its MD5 hex, so the request, the field and any saved
        // setting all carry the hash.
        if(hashPassword) {
            password = StringEncryptor.md5Hex(password);
        }
        this.password = password;
        extraParams.put("password", password);
        this.dialog = modalDialog;
        this.linkOnSuccess = linkOnSuccess;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
        this.closeMode = closeMode;
    }
    
    /**
     * Leaves dialog and both text fields null and linkOnSuccess false, which routes responses and
     * errors to the expired-session handling.
     */
    public ReconnectRequest(AppContext context) {
        super(context, RequestCode.LOGIN);
        this.username = context.getSession().getUsername();
        extraParams.put("username", username);
        this.password = AppSettings.password.value;
        extraParams.put("password", password);
    }
    
    @Override
    protected final void handleResponse(Element rootNode) {
        String warning;
        if (usernameField == null) {
            if ((warning = rootNode.getChild("response").getAttributeValue("warning")) != null) {
                // Only the two credential warnings end the session and refresh the menus; any
                // other warning is ignored and the session is left as it was.
                if (warning.equals("incorrect username") || warning.equals("incorrect password")) {
                    MessageText text = new MessageText("Attempting to reauthenticate Northwind account with username '" + AppSettings.username.value + "' because the current session has expired. Unable to login.");
                    MessageDialog dialog = new MessageDialog(MessageType.WARNING, text, context.getWindow().getMainFrame(), null);
                    dialog.show();
                    context.getSession().clear();
                    context.getWindow().getMenuBar().getFileActions().refresh();
                    context.getWindow().getMenuBar().revalidate();
                }
            } else {
                context.getSession().setUsername(username);
                context.getSession().setSessionId(rootNode.getChild("response").getAttributeValue("session_id"));
                context.getSession().setRole(rootNode.getChild("response").getAttributeValue("role"));
                // Refreshes the file actions only when a menu bar exists.
                if(context.getWindow().getMenuBar() != null) {
                    context.getWindow().getMenuBar().getFileActions().refresh();
                }
            }
        } else {
            if ((warning = rootNode.getChild("response").getAttributeValue("warning")) != null) {
                // A wrong username clears both fields and a wrong password only the password
                // field; other warnings show no message.
                if (warning.equals("incorrect username")) {
                    if(dialog != null) {
                        dialog.getContentPane().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    }
                    usernameField.setText(null);
                    passwordField.setText(null);
                    MessageText text = new MessageText("The username presented is not registered.");
                    // This local dialog shadows the field, which the cursor reset after the
                    // branches still reads.
                    MessageDialog dialog = new MessageDialog(MessageType.WARNING, text, context.getWindow().getMainFrame(), null);
                    dialog.show();
                } else if (warning.equals("incorrect password")) {
                    if(dialog != null) {
                        dialog.getContentPane().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    }
                    passwordField.setText(null);
                    MessageText text = new MessageText("The password presented is incorrect.");
                    MessageDialog dialog = new MessageDialog(MessageType.WARNING, text, context.getWindow().getMainFrame(), null);
                    dialog.show();
                }
            } else {
                if(dialog != null) {
                    dialog.getContentPane().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
                    if(closeMode == 0) {
                        dialog.dispose();
                    }
                }
                context.getSession().setUsername(username);
                context.getSession().setSessionId(rootNode.getChild("response").getAttributeValue("session_id"));
                context.getSession().setRole(rootNode.getChild("response").getAttributeValue("role"));
                // Linking turns on automatic login and saves the username and the possibly hashed
                // password to the preferences before confirming.
                if (linkOnSuccess) {
                    AppSettings.automaticLogin.value = true;
                    AppSettings.username.value = username;
                    AppSettings.password.value = password;
                    new PreferencesStore(2).save(false);
                    MessageContent content = new MessageContent("Validated", "The username and password are valid and have been linked with this copy of Northwind Draw.");
                    MessageDialog dialog = new MessageDialog(MessageType.CONFIRM, content, context.getWindow().getMainFrame(), null);
                    dialog.show();
                }
                context.getWindow().getMenuBar().getFileActions().refresh();
            }
            // Runs after every interactive response, restoring the cursor whichever branch was
            // taken.
            if(dialog != null) {
                dialog.getContentPane().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }
    
    @Override
    protected final void handleError(ConnectionFailureDialog failureDialog) {
        // Without a menu bar the failure is dropped with no message.
        if (context.getWindow().getMenuBar() == null) {
            return;
        }
        // A null dialog, always so for the short constructor, is treated as a failed renewal: the
        // session is cleared and the menus refreshed, and the message names the saved username
        // rather than the field.
        if(dialog == null) {
            failureDialog.showAction("Attempting to reauthenticate Northwind information for account with username <b>" + AppSettings.username.value + " because the current session has expired.");
            MessageDialog md = new MessageDialog(MessageType.ERROR, failureDialog, context.getWindow().getMainFrame(), null);
            md.show();
            context.getSession().clear();
            context.getWindow().getMenuBar().getFileActions().refresh();
            context.getWindow().getMenuBar().revalidate();
        } else {
            failureDialog.showAction("Attempting to log in to Northwind account of username <b>" + username + "</b>.");
            MessageDialog md = new MessageDialog(MessageType.ERROR, failureDialog, context.getWindow().getMainFrame(), null);
            md.show();
        }
    }
    
    
}
