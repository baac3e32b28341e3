/*
 * Keeps a manual update button in step with the auto-update box: the button is enabled only while
 * auto-update is off, and switching auto-update on refreshes the display at once.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

final class ToggleButtonListener implements ActionListener {

	private PropertiesWidget widget;
	
	private final JButton button;
	
	ToggleButtonListener(PropertiesWidget widget, JButton button) {
		this.widget = widget;
		this.button = button;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		button.setEnabled(!widget.autoUpdateBox.isSelected());
		if(widget.autoUpdateBox.isSelected())
			widget.updateDisplay();
	}

}
