package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LabelColorAction implements ActionListener {
    private ColorSettingsPanel panel;

    LabelColorAction(ColorSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Stores the panel's chosen color as the global background color and repaints so the change
        // shows at once.
        panel.backgroundColor.setColor(panel.color);
        // The panel's setting and the global setting both hold the same Color object.
        AppSettings.colorBackground.color = panel.color;
        // Repainted here, so the change shows at once.
        this.panel.host.context.repaint();
    }
}
