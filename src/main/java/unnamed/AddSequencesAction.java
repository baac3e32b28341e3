/*
 * Undoable edit that adds one fixed batch of sequences to the target's type registry. Redo appends
 * the batch and undo removes those same objects, and each one then calls markInitialized. The
 * description names a single sequence, or gives the count when there are several.
 */
package unnamed;

import java.util.ArrayList;

public final class AddSequencesAction extends UndoableEdit
{
    private ArrayList sequences = new ArrayList();

    //----------------------------------------------------------------------------------------------------
    //
    // Constructor
    //
    //----------------------------------------------------------------------------------------------------
    public AddSequencesAction(MainApplication app, ArrayList added)
    {
        super(app);
        sequences.addAll(added);
    }

    @Override
    public final void redo()
    {
        target.getTypeRegistry().getSequences().addAll(sequences);
        target.markInitialized();
    }

    @Override
    public final String getDescription()
    {
        // One sequence gives "Added " plus its name, while three give "Added 3 sequences". An
        // empty batch gives "Added 0 sequences".
        return sequences.size() == 1 ? "Added " + ((Sequence)sequences.get(0)).getName() : "Added " + sequences.size() + " sequences";
    }

    @Override
    public final void undo()
    {
        target.getTypeRegistry().getSequences().removeAll(sequences);
        target.markInitialized();
    }
}
