/*
 * Passes each action event to the static PdbOptimizerDialog.chooseOutput, using the dialog given
 * at construction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptimizerSecondActionListener implements ActionListener {
    private PdbOptimizerDialog owner;

    OptimizerSecondActionListener(PdbOptimizerDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PdbOptimizerDialog.chooseOutput(this.owner);
    }
}
