package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Writes the family picked in the primary font selector into the editor's font setting.
 */
final class ValueSetListener implements ActionListener {

	/**
	 * The parent component editor.
	 */
	private ComponentGenerator editor;

	/**
	 * The component editor's font selector.
	 */
	private final FontComboBox value;

	/**
	 * Associates this listener with the component editor and font selector.
	 * 
	 * @param editor
	 *            the component editor
	 * @param value
	 *            the font selector triggering this listener
	 */
	ValueSetListener(ComponentGenerator editor, FontComboBox value) {
		// assign parent editor
		this.editor = editor;
		// assign font selector
		this.value = value;
	}

	/**
	 * Listens for font selection changes to record the font selection.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		// update selected font
		editor.specs.getTextFontFamilies().value = value.getSelectedFamily();
	}

}
