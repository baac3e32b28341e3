/*
 * Opens a settings dialog that arranges the NmrDialog's existing checkboxes, fields and radio
 * panels into titled Display, Parameters, Multiplet Tree, Simulation and Scale sections. One
 * GridBagBuilder is reused for every section, with resetPosition before each new panel and nextRow
 * or advanceColumn moving between cells. The sections are stacked in a main panel, with Parameters
 * and Scale side by side, above a bar with Reset, Done and a close button. The controls are the
 * NmrDialog's own objects: adding one here takes it out of any previous Swing container, and
 * values chosen here stay on those objects.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.jdesktop.swingx.JXLabel;

final class OpenMultipletSettingsListener implements ActionListener
{
    /**
     * Used only to find the main window's frame that owns the dialog.
     */
    private final AppContext context;
    // Instantiated variables
    final NmrDialog controls;

    OpenMultipletSettingsListener(NmrDialog controls, AppContext context)
    {
        this.controls = controls;
        this.context = context;
    }

    @Override
    public final void actionPerformed(ActionEvent ae)
    {
        // Load dialog
        BaseDialog dialog = new BaseDialog(context.getMainWindow().getFrame(),
                "Multiplet Tool Settings");

        // GridBagLayout copies the constraints on each add, so later changes to the builder do not
        // move components already placed.
        GridBagBuilder builder = new GridBagBuilder();
        JComponent content = dialog.getContentPanel();

        // Display-specific panel
        JPanel displayPanel = new JPanel(new GridBagLayout());
        displayPanel.setBorder(new TitledBorder("Display"));
        JXLabel warning = new JXLabel(
                "<html><center>"
                        + "<small>The <b>Multiplet Tool</b> widget's small panel size may cause crowding. Press<br>"
                        + "the <b>Add to Doodle Board</b> button or drag and drop to paste and resize the output."
                        + "</small></center></html>");
        JPanel warningPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        warningPanel.add(warning);
        // REMAINDER makes the warning the last cell of its row, so it spans the panel's width.
        builder.gridwidth = GridBagConstraints.REMAINDER;
        displayPanel.add(warningPanel, builder);
        // The Include label and the tree, simulation and scale checks share one row; statistics,
        // parameters and title each get their own left-aligned full-width row below.
        displayPanel.add(new JLabel("Include:"), builder.nextRow());
        displayPanel.add(controls.treeCheck, builder.advanceColumn());
        displayPanel.add(controls.simulationCheck, builder.advanceColumn());
        displayPanel.add(controls.scaleCheck, builder.advanceColumn());
        GridBagBuilder labelsConstraints = builder.nextRow();
        labelsConstraints.gridwidth = GridBagConstraints.REMAINDER;
        labelsConstraints.anchor = GridBagConstraints.LINE_START;
        displayPanel.add(controls.statisticsCheck, labelsConstraints);
        GridBagBuilder valuesConstraints = builder.nextRow();
        valuesConstraints.gridwidth = GridBagConstraints.REMAINDER;
        valuesConstraints.anchor = GridBagConstraints.LINE_START;
        displayPanel.add(controls.parametersCheck, valuesConstraints);
        GridBagBuilder multipletsConstraints = builder.nextRow();
        multipletsConstraints.gridwidth = GridBagConstraints.REMAINDER;
        multipletsConstraints.anchor = GridBagConstraints.LINE_START;
        displayPanel.add(controls.titleCheck, multipletsConstraints);

        // Parameters panel
        builder.resetPosition();
        // Starting each section from a reset position keeps its rows and columns from continuing
        // where the previous panel ended.
        JPanel paramsPanel = new JPanel(new GridBagLayout());
        paramsPanel.setBorder(new TitledBorder("Parameters"));
        // Each parameter row is a label and its input, and the pulse frequency, peak center and
        // line width rows end with a unit label.
        paramsPanel.add(new JLabel("Units"), builder);
        paramsPanel.add(controls.unitCombo, builder.advanceColumn());
        paramsPanel.add(new JLabel("Pulse Frequency"), builder.nextRow());
        paramsPanel.add(controls.pulseField, builder.advanceColumn());
        paramsPanel.add(new JLabel("MHz"), builder.advanceColumn());
        paramsPanel.add(new JLabel("Peak Center"), builder.nextRow());
        paramsPanel.add(controls.peakCenterField, builder.advanceColumn());
        // Index 1 and 2 of labels are the unit labels shown after Peak Center and Line
        // Width; the list must hold at least three entries or this throws.
        paramsPanel.add((Component) controls.labels.get(1), builder.advanceColumn());
        paramsPanel.add(new JLabel("Line Width"), builder.nextRow());
        paramsPanel.add(controls.lineWidthField, builder.advanceColumn());
        paramsPanel.add((Component) controls.labels.get(2), builder.advanceColumn());

        // Tree panel
        builder.resetPosition();
        JPanel treePanel = new JPanel(new GridBagLayout());
        treePanel.setBorder(new TitledBorder("Multiplet Tree"));
        GridBagBuilder treeConstraints = builder.nextRow();
        treeConstraints.gridwidth = GridBagConstraints.REMAINDER;
        // The split ratios check takes the whole first row, with the branch display choice on the
        // row below it.
        treePanel.add(controls.splitRatiosCheck, treeConstraints);
        treePanel.add(new JLabel("Display on Branches:"), builder.nextRow());
        treePanel.add(controls.intensityPanel, builder.advanceColumn());

        // Simulation panel
        builder.resetPosition();
        JPanel simulationPanel = new JPanel(new GridBagLayout());
        simulationPanel.setBorder(new TitledBorder("Simulation"));
        simulationPanel.add(new JLabel("Line Shape:"), builder);
        simulationPanel.add(controls.shapePanel, builder.advanceColumn());
        simulationPanel.add(new JLabel("Harmonic:"), builder.nextRow());
        simulationPanel.add(controls.orderPanel, builder.advanceColumn());

        // Scale panel
        builder.resetPosition();
        JPanel scalePanel = new JPanel(new GridBagLayout());
        scalePanel.setBorder(new TitledBorder("Scale"));
        scalePanel.add(controls.edgesCheck, builder);
        scalePanel.add(new JLabel("Direction:"), builder.nextRow());
        scalePanel.add(controls.directionPanel, builder.advanceColumn());

        // Aggregation panel
        builder.resetPosition();
        // Display, tree and simulation span the full width, parameters and scale share a row, and
        // BOTH fill lets each section stretch to fill its cell.
        JPanel mainPanel = new JPanel(new GridBagLayout());
        builder.gridwidth = GridBagConstraints.REMAINDER;
        builder.fill = GridBagConstraints.BOTH;
        mainPanel.add(displayPanel, builder);
        GridBagBuilder paramsConstraints = builder.nextRow();
        paramsConstraints.fill = GridBagConstraints.BOTH;
        mainPanel.add(paramsPanel, paramsConstraints);
        GridBagBuilder scaleConstraints = builder.advanceColumn();
        scaleConstraints.fill = GridBagConstraints.BOTH;
        mainPanel.add(scalePanel, scaleConstraints);
        GridBagBuilder treePanelConstraints = builder.nextRow();
        treePanelConstraints.gridwidth = GridBagConstraints.REMAINDER;
        treePanelConstraints.fill = GridBagConstraints.BOTH;
        mainPanel.add(treePanel, treePanelConstraints);
        GridBagBuilder simulationConstraints = builder.nextRow();
        simulationConstraints.gridwidth = GridBagConstraints.REMAINDER;
        simulationConstraints.fill = GridBagConstraints.BOTH;
        mainPanel.add(simulationPanel, simulationConstraints);

        // Add to content pane
        content.add(mainPanel, BorderLayout.CENTER);

        // Equalize sizes
        ComponentUtil.makeTransparent(content);

        // Reset button
        JButton reset = new JButton("Reset");
        reset.addActionListener(new MultipletSettingsResetListener(this));

        // Done button
        JButton done = new JButton("Done");
        // Done is the root pane's default button, so pressing Enter in the dialog triggers it.
        dialog.getRootPane().setDefaultButton(done);
        done.addActionListener(new DialogDisposeListener(this, dialog));

        // Button bar
        content.add(ComponentUtil.createButtonBar(new Component[]
        { reset, done }, new Component[]
        { ComponentUtil.createCloseButton(dialog, null) }), BorderLayout.SOUTH);
        // The dialog is shown only after the content and the button bar are complete.
        dialog.setVisible(true);
    }
}
