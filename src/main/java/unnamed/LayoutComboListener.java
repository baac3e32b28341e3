package unnamed;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

/**
 * Recolours the periodic table for the chosen layout. The state of matter layout shows the
 * temperature slider and the year of discovery layout the year slider, beside the layout choice.
 */
final class LayoutComboListener implements ActionListener
{
	private final PeriodicTableFrame frame;
	private final JPanel leftPanel;
	private final String[] layouts;

	LayoutComboListener(PeriodicTableFrame frame, JPanel leftPanel, String[] layouts)
	{
		this.frame = frame;
		this.leftPanel = leftPanel;
		this.layouts = layouts;
	}

	@Override
	public final void actionPerformed(ActionEvent event)
	{
		// Both sliders are removed first, so at most one is ever shown. Removing one that is not
		// there changes nothing.
		leftPanel.remove(frame.temperatureSlider);
		leftPanel.remove(frame.yearSlider);
		// The layout choice sits in the third row, second column; the slider takes the rest of
		// that row.
		GridBagBuilder cell = new GridBagBuilder();
		cell.gridy = 2;
		cell.gridx = 2;
		cell.gridwidth = GridBagConstraints.REMAINDER;
		cell.anchor = GridBagConstraints.LINE_START;
		Object layout = frame.layoutCombo.getSelectedItem();
		// The layout names must have at least six entries. Entries 4 and 5 pick the slider.
		if (layouts[4].equals(layout)) {
			leftPanel.add(frame.temperatureSlider, cell);
		} else if (layouts[5].equals(layout)) {
			leftPanel.add(frame.yearSlider, cell);
		}
		// Needed after adding and removing, so the panel lays itself out again.
		leftPanel.revalidate();
		// Highlights from the previous layout are cleared before the table repaints.
		frame.clearHighlights();
		PeriodicTableFrame.gridPanel.repaint();
	}
}
