package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enables the plain text type choice only while its check box is ticked.
 */
final class ClipboardPlainTextListener implements ActionListener {

    private final ClipboardSettingsPanel panel;

    ClipboardPlainTextListener(ClipboardSettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The change is applied recursively, so every child of the type choice follows the check
        // box, not just its container.
        ComponentUtil.setEnabledRecursive(panel.plainTextType, panel.plainTextItem.isChecked());
    }
}
