package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Same as the primary font listener, but writes to the alternate font setting instead.
 */
final class ValueSetAltListener implements ActionListener {

	/**
	 * The parent component editor.
	 */
	private ComponentGenerator editor;

	/**
	 * The component editor's alternate font selector.
	 */
	private final FontComboBox value;

	/**
	 * Associates this listener with the component editor and alternate font
	 * selector.
	 * 
	 * @param editor
	 *            the component editor
	 * @param value
	 *            the alternate font selector triggering this listener
	 */
	ValueSetAltListener(ComponentGenerator editor, FontComboBox value) {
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
		editor.specs.getAtomsFontFamilies2D().value = value.getSelectedFamily();
	}

}
