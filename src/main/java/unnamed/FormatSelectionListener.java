/*
 * Reacts to a change of the owner's query selection. It rebuilds the option list from the selected
 * RestQuery's parameters, refreshes when the owner is updating, and saves the endpoint.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FormatSelectionListener implements ActionListener {

    private BusyTask owner;

    FormatSelectionListener(BusyTask owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The option combo is optional; when present it is emptied and refilled, so old options
        // never remain.
        if (owner.optionCombo != null) {
            owner.optionCombo.removeAllItems();
            Pair[] params = ((RestQuery) owner.queryCombo
                    .getSelectedItem()).getParams();
            Pair[] items = params;
            int count = items.length;
            for (int index = 0; index < count; index++) {
                Pair param = items[index];
                owner.optionCombo.addItem(param);
            }
        }
        // Called only after the options are rebuilt, and only while owner.updating is set.
        if (owner.updating) {
            owner.refresh();
        }
        // Saves the selected query's endpoint as the remembered database choice.
        AppSettings.widgetMolgrabberDatabaseChoice.value = ((RestQuery) owner.queryCombo
                .getSelectedItem()).getEndpoint();
    }

}
