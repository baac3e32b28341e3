/*
 * Turns a press or drag on a round slider into a value taken from the pointer's angle around the
 * centre of the thumb shape; the release ends the adjusting state.
 */
package unnamed;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

final class KnobMouseHandler extends MouseInputAdapter {
    private SliderUIBase ui;

    KnobMouseHandler(SliderUIBase sliderUI) {
        this.ui = sliderUI;
    }

    @Override
    public final void mousePressed(MouseEvent event) {
        if (!ui.slider.isEnabled()) {
            return;
        }
        if (ui.slider.isRequestFocusEnabled()) {
            ui.slider.requestFocus();
        }
        ui.slider.setValueIsAdjusting(true);
        float x = (float)ui.thumbShape.getCenterX();
        float y = (float)ui.thumbShape.getCenterY();
        double angle;
        // The angle runs counter-clockwise from the right, with y flipped for screen coordinates,
        // as a fraction of a turn shifted into [0,1). With a range of 0 to 100, pointing straight
        // above the centre gives 25, left gives 50 and below gives 75.
        if ((angle = Math.atan2(y - event.getY(), event.getX() - x) / (Math.PI * 2)) < 0.0) {
            ++angle;
        }
        int val = (int)(angle * (ui.slider.getMaximum() - ui.slider.getMinimum()) + ui.slider.getMinimum());
        ui.slider.setValue(val);
    }

    @Override
    public final void mouseDragged(MouseEvent event) {
        mousePressed(event);
    }

    @Override
    public final void mouseReleased(MouseEvent event) {
        if (!ui.slider.isEnabled()) {
            return;
        }
        ui.slider.setValueIsAdjusting(false);
    }
}
