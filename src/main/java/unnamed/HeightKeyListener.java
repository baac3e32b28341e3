/*
 * Keeps the dimensions panel's height value in step with its height field after each key release.
 * Heights above ten times the limit are capped, and the preview canvas is repainted.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

final class HeightKeyListener implements KeyListener {
    private DimensionsPanel panel;
    private final int limit;

    HeightKeyListener(DimensionsPanel panel, int limit) {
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
        panel.self.heightValue = this.panel.heightField.getValue();
        // For example, with a limit of 300 the cap is 3000, so a typed 4000 becomes 3000 and the
        // field text is rewritten to match.
        if (panel.self.heightValue > 10 * limit) {
            panel.self.heightValue = 10 * limit;
            panel.heightField.setText(Integer.toString(panel.self.heightValue));
        }

        this.panel.canvas.repaint();
    }
}
