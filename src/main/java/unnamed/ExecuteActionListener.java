/*
 * Copies the pad's structure to the clipboard. When the login state is not unrestricted, it shows
 * a warning dialog and stops. Otherwise it passes the pad's text, its selected format, atoms and
 * bonds to the ClipboardManager singleton.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExecuteActionListener implements ActionListener {

    private LineNotationPad panel;

    private final AppContext context;

    ExecuteActionListener(LineNotationPad newPanel, AppContext newContext) {
        super();
        this.panel = newPanel;
        this.context = newContext;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (!LoginState.isUnrestricted()) {
            MessageDialog dialog = new MessageDialog(MessageType.WARNING, new ErrorNotice(), context.getDialogParent().getMainFrame(), null);
            dialog.show();
            return;
        }
        ClipboardManager manager = ClipboardManager.getInstance();
        // The selected combo item is cast to FileFormat, so the format box must hold only
        // FileFormat entries.
        manager.copyStructure(context, panel.stringField.getText(), (FileFormat) panel.formatBox.getSelectedItem(), panel.atoms, panel.bonds);
    }
}
