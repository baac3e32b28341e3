/*
 * Opens the shape editor on a reaction arrow. It uses the ArrowLine held as secondObject of the
 * current panel state if there is one, otherwise the first ArrowLine among the document's shapes.
 * If neither exists, nothing happens. It provides no menu setup, description or accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class EditReactionAction extends MenuAction {

    public EditReactionAction(final AppContext context) {
        super(context, "Edit Reaction...");
    }

    @Override
    public final void perform() {
        if (context.getPanels().getCurrentState().secondObject != null
                && context.getPanels().getCurrentState().secondObject instanceof ArrowLine) {
            context.getShapeEditor().edit((ArrowLine) context.getPanels().getCurrentState().secondObject);
        } else {
            // Only the first ArrowLine in the document's shape order is edited; the break stops
            // the search there.
            for (final Object shape : context.getDocument().getShapes()) {
                if (shape instanceof ArrowLine) {
                    context.getShapeEditor().edit((ArrowLine) shape);
                    break;
                }
            }
        }
    }

    @Override
    public final void configureMenuItem(JMenuItem menuItem) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int slot) {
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
