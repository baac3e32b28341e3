/*
 * Copies the color panel's current choice into the bond swatch and the shared bond color setting,
 * then repaints the host context so bonds use it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BondColorListener implements ActionListener {
    private ColorSettingsPanel panel;

    BondColorListener(ColorSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        panel.bondColor.setColor(panel.color);
        AppSettings.colorBond.color = panel.color;
        this.panel.host.context.repaint();
    }
}
