/*
 * Builds a new Scale dialog on each perform, taking the selection's pixel size from its bounding
 * box. Two radio buttons switch between a Dimensions panel and a Bond Length panel, and each
 * toggle listener is given both panels. Several small listener classes share the widgets, the
 * original size and the unit lists created here. The Scale button passes all the inputs to
 * ScaleActionListener.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.vecmath.Point2f;

/**
 * The Scale dialog: scales the selection either to a width and height, in percent or a unit of
 * length, or so that its bonds take a given length.
 */
public final class Host extends MenuAction {

	/** Drawn between the bracketed width and height rows while proportions are kept. */
	static final BufferedImage arrowImage = loadImage("/materials/images/dialogs/link.png");

	public Host(AppContext context) {
		super(context, "Scale...");
	}

	private static BufferedImage loadImage(String path) {
		try {
			// Runs during class initialization for arrowImage; a read failure becomes an
			// IllegalStateException carrying the path, so the class fails to load instead of
			// keeping a null image.
			return ImageIO.read(Host.class.getResource(path));
		} catch (IOException e) {
			throw new IllegalStateException(path, e);
		}
	}

	@Override
	public final void perform() {
		BaseDialog dialog = new BaseDialog(context.getGui().getFrame(), "Scale");
		JComponent content = dialog.getContentPanel();
		// Each span is rounded to whole pixels below; a selection running from x 10.4 to 130.9
		// spans 120.5 and becomes 121.
		Point2f min = context.getSelection().getMinimum();
		Point2f max = context.getSelection().getMaximum();
		// The selection's size in pixels, the base of percentages and of kept proportions.
		Dimension originalSize = new Dimension(Math.round(max.x - min.x), Math.round(max.y - min.y));

		JRadioButton dimensionsButton = new JRadioButton("Dimensions");
		JRadioButton bondLengthButton = new JRadioButton("Bond Length");
		ButtonGroup modeGroup = new ButtonGroup();
		modeGroup.add(dimensionsButton);
		modeGroup.add(bondLengthButton);
		// Dimensions mode is on at the start, which matches the bond panel being disabled further
		// down; the two must change together.
		dimensionsButton.setSelected(true);

		// Dimensions: width and height in one unit, optionally kept in proportion.
		DecimalTextField widthField = new DecimalTextField(6);
		DecimalTextField heightField = new DecimalTextField(6);
		// With percent as the first unit in the box, 100 in both fields means the selection's
		// current size.
		widthField.setText("100");
		heightField.setText("100");
		// The order matters: the first entry is the initial selection, and the height label copies
		// its text from it.
		JComboBox sizeUnitBox = new JComboBox(new Object[] {NonSI.PERCENT, NonSI.PIXEL, SI.CENTI(SI.METER), NonSI.INCH, SI.MILLI(SI.METER)});
		// The height row has no unit box of its own; this label shows the width box's unit.
		JLabel heightUnitLabel = new JLabel("  " + sizeUnitBox.getSelectedItem());
		// Empty while the fields hold percentages, else the unit they hold.
		ArrayList sizeUnits = new ArrayList(1);
		// sizeUnits starts empty because percent is the first unit shown.
		sizeUnitBox.addActionListener(new UnitComboListener(this, heightUnitLabel, sizeUnitBox, sizeUnits, originalSize, widthField, heightField));
		JCheckBox lockBox = new JCheckBox("Keep Proportions");
		lockBox.setSelected(true);
		// Both key listeners are given lockBox, the unit box and originalSize, so what they do
		// depends on whether proportions are kept and on the current unit.
		heightField.addKeyListener(new AspectRatioKeyListener(this, sizeUnitBox, lockBox, widthField, heightField, originalSize));
		// Swapped fields: typing a width sets the height.
		widthField.addKeyListener(new InverseAspectRatioKeyListener(this, sizeUnitBox, lockBox, heightField, widthField, originalSize));
		// Toggling the lock box passes the dialog, the unit box, both fields and the original size
		// to DimensionSyncListener.
		lockBox.addActionListener(new DimensionSyncListener(this, dialog, sizeUnitBox, widthField, heightField, originalSize));

		// The composite draws at 30 percent opacity; the panel also receives the lock box, the
		// bond-length button and both unit components.
		JPanel dimensionsPanel = new ConnectorPanel(this, new GridBagLayout(), lockBox, bondLengthButton,
				AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3F), sizeUnitBox, heightUnitLabel);
		dimensionsPanel.setBorder(new TitledBorder("Dimensions"));
		GridBagBuilder g = new GridBagBuilder();
		// Each row is a label, a field and a unit, so the width combo box and the height label
		// share one unit column.
		addRow(dimensionsPanel, g, "Width:", widthField, sizeUnitBox);
		addRow(dimensionsPanel, g, "Height:", heightField, heightUnitLabel);
		GridBagBuilder lockConstraints = g.nextRow();
		// REMAINDER lets the check box span the label, field and unit columns of its row.
		lockConstraints.gridwidth = GridBagConstraints.REMAINDER;
		lockConstraints.anchor = GridBagConstraints.LINE_START;
		dimensionsPanel.add(lockBox, lockConstraints);

		// Bond length: the bonds' minimum, average or maximum length is scaled to the value.
		DecimalTextField bondLengthField = new DecimalTextField(6);
		// The field starts at the configured bond length, and bondUnits starts with PIXEL because
		// pixels are the first choice of bondUnitBox; this box has no percent entry.
		bondLengthField.setText(String.valueOf(AppSettings.bondsLength.value));
		JComboBox bondUnitBox = new JComboBox(new Object[] {NonSI.PIXEL, SI.CENTI(SI.METER), NonSI.INCH, SI.MILLI(SI.METER)});
		ArrayList bondUnits = new ArrayList(1);
		bondUnits.add(NonSI.PIXEL);
		bondUnitBox.addActionListener(new UnitChangeListener2(this, bondUnits, bondUnitBox, bondLengthField));
		JRadioButton minimumButton = new JRadioButton("Minimum");
		JRadioButton averageButton = new JRadioButton("Average");
		JRadioButton maximumButton = new JRadioButton("Maximum");
		ButtonGroup measureGroup = new ButtonGroup();
		measureGroup.add(minimumButton);
		measureGroup.add(averageButton);
		measureGroup.add(maximumButton);
		// Average and, below, Between Centers are the defaults.
		averageButton.setSelected(true);
		JRadioButton centerButton = new JRadioButton("Between Centers");
		JRadioButton strokeWidthButton = new JRadioButton("Including Stroke Width");
		ButtonGroup lengthGroup = new ButtonGroup();
		lengthGroup.add(centerButton);
		lengthGroup.add(strokeWidthButton);
		centerButton.setSelected(true);
		JCheckBox allMoleculesBox = new JCheckBox("All Molecules");

		JPanel bondPanel = new JPanel(new GridBagLayout());
		bondPanel.setBorder(new TitledBorder("Bond Length"));
		GridBagBuilder b = new GridBagBuilder();
		addRow(bondPanel, b, "Length:", bondLengthField, bondUnitBox);
		JPanel measurePanel = new JPanel();
		measurePanel.add(minimumButton);
		measurePanel.add(averageButton);
		measurePanel.add(maximumButton);
		// With a null unit, addRow leaves the third column of the row empty.
		addRow(bondPanel, b, "Measure:", measurePanel, null);
		JPanel lengthPanel = new JPanel();
		lengthPanel.add(centerButton);
		lengthPanel.add(strokeWidthButton);
		addRow(bondPanel, b, "Bonds:", lengthPanel, null);
		// The empty title still adds a label cell, so the check box lines up in the field column.
		addRow(bondPanel, b, "", allMoleculesBox, null);
		// Disabled at the start because Dimensions is the selected mode.
		ComponentUtil.setEnabledRecursive(bondPanel, false);

		dimensionsButton.addActionListener(new PanelToggleListener(this, dimensionsPanel, bondPanel));
		bondLengthButton.addActionListener(new ReversePanelToggleListener(this, dimensionsPanel, bondPanel));

		JPanel form = new JPanel(new GridBagLayout());
		form.setBorder(new EmptyBorder(10, 10, 10, 10));
		GridBagBuilder f = new GridBagBuilder();
		f.anchor = GridBagConstraints.LINE_START;
		// The HORIZONTAL fill stretches each component to the width of the form's single column,
		// so both titled panels line up.
		f.fill = GridBagConstraints.HORIZONTAL;
		form.add(dimensionsButton, f);
		form.add(dimensionsPanel, f.nextRow());
		form.add(bondLengthButton, f.nextRow());
		form.add(bondPanel, f.nextRow());

		JButton scale = new JButton("Scale");
		// Maximum and Between Centers are not passed: each sits in a button group with one choice
		// selected, so Maximum is the choice when neither Minimum nor Average is, and Centers when
		// Stroke Width is not.
		scale.addActionListener(new ScaleActionListener(this, dimensionsButton, widthField, heightField, originalSize, sizeUnitBox,
				bondLengthField, allMoleculesBox, bondUnitBox, minimumButton, strokeWidthButton, averageButton, dialog));
		// Pressing Enter in the dialog triggers Scale.
		dialog.getRootPane().setDefaultButton(scale);
		content.add(form, BorderLayout.CENTER);
		content.add(ComponentUtil.createButtonBar(new Component[] {ComponentUtil.createCloseButton(dialog, "Cancel"), scale}, null), BorderLayout.SOUTH);
		// pack runs before centerOnScreen so the centering uses the dialog's final size.
		dialog.pack();
		ComponentUtil.centerOnScreen(dialog);
		dialog.setVisible(true);
	}

	/**
	 * Adds one row: a right-aligned title, then a left-aligned field in the next column, then the
	 * unit in a third column only when one is given.
	 */
	private static void addRow(JPanel panel, GridBagBuilder g, String title, Component field, Component unit) {
		GridBagBuilder labelConstraints = g.nextRow();
		labelConstraints.anchor = GridBagConstraints.LINE_END;
		panel.add(new JLabel(title), labelConstraints);
		GridBagBuilder fieldConstraints = g.advanceColumn();
		fieldConstraints.anchor = GridBagConstraints.LINE_START;
		panel.add(field, fieldConstraints);
		if (unit != null) {
			GridBagBuilder unitConstraints = g.advanceColumn();
			unitConstraints.anchor = GridBagConstraints.LINE_START;
			panel.add(unit, unitConstraints);
		}
	}

	@Override
	public final void configureMenuItem(JMenuItem item) {}

	@Override
	public final void configureMenuItemAt(JMenuItem item, int index) {}

	/**
	 * The dialog is opened through perform alone; the item has no description or accelerator.
	 */
	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		return null;
	}
}
