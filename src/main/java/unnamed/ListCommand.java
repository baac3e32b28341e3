package unnamed;

import java.util.ArrayList;

/**
 * A list of edits of the sequence application done and undone as one step: redo runs them in
 * order and undo in reverse.
 */
public final class ListCommand extends UndoableEdit {

	/**
	 * Held, not copied: later changes to the caller's list change what redo and undo run.
	 */
	private final ArrayList edits;

	public ListCommand(final MainApplication target, final ArrayList edits) {
		super(target);
		this.edits = edits;
	}

	/** Does the edits now, before the command is recorded. */
	public final void execute() {
		redo();
	}

	@Override
	public final void redo() {
		for (int i = 0; i < edits.size(); i++) {
			((UndoableEdit) edits.get(i)).redo();
		}
	}

	@Override
	public final void undo() {
		for (int i = edits.size() - 1; i >= 0; i--) {
			((UndoableEdit) edits.get(i)).undo();
		}
	}

	@Override
	public final String getDescription() {
		// An empty list describes itself as the empty string; otherwise the first edit speaks for
		// all.
		return edits.isEmpty() ? "" : ((UndoableEdit) edits.get(0)).getDescription();
	}
}
