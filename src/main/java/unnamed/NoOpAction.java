/*
 * Undoable edit whose undo and redo do nothing. It can be built from any of three context types
 * and describes itself as having nothing to perform.
 */
package unnamed;

public class NoOpAction
extends UndoableEdit {

    public NoOpAction(final AppContext appContext) {

        super(appContext);

    }

    public NoOpAction(final MainContext mainContext) {
        super(mainContext);
    }

    public NoOpAction(final MainApplication mainApplication) {
        super(mainApplication);
    }

    @Override
    public final void undo() {
    }

    @Override
    public final void redo() {
    }

    @Override
    public String getDescription() {

        return "There is nothing to perform";

    }

}
