package unnamed;

import java.awt.Graphics2D;

/**
 * Toolbar button that redoes the last undone edit of the document. It starts disabled; the undo
 * history enables it after an undo.
 */
public final class EditToolAction extends MediatedButton {

	public EditToolAction(final AppContext context) {
		super(context);
		setEnabled(false);
		refreshIconAndTooltip();
	}

	@Override
	protected final String getImageName() {
		return "toolbars/redo20";
	}

	/**
	 * Left empty: the button adds no drawing of its own to the icon.
	 */
	@Override
	protected final void drawIcon(final Graphics2D g) {
	}

	@Override
	public final void performAction() {
		// Acts on the undo stack of releaseTarget as it stands at the click.
		releaseTarget.getUndoRedoStack().redo();
	}

	@Override
	protected final String getTooltipText() {
		return "Redo";
	}
}
