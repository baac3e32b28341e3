/*
 * Undoable edit that removes one shape from the editor's shape list on redo and reinserts it at
 * its old position on undo. A null item makes both do nothing.
 */
package unnamed;

public final class RemoveItemEdit extends UndoableEdit {

    private final DrawableShape item;

    /** Where the item stood in the shape list when removed; undo puts it back there. */
    private int index;

    public RemoveItemEdit(final AppContext context, final DrawableShape item) {
        super(context);
        this.item = item;
    }

    @Override
    public final void redo() {
        if (this.item != null) {
            this.index = this.view.getEditor().getShapes().indexOf(this.item);
            this.view.getEditor().getShapes().remove(this.item);
        }
    }

    @Override
    public final String getDescription() {
        // For an item named "Arrow", the text reads "Removed a arrow".
        return "Removed a " + this.item.getName().toLowerCase();
    }

    @Override
    public final void undo() {
        if (this.item != null) {
            this.view.getEditor().getShapes().add(this.index, this.item);
        }
    }

}
