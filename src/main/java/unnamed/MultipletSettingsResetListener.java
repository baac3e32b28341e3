package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Reset button of the multiplet tool settings: puts every control back to its default.
 */
final class MultipletSettingsResetListener implements ActionListener {
    /**
     * The controls are read at each click, so the reset acts on whatever controls the settings
     * listener holds at that moment.
     */
    private OpenMultipletSettingsListener listener;

    MultipletSettingsResetListener(OpenMultipletSettingsListener openMultipletSettingsListener) {
        this.listener = openMultipletSettingsListener;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.listener.controls.resetControls();
    }
}
