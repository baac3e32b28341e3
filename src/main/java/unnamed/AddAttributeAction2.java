/*
 * Shows the Add Attribute dialog: a combo of earlier names, a Display field, and a Name field
 * filled in with a random integer, all laid out on a GridBagLayout panel with one Add button. The
 * listeners do the work. ComboSelectListener gets the display field and the combo.
 * AddAttributeListener, bound to Add and to Enter, gets the name and display fields and the
 * dialog. The menu hooks are empty, and there is no description or accelerator.
 */
package unnamed;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Random;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public final class AddAttributeAction2 extends MenuAction {

    /**
     * Shared by every instance for the life of the class, so names outlast a single dialog. It
     * starts with the empty string added below at index 0.
     */
    static final Vector previousNames = new Vector();
    private static final Random random = new Random();
    static {
        previousNames.add("");
    }

    public AddAttributeAction2(final AppContext context) {
        super(context, "Add Attribute...");
    }

    @Override
    public final void perform() {
        final BaseDialog dialog = new BaseDialog(context.getMainWindow().getFrame(), "Add Attribute");
        final JComponent contentPane = dialog.getContentPanel();
        final JPanel toBuild;
        (toBuild = new JPanel(new GridBagLayout())).setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        final GridBagBuilder range = new GridBagBuilder();
        // The combo is built directly on the shared Vector, so it lists whatever the Vector holds
        // when the dialog opens.
        final JComboBox recent = new JComboBox<Object>(AddAttributeAction2.previousNames);
        recent.setFocusable(false);
        final JTextField display = new JTextField(12);
        final JTextField name = new JTextField(12);
        // A size of 1 means only the blank entry is present. There is nothing to choose, so the
        // combo is disabled and gets no listener.
        if (AddAttributeAction2.previousNames.size() == 1) {
            recent.setEnabled(false);
        } else {
            // The blank entry is selected before the listener is added, so this setup selection
            // never reaches the listener.
            recent.setSelectedIndex(0);
            recent.addActionListener(new ComboSelectListener(this, display, recent));
        }
        // Random.nextInt spans the whole int range, so the default name can be negative, such as
        // -1523, and a repeat is possible though unlikely.
        name.setText(Integer.toString(AddAttributeAction2.random.nextInt()));
        // Labels sit right-aligned
        // next to left-aligned fields.
        range.anchor = GridBagConstraints.LINE_END;
        toBuild.add(new JLabel("Previous:"), range);
        GridBagBuilder constraints;
        (constraints = range.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        toBuild.add(recent, constraints);
        (constraints = range.nextRow()).anchor = GridBagConstraints.LINE_END;
        toBuild.add(new JLabel("Display:"), constraints);
        (constraints = range.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        toBuild.add(display, constraints);
        (constraints = range.nextRow()).gridwidth = GridBagConstraints.REMAINDER;
        toBuild.add(new JLabel("<html>This name is a unique identifier for<br>the attribute on a given object.</html>"), constraints);
        (constraints = range.nextRow()).anchor = GridBagConstraints.LINE_END;
        toBuild.add(new JLabel("Name:"), constraints);
        (constraints = range.advanceColumn()).anchor = GridBagConstraints.LINE_START;
        toBuild.add(name, constraints);
        contentPane.add(toBuild, "Center");
        final JButton save = new JButton("Add");
        // As the root pane's default button, Add also fires when Enter is pressed in either text
        // field.
        dialog.getRootPane().setDefaultButton(save);
        save.addActionListener(new AddAttributeListener(this, name, display, dialog));
        contentPane.add(ComponentUtil.createButtonBar(new Component[] { save }, null), "South");
        dialog.setVisible(true);
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int slot) {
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
