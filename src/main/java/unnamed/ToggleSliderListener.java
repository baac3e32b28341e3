/*
 * On each action, passes the tree checkbox state to setEnabledRecursive for the intensity panel
 * and to the split-ratios checkbox, so both follow that box.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ToggleSliderListener implements ActionListener {
		private NmrDialog dialog;

		ToggleSliderListener(final NmrDialog dialog) {
			this.dialog = dialog;
		}

		@Override
		public final void actionPerformed(final ActionEvent e) {
			ComponentUtil.setEnabledRecursive(dialog.intensityPanel, dialog.treeCheck.isSelected());
			dialog.splitRatiosCheck.setEnabled(dialog.treeCheck.isSelected());
		}
	}
