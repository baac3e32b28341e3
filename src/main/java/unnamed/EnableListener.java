/*
 * Action listener that switches a boolean option on, records that options changed, then pushes the
 * new value into the segmented toggle and redraws it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EnableListener implements ActionListener {
	private SegmentedToggle toggle;
	private final BooleanOption option;

	EnableListener(SegmentedToggle booleanSegmentedBar, BooleanOption option) {
		this.toggle = booleanSegmentedBar;
		this.option = option;
	}

	public final void actionPerformed(ActionEvent event) {
		option.value = true;
		AppFlags.optionsChanged.value = true;
		toggle.update(option);
		toggle.refresh();
	} 
}
