/*
 * Menu action that decrypts the element table file with the home cipher and shows the resulting
 * plain text in a dialog over the main frame. If reading the file throws IOException, the trace is
 * printed and the dialog opens with empty text. The menu hooks do nothing, and the description and
 * accelerator are null.
 */
package unnamed;

import java.io.IOException;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class ReadPeriodicTableAction extends MenuAction
{
    public ReadPeriodicTableAction(final AppContext context) {
        super(context, "Read Periodic Table File");
    }
    
    @Override
    public final void perform() {
        final StringBuilder allText = new StringBuilder();
        try {
            allText.append(StringEncryptor.getHomeCipher().decrypt(CanvasRenderer.readFileText(AppSettings.elementTableFile)));
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        final String plainText = allText.toString();
        ComponentUtil.showTextDialog("Periodic Table File", plainText, this.context.getFrame().getFrame(), false);
    }
    
    @Override
    public void configureMenuItem(final JMenuItem menuItem) {
    }
    
    @Override
    public void configureMenuItemAt(final JMenuItem menuItem, final int menuIndex) {
    }
    
    @Override
    public String getDescription() {
        return null;
    }
    
    @Override
    public KeyStroke getAccelerator() {
        return null;
    }
}
