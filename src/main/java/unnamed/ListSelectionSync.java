/*
 * Keeps a SaveAsOnlineAction's file name in step with a list. On each selection change, the
 * selected value is stored as the file name and copied into the text field.
 */
package unnamed;

import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ListSelectionSync
        implements ListSelectionListener {
    private SaveAsOnlineAction controller;
    private final JList list;
    private final JTextField field;

    ListSelectionSync(SaveAsOnlineAction saveasonlineaction, JList jlist, JTextField jtextfield) {
        controller = saveasonlineaction;
        list = jlist;
        field = jtextfield;
    }

    @Override
    public final void valueChanged(ListSelectionEvent listselectionevent) {
        // When the selection is cleared, getSelectedValue returns null. Null is stored as the file
        // name, and setText(null) empties the field.
        controller.fileName = (String) list.getSelectedValue();
        field.setText(controller.fileName);
    }

}
