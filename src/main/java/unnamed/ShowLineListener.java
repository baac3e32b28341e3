/*
 * Mirrors a checkbox into a spectrum plot's showLine flag. Each action event copies the checkbox's
 * selected state into the plot state and repaints the dialog's plot so the change shows at once.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class ShowLineListener implements ActionListener {

    private SpectrumPerspectiveDialog dialog;
    private final SpectrumPlot plot;
    private final JCheckBox checkBox;

    ShowLineListener(final SpectrumPerspectiveDialog spectrumPerspectiveDialog, final SpectrumPlot state, final JCheckBox checkBox) {
        this.dialog = spectrumPerspectiveDialog;
        this.plot = state;
        this.checkBox = checkBox;
    }

    public final void actionPerformed(final ActionEvent e) {
        this.plot.showLine.value = this.checkBox.isSelected();
        this.dialog.plot.repaint();
    }
}
