/*
 * Enables only the selected panel and its contents, and disables every other panel in the list.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;

final class PanelVisibilityListener implements ActionListener {

	private final ArrayList panels;
	private final JPanel selectedPanel;

	PanelVisibilityListener(AnimationDialog dialog, ArrayList panels, JPanel selectedPanel) {
		this.panels = panels;
		this.selectedPanel = selectedPanel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		for (JPanel panel : (ArrayList<JPanel>) panels) {
			// Uses identity comparison, so the selected panel must be the same object as the one
			// held in the list.
			ComponentUtil.setEnabledRecursive(panel, panel == selectedPanel);
		}
	}
}
