/*
 * Handles the server's reply to a DEACTIVATE request. handleResponse first looks for an error
 * element and branches on its numeric value; in some cases it deletes the element table file and
 * shuts down. Without an error it reads the remaining count. Only if AppSettings.elementTableFile
 * is actually deleted does it show the confirmation, remove the user data directory and shut down.
 * handleError shows a connection failure as an error dialog.
 */
package unnamed;

import org.jdom.Element;

public final class DeactivationResponseHandler extends RelayRequest {

    public DeactivationResponseHandler(AppContext context) {
        super(context, RequestCode.DEACTIVATE);
        // Sends the user.home system property as the "key" parameter.
        extraParams.put("key", System.getProperty("user.home"));
    }

    @Override
    protected final void handleResponse(Element response) {
        // Every error branch returns, so the success path below runs only when there is no error
        // element. A non-numeric value makes Integer.parseInt throw NumberFormatException, which
        // is not caught here.
        if (response.getChild("error") != null) {
            switch (Integer.parseInt(response.getChild("error")
                    .getAttributeValue("value"))) {
                // For these two codes the element table file is deleted and the message is shown
                // before the application shuts down.
                case 30102:
                case 30106:
                    AppSettings.elementTableFile.delete();
                    new MessageDialog(
                            MessageType.WARNING,
                            new ActivationMessage(
                                    2,
                                    response.getChild("error").getAttributeValue(
                                    "value")), context.getWorkspace().getFrame(),
                            null).show();
                    context.shutdown();
                    return;
                // These codes end the handling silently, with no message and no shutdown.
                case 30101:
                case 30103:
                case 30104:
                    return;
                case 30110:
                    new MessageDialog(
                            MessageType.WARNING,
                            new MessageText("This code has already been deactivated the maximum allowed number of times."),
                            context.getWorkspace().getFrame(), null)
                            .show();
                    return;
                // The error code is shown inside the message text.
                case 30111:
                case 30112:
                case 30113:
                    new MessageDialog(
                            MessageType.WARNING,
                            new MessageContent(
                                    "Deactivation Error",
                                    new StringBuilder()
                                    .append("An error occured (")
                                    .append(response
                                    .getChild("error")
                                    .getAttributeValue("value"))
                                    .append("). Please contact <a href=\"http://www.examplesoft.example/contact-us?form=customerservice\">Examplesoft customer service</a>.")
                                    .toString()), context.getWorkspace().getFrame(),
                            null).show();
                    return;
                // Any code not listed above gets a generic error message and no shutdown.
                default:
                    new MessageDialog(
                            MessageType.ERROR,
                            new MessageContent(
                                    "Deactivation Error",
                                    "An unknown deactivation error occured. Please contact <a href=\"http://www.examplesoft.example/contact-us?form=customerservice\">Examplesoft customer service</a>."),
                            context.getWorkspace().getFrame(), null)
                            .show();
                    return;
            }
        }
        // Read only after no error element was found; the value goes into the confirmation text.
        int remaining = Integer.parseInt(response.getChild(
                "response")
                .getAttributeValue("value"));
        // If delete() returns false, no message is shown, no data is removed and the application
        // keeps running.
        if (AppSettings.elementTableFile.delete()) {
            new MessageDialog(
                    MessageType.CONFIRM,
                    new MessageContent(
                    "Deactivation Success",
                    "This copy of ChemDoodle was successfully deactivated. Please view the detailed information before closing this message.",
                    new StringBuilder()
                    .append("There are now ")
                    .append(remaining)
                    .append(" tokens remaining on your activation code. ChemDoodle will shut down after you close this message.<br><br>Your activation code is:<br><br><small><b><center>")
                    .append(TextUtils
                    .formatUuid(AppSettings.elementHash.value))
                    .append("</center></b></small>").toString()), context.getWorkspace()
                    .getFrame(), null).show();
            // The user data directory is removed after the confirmation is shown, and then the
            // application shuts down.
            CanvasRenderer.deleteRecursively(AppSettings.userDataDir);
            context.shutdown();
        }
    }

    @Override
    protected final void handleError(ConnectionFailureDialog connectionFailure) {
        // The action text is set before the connection failure is shown as the dialog content.
        connectionFailure.showAction("Attempting to deactivate this copy of ChemDoodle.");
        new MessageDialog(MessageType.ERROR, connectionFailure, context.getWorkspace()
                .getFrame(), null).show();
    }
}
