/*
 * On each action, enables or disables the target DimensionPanel and the mirror MarginPanel through
 * ComponentUtil.setEnabledRecursive to match whether the check box is selected.
 */
package gui.twod;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import unnamed.ComponentUtil;
import unnamed.DimensionPanel;
import unnamed.MarginPanel;

final class SelectionSyncListener implements ActionListener
{
	private final DimensionPanel target;
	private final JCheckBox checkBox;
	private final MarginPanel mirror;
	
	SelectionSyncListener(final DocumentPane p, final DimensionPanel target, final JCheckBox checkBox, final MarginPanel mirror)
	{
		this.target = target;
		this.checkBox = checkBox;
		this.mirror = mirror;
	}
	@Override
	public final void actionPerformed(final ActionEvent e)
	{
		// Both panels follow the same selected state, so ticking the box enables them together and
		// unticking disables both.
		ComponentUtil.setEnabledRecursive(target, checkBox.isSelected());
		ComponentUtil.setEnabledRecursive(mirror, checkBox.isSelected());
	}
}
