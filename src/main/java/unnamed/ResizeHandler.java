package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Handle resize events
 */
final class ResizeHandler extends ComponentAdapter {
    private SliderUIBase ui;

    ResizeHandler(SliderUIBase sliderUI) {
        this.ui = sliderUI;
    }

    @Override
    public final void componentResized(ComponentEvent event) {
        // Recomputes the thumb bounds so the thumb follows the new slider size.
        ui.updateThumbBounds();
    }
}
