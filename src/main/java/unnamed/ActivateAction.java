package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu Item for opening the ActivationFrame
 */
public final class ActivateAction extends MenuAction{

    public ActivateAction(Owner owner){
        super(owner,"Activate "+owner.getTitle());
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem){
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem,int index){
    }

    @Override
    public final void perform(){
        // The menu bar is the dialog's callback: after an activation it drops the purchase menu.
        ActivationFrame dialog=new ActivationFrame(InstallChoice.ACTIVATE);
        dialog.setCallback(context.getMenu());
        dialog.setVisible(true);
    }

    @Override
    public final KeyStroke getAccelerator(){
        // No shortcut and no description are offered for this item.
        return null;
    }

    @Override
    public final String getDescription(){
        return null;
    }
}
