/*
 * Passes each action event to PdbOptimizerDialog.optimize for the dialog given at construction and
 * ignores the event itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OptimizerThirdActionListener implements ActionListener {
    private PdbOptimizerDialog owner;

    OptimizerThirdActionListener(PdbOptimizerDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        PdbOptimizerDialog.optimize(this.owner);
    }
}
