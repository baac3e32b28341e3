/*
 * Fetches the list of online saves for the current account and keeps the returned file names. On
 * failure it resets the account and shows an error dialog.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public final class GetSavesTask extends RelayRequest
{
    private String filenames[];

    public GetSavesTask(AppContext context)
    {
        super(context, RequestCode.GET_SAVES);
    }

    @Override
    protected final void handleResponse(Element responseNode)
    {
        List<Object> children = responseNode.getChild("response").getChildren("filename");
        filenames = new String[children.size()];
        Object child;
        // Each filename element's value attribute goes to the slot given by its position in the
        // child list, so the array keeps response order.
        for (Iterator<Object> iterator = children.iterator(); iterator.hasNext(); filenames[children.indexOf(child)] = ((Element) child).getAttributeValue("value"))
        {
            child = iterator.next();
        }

    }

    @Override
    protected final void handleError(ConnectionFailureDialog dialog)
    {
        // The account name is read into the message before reset is called.
        dialog.showAction((new StringBuilder("Accessing online saves list for account <b>")).append(context.getAccount().getName()).append("</b>.").toString());
        context.getAccount().reset();
        MessageDialog messagedialog = new MessageDialog(MessageType.ERROR, dialog, context.getGui().getFrame(), null);
        messagedialog.show();
    }

    public final String[] buildRequestXml()
    {
        return filenames;
    }

    /** The file names the account's online saves list holds, or null before a response. */
    public final String[] getFileNames()
    {
        return filenames;
    }
}
