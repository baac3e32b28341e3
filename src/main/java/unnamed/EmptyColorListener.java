package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Gives the element whose box is selected no color at all.
 */
final class EmptyColorListener implements ActionListener {
    private ColorSettingsPanel panel;

    EmptyColorListener(ColorSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // The chosen colour is set to null before it is applied, so the element gets no colour.
        panel.color = null;
        ColorSettingsPanel.applyChosenColor(panel);
    }
}
