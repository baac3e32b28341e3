/*
 * Builds and shows a modal dialog that asks for a template name and a template group, with the
 * library's existing groups offered in a combo box. The perform method wires listeners to the
 * dialog's parts: a window listener on the dialog itself, a group-adding listener that gets the
 * combo and the dialog, and a save listener on Done that gets the name field, the combo and the
 * dialog. The menu-item hooks are empty, and the description and accelerator are null.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

public final class AddTemplateAction extends MenuAction {

    public AddTemplateAction(AppContext appContext) {
        super(appContext, "Add Fragment As Template...");
    }

    @Override
    public final void perform(){
        final JDialog dialog = new JDialog(context.getMainWindow().getFrame(), "Add Template");
        dialog.setResizable(false);
        // Because the dialog is modal, the setVisible(true) call at the end blocks perform until
        // the dialog is closed.
        dialog.setModal(true);
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialog.addWindowListener(new TemplateDialogWindowListener(this));

        JPanel outerPanel = new JPanel(new BorderLayout());
        dialog.setContentPane(outerPanel);

        JPanel jpanel1 = new JPanel(new GridBagLayout());
        GridBagBuilder gridbagbuilder = new GridBagBuilder();
        final JTextField nameField = new JTextField(20);
        // The combo is built from an array of the groups taken at this moment, so it does not
        // follow later changes to the library by itself.
        final JComboBox classifierCombo = new JComboBox(context.getTemplateManager().getLibrary().getGroups().toArray());
        // The prototype value fixes the combo's preferred width, whatever the lengths of the group
        // names.
        classifierCombo.setPrototypeDisplayValue("XXXXXXXXXXXXXXX");
        JButton addGroupButton = new JButton("Add Group");

        addGroupButton.addActionListener(new NewTemplateGroupListener(this, classifierCombo, dialog));

        JButton doneButton = new JButton("Done");
        doneButton.addActionListener(new TemplateSaveListener(this, nameField, classifierCombo, dialog));

        gridbagbuilder.anchor = GridBagConstraints.LINE_END;
        jpanel1.add(new JLabel("Template Name:"), gridbagbuilder);
        GridBagBuilder nameConstraints = gridbagbuilder.advanceColumn();
        // REMAINDER lets the name field take the rest of its row, spanning the columns that hold
        // the combo and the Add Group button in the row below.
        nameConstraints.gridwidth = GridBagConstraints.REMAINDER;
        nameConstraints.fill = GridBagConstraints.BOTH;
        jpanel1.add(nameField, nameConstraints);
        GridBagBuilder groupLabelConstraints = gridbagbuilder.nextRow();
        groupLabelConstraints.anchor = GridBagConstraints.LINE_END;
        jpanel1.add(new JLabel("Template Group:"), groupLabelConstraints);
        jpanel1.add(classifierCombo, gridbagbuilder.advanceColumn());
        jpanel1.add(addGroupButton, gridbagbuilder.advanceColumn());
        outerPanel.add(jpanel1, "Center");
        outerPanel.add(ComponentUtil.createButtonBar(new Component[] {
                ComponentUtil.createCloseButton(dialog, null), doneButton
        }, null), "South");
        // pack must run before centering so that centerOnScreen works with the dialog's final
        // size.
        dialog.pack();
        ComponentUtil.centerOnScreen(dialog);
        dialog.setVisible(true);
    }

    @Override
    public final void configureMenuItem(JMenuItem menuitem) {
    }

    @Override
    public final void configureMenuItemAt(JMenuItem menuitem, int i) {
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
