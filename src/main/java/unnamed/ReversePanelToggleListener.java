/*
 * On action, disables the first panel given to the constructor and enables the second through
 * ComponentUtil.setEnabledRecursive. The disabling runs before the enabling, the reverse of
 * PanelToggleListener's argument roles.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

final class ReversePanelToggleListener
implements ActionListener {
    private final JPanel hidePanel;
    private final JPanel showPanel;

    ReversePanelToggleListener(Host host, JPanel jPanel, JPanel jPanel2) {
        this.hidePanel = jPanel;
        this.showPanel = jPanel2;
    }

    public final void actionPerformed(ActionEvent e2) {
        ComponentUtil.setEnabledRecursive(this.hidePanel, false);
        ComponentUtil.setEnabledRecursive(this.showPanel, true);
    }
}
