/*
 * Menu action that opens a document-settings dialog, or only a warning when AppSettings.helium is
 * set. The dialog has a title field and three numbered rows, each with a font family box and a
 * size box, laid out in nested GridBagLayout panels. Pressing Ok hands all seven inputs and the
 * dialog to SavePresetListener2.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

public final class ExportSettingsAction extends MenuAction {
    public ExportSettingsAction(AppContext content) {
        super(content, "Export Document Settings");
    }

    @Override
    public final void perform() {
        // With the helium flag set, the warning is the whole result and no settings dialog is
        // built.
        if (AppSettings.helium.value) {
            MessageDialog messageDialog = new MessageDialog(MessageType.WARNING, new StudentLicenseRestrictionDialog(), this.context.getMainWindow().getFrame(), null);
            messageDialog.show();
        } else {
            BaseDialog dialog = new BaseDialog(this.context.getMainWindow().getFrame(), "ChemDoodle Settings");
            JComponent contentPane = dialog.getContentPanel();
            JPanel panel = new JPanel(new GridBagLayout());
            // Two builders are used: gridBagBuilder1 places the titled sub-panels in the outer
            // panel, and constraints places cells inside each sub-panel, reused across both
            // sub-panels.
            GridBagBuilder gridBagBuilder1 = new GridBagBuilder();
            GridBagBuilder constraints = new GridBagBuilder();
            JPanel subPanel;
            (subPanel = new JPanel(new GridBagLayout())).setBorder(new TitledBorder("Title"));
            JTextField titleField;
            (titleField = new JTextField(20)).setText("My Document Settings");
            subPanel.add(new JLabel("ChemDoodle Settings Title"), constraints);
            subPanel.add(titleField, constraints.nextRow());
            // BOTH makes the title sub-panel fill its outer cell.
            gridBagBuilder1.fill = GridBagConstraints.BOTH;
            panel.add(subPanel, gridBagBuilder1);
            (subPanel = new JPanel(new GridBagLayout())).setBorder(new TitledBorder("Font"));
            FontComboBox fontBox1 = new FontComboBox();
            FontComboBox fontBox2 = new FontComboBox();
            FontComboBox fontBox3 = new FontComboBox();
            FontSizeComboBox styleBox1 = new FontSizeComboBox();
            FontSizeComboBox styleBox2 = new FontSizeComboBox();
            FontSizeComboBox styleBox3 = new FontSizeComboBox();
            WidthLimitedLabel noteLabel = new WidthLimitedLabel(250,"<html><small><b>Note</b>: Some font families may not be present on other systems, so you may specify up to 3 fonts.</small></html>");
            // GridBagLayout copies the constraints when a component is added, so changing the
            // shared builder here leaves the title cells that were already added untouched.
            constraints.fill = GridBagConstraints.BOTH;
            // The note spans the whole row above the three font rows.
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            subPanel.add(noteLabel, constraints);
            // In each row the number label is anchored to the line end, the font box column gets
            // zero horizontal weight, and the size box is anchored to the line start, so the
            // number, family and size sit side by side.
            GridBagBuilder cell;
            (cell = constraints.nextRow()).anchor = GridBagConstraints.LINE_END;
            subPanel.add(new JLabel("1."), cell);
            (cell = constraints.advanceColumn()).weightx = 0.0D;
            subPanel.add(fontBox1, cell);
            (cell = constraints.advanceColumn()).anchor = GridBagConstraints.LINE_START;
            subPanel.add(styleBox1, cell);
            (cell = constraints.nextRow()).anchor = GridBagConstraints.LINE_END;
            subPanel.add(new JLabel("2."), cell);
            (cell = constraints.advanceColumn()).weightx = 0.0D;
            subPanel.add(fontBox2, cell);
            (cell = constraints.advanceColumn()).anchor = GridBagConstraints.LINE_START;
            subPanel.add(styleBox2, cell);
            (cell = constraints.nextRow()).anchor = GridBagConstraints.LINE_END;
            subPanel.add(new JLabel("3."), cell);
            (cell = constraints.advanceColumn()).weightx = 0.0D;
            subPanel.add(fontBox3, cell);
            (cell = constraints.advanceColumn()).anchor = GridBagConstraints.LINE_START;
            subPanel.add(styleBox3, cell);
            (cell = gridBagBuilder1.nextRow()).fill = GridBagConstraints.BOTH;
            // The font sub-panel goes in the next outer row and also fills in both directions.
            panel.add(subPanel, cell);
            JButton okButton = new JButton("Ok");
            // Because Ok is the root pane's default button, it also fires on Enter.
            dialog.getRootPane().setDefaultButton(okButton);
            // The listener receives the title field, then each font box with its size box in row
            // order, and finally the dialog they belong to.
            okButton.addActionListener(new SavePresetListener2(this, titleField, fontBox1, styleBox1, fontBox2, styleBox2, fontBox3, styleBox3, dialog));
            // West and South are BorderLayout region names used on the content panel.
            contentPane.add(panel, "West");
            // The bar holds a close button for the dialog, followed by Ok.
            contentPane.add(ComponentUtil.createButtonBar(new Component[]{ComponentUtil.createCloseButton(dialog, null), okButton}, null), "South");
            // The dialog is shown last, once every component and listener is in place.
            dialog.setVisible(true);
        }
    }

    @Override
    public final void configureMenuItem(JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem item, int i) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    /**
     * No keyboard accelerator is given for this action.
     */
    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
