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
        // When the action comes from a tool button, that button's callback is passed to the
        // dialog. The dialog opens even if no control is set.
        ActivationFrame dialog=new ActivationFrame(InstallChoice.ACTIVATE);
        if(toolButton!=null){
            dialog.setCallback(toolButton.getModel().getCallback());
            toolButton.select();
        }else if(menuItem!=null){
            menuItem.select();
        }else if(contextItem!=null){
            contextItem.select();
        }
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
