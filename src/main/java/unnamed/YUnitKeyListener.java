/*
 * Keeps the plot's yUnit value in step with a text field. After each key release it copies the
 * whole field text into the model and repaints the dialog's plot.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

final class YUnitKeyListener implements KeyListener {
	private SpectrumPerspectiveDialog dialog;
	private final JTextField textField;
	private final SpectrumPlot model;

	YUnitKeyListener(SpectrumPerspectiveDialog dialog, JTextField textField, SpectrumPlot model) {
		this.dialog = dialog;
		this.textField = textField;
		this.model = model;
	}

	public final void keyPressed(KeyEvent keyEvent) {}

	public final void keyReleased(KeyEvent keyEvent) {
		// By key release the field already holds the keystroke's edit.
		String text=this.textField.getText();
		this.model.yUnit.value=text;
		this.dialog.plot.repaint();
	}

	public final void keyTyped(KeyEvent keyEvent) {}
}
