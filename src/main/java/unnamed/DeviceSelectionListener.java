/*
 * Handles a change of the device box in the dimensions panel. A plain String entry unlocks the
 * width and height fields for free entry. A DeviceType entry locks them, copies the device's size
 * into the panel's width and height values and fields, and repaints the preview canvas.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeviceSelectionListener implements ActionListener {
    private DimensionsPanel panel;

    DeviceSelectionListener(DimensionsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // A String item is the free-size choice, and any other item is cast to DeviceType.
        if (panel.deviceBox.getSelectedItem() instanceof String) {
            panel.widthField.setEnabled(true);
            panel.heightField.setEnabled(true);
            panel.locked = false;
        } else {
            DeviceType device = (DeviceType)panel.deviceBox.getSelectedItem();
            panel.widthField.setEnabled(false);
            panel.heightField.setEnabled(false);
            // With the lock set, the values come from the device instead of from typing.
            panel.locked = true;
            panel.self.widthValue = device.getWidth();
            panel.widthField.setText(Integer.toString(panel.self.widthValue));
            panel.self.heightValue = device.getHeight();
            panel.heightField.setText(Integer.toString(panel.self.heightValue));
            panel.canvas.repaint();
        }
    }
}
