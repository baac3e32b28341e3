/*
 * Replaces the scroll pane shown in a panel with a new one that wraps the given component. The
 * generator's scrollPane field holds the pane currently on the panel and is read and replaced
 * here. Each press removes that pane and adds the new one under the same grid constraints.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ScrollPaneConstants;

final class ScrollPaneSwapListener implements ActionListener {

	private ComponentGenerator generator;
	
	private final JComponent component;
	private final JPanel panel;
	private final GridBagBuilder constraints;
	
	ScrollPaneSwapListener(ComponentGenerator generator, 
	JComponent component, JPanel panel, GridBagBuilder constraints) {
		this.generator = generator;
		this.component = component;
		this.panel = panel;
		this.constraints = constraints;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		if (generator.scrollPane == component)
			return;
		panel.remove(generator.scrollPane);
		generator.scrollPane = new SmallScrollPane(component);
		// The new pane gets a fixed 100 by 100 preferred size, no horizontal bar and no border;
		// validate then lays the panel out again before the repaint.
		generator.scrollPane.setPreferredSize(new Dimension(100, 100));
		((SmallScrollPane) generator.scrollPane)
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		((SmallScrollPane) generator.scrollPane).setBorder(null);
		panel.add(generator.scrollPane, constraints);
		ComponentUtil.makeTransparent(generator.scrollPane);
		panel.validate();
		panel.repaint();
	}

}
