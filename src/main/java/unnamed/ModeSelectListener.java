/*
 * Sets the TLC editor's spot style index, which a release uses to choose fill, border or gradient,
 * then switches to a crosshair cursor, turns placing off and repaints.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ModeSelectListener implements ActionListener {
    private TlcCanvas editor;
    private final int mode;

    ModeSelectListener(final TlcCanvas editor, final int mode) {
        this.editor = editor;
        this.mode = mode;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        this.editor.selectedIndex = this.mode;
        this.editor.canvas.setCursor(CursorManager.crosshairCursor);
        this.editor.spotModel.setPlacing(false);
        this.editor.canvas.repaint();
    }
}
