/*
 * Keeps a spectrum plot's title in step with a text field. Each key release copies the field's
 * whole text into the plot state's title and repaints the dialog's plot.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

final class MoleculeNameKeyListener implements KeyListener {

    private SpectrumPerspectiveDialog dialog;
    private final JTextField textField;
    private final SpectrumPlot plot;

    MoleculeNameKeyListener(final SpectrumPerspectiveDialog spectrumPerspectiveDialog, final JTextField textField, final SpectrumPlot state) {
        this.dialog = spectrumPerspectiveDialog;
        this.textField = textField;
        this.plot = state;
    }

    public final void keyTyped(final KeyEvent e) {
    }

    public final void keyPressed(final KeyEvent e) {
    }

    public final void keyReleased(final KeyEvent e) {
        // Reading the text on release means the character just typed, or the deletion just made,
        // is already in the field.
        final String text = this.textField.getText();
        this.plot.title.value = text;
        this.dialog.plot.repaint();
    }
}
