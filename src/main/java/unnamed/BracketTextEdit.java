/*
 * Holds one undo step for a change to a bracket's annotation text. The constructor records the
 * text as it was, and captureNewText must be called after the edit to record the new text. undo
 * and redo then write the chosen text to the annotation and to its owner's group. Each step checks
 * for a missing bracket or annotation first.
 */
package unnamed;

/**
 * Edit unit for changing bracket annotation text
 */

public final class BracketTextEdit extends UndoableEdit {

    public BracketTextEdit(final AppContext context, final DrawableBond bracket) {
        super(context);
        this.bracket = bracket;
        originalText = bracket != null && bracket.getAnnotation() != null ? bracket.getAnnotation().getText() : null;
    }

    /**
     * Call this after the text has changed and before any redo; until then newText is null, and
     * redo would write null.
     */
    public final void captureNewText() {
        if (bracket != null && bracket.getAnnotation() != null) {
            newText = bracket.getAnnotation().getText();
        }
    }

    @Override
	public final void redo() {
        if (bracket != null && bracket.getAnnotation() != null) {
            bracket.getAnnotation().setText(newText);
            // The owner's group text is kept the same as the annotation text.
            bracket.getAnnotation().getOwner().getGroup().setText(newText);
        }
    }

    @Override
	public final String getDescription() {
        // The description is HTML with the texts in bold; a null text shows as "null".
        final StringBuilder sb = new StringBuilder("Changed bracket text from <b>");
        sb.append(originalText);
        sb.append("</b> to <b>");
        sb.append(newText);
        sb.append("</b>");
        return sb.toString();
    }

    @Override
	public final void undo() {
        if (bracket != null && bracket.getAnnotation() != null) {
            bracket.getAnnotation().setText(originalText);
            bracket.getAnnotation().getOwner().getGroup().setText(originalText);
        }
    }

    private final DrawableBond bracket;
    private final String originalText;
    private String newText;
}
