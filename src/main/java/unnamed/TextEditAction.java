package unnamed;

/**
 * Undoable edit that restores the text of an {@link HtmlArea} to its content
 * before or after an edit.
 */
public final class TextEditAction extends UndoableEdit {

	private final HtmlArea editor;

	private final String originalText;
	private String newText;

	public TextEditAction(final AppContext context, final HtmlArea text) {
		super(context);
		editor = text;
		// Taken at construction, so the edit must be created before the text changes.
		originalText = text == null ? null : text.getText();
	}

	/**
	 * Must be called after the edit completes; until then redo does nothing.
	 */
	public final void captureNewState() {
		if (editor != null) {
			newText = editor.getText();
		}
	}

	@Override
	public final void redo() {
		// Redo is a no-op when the state was never captured.
		if (editor != null && newText != null) {
			editor.setText(newText, false);
		}
	}

	@Override
	public final String getDescription() {
		return "Edited <i>HTML</i> area content";
	}

	@Override
	public final void undo() {
		if (editor != null && originalText != null) {
			editor.setText(originalText, false);
		}
	}
}
