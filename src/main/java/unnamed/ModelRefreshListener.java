package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Redraws the document after the image scaling algorithm changed, so images show the new scaling.
 */
final class ModelRefreshListener implements ChangeListener {

    private ClipboardSettingsPanel panel;
    private final AppContext app;

    ModelRefreshListener(ClipboardSettingsPanel panel, AppContext app) {
        this.panel = panel;
        this.app = app;
    }

    @Override
    public final void stateChanged(ChangeEvent e) {
        // The event is not inspected; any change redraws the whole view.
        app.refreshView();
    }
}
