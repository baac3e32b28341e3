/*
 * Swaps the texts of the panel's width and height fields and marks the current state as changed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SwapTextListener implements ActionListener {

	SwapTextListener(SceneSizePanel dialog) {
		this.dialog = dialog;
	}

	@Override
    public final void actionPerformed(ActionEvent event) {

		// The width text is held in a temporary before widthField is overwritten, so no text is
		// lost in the swap.
		String height = this.dialog.widthField.getText();
		this.dialog.widthField.setText(this.dialog.heightField.getText());
		this.dialog.heightField.setText(height);

		AppFlags.current.changed = true;

	}

	private SceneSizePanel dialog;

}
