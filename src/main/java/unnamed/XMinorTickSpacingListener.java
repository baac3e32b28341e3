/*
 * Turns the minor tick combo's integer into the x minor tick spacing as a power of ten, then
 * repaints the plot. For example, 1 gives 10 and -2 gives 0.01. Selections are ignored while the
 * dialog's modified flag is set.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class XMinorTickSpacingListener implements ActionListener {

    private SpectrumPerspectiveDialog dialog;
    private final SpectrumPlot plot;

    XMinorTickSpacingListener(final SpectrumPerspectiveDialog spectrumPerspectiveDialog, final SpectrumPlot state) {
        this.dialog = spectrumPerspectiveDialog;
        this.plot = state;
    }

    public final void actionPerformed(final ActionEvent e) {
        if (!this.dialog.modified) {
            this.plot.xMinorTickSpacing.value = (float) Math.pow(10.0, (Integer) this.dialog.minorTickCombo.getSelectedItem());
            this.dialog.plot.repaint();
        }
    }
}
