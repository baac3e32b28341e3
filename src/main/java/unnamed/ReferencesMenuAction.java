package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu action that opens the references dialog.
 */
public final class ReferencesMenuAction extends MenuAction {
    /**
     * Registers the action under the menu label "References".
     */
    public ReferencesMenuAction(ClipboardSource clipboardSource) {
        super(clipboardSource, "References");
    }

    /**
     * This item needs no extra decoration, tooltip or accelerator.
     */
    @Override
    public final void decorateItem(JMenuItem item) {
    }

    @Override
    public final void decorateItemAt(JMenuItem item, int index) {
    }

    @Override
    public final String getTooltip() {
        return null;
    }

    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }

    @Override
    public final void activate() {
        // Opens the dialog on top of the application's main frame.
        new ReferencesDialog(getApplication().getMainWindow().getFrame());
    }
}
