package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Makes the clicked option of a dropdown the button's chosen item.
 */
final class DropdownItemListener implements ActionListener {

	private final DropdownButton button;
	private final ToolButton option;

	/**
	 * Only button and option are kept; d is not used.
	 */
	DropdownItemListener(DropdownButton d, DropdownButton button, ToolButton option) {
		this.button = button;
		this.option = option;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		// Runs on each click, even when the option is already chosen.
		button.selectItem(option);
	}
}
