/*
 * Keeps a spectrum plot's x unit text in step with a text field. Each key release copies the
 * field's full text into the plot state's xUnit and repaints the dialog's plot.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

final class XUnitKeyListener implements KeyListener {

    private SpectrumPerspectiveDialog dialog;
    private final JTextField textField;
    private final SpectrumPlot plot;

    XUnitKeyListener(final SpectrumPerspectiveDialog spectrumPerspectiveDialog, final JTextField textField, final SpectrumPlot state) {
        this.dialog = spectrumPerspectiveDialog;
        this.textField = textField;
        this.plot = state;
    }

    public final void keyTyped(final KeyEvent e) {
    }

    public final void keyPressed(final KeyEvent e) {
    }

    public final void keyReleased(final KeyEvent e) {
        // Read on release, the text already includes the key just typed or deleted.
        final String text = this.textField.getText();
        this.plot.xUnit.value = text;
        this.dialog.plot.repaint();
    }
}
