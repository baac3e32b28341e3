package unnamed;

import java.awt.Graphics2D;

/**
 * Toolbar button that undoes the last edit of the document. It starts disabled; the undo history
 * enables it after the first edit.
 */
public final class UndoButton extends MediatedButton {

	public UndoButton(final AppContext context) {
		super(context);
		setEnabled(false);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/undo20";
	}

	@Override
	protected final void drawIcon(final Graphics2D g) {
	}

	@Override
	public final void performAction() {
		// Undo goes through releaseTarget's history; the button keeps no history of its own.
		releaseTarget.getUndoRedoStack().undo();
	}

	@Override
	protected final String getTooltipText() {
		return "Undo";
	}
}
