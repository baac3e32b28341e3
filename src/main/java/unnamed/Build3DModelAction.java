/*
 * Menu action that replaces each molecule in the document with a 3D model from
 * Settings.createModel, moved onto the original's center point. The results go into one list. A
 * compound action holds a removal edit for the current molecules, then an add action for that
 * list. The compound action is redone at once and then recorded in history, so the whole
 * replacement undoes as a single step.
 */
package unnamed;

import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

public final class Build3DModelAction extends MenuAction
{
    private static final Settings modelBuilder;
    
    public Build3DModelAction(final AppContext context) {
        super(context, "Build 3D Model (NIH Cactus)");
    }
    
    public final void perform() {
        // An empty document returns here, so no empty compound action is ever added to the
        // history.
        if (!this.context.getDocument().hasMolecules()) {
            return;
        }
        final CompoundAction compoundAction = new CompoundAction(this.context, "Generated 3D models for " + this.context.getDocument().getMolecules().size() + " molecules");
        final ArrayList list = new ArrayList<DrawableMolecule>(this.context.getDocument().getMolecules().size());
        for (final DrawableMolecule drawableMolecule : this.context.getDocument().getMolecules()) {
            // The center is read before the model is built, so the new model can be moved back
            // onto the same spot; true is passed to both centerPoint and moveCenterTo.
            final Point2f point2f = drawableMolecule.centerPoint(true);
            try {
                final DrawableMolecule model;
                (model = Settings.createModel(drawableMolecule, false)).moveCenterTo(point2f, true);
                list.add(model);
            }
            catch (Exception ex) {
                final MessageDialog messageDialog;
                (messageDialog = new MessageDialog(MessageType.WARNING, new MessageContent("Unable to get 3D Model", "Unfortunately, we were unable to successfully obtain a 3D model. The NIH Cactus service may be down, please try again later."), this.context.getWindowManager().getActiveWindow(), null)).show();
                ex.printStackTrace();
                list.add(drawableMolecule);
            }
        }
        compoundAction.getActions().add(new RemoveItemsEdit(this.context, this.context.getDocument().getMolecules()));
        compoundAction.getActions().add(new AddMoleculesAction(this.context, list));
        compoundAction.redo();
        // The document's list is set to the built models, keeping each original whose model could not be built.
        this.context.getDocument().setMolecules(list);
        this.context.getHistory().addEdit(compoundAction, true);
        this.context.refresh();
        this.context.refreshView();
    }
    
    public final void configureMenuItem(final JMenuItem jMenuItem) {
    }
    
    public final void configureMenuItemAt(final JMenuItem jMenuItem, final int n) {
    }
    
    public final String getDescription() {
        return null;
    }
    
    public final KeyStroke getAccelerator() {
        return null;
    }
    
    static {
        modelBuilder = new Settings();
    }
}
