package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BackgroundColorAction implements ActionListener {
    private ColorSettingsPanel panel;

    BackgroundColorAction(ColorSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Stores the panel's chosen color as the global fill color and repaints so the change
        // shows at once.
        panel.fillColor.setColor(panel.color);
        // colorFill is a shared setting, so this changes the fill everywhere it is read, not only
        // in this panel.
        AppSettings.colorFill.color = panel.color;
        this.panel.host.context.repaint();
    }
}
