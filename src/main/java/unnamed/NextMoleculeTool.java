/*
 * A tool that only hands control on: a mouse press repaints, and the release switches to the
 * placement tool when the placement holds an item, or to the default tool otherwise. Ending a
 * click clears the placement.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public final class NextMoleculeTool extends Tool {

    @Override
    protected void onKeyPressed(KeyEvent event) {
    }

    @Override
    protected void onKeyReleased(KeyEvent event) {
    }

    @Override
    protected void onMousePressed(MouseEvent event) {
        app.refresh();
    }

    @Override
    protected void onMouseDragged(MouseEvent event) {
    }

    @Override
    protected void onMouseMoved(MouseEvent event) {
    }

    @Override
    protected void onMouseReleased(MouseEvent event) {
        // The early return keeps the default tool from replacing the placement tool just set.
        if (app.getPlacement().getItem() != null) {
            app.getToolManager().setTool(app.getToolManager().getPlacementTool());
            return;
        }
        app.getToolManager().setTool(app.getToolManager().getDefaultTool());
    }

    public NextMoleculeTool(AppContext app) {
        super(app);
    }

    @Override
    protected void onActivate() {
    }

    @Override
    protected void onDeactivate() {
    }

    @Override
    protected void paint(Graphics2D graphics) {
    }

    @Override
    protected void onEndClick() {

        app.getPlacement().clear();
    }
}
