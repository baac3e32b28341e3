/*
 * Menu action that, when performed, opens a purchase web page in the browser with
 * AppSettings.elementHash.value as the vrfy query parameter. It supplies no accelerator or
 * description and leaves menu items unchanged.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class BuyActivationCodeAction extends MenuAction {

    public BuyActivationCodeAction(Owner owner) {
        super(owner, "Buy an Activation Code");
    }
    
    @Override
    public final void perform() {
        BrowserLauncher.open(new StringBuilder().append("http://www.vendor.example/buy-now?vrfy=").append(AppSettings.elementHash.value).toString());
    }
    
    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
        
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int i) {
    	
    }
}
