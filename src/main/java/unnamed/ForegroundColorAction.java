package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ForegroundColorAction implements ActionListener {
    private ColorSettingsPanel panel;

    ForegroundColorAction(ColorSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Stores the panel's chosen color as the global plot color and repaints so the change
        // shows at once.
        panel.plotColor.setColor(panel.color);
        // The swatch and the global setting take the same color, so they stay in step.
        AppSettings.colorPlots.color = panel.color;
        // Repaints the whole view so the plots show the new color.
        this.panel.host.context.repaint();
    }
}
