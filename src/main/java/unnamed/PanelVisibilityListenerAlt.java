/*
 * Enables only the chosen panel and its contents among a list of panels, and disables all the
 * others.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;

final class PanelVisibilityListenerAlt implements ActionListener {

	private final ArrayList panels;
	private final JPanel selectedPanel;

	PanelVisibilityListenerAlt(AnimationDialog dialog, ArrayList panels,
			JPanel selectedPanel) {
		this.panels = panels;
		this.selectedPanel = selectedPanel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		for (JPanel panel : (ArrayList<JPanel>) panels) {
			// Uses ==, so selectedPanel must be the very instance stored in panels for it to stay
			// enabled.
			ComponentUtil.setEnabledRecursive(panel, panel == selectedPanel);
		}
	}
}
