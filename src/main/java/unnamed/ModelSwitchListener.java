/*
 * Listens to a format combo box. When the chosen item's text equals the ICL filter's description,
 * the list gets a freshly built file-list model from the SaveAsOnlineAction; any other choice
 * leaves the list untouched.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JList;

final class ModelSwitchListener implements ActionListener {
    private SaveAsOnlineAction controller;
    private final JList list;

    ModelSwitchListener(SaveAsOnlineAction saveasonlineaction, JList jlist) {
        controller = saveasonlineaction;
        list = jlist;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent) {
        // The event source must be a JComboBox holding strings, or these casts fail.
        JComboBox jcombobox = (JComboBox) actionevent.getSource();
        String s = (String) jcombobox.getSelectedItem();
        if(s.equals(FileFormat.ICL.getFilter().getDescription()))
            list.setModel(controller.buildFileListModel());
    }

}
