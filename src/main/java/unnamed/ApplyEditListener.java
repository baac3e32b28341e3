package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Done button of the annotations dialog: stores the comment being edited and the general and
 * copyright fields in the tool's settings, then closes the dialog.
 */
final class ApplyEditListener implements ActionListener {
	private final PasteDialog dialog;
	private final IntegerOption index;
	private final AbstractTool molecule;
	private final JTextArea commentArea;
	private final JTextField titleField;
	private final JTextField authorField;
	private final JTextArea descriptionArea;
	private final JTextArea keywordsArea;
	private final JComboBox statusCombo;
	private final JTextField urlField;
	private final JTextArea noticeArea;

	/**
	 * The fields are read when Done is pressed, not at construction.
	 */
	ApplyEditListener(final PasteDialog dialog, final IntegerOption index, final AbstractTool molecule,
			final JTextArea commentArea, final JTextField titleField, final JTextField authorField,
			final JTextArea descriptionArea, final JTextArea keywordsArea, final JComboBox statusCombo,
			final JTextField urlField, final JTextArea noticeArea) {
		this.dialog = dialog;
		this.index = index;
		this.molecule = molecule;
		this.commentArea = commentArea;
		this.titleField = titleField;
		this.authorField = authorField;
		this.descriptionArea = descriptionArea;
		this.keywordsArea = keywordsArea;
		this.statusCombo = statusCombo;
		this.urlField = urlField;
		this.noticeArea = noticeArea;
	}

	@Override
	public final void actionPerformed(final ActionEvent e) {
		// Everything below is written to this tool's settings object directly. Cancelling later
		// does not undo it.
		final ExportOptions settings = molecule.getSettings();
		// The index is 1-based; one past the end is a new entry, added before its text is stored.
		if (index.value > settings.getEntries().size()) {
			// The new entry starts with empty text and a false flag, and is filled on the next
			// line. Example: with 3 entries, index 4 adds a fourth and writes get(3), while index
			// 2 writes get(1).
			settings.getEntries().add(new StringSetting("", "", false, ""));
		}
		((StringSetting) settings.getEntries().get(index.value - 1)).value = commentArea.getText();
		settings.setTitle(titleField.getText());
		settings.setAuthor(authorField.getText());
		settings.setDescription(descriptionArea.getText());
		settings.setKeywords(keywordsArea.getText());
		// The selected item is cast to String, so the combo must hold strings.
		settings.setCopyrightStatus((String) statusCombo.getSelectedItem());
		settings.setCopyrightUrl(urlField.getText());
		settings.setCopyrightNotice(noticeArea.getText());
		// Closed only after every field is stored.
		dialog.dispose();
	}
}
