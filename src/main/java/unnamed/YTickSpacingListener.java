/*
 * Turns the tick combo's integer into the y tick spacing as a power of ten, then repaints the
 * plot. For example, 3 gives 1000 and 0 gives 1. Selections are ignored while the dialog's
 * modified flag is set.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class YTickSpacingListener implements ActionListener {

    private SpectrumPerspectiveDialog dialog;
    private final SpectrumPlot plot;

    YTickSpacingListener(final SpectrumPerspectiveDialog spectrumPerspectiveDialog, final SpectrumPlot state) {
        this.dialog = spectrumPerspectiveDialog;
        this.plot = state;
    }

    public final void actionPerformed(final ActionEvent e) {
        if (!this.dialog.modified) {
            this.plot.yTickSpacing.value = (float) Math.pow(10.0, (Integer) this.dialog.tickCombo.getSelectedItem());
            this.dialog.plot.repaint();
        }
    }
}
