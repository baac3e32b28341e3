/*
 * Keeps a shared state in step with a check box: checked stores the panel's checkedValue,
 * unchecked stores null. The panel owner's target then gets the new state, and the context is
 * refreshed.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class ToggleCheckListener implements ActionListener {

    private CheckOptionPanel holder;
    private final JCheckBox checkBox;
    private final StateHolder state;
    private final AppContext context;

    ToggleCheckListener(CheckOptionPanel holder, JCheckBox checkBox, StateHolder state, AppContext context) {
        this.holder = holder;
        this.checkBox = checkBox;
        this.state = state;
        this.context = context;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (this.checkBox.isSelected()) {
            state.setCurrentState(this.holder.checkedValue);
        } else {
            state.setCurrentState(null);
        }

        // Runs after the state update, so the target gets the value just set, which is null when
        // the box is unchecked.
        this.holder.owner.target.apply(state.getCurrentState());
        context.refresh();
    }
}
