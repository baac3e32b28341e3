/*
 * Button listener that passes each click to the static PdbOptimizerDialog.chooseInput, using the
 * dialog it was built with.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptimizerFirstActionListener implements ActionListener {
    private PdbOptimizerDialog owner;

    /**
     * @param dialog
     */
    OptimizerFirstActionListener(PdbOptimizerDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PdbOptimizerDialog.chooseInput(this.owner);
    }
}
