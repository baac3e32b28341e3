/*
 * Handles removing a template: after a yes/no dialog naming the selected entry, it deletes that
 * entry from the template chosen in the combo box and from the list model, keeping the two in
 * step.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JList;

final class RemoveTemplateListener implements ActionListener {

    private ManageTemplatesAction owner;
    private final JList templateList;
    private final JComboBox templateBox;

    RemoveTemplateListener(ManageTemplatesAction owner, JList list, JComboBox templateBox) {
    	super();
        this.owner = owner;
        this.templateList = list;
        this.templateBox = templateBox;
    }

    public final void actionPerformed(ActionEvent event) {
        // With no selection the index is -1 and nothing happens.
        if (this.templateList.getSelectedIndex() >= 0) {
            MessageDialog dialog;
            (dialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Remove Template", new StringBuilder("Do you want to remove '").append(this.templateList.getSelectedValue()).append("' from your templates?").toString()), this.owner.mediator.getWindow().getFrame(), null)).show();
            if (dialog.getResult() == ConfirmChoice.YES) {
                // The same index is used for both removals, which requires the list to show the
                // combo box's selected template in the same order.
                int selected = this.templateList.getSelectedIndex();
                ((MaterialTemplate) this.templateBox.getSelectedItem()).removeAt(selected);
                ((DefaultListModel) this.templateList.getModel()).removeElementAt(selected);
            }
        }
    }
}
