package unnamed;

/**
 * Menu entry that supplies no default action.
 */
public final class SequenceEditMenu extends EditMenuBase {

	public SequenceEditMenu(final MainApplication application) {
		super(application);
	}

	@Override
	public final MenuAction createDefaultAction() {
		SequenceEditMenu factory = this;
		return null;
	}

	/** Brings the undo and redo items up to date with the application's history. */
	public final void updateAll() {
		final UndoRedoStack history = MainApplication.getInstance().getUndoRedoStack();
		// Needs more than one undo entry, so a stack holding a single entry leaves this inactive.
		selectOps.setActive(history.getUndoStack().size() > 1);
		alignOps.setActive(!history.getRedoStack().isEmpty());
	}
}
