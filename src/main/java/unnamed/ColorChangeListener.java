package unnamed;

import javax.swing.colorchooser.ColorSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Keeps the panel's color in step with the chooser and applies each new pick to the element whose
 * box is selected.
 */
final class ColorChangeListener implements ChangeListener {
    private ColorSettingsPanel panel;

    ColorChangeListener(ColorSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        // The panel's color is set before the panel is passed to applyChosenColor, so the new pick
        // is already in place.
        panel.color = ((ColorSelectionModel) event.getSource()).getSelectedColor();
        ColorSettingsPanel.applyChosenColor(panel);
    }
}
