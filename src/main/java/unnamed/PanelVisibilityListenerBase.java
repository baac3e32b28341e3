/*
 * Of a list of panels, keeps just the selected one and its contents enabled and disables the rest.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;

final class PanelVisibilityListenerBase implements ActionListener {

	private final ArrayList panels;
	private final JPanel selectedPanel;

	PanelVisibilityListenerBase(AnimationDialog dialog, ArrayList panels, JPanel selectedPanel) {
		this.panels = panels;
		this.selectedPanel = selectedPanel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		for (JPanel panel : (ArrayList<JPanel>) panels) {
			// Uses an identity check, so only the exact panel object passed in is enabled; an
			// equal copy would be disabled.
			ComponentUtil.setEnabledRecursive(panel, panel == selectedPanel);
		}
	}
}
