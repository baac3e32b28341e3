/*
 * Copies the color panel's current choice into the atom-label swatch and the shared atom-text
 * color setting, then repaints the host context so drawings use it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AtomLabelColorListener implements ActionListener {
    private ColorSettingsPanel panel;

    AtomLabelColorListener(ColorSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.atomLabelColor.setColor(panel.color);
        // The panel only supplies the color, and the drawing code reads it from this shared
        // setting.
        AppSettings.colorAtomText.color = panel.color;
        this.panel.host.context.repaint();
    }
}
