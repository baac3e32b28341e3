/*
 * Copies a check box's selected state into the owning dialog's settings value each time the box
 * fires an action.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class CheckBoxSettingListener implements ActionListener {
	private QuickStartDialog owner;
	private final JCheckBox checkBox;

	CheckBoxSettingListener(QuickStartDialog dialog, JCheckBox checkBox) {
		owner = dialog;
		this.checkBox = checkBox;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The state is read when the event fires, so the setting matches the box after each click.
		owner.getSettings().value = checkBox.isSelected();
	}
}
