/*
 * Reacts only to activated hyperlinks in a Swing editor pane. Links targeting an HTML frame are
 * handed to the pane's HTMLDocument, which loads the frame in place. Any other link opens through
 * BrowserLauncher.
 */
package unnamed;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

public final class HyperlinkHandler implements HyperlinkListener {

    @Override
    public final void hyperlinkUpdate(HyperlinkEvent event) {
        if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            JEditorPane pane = (JEditorPane) event.getSource();
            if (event instanceof HTMLFrameHyperlinkEvent) {
                HTMLFrameHyperlinkEvent frameEvent = (HTMLFrameHyperlinkEvent) event;
                HTMLDocument doc = (HTMLDocument) pane.getDocument();
                doc.processHTMLFrameHyperlinkEvent(frameEvent);
            } else {
                // Any failure while opening the URL is printed and swallowed, so a bad link never
                // propagates out of the listener.
                try {
                    BrowserLauncher.openUrl(event.getURL().toString());
                } catch (Throwable tt) {
                    tt.printStackTrace();
                }
            }
        }
    }
}
