package unnamed;

import javax.swing.text.JTextComponent;

/**
 * One editable text of a shape, as held by its editor component.
 */
public final class TextContent {
	/**
	 * The text lives in the editor; this class holds no text of its own.
	 */
	private final JTextComponent editor;

	public TextContent(JTextComponent editor) {
		this.editor = editor;
	}

	/**
	 * Puts the text at the caret, in place of any selected text.
	 */
	public final void insert(String text) {
		this.editor.replaceSelection(text);
	}
}
