/*
 * Turns the major tick combo's integer into the x major tick spacing as a power of ten, then
 * repaints the plot. For example, 2 gives 100 and -1 gives 0.1. Selections are ignored while the
 * dialog's modified flag is set.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class XMajorTickSpacingListener implements ActionListener {

    private SpectrumPerspectiveDialog dialog;
    private final SpectrumPlot plot;

    XMajorTickSpacingListener(final SpectrumPerspectiveDialog spectrumPerspectiveDialog, final SpectrumPlot state) {
        this.dialog = spectrumPerspectiveDialog;
        this.plot = state;
    }

    public final void actionPerformed(final ActionEvent e) {
        if (!this.dialog.modified) {
            this.plot.xMajorTickSpacing.value = (float) Math.pow(10.0, (Integer) this.dialog.majorTickCombo.getSelectedItem());
            this.dialog.plot.repaint();
        }
    }
}
