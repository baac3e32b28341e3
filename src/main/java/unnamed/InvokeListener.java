/*
 * Action listener that asks the properties widget to update its display each time it fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class InvokeListener implements ActionListener {

	private PropertiesWidget widget;
	
	InvokeListener(PropertiesWidget widget) {
		this.widget = widget;
	}

	@Override
	public final void actionPerformed(ActionEvent actionEvent) {
		widget.updateDisplay();
	}

}
