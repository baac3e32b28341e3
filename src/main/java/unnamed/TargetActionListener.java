/*
 * Resets the context's view whenever the action fires; only the AppContext argument is kept and
 * the ParentHolder is ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TargetActionListener implements ActionListener {
    private final AppContext holder;

    TargetActionListener(ParentHolder holder, AppContext context) {
        this.holder = context;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        holder.getView().reset();
    }
}
