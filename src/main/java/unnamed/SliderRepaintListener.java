/*
 * Repaints the slider on every change event it receives, so each value change is drawn at once.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SliderRepaintListener implements ChangeListener {
    private SliderUIBase ui;

    SliderRepaintListener(SliderUIBase sliderUI) {
        this.ui = sliderUI;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        ui.slider.repaint();
    }
}
