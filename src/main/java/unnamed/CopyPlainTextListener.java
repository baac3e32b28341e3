package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Enables the plain text type choice only while its check box is ticked.
 */
final class CopyPlainTextListener implements ActionListener {

    private final CopySettingsPanel panel;

    CopyPlainTextListener(CopySettingsPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // The check box is re-read on every action, so the choice and all its children follow its
        // current state.
        ComponentUtil.setEnabledRecursive(panel.chemicalTypeSelector, panel.plainTextOption.isChecked());
    }
}
