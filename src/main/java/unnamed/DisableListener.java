/*
 * Action listener that turns a boolean option off and then has the segmented toggle show it;
 * unlike EnableListener, it leaves AppFlags.optionsChanged untouched.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DisableListener implements ActionListener {
	private SegmentedToggle toggle;
	private final BooleanOption option;

	DisableListener(SegmentedToggle booleanSegmentedBar, BooleanOption option) {
		this.toggle = booleanSegmentedBar;
		this.option = option;
	}

	public final void actionPerformed(ActionEvent event) {
		option.value = false;
		toggle.update(option);
		toggle.refresh();
	} 
}
