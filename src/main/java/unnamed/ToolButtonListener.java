package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the tool button's own action when the button is clicked.
 */
final class ToolButtonListener implements ActionListener {

	private final ToolButton button;

	ToolButtonListener(ToolButton button) {
		this.button = button;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Each subclass's performAction decides what the click does; this only forwards it.
		this.button.performAction();
	}
}
