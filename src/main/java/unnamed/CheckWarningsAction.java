/*
 * Menu action that turns warnings back on for the atom held in the drawing state's secondObject,
 * refreshes the model and view, and only then asks that atom's painter whether it has warnings,
 * showing a confirmation dialog only when there are none.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class CheckWarningsAction extends MenuAction
{
    public CheckWarningsAction(final AppContext context) {
        super(context, "Check for Warnings");
    }
    
    public final void perform() {
        final DrawingState drawingState;
        // Requires secondObject to be a DrawableAtom; any other type fails at the cast.
        final DrawableAtom drawableAtom = (DrawableAtom)(drawingState = this.context.getEditor().getDrawingState()).secondObject;
        drawableAtom.setIgnoreWarnings(false);
        this.context.refresh();
        this.context.refreshView();
        if (!drawableAtom.getPainter().hasWarnings()) {
            final MessageDialog messageDialog;
            (messageDialog = new MessageDialog(MessageType.CONFIRM, new MessageContent("Check for Warnings", "No warnings found."), this.context.getWindowManager().getActiveWindow(), null)).show();
        }
    }
    
    public final void configureMenuItem(final JMenuItem jMenuItem) {
    }
    
    public final void configureMenuItemAt(final JMenuItem jMenuItem, final int n) {
    }
    
    public final String getDescription() {
        return null;
    }
    
    public final KeyStroke getAccelerator() {
        return null;
    }
}
