/*
 * Builds a small form with a "Show:" label and a combo box of the four label kinds, adds an Attach
 * button that is also the dialog's default button, and shows the dialog. The attaching itself
 * happens in the listener on that button, which is handed this action, the combo box and the
 * dialog, so it reads the chosen kind only when the button is pressed.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Asks what the label should show and attaches a label that keeps itself up to date to each
 * selected molecule.
 */
public final class AttachUpdatingLabelAction extends MenuAction {

    /** What a label can show, in the order of the label's display modes. */
    private static final String[] LABEL_TYPES = { "Name", "Molecular Formula", "Molecular Mass", "Exact Mass" };

    public AttachUpdatingLabelAction(final AppContext context) {
        super(context, "Attach Updating Label...");
    }

    @Override
    public final void perform() {
        final BaseDialog dialog = new BaseDialog(context.getMainWindow().getFrame(), "Attach Updating Label");
        final JComponent contentPane = dialog.getContentPanel();
        final JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        final GridBagBuilder constraints = new GridBagBuilder();
        final RendererComboBox typeSelector = new RendererComboBox(LABEL_TYPES);
        typeSelector.setFocusable(false);
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel("Show:"), constraints);
        // The second column's constraints are anchored at the line start so the selector sits
        // against the right-aligned "Show:" label.
        GridBagBuilder next;
        (next = constraints.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        panel.add(typeSelector, next);
        contentPane.add(panel, "Center");
        final JButton attach = new JButton("Attach");
        // Pressing Enter anywhere in the dialog triggers Attach.
        dialog.getRootPane().setDefaultButton(attach);
        // The listener reads the selector's index, which follows the order of LABEL_TYPES.
        attach.addActionListener(new LabelActionListener(this, typeSelector, dialog));
        contentPane.add(ComponentUtil.createButtonBar(new Component[] { attach }, null), "South");
        dialog.setVisible(true);
    }

    /**
     * The menu item needs no extra setup here, so both configuration hooks stay empty.
     */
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
