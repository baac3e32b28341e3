package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HighlightColorAction implements ActionListener {
    /**
     * The color is read from this panel when the button is pressed, not when the listener is made.
     */
    private ColorSettingsPanel panel;

    HighlightColorAction(ColorSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Stores the panel's chosen color as the global lines and borders color and repaints so the change
        // shows at once.
        panel.linesColor.setColor(panel.color);
        AppSettings.colorOther.color = panel.color;
        this.panel.host.context.repaint();
    }
}
