package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.vecmath.Point2f;

/**
 * Asks for page margins in inches and fits the text area under the pointer to the page inside
 * them, as an undoable edit.
 */
public final class OwnerDocument extends MenuAction {

    public OwnerDocument(final AppContext context) {
        super(context, "Fit Text Area to Margins...");
    }

    @Override
    public final void perform() {
        // Anything but a text area under the pointer ends the action without a dialog.
        final Drawable hovered = context.getModel().getEditState().secondObject;
        if (!(hovered instanceof TextArea)) {
            return;
        }
        final TextArea area = (TextArea) hovered;
        final Point2f start = area.getStart();
        final Point2f end = area.getEnd();
        // The fields start at the margins the area has now, the reverse of what the listener
        // computes from them.
        final JFormattedTextField left = field((start.x + 5) / 72);
        // Example: on the fixed 8.5 by 11 inch page at 72 units per inch, start.x 67 gives (67 +
        // 5) / 72 = 1.00 in left; end.x 545 gives 8.5 - 540 / 72 = 1.00 in right.
        final JFormattedTextField top = field((start.y + 5) / 72);
        final JFormattedTextField right = field(8.5f - (end.x - 5) / 72);
        final JFormattedTextField bottom = field(11f - (end.y - 5) / 72);

        final BaseDialog dialog = new BaseDialog(context.getMainWindow().getFrame(), "Page Margins");
        final JComponent contentPane = dialog.getContentPanel();
        final JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        final GridBagBuilder constraints = new GridBagBuilder();
        addRow(panel, constraints, "Left:", left, false);
        addRow(panel, constraints, "Top:", top, true);
        addRow(panel, constraints, "Right:", right, true);
        addRow(panel, constraints, "Bottom:", bottom, true);
        contentPane.add(panel, "Center");
        final JButton apply = new JButton("Apply");
        // Enter in any field triggers Apply.
        dialog.getRootPane().setDefaultButton(apply);
        apply.addActionListener(new PageMarginDialogListener(this, dialog, area, left, top, right, bottom));
        contentPane.add(ComponentUtil.createButtonBar(new Component[] { apply }, null), "South");
        dialog.setVisible(true);
    }

    private static JFormattedTextField field(final float inches) {
        // Shows two decimals; the initial value is the float margin in inches.
        final JFormattedTextField field = new JFormattedTextField(new DecimalFormat("0.00"));
        field.setColumns(5);
        field.setValue(Float.valueOf(inches));
        return field;
    }

    private static void addRow(final JPanel panel, final GridBagBuilder first, final String label,
            final JFormattedTextField field, final boolean nextRow) {
        // The first row uses the builder as given; every later row steps to the next row first.
        GridBagBuilder constraints = nextRow ? first.nextRow() : first;
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel(label), constraints);
        (constraints = constraints.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        // The field sits left-aligned in the column after its right-aligned label, and the unit
        // label takes the column after that.
        panel.add(field, constraints);
        panel.add(new JLabel("in"), constraints.advanceColumn());
    }

    @Override
    public final void configureMenuItem(final JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem item, final int slot) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
