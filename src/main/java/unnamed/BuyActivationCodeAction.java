package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class BuyActivationCodeAction extends MenuAction {

    public BuyActivationCodeAction(Owner owner) {
        super(owner, "Buy an Activation Code");
    }
    
    @Override
    public final void openPurchasePage() {
        BrowserLauncher.open(new StringBuilder().append("http://www.vendor.example/buy-now?vrfy=").append(AppSettings.elementHash.value2).toString());
    }
    
    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public final String getTooltip() {
        return null;
    }

    @Override
    public final void setupMenuItem(JMenuItem menuItem) {
        
    }

    @Override
    public final void setupMenuItemAt(JMenuItem menuItem, int i) {
    	
    }
}
