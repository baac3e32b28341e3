package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * This action toggles the statistics panel display
 */
public final class StatisticsToggleAction extends MenuAction {

    // fields
    private final ToolDialog statisticsPanel;

    /**
     * Menu toggle that shows or hides the given tool dialog, using the dialog's title as the menu
     * label.
     */
    public StatisticsToggleAction(AppContext b, ToolDialog statisticsPanel) {
        super(b, statisticsPanel.getTitle(), true);
        this.statisticsPanel = statisticsPanel;
        // the toggle button is now tied to this statistics panel
        statisticsPanel.setToggleButton(this);
    }

    /**
     * @see MenuAction#configure(javax.swing.JMenuItem)
     */
    @Override
    public final void configureMenuItem(final JMenuItem item) {
    }

    /**
     * @see MenuAction#configure(javax.swing.JMenuItem, int)
     */
    @Override
    public final void configureMenuItemAt(JMenuItem item, int keyMask) {
    }

    /**
     * @see MenuAction#perform()
     */
    @Override
    public final void perform() {
        // if its showing, hide it
        if (statisticsPanel.isShowing()) {
            // Showing the dialog triggers a refresh, but hiding it does not.
            statisticsPanel.hideDialog();
        } else {
            statisticsPanel.showDialog();
            // mark the drawing state for refreshing the panel
            DrawingState canvasState;
            (canvasState = app.getDocument().getDrawingState()).dirty = true;
            context.getPanelManager().updateVisibility();
        }
    }

    /**
     * @see MenuAction#getDescription()
     */
    @Override
    public final String getDescription() {
        return null;
    }

    /**
     * @see MenuAction#getAccelerator()
     */
    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
