/*
 * Undoable edit for a file load: the constructor copies the registry's current sequence list, undo
 * removes those items and redo adds them back, each followed by a refresh.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadItemsEdit extends UndoableEdit {
	private ArrayList items;
	private final String loadedName;

	public LoadItemsEdit(MainApplication appContext, String  fileName) {
		super(appContext);
		loadedName = fileName;
		// Everything in the registry at this moment, not only newly loaded items, is what undo
		// later removes.
		items = new ArrayList(appContext.getTypeRegistry().getSequences());
	}

	@Override
	public final void redo() {
		target.getTypeRegistry().getSequences().addAll(items);
		target.refresh();
	}

	@Override
	public final String getDescription() {
		return "Loaded " + loadedName;
	}
	
	@Override
	public final void undo() {
		target.getTypeRegistry().getSequences().removeAll(items);
		target.refresh();
	}
}
