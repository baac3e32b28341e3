/*
 * Undoable edit that adds its measurement shapes to the editor on redo and removes them on undo.
 */
package unnamed;

import java.util.ArrayList;

public final class MeasuredSelection extends UndoableEdit {
	private final ArrayList items;

	public MeasuredSelection(final AppContext context, final ArrayList items) {
		super(context);
		if (items == null) {
			this.items = null;
		} else {
			// The copy keeps later changes to the caller's list away from undo and redo; a null
			// list makes both do nothing.
			this.items = new ArrayList(items);
		}
	}

	@Override
	public final void redo() {
		if (items != null) {
			view.getEditor().getShapes().addAll(items);
		}
	}

	@Override
	public final String getDescription() {
		// Zero items reads "nothing", one item "diagonal", two or more "width and height".
		if (items == null || items.isEmpty())
			return "Measured nothing";
		else if (items.size() == 1)
			return "Measured diagonal";
		else
			return "Measured width and height";
	}

	@Override
	public final void undo() {
		if (items != null) {
			view.getEditor().getShapes().removeAll(items);
		}
	}
}
