/*
 * Builds a ListCommand from the given list, with null as its first argument, and executes it. The
 * inherited applyState hook is left empty here.
 */
package unnamed;

import java.util.ArrayList;

public final class ListActionHandler
extends ActionStateUpdater {
    public ListActionHandler(MainApplication application) {
        super(application);
    }

    @Override
    protected final void applyState(ClipboardPasteOptions clipboardPasteOptions, boolean bl) {
    }

    public final void applyList(ArrayList arrayList) {
        ListCommand listCommand = new ListCommand(null, arrayList);
        listCommand.execute();
        ((MainApplication)null).getUndoRedoStack().push(listCommand, true);
        ((MainApplication)null).refreshView();
    }
}
