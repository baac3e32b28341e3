/*
 * Rebuilds the slider panel for a saved state: it loads the state named by key into the owner's
 * dialog, adds a slider for each multiplet plus a line-width slider from a reset layout position,
 * then revalidates and redraws.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JPanel;

final class PanelRefreshListener implements ActionListener {

    private RealTimeSlidersAction owner;
    private final JPanel panel;
    private final String key;
    private final GridBagBuilder model;

    PanelRefreshListener(final RealTimeSlidersAction action, final JPanel panel, final String key, final GridBagBuilder model) {
        owner = action;
        this.panel = panel;
        this.key = key;
        this.model = model;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        panel.removeAll();
        owner.dialog.loadState(key, true);
        // The builder is reset so the new sliders are laid out from its start rather than after
        // the removed ones.
        model.resetPosition();
        for (SpinParameter x : owner.dialog.multiplets) {
            x.addSlider(panel, model);
        }
        NmrDialog.addLineWidthSlider(owner.dialog, panel, model);
        // validate lays out the newly added components before the dialog refreshes.
        panel.validate();
        owner.dialog.refresh();
    }
}
