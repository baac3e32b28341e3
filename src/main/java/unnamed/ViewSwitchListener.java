/*
 * On an action, replaces the panel's central scroll pane with a new SmallScrollPane around the
 * form view. The new pane has no horizontal scroll bar and no border, and it is made transparent
 * on Linux.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ScrollPaneConstants;

final class ViewSwitchListener implements ActionListener {
    private ViewPanel panel;
    private final FormPanel view;

    ViewSwitchListener(ViewPanel viewPanel, FormPanel formPanel) {
        this.panel = viewPanel;
        this.view = formPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        if (this.panel.scrollPane == this.view) {
            return;
        }
        this.panel.contentPane.remove(this.panel.scrollPane);
        this.panel.scrollPane = new SmallScrollPane(this.view);
        ((SmallScrollPane)this.panel.scrollPane).setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        ((SmallScrollPane)this.panel.scrollPane).setBorder(null);
        this.panel.contentPane.add(this.panel.scrollPane, "Center");
        if (AppSettings.osLinux.value) {
            ComponentUtil.makeTransparent(this.panel.scrollPane);
        }
        // After the remove and add, validate lays out the new pane and repaint shows it.
        this.panel.validate();
        this.panel.repaint();
    }
}
