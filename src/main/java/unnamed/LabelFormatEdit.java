/*
 * Swaps a label between its recorded old and new text and format. Redo also detaches the label's
 * target atom, while undo reattaches the atom the label had when the edit was made.
 */
package unnamed;

/**
 * Undoable change of a label's text and format; captureNewState must run before redo or
 * getDescription, which read the new values.
 */
public final class LabelFormatEdit extends UndoableEdit {
	private final LabelShape labelEditor;
	private final String originalLabel;
	private String newLabel;
	private final FormattedText originalFormat;
	private FormattedText newFormat;
	private final DrawableAtom originalAtom;

	public LabelFormatEdit(AppContext aci, LabelShape labelEditor) {
		super(aci);
		this.labelEditor = labelEditor;
		// If there is no text item, the old label is recorded as an empty string with a null
		// format, and undo restores those values.
		this.originalLabel = (labelEditor.getTextItem() == null) ? "" : labelEditor.getTextItem().getString();
		this.originalFormat = (labelEditor.getTextItem() == null) ? null : labelEditor.getTextItem().getFormat();
		this.originalAtom = labelEditor.getTarget();
	}

	public final void captureNewState() {
		this.newLabel = labelEditor.getTextItem().getString();
		this.newFormat = labelEditor.getTextItem().getFormat();
		labelEditor.setTarget((DrawableAtom) null);
	}

	@Override
	public final void redo() {
		labelEditor.setTextAndLayout(newLabel, newFormat, false);
		labelEditor.setTarget((DrawableAtom) null);
	} //override

	@Override
	public final String getDescription() {
		// Identical strings mean only the format changed, so retyping the same text gives the
		// description Changed label formatting.
		return (originalLabel.equals(newLabel)) ? "Changed label formatting" :
			"Changed label from <b>" + originalLabel + "</b> to <b>" + newLabel + "</b>";
	} //override

	@Override
	public final void undo() {
		labelEditor.setTextAndLayout(originalLabel, originalFormat, false);
		// When there was no original atom, undo leaves the target as it is, which after redo or
		// captureNewState is null.
		if (originalAtom != null) { labelEditor.setTarget(originalAtom); }
	} //override
}
