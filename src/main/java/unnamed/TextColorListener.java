/*
 * Copies the color panel's current choice into the other-text swatch and the shared text color
 * setting, then repaints the host context so drawings use it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TextColorListener implements ActionListener {
    private ColorSettingsPanel panel;

    TextColorListener(ColorSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.otherTextColor.setColor(panel.color);
        AppSettings.colorText.color = panel.color;
        this.panel.host.context.repaint();
    }
}
