/*
 * On action, enables the first panel given to the constructor and disables the second through
 * ComponentUtil.setEnabledRecursive, leaving just one of the two groups usable. Firing it again
 * gives the same result.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

final class PanelToggleListener
implements ActionListener {
    private final JPanel showPanel;
    private final JPanel hidePanel;

    PanelToggleListener(Host host, JPanel jPanel, JPanel jPanel2) {
        this.showPanel = jPanel;
        this.hidePanel = jPanel2;
    }

    public final void actionPerformed(ActionEvent e2) {
        ComponentUtil.setEnabledRecursive(this.showPanel, true);
        ComponentUtil.setEnabledRecursive(this.hidePanel, false);
    }
}
