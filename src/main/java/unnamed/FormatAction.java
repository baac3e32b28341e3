/*
 * Menu action that hands the edit state's second object to StructureLayout.applyStyles; with no
 * such object it does nothing, and it leaves its menu item unchanged and gives no description or
 * shortcut key.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Makes the style of the object under the pointer the default for new objects.
 */
public final class FormatAction extends MenuAction {

    public FormatAction(final AppContext context) {
        super(context, "Use Style as Default");
    }

    @Override
    public final void perform() {
        final Drawable hovered = context.getModel().getEditState().secondObject;
        // Without this check, a call with nothing under the pointer would pass null to the style
        // code.
        if (hovered != null) {
            StructureLayout.applyStyles(hovered);
        }
    }

    @Override
    public final void configureMenuItem(final JMenuItem item) {
    }

    @Override
    public final void configureMenuItemAt(final JMenuItem item, final int slot) {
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
