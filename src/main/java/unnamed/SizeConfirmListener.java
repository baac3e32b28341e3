package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * Applies the page row and column counts typed into the Number of Pages dialog as one undoable
 * page grid change, which lays the pages out again, and closes the dialog. Counts below one are
 * raised to one.
 */
final class SizeConfirmListener implements ActionListener {

	private final PageCountAction owner;
	private final NumericTextField rowField;
	private final NumericTextField columnField;
	private final JDialog dialog;

	SizeConfirmListener(final PageCountAction owner, final NumericTextField rowField, final NumericTextField columnField, final JDialog dialog) {
		this.owner = owner;
		this.rowField = rowField;
		this.columnField = columnField;
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		// Old counts first, then new ones. An entry that does not parse keeps the current count,
		// and "0" or "-3" becomes 1.
		final ResizeAction resize = new ResizeAction(owner.context, AppSettings.pageRowCount.value, AppSettings.pageColumnCount.value,
				Math.max(1, parse(rowField.getText(), AppSettings.pageRowCount.value)),
				Math.max(1, parse(columnField.getText(), AppSettings.pageColumnCount.value)));
		// The change is applied here, before the edit is handed to the undo manager.
		resize.redo();
		owner.context.getUndoManager().addEdit(resize, true);
		dialog.dispose();
	}

	/** An entry that is not a whole number leaves the count as it was. */
	private static int parse(final String text, final int current) {
		try {
			// Surrounding spaces are allowed. An empty entry throws and so keeps the current
			// count.
			return Integer.parseInt(text.trim());
		} catch (final NumberFormatException e) {
			return current;
		}
	}
}
