/*
 * Records text edits from a JTextPane's styled document in its own UndoManager and copies the
 * manager's canUndo and canRedo state into the application's edit manager. Registration happens
 * only in the constructor and only for a JTextPane; any other editor pane gets a manager that
 * receives no edits. Setting the suppressed flag stops recording.
 */
package unnamed;

import javax.swing.JEditorPane;
import javax.swing.JTextPane;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoManager;

/**
 * A listener for undo/redo capabilities in a {@link UndoManager} context.
 * 
 * 
 */
public final class UndoRedoListener implements UndoableEditListener {

	private final AppContext app;
	private final UndoManager undoManager;
	private boolean suppressed;

	public UndoRedoListener(final AppContext app,
			final JEditorPane jEditorPane) {
		this.app = app;
		this.undoManager = new UndoManager();
		if (jEditorPane instanceof JTextPane) {
			((JTextPane) jEditorPane).getStyledDocument()
					.addUndoableEditListener(this);
		}
	}

	@Override
	public final void undoableEditHappened(final UndoableEditEvent undoableEditEvent) {
		if (!this.suppressed) {
			this.undoManager.addEdit(undoableEditEvent.getEdit());
			// The app or its edit manager may be null; the edit is still recorded, but no undo or
			// redo state is updated.
			if (this.app != null && this.app.getEditManager() != null) {
				this.app.getEditManager().setUndoEnabled(this.undoManager.canUndo());
				this.app.getEditManager()
						.setRedoEnabled(this.undoManager.canRedo());
			}
		}
	}

	public final UndoManager getUndoManager() {
		return this.undoManager;
	}

	/**
	 * Sets whether incoming edits are ignored.
	 */
	public final void setSuppressed(final boolean b) {
		this.suppressed = b;
	}

	public final boolean isSuppressed() {
		return this.suppressed;
	}
}
