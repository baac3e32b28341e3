/*
 * Menu action that removes terminal atoms from each selected molecule and records the result as
 * one undoable step. Each selected molecule goes through a ChainReducer, and the ones it changed
 * are swapped for the reduced copies. The swap is a compound edit of a removal and then an
 * addition, applied at once and pushed to the undo manager. The selection is then rebuilt from the
 * untouched molecules plus the new ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Reduce 1 terminals
 */
public final class ReduceTerminalsAction extends MenuAction
{
    public ReduceTerminalsAction(AppContext mainState)
    {
        super(mainState, "Reduce " + 1 + CharacterName.DEGREE_SIGN + " (Terminals)");
    }

    @Override
    public final KeyStroke getAccelerator()
    {
        return null;
    }

    @Override
    public final String getDescription()
    {
        return null;
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem)
    {

    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuItem,int index)
    {

    }

    @Override
    public final void perform()
    {
        // The lists are sized to the selection, because each molecule goes into either changed or
        // unchanged.
        ArrayList unchanged
            = new ArrayList(
                this.app.getSelection().getMolecules().size());

        ArrayList changed
            = new ArrayList(
                this.app.getSelection().getMolecules().size());

        ArrayList newMolecules
            = new ArrayList(
                this.app.getSelection().getMolecules().size());

        Iterator moleculeIter
            = this.app.getSelection().getMolecules().iterator();

        while(moleculeIter.hasNext())
        {
            DrawableMolecule current
                = (DrawableMolecule) moleculeIter.next();

            ChainReducer reducer
                = new ChainReducer(current);

            reducer.removeTerminals(false);

            // changed and newMolecules grow together, so entry i of one is the source of entry i
            // of the other.
            if(reducer.isChanged())
            {
                changed.add(current);
                newMolecules.add(
                    (DrawableMolecule) reducer.getMolecule());
            }
            else
            {
                unchanged.add(current);
            }
        }

        // When no molecule changed, nothing is recorded, refreshed or reselected.
        if(!changed.isEmpty())
        {
            CompoundAction action = new CompoundAction(this.app,
                    "Reduced " + UndoableEdit.describeSelection(null, null, null, changed, null));

            RemoveItemsEdit removeEdit = new RemoveItemsEdit(this.app, changed);
            AddMoleculesAction addEdit = new AddMoleculesAction(this.app, newMolecules);
            // The removal is added before the addition.
            action.getActions().add(removeEdit);
            action.getActions().add(addEdit);
            // The compound edit is applied here with redo before it is handed to the undo manager.
            action.redo();
            this.app.getUndoManager().addEdit(action, true);
            this.app.refresh();

            // For example, with A, B and C selected and only B reduced to B', the new selection is
            // A, C and B'.
            unchanged.addAll(newMolecules);

            this.app.getSelection().selectGroups(unchanged);
            this.app.repaint();
        }
    }
}
