/*
 * Editor for how a spectrum plot is framed and labelled. It holds a preview plot, a vertical
 * resolution slider and a three-way range slider over the x range. It also has panels for the
 * title, grid, integration and per-axis options. Each control gets its own listener that receives
 * the spectrum, and usually this dialog, so edits can reach the spectrum while the dialog is open.
 * The constructor builds everything and shows the dialog as its last step. updateLabels keeps the
 * range slider in step with the spectrum's current x window.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.vecmath.Point2f;

public final class SpectrumPerspectiveDialog extends BaseDialog {

	/**
	 * These controls are kept as package-private fields, unlike the text fields and check boxes,
	 * so code holding this dialog can reach them after construction.
	 */
	final JSlider resolutionSlider;
	final SpectrumPlot spectrum;
	final PlotPanel2 plot;
	final JComboBox majorTickCombo, minorTickCombo, tickCombo;
	/**
	 * span is the width of the spectrum's full x range and minX is its lower end. Both are fixed
	 * once the constructor runs, and updateLabels uses both.
	 */
	final float span, minX;

	/**
	 * This class never changes modified or cancelled after they are initialized. isCancelled only
	 * reports the current value of cancelled.
	 */
	boolean modified = false;
	boolean cancelled = false;
	/**
	 * maxX and the range slider are private, so only this class reads them. Other code refreshes
	 * the slider by calling updateLabels.
	 */
	private final float maxX;
	private final ThreeWaySlider graph;

	/**
	 * The spectrum must hold at least one data point, because the x range is read from the first
	 * and last points.
	 */
	public SpectrumPerspectiveDialog(AppContext owner, SpectrumPlot spectrum) {
		super(owner.getShell().getFrame(), "Edit Spectrum Perspective");
		this.spectrum = spectrum;
		this.spectrum.setOverlayData(null);
		JComponent cp = getContentPanel();
		JPanel mainPanel = new JPanel(new GridBagLayout());
		cp.add(mainPanel, BorderLayout.CENTER);
		CheckBoxPanel checkBoxPanel;
		GridBagBuilder gridBagBuilder = new GridBagBuilder();
		GridBagBuilder constraints;
		plot = new PlotPanel2(this);
		mainPanel.add(plot, gridBagBuilder.addColumnSpan().addColumnSpan());
		// The initial slider value scales inversely with the spectrum's maximum y; for example, a
		// yMax of 100 gives 10. The slider is vertical and the value is clamped to its range 1 to
		// 10000.
		int resolutionV = Math.max(1, Math.min(10000, Math.round(1000 / spectrum.getYMax())));
		resolutionSlider = new JSlider(1, 1, 10000, resolutionV);
		constraints = gridBagBuilder.advanceColumn();
		constraints.weightx = 0;
		constraints.fill = GridBagConstraints.BOTH;
		mainPanel.add(resolutionSlider, constraints);
		resolutionSlider.addChangeListener(new SliderChangeHandler(this, spectrum));
		// Taking the smaller and larger of the first and last x values gives the same range
		// whether the points run ascending or descending. For data from 10 down to 0, minX is 0,
		// maxX is 10 and span is 10.
		minX = Math.min(((Point2f) spectrum.getDataPoints().get(0)).x, ((Point2f) spectrum.getDataPoints().get(spectrum.getDataPoints().size() - 1)).x);
		maxX = Math.max(((Point2f) spectrum.getDataPoints().get(0)).x, ((Point2f) spectrum.getDataPoints().get(spectrum.getDataPoints().size() - 1)).x);
		span = maxX - minX;
		graph = new DistanceLabelUpdater(this, spectrum);
		// The range slider must exist before this call, because updateLabels writes its fractions
		// and labels.
		updateLabels();
		constraints = gridBagBuilder.nextRow().addColumnSpan().addColumnSpan();
		constraints.fill = GridBagConstraints.BOTH;
		mainPanel.add(graph, constraints);
		// panel for general options
		JPanel configureG = new JPanel(new GridBagLayout());
		GridBagBuilder configureBuilder = new GridBagBuilder();
		constraints = gridBagBuilder.nextRow();
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = 0;
		mainPanel.add(configureG, constraints);
		JLabel titleL = new JLabel("Title:");
		configureBuilder.anchor = GridBagConstraints.LINE_END;
		configureG.add(titleL, configureBuilder);
		JTextField titleText = new JTextField(20);
		titleText.setText(spectrum.title.value);
		titleText.addKeyListener(new MoleculeNameKeyListener(this, titleText, spectrum));
		constraints = configureBuilder.advanceColumn();
		constraints.anchor = GridBagConstraints.LINE_START;
		configureG.add(titleText, constraints);
		JLabel showBorderL = new JLabel("Show Grid:");
		constraints = configureBuilder.nextRow();
		constraints.anchor = GridBagConstraints.LINE_END;
		configureG.add(showBorderL, constraints);
		JCheckBox showBorder = new JCheckBox("");
		showBorder.setSelected(spectrum.showBorder.value);
		showBorder.addActionListener(new ShowBorderListener(this, spectrum, showBorder));
		constraints = configureBuilder.advanceColumn();
		constraints.anchor = GridBagConstraints.LINE_START;
		configureG.add(showBorder, constraints);
		JLabel showIntegralL = new JLabel("Show Integration:");
		constraints = configureBuilder.nextRow();
		constraints.anchor = GridBagConstraints.LINE_END;
		configureG.add(showIntegralL, constraints);
		JCheckBox showIntegral = new JCheckBox("");
		showIntegral.setSelected(spectrum.showLine.value);
		showIntegral.addActionListener(new ShowLineListener(this, spectrum, showIntegral));
		constraints = configureBuilder.advanceColumn();
		constraints.anchor = GridBagConstraints.LINE_START;
		configureG.add(showIntegral, constraints);
		// Exponents 5 down to -5 are offered in all three tick-spacing boxes, each entry standing
		// for a spacing of 10 to that power.
		Vector<Integer> exponents = new Vector<Integer>();
		exponents.add(5);
		exponents.add(4);
		exponents.add(3);
		exponents.add(2);
		exponents.add(1);
		exponents.add(0);
		exponents.add(-1);
		exponents.add(-2);
		exponents.add(-3);
		exponents.add(-4);
		exponents.add(-5);
		// panel for x-axis options
		JPanel xAxisPanel = new JPanel(new GridBagLayout());
		// The same builder lays out both axis panels, so its position is reset before each one
		// starts at the top left.
		configureBuilder.resetPosition();
		xAxisPanel.setBorder(new TitledBorder("X Axis"));
		checkBoxPanel = new CheckBoxPanel(plot, spectrum.showXAxis, "Show");
		xAxisPanel.add(checkBoxPanel, configureBuilder);
		checkBoxPanel = new CheckBoxPanel(plot, spectrum.flipXAxis, "Flip");
		xAxisPanel.add(checkBoxPanel, configureBuilder.advanceColumn());
		majorTickCombo = new JComboBox(exponents);
		// The current spacing becomes its nearest power-of-ten exponent. For example, 0.5 gives a
		// log10 of about -0.30, which rounds to 0 and selects the entry 0, meaning a spacing of 1.
		int selected2 = (int) Math.round(Math.log10(spectrum.xMajorTickSpacing.value));
		majorTickCombo.setSelectedItem(selected2);
		// The selection is set before the listener is attached, so choosing the initial entry does
		// not fire a spacing change.
		majorTickCombo.addActionListener(new XMajorTickSpacingListener(this, spectrum));
		JLabel tickL = new JLabel("Major Tick Spacing: 10^");
		constraints = configureBuilder.nextRow();
		constraints.anchor = GridBagConstraints.LINE_END;
		xAxisPanel.add(tickL, constraints);
		constraints = configureBuilder.advanceColumn();
		constraints.anchor = GridBagConstraints.LINE_START;
		xAxisPanel.add(majorTickCombo, constraints);
		minorTickCombo = new JComboBox(exponents);
		int selected3 = (int) Math.round(Math.log10(spectrum.xMinorTickSpacing.value));
		minorTickCombo.setSelectedItem(selected3);
		minorTickCombo.addActionListener(new XMinorTickSpacingListener(this, spectrum));
		tickL = new JLabel("Minor Tick Spacing: 10^");
		constraints = configureBuilder.nextRow();
		constraints.anchor = GridBagConstraints.LINE_END;
		xAxisPanel.add(tickL, constraints);
		constraints = configureBuilder.advanceColumn();
		constraints.anchor = GridBagConstraints.LINE_START;
		xAxisPanel.add(minorTickCombo, constraints);
		JLabel xUnitL = new JLabel("Unit:");
		constraints = configureBuilder.nextRow();
		constraints.anchor = GridBagConstraints.LINE_END;
		xAxisPanel.add(xUnitL, constraints);
		JTextField xUnit = new JTextField(10);
		xUnit.setText(spectrum.xUnit.value);
		xUnit.addKeyListener(new XUnitKeyListener(this, xUnit, spectrum));
		constraints = configureBuilder.advanceColumn();
		constraints.anchor = GridBagConstraints.LINE_START;
		xAxisPanel.add(xUnit, constraints);
		constraints = gridBagBuilder.advanceColumn();
		constraints.fill = GridBagConstraints.BOTH;
		mainPanel.add(xAxisPanel, constraints);
		if (AppSettings.osMac.value) {
			ComponentUtil.makeTransparent(xAxisPanel);
		}
		// panel for y-axis options
		JPanel yAxisPanel = new JPanel(new GridBagLayout());
		configureBuilder.resetPosition();
		yAxisPanel.setBorder(new TitledBorder("Y Axis"));
		checkBoxPanel = new CheckBoxPanel(plot, spectrum.showYAxis, "Show");
		yAxisPanel.add(checkBoxPanel, configureBuilder);
		checkBoxPanel = new CheckBoxPanel(plot, spectrum.baselineBump, "Baseline Bump");
		yAxisPanel.add(checkBoxPanel, configureBuilder.advanceColumn());
		tickCombo = new JComboBox(exponents);
		// The y tick box follows the same order as the two x boxes: nearest exponent selected
		// first, listener attached afterwards.
		int selected4 = (int) Math.round(Math.log10(spectrum.yTickSpacing.value));
		tickCombo.setSelectedItem(selected4);
		tickCombo.addActionListener(new YTickSpacingListener(this, spectrum));
		tickL = new JLabel("Tick Spacing: 10^");
		constraints = configureBuilder.nextRow();
		constraints.anchor = GridBagConstraints.LINE_END;
		yAxisPanel.add(tickL, constraints);
		constraints = configureBuilder.advanceColumn();
		constraints.anchor = GridBagConstraints.LINE_START;
		yAxisPanel.add(tickCombo, constraints);
		JLabel yUnitL = new JLabel("Unit:");
		constraints = configureBuilder.nextRow();
		constraints.anchor = GridBagConstraints.LINE_END;
		yAxisPanel.add(yUnitL, constraints);
		JTextField yUnit = new JTextField(10);
		yUnit.setText(spectrum.yUnit.value);
		yUnit.addKeyListener(new YUnitKeyListener(this, yUnit, spectrum));
		constraints = configureBuilder.advanceColumn();
		constraints.anchor = GridBagConstraints.LINE_START;
		yAxisPanel.add(yUnit, constraints);
		constraints = gridBagBuilder.advanceColumn();
		constraints.fill = GridBagConstraints.BOTH;
		mainPanel.add(yAxisPanel, constraints);
		if (AppSettings.osMac.value) {
			ComponentUtil.makeTransparent(yAxisPanel);
		}
		JButton cancelB = new JButton("Cancel");
		// Cancel has its own close listener, while Done is a plain close button from
		// ComponentUtil, placed after Cancel in the button bar.
		cancelB.addActionListener(new DialogCloseListener8(this));
		cp.add(ComponentUtil.createButtonBar(new Component[] { cancelB, ComponentUtil.createCloseButton(this, "Done") }, null), BorderLayout.SOUTH);
		// show
		setVisible(true);
	}

	/**
	 * Places the visible x window on a track three spans wide that starts one span below minX. The
	 * first fraction is the window start's offset into that track, and the second is the window's
	 * width. For data 0 to 10 viewed from 2 to 6, this gives (2 + 10) / 30 = 0.4 and 4 / 30, about
	 * 0.133.
	 */
	final void updateLabels() {
		graph.setFractions((spectrum.getXMin() - (minX - span)) / (span * 3), (spectrum.getXMax() - spectrum.getXMin()) / (span * 3));
		// The three labels are the window start, its width prefixed with a delta sign, and its
		// end. Each is formatted with the shared decimal format and followed by the x unit.
		graph.getLabels()[0] = ServiceRegistry.dates.decimal.format(spectrum.getXMin()) + spectrum.getXUnit();
		graph.getLabels()[1] = "\u0394 = " + ServiceRegistry.dates.decimal.format(spectrum.getXMax() - spectrum.getXMin()) + spectrum.getXUnit();
		graph.getLabels()[2] = ServiceRegistry.dates.decimal.format(spectrum.getXMax()) + spectrum.getXUnit();
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
