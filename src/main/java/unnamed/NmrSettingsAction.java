/*
 * Builds and shows a settings dialog each time its action fires, laying out one row per setting
 * with a right-aligned label in the first grid column and a left-aligned control in the second.
 * Each control is built from one field of the shared NmrSignalPanel held in settings. The solvent
 * box and the Simulate button are given this action object as well, and a button bar with a close
 * button and Simulate sits below the grid.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The Class NmrSettingsAction launches the NMR Settings dialog box.
 */
final class NmrSettingsAction implements ActionListener {

	/**
	 * Panel whose fields seed every control in the dialog; it is package-visible, and the
	 * listeners created below receive this action object.
	 */
	final NmrSignalPanel settings;
	private final AppContext context;

	/**
	 * Instantiates a new nmr settings action.
	 * 
	 * @param m
	 *            the panel holding the NMR settings
	 * @param context
	 *            the context
	 */
	NmrSettingsAction(final NmrSignalPanel m, final AppContext context) {
		this.settings = m;
		this.context = context;
	}

	/**
	 * Each call builds a fresh dialog and fresh controls, so nothing from an earlier opening of
	 * the dialog is reused.
	 */
	@Override
	public final void actionPerformed(final ActionEvent event) {
		// The dialog is parented to the application frame taken from the context.
		final BaseDialog nmrSettings = new BaseDialog(context.getUi().getFrame(), "NMR Settings");
		final JComponent contentPane = nmrSettings.getContentPanel();

		final JPanel panel = new JPanel(new GridBagLayout());
		contentPane.add(panel, BorderLayout.CENTER);
		panel.setBorder(new EmptyBorder(10, 10, 10, 10));

		// The builder itself is the constraints object passed to add: the first cell uses it
		// directly, and later cells use whatever nextRow or advanceColumn returns, with the anchor
		// set on it before each add.
		final GridBagBuilder layout = new GridBagBuilder();

		JLabel label = new JLabel("Display TMS");
		GridBagBuilder c = layout;
		c.anchor = GridBagConstraints.LINE_END;
		panel.add(label, c);

		// The empty caption leaves the row's text to the JLabel in the first column.
		final CheckBoxPanel displayTmsPanel = new CheckBoxPanel(settings.displayTms, "");
		c = layout.advanceColumn();
		c.anchor = GridBagConstraints.LINE_START;
		panel.add(displayTmsPanel, c);

		label = new JLabel("Simulate Roof Effects");
		c = layout.nextRow();
		c.anchor = GridBagConstraints.LINE_END;
		panel.add(label, c);

		final CheckBoxPanel roofEffectsPanel = new CheckBoxPanel(settings.roofEffects, "");
		c = layout.advanceColumn();
		c.anchor = GridBagConstraints.LINE_START;
		panel.add(roofEffectsPanel, c);

		label = new JLabel("Line Shape");
		c = layout.nextRow();
		c.anchor = GridBagConstraints.LINE_END;
		panel.add(label, c);

		final SegmentedToggle lorentzianGaussianPanel = new SegmentedToggle(settings.lorentzian, "Lorentzian",
				"Gaussian");
		lorentzianGaussianPanel.execute();
		c = layout.advanceColumn();
		c.anchor = GridBagConstraints.LINE_START;
		panel.add(lorentzianGaussianPanel, c);

		label = new JLabel("Pulse Frequency");
		c = layout.nextRow();
		c.anchor = GridBagConstraints.LINE_END;
		panel.add(label, c);

		final ValueSliderPanel pulseFrequencyPanel = new ValueSliderPanel(settings.pulseFrequency, 0, 10000, 1000,
				"Low", "High", 10, null, false, false);
		// The unit text is set before execute is called, the same order every slider here follows.
		pulseFrequencyPanel.setUnitText("MHz");
		pulseFrequencyPanel.execute();
		c = layout.advanceColumn();
		c.anchor = GridBagConstraints.LINE_START;
		panel.add(pulseFrequencyPanel, c);

		label = new JLabel("Line Width");
		c = layout.nextRow();
		c.anchor = GridBagConstraints.LINE_END;
		panel.add(label, c);

		final ValueSliderPanel lineWidthPanel = new ValueSliderPanel(settings.lineWidth, 0, 100, 10, "Thin", "Thick",
				10, null, false, false);
		lineWidthPanel.setUnitText("Hz");
		lineWidthPanel.execute();
		c = layout.advanceColumn();
		c.anchor = GridBagConstraints.LINE_START;
		panel.add(lineWidthPanel, c);

		label = new JLabel("Dilution");
		c = layout.nextRow();
		c.anchor = GridBagConstraints.LINE_END;
		panel.add(label, c);

		final ValueSliderPanel dilutionPanel = new ValueSliderPanel(settings.dilution, 0, 1000, 100, "Dilute",
				"Saturated", 10, null, false, false);
		dilutionPanel.setUnitText("%");
		dilutionPanel.execute();
		c = layout.advanceColumn();
		c.anchor = GridBagConstraints.LINE_START;
		panel.add(dilutionPanel, c);

		label = new JLabel("Temperature");
		c = layout.nextRow();
		c.anchor = GridBagConstraints.LINE_END;
		panel.add(label, c);

		final ValueSliderPanel temperaturePanel = new ValueSliderPanel(settings.temperature, 0, 10000, 1000, "Low",
				"High", 1, null, false, false);
		temperaturePanel.setUnitText(CharacterName.KELVIN_SIGN.toString());
		temperaturePanel.execute();
		c = layout.advanceColumn();
		c.anchor = GridBagConstraints.LINE_START;
		panel.add(temperaturePanel, c);

		label = new JLabel("Solvent");
		c = layout.nextRow();
		c.anchor = GridBagConstraints.LINE_END;
		panel.add(label, c);

		final JComboBox solventBox = new JComboBox(SolventList.getSolvents());
		// The listener is attached before the initial selection, and JComboBox fires an action
		// event from setSelectedItem, so the preselection below also goes through this listener.
		solventBox.addActionListener(new SelectedItemListener(this, solventBox));
		solventBox.setSelectedItem(settings.solvent);
		c = layout.advanceColumn();
		c.anchor = GridBagConstraints.LINE_START;
		panel.add(solventBox, c);

		final JButton changeSettings = new JButton("Simulate");
		changeSettings.addActionListener(new CloseDialogListener5(this, nmrSettings));
		// The close button comes first and Simulate second in the bar, which is docked at the
		// bottom of the content panel.
		contentPane.add(ComponentUtil.createButtonBar(new Component[] { ComponentUtil.createCloseButton
				(nmrSettings, null),
				changeSettings }, null), BorderLayout.SOUTH);
		// The dialog is shown only after every row and the button bar are in place.
		nmrSettings.setVisible(true);
	}
}
