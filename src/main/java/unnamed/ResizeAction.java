/*
 * Undoable edit of the page grid: redo writes the new counts into the global page settings and
 * undo writes the old ones, and both then refresh the painter, revalidate the canvas and refresh
 * the view so the layout follows.
 */
package unnamed;

public final class ResizeAction extends UndoableEdit {

    private final int oldPagesX;
    private final int oldPagesY;
    private final int newPagesX;
    private final int newPagesY;


    public ResizeAction(AppContext context, int oldPagesX, int oldPagesY, int newPagesX, int newPagesY) {
        super(context);
        this.oldPagesX = oldPagesX;
        this.oldPagesY = oldPagesY;
        this.newPagesX = newPagesX;
        this.newPagesY = newPagesY;
    }

    public final void redo() {
        AppSettings.pageRowCount.value = this.newPagesX;
        AppSettings.pageColumnCount.value = this.newPagesY;
        view.getWindow().getPainter().refresh();
        view.getWindow().getCanvas().revalidate();
        view.refreshView();
    }

    public final String getDescription() {
        // For example, new counts of 2 and 3 give "Changed number of pages to 2x3".
        return "Changed number of pages to " + this.newPagesX + "x" + this.newPagesY;
    }

    public final void undo() {
        AppSettings.pageRowCount.value = this.oldPagesX;
        AppSettings.pageColumnCount.value = this.oldPagesY;
        view.getWindow().getPainter().refresh();
        view.getWindow().getCanvas().revalidate();
        view.refreshView();
    }
}
