/*
 * Menu action that turns the selected bonds into a Saturation edit. It applies and records the
 * edit only when the selection has at least one bond that isn't single.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class SaturateAction extends MenuAction {
    public SaturateAction(final AppContext app) {
        super(app, "Saturate");
    }

    @Override
    public final void perform() {
        if (app.getSelection().hasSelection()) {
            final Saturation saturation = new Saturation(this.app, app.getSelection().getBonds());
            if (!saturation.getNonSingleBonds().isEmpty()) {
                // redo applies the edit before it is handed to the undo manager; after that the
                // document is marked modified and the canvas repainted.
                saturation.redo();
                app.getUndoManager().addEdit(saturation, true);
                app.markModified();
                app.repaintCanvas();
            }
        }
    }

    @Override
    public final void configureMenuItem(final JMenuItem jMenuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem jMenuItem, final int n) {
    }

    @Override
    public final String getDescription() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
