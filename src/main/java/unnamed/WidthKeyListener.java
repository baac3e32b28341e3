/*
 * Keeps the dimensions panel's width value in step with its width field after each key release.
 * Widths above ten times the limit are capped, and the preview canvas is repainted.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class WidthKeyListener implements KeyListener {
    private DimensionsPanel panel;
    private final int limit;

    WidthKeyListener(DimensionsPanel panel, int limit) {
        this.panel = panel;
        this.limit = limit;
    }

    @Override
    public final void keyTyped(KeyEvent event) {
    }

    @Override
    public final void keyPressed(KeyEvent event) {

    }


    @Override
    public final void keyReleased(KeyEvent event) {
        panel.self.widthValue = this.panel.widthField.getValue();
        // For example, with a limit of 200 the cap is 2000, so a typed 2500 becomes 2000 and the
        // field text is rewritten to match.
        if (panel.self.widthValue > 10 * limit) {
            panel.self.widthValue = 10 * limit;
            this.panel.widthField.setText(Integer.toString(panel.self.widthValue));
        }

        this.panel.canvas.repaint();
    }
}
