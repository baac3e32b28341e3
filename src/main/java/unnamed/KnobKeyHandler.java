/*
 * Steps a knob-style slider by one per key press, wrapping around at both ends like a dial.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KnobKeyHandler extends KeyAdapter {
    private SliderUIBase ui;

    KnobKeyHandler(SliderUIBase sliderUI) {
        this.ui = sliderUI;
    }

    @Override
    public final void keyPressed(KeyEvent event) {
        int code;
        // left and up step down, every other key steps up
        if ((code = event.getKeyCode()) != 37 && code != 38) {
            int value = ui.slider.getValue();
            ++value;
            // With a range of 0 to 10, one step up from 10 gives 0, and one step down from 0 gives
            // 10.
            if (value > ui.slider.getMaximum()) {
                value = ui.slider.getMinimum();
            }
            ui.slider.setValue(value);
            return;
        }
        int value = ui.slider.getValue();
        --value;
        if (value < ui.slider.getMinimum()) {
            value = ui.slider.getMaximum();
        }
        ui.slider.setValue(value);
    }
}
