/*
 * Menu action that downloads an RSS feed over HTTP, parses it with JDOM and shows up to ten items
 * as HTML in a text dialog. An unknown host is reported in an error dialog through
 * ConnectionFailureDialog with code 0. Other parse and I/O failures are printed to the error
 * stream only. The menu item hooks are empty, and the description and accelerator are null.
 */
package unnamed;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

public final class NewsFeedLoader extends MenuAction {

    public NewsFeedLoader(Owner owner) {
        super(owner, "Northwind Newsfeed");
    }

    @Override
    public final void perform() {
        try {
            // Builds a non-validating parser, so the feed's DTD is not checked.
            SAXBuilder builder = new SAXBuilder(false);
            // the feed comes from the network, so external entities are not resolved
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            Document doc = null;

            // Only UnknownHostException gets a dialog here; any other IOException, such as a
            // timeout, goes to the outer catch.
            try {
                doc = builder.build(new URL("http://www.northwind.example/feed/rss2/"));
            } catch (UnknownHostException e) {
                ConnectionFailureDialog conFail = new ConnectionFailureDialog(0);
                conFail.showAction("Attempting to access the Northwind newsfeed at <b>http://www.northwind.example/feed/rss2/</b>.");
                MessageDialog dialog = new MessageDialog(MessageType.ERROR, conFail, this.getOwner().getFrameManager().getFrame(), null);
                dialog.show();
                // Returning here keeps the null doc from reaching getRootElement.
                return;
            }

            Element rss = doc.getRootElement();

            Element channel = rss.getChild("channel");

            StringBuilder strb = new StringBuilder("<h1>" + channel.getChildText("title") + "</h1>");

            // The creator element is in the Dublin Core namespace, so it has to be looked up with
            // this namespace and not by its bare name.
            final Namespace dc = Namespace.getNamespace("dc", "http://purl.org/dc/elements/1.1/");

            int max = 10; // max number of article to display

            // The counter is both the item number shown in each heading and the stop condition; a
            // feed of 25 items shows numbers 1 to 10, and a feed of 3 shows 1 to 3.
            int i = 1;
            for (@SuppressWarnings("unchecked")
            Iterator<Element> iter = channel.getChildren("item").iterator(); iter.hasNext() && i <= max; i++) {
                Element el = iter.next();
                String title = el.getChildText("title");
                String link = el.getChildText("link");
                String pubDate = el.getChildText("pubDate");
                String creator = el.getChildText("creator", dc);
                String category = el.getChildText("category");
                String description = el.getChildText("description");
                // The last six characters of pubDate are cut off before display, e.g. a
                // 31-character date keeps its first 25.
                strb.append("<p><h2>" + i + ". " + title + " <small>(" + category + ")</small>" + "</h2><i>"
                        + pubDate.substring(0, pubDate.length() - 6) + "</i><br><b>" + creator + "</b>" + "<br>" + description
                        + "<br><a href=\"" + link + "\">Read More</a></p>");
            }

            ComponentUtil.showTextDialog("Northwind Newsfeed", strb.toString(), this.getOwner().getFrameManager().getFrame(), true,
                    new Dimension(500, 300));
        } catch (JDOMException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void configureMenuItem(JMenuItem menuItem) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int index) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getDescription() {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

}
