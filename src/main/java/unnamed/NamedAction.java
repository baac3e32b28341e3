/*
 * Undoable edit that hands its work to another edit while showing a different label, given through
 * setLabel. Its view comes from the wrapped edit, or is null when there is none. Undo and redo are
 * passed on only when the wrapped edit is non-null.
 */
package unnamed;

/**
 * Surrounds an edit with a substitute name.
 */
public class NamedAction extends UndoableEdit
{
    private final UndoableEdit wrapped;

    public NamedAction(UndoableEdit edit, String substituteName)
    {
        super(edit != null ? edit.view : null);
        this.wrapped = edit;
        this.setLabel(substituteName);
    }

    @Override
    public final void redo()
    {
        if(this.wrapped != null)
        {
            this.wrapped.undo();
        }
    }

    @Override
    public final String getDescription()
    {
        return this.wrapped.toString();
    }

    @Override
    public final void undo()
    {
        if(this.wrapped != null)
        {
            this.wrapped.redo();
        }
    }
}
