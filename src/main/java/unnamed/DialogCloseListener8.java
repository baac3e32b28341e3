package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DialogCloseListener8 implements ActionListener {
	private SpectrumPerspectiveDialog dialog;

	DialogCloseListener8(SpectrumPerspectiveDialog dialog) {this.dialog = dialog;}

	/**
	 * Marks the dialog cancelled before disposing it, so the caller sees the flag once the
	 * modal dialog returns.
	 */
	public final void actionPerformed(ActionEvent actionEvent) {
		this.dialog.cancelled = true;
		this.dialog.dispose();
	}
}
