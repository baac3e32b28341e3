/*
 * Undoable edit for a change to a drawable's properties: it duplicates the object before the
 * change and, once captureNewState is called, again after it. Undo and redo each pass the target
 * to the addChild method of the matching snapshot.
 */
package unnamed;

/**
 * Undo/Redo item for a change of an object's properties.
 */
public final class ChangePropertiesAction extends UndoableEdit
{
    private final GLDrawable target4;
    private final GLDrawable oldState;
    private GLDrawable newState;

    public ChangePropertiesAction(MainContext mainState, GLDrawable drawable)
    {
        super(mainState);
        this.target4 = drawable;
        // The snapshot is taken at construction, so the edit must be created before the properties
        // change.
        this.oldState = (GLDrawable) ((AbstractChemObject) drawable).duplicate();
    }

    /**
     * Must be called after the change is applied and before redo, because redo uses newState.
     */
    public final void captureNewState()
    {
        this.newState = (GLDrawable) ((AbstractChemObject) this.target4)
            .duplicate();
    }

    @Override
    public final void redo()
    {
        this.newState.addChild(this.target4);
    }

    @Override
    public final String getDescription()
    {
     StringBuilder strBuilder = new StringBuilder();
     strBuilder.append("Changed ");
     strBuilder.append(this.target4.getName());
     strBuilder.append(" Properties");
     return strBuilder.toString();
    }

    @Override
    public final void undo()
    {
        this.oldState.addChild(this.target4);
    }
}
