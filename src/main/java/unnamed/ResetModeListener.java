/*
 * Sets the TLC editor's canvas back to the open-hand cursor, turns placing off and repaints.
 * Unlike ModeSelectListener, it leaves selectedIndex unchanged.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetModeListener implements ActionListener {
    private TlcCanvas editor;

    ResetModeListener(final TlcCanvas editor) {
        this.editor = editor;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        this.editor.canvas.setCursor(CursorManager.openHandCursor);
        this.editor.spotModel.setPlacing(false);
        this.editor.canvas.repaint();
    }
}
