/*
 * Reloads the sidebar outline panel when the action fires and revalidates it so layout follows the
 * reloaded content; the ParentHolder argument is ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshActionListener3 implements ActionListener {
    private final AppContext holder;

    RefreshActionListener3(ParentHolder holder, AppContext context) {
        this.holder = context;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        holder.getSidebar().getOutlinePanel().reload();
        holder.getSidebar().getOutlinePanel().revalidate();
    }
}
