/*
 * Refills the output extension box with the extensions of the format whose name equals the format
 * box's selection, clearing the old entries first, so the box stays empty when no name matches.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Fills the extension box with the extensions of the chosen output format.
 */
final class AbbreviationComboListener implements ActionListener {
	private final ConvertDialog dialog;

	AbbreviationComboListener(ConvertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		dialog.outputExtensionBox.removeAllItems();
		for (FileFormat format : FileFormat.getFormats()) {
			if (format.getDescriptor().getName().equals(dialog.outputFormatBox.getSelectedItem())) {
				for (String extension : format.getDescriptor().getExtensions()) {
					dialog.outputExtensionBox.addItem(extension);
				}
				// Only the first format with that name is used, so a repeated name never adds
				// extensions twice.
				break;
			}
		}
	}
}
