/*
 * Repaints the slider of the shared SliderUIBase each time keyboard focus arrives or leaves, so
 * any painting that depends on focus is brought up to date.
 */
package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class FocusRepaintListener implements FocusListener {
    private SliderUIBase ui;

    FocusRepaintListener(SliderUIBase sliderUI) {
        this.ui = sliderUI;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        ui.slider.repaint();
    }

    @Override
    public final void focusLost(FocusEvent event) {
        ui.slider.repaint();
    }
}
