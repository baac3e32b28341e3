/*
 * A menu action with no accelerator, no description and no menu-item setup. perform collects every
 * ArrowLine shape in the drawing that has plus markers on either side and wraps one
 * DissolveReactionAction per arrow in a CompoundAction. It then runs the compound, registers it
 * with the undo manager and refreshes the views.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class DissolveReactionsAction extends MenuAction 
{
    public DissolveReactionsAction(AppContext app)
    {
        super(app, "Dissolve Reactions");
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) 
    {
        //Empty
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem, int index) 
    {
        //Empty
    }

    @Override
    public final String getDescription() 
    {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator()
    {
        return null;
    }

    @Override
    public final void perform()
    {
        ArrayList reactions = new ArrayList();
        
        for(Iterator it = this.app.getDrawing().getShapes().iterator(); it.hasNext();)
        {
            DrawableShape shape = (DrawableShape)it.next();
            
            if((shape instanceof ArrowLine))
            {
                ArrowLine reaction = (ArrowLine)shape;
                
                if(!reaction.getPlusMarkers().isEmpty() || !reaction.getPlusMarkersBack().isEmpty())
                    reactions.add(reaction);
            }
        }
        
        // When no arrow has markers, nothing runs and no edit reaches the undo history.
        if(reactions.isEmpty())
            return;
        
        // The title counts the arrows; for example, two qualifying arrows give "Dissolved 2
        // reactions".
        CompoundAction compound = new CompoundAction(this.app, "Dissolved " + reactions.size() + " reactions");
        
        for(Iterator it = reactions.iterator(); it.hasNext();)
        {
            ArrowLine obj = (ArrowLine)it.next();
            
            compound.getActions().add(new DissolveReactionAction(this.app, obj, obj.getPlusMarkers(), obj.getPlusMarkersBack()));
        }
        
        // The compound is applied here, before it is handed to the undo manager.
        compound.redo();
        
        this.app.getUndoManager().addEdit(compound, true);
        this.app.refreshViews();
    }
}
