/*
 * Copies the color panel's current choice into the attribute-text swatch and the shared
 * attribute-text color setting, then repaints the host context so drawings use it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AttributeTextColorListener implements ActionListener {
    private ColorSettingsPanel panel;

    AttributeTextColorListener(ColorSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.attributeTextColor.setColor(panel.color);
        AppSettings.colorAttributeText.color = panel.color;
        this.panel.host.context.repaint();
    }
}
