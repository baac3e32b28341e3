/*
 * Checkbox handler: when checked, it saves the options panel's currentState in the state holder;
 * when cleared, it sets the saved state to null. In both cases it then applies the holder's saved
 * state to the panel editor's view and refreshes, so unchecking applies null.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class StereoToggleListener implements ActionListener
{
    private OptionsPanel panel;
    private final JCheckBox checkBox;
    private final StateHolder stateHolder;
    private final AppContext context;
    
    StereoToggleListener(final OptionsPanel panel, final JCheckBox checkBox, final StateHolder stateHolder, final AppContext context) {
        super();
        this.panel = panel;
        this.checkBox = checkBox;
        this.stateHolder = stateHolder;
        this.context = context;
    }
    
    public final void actionPerformed(final ActionEvent actionEvent) {
        if (this.checkBox.isSelected()) {
            this.stateHolder.setSavedState(this.panel.currentState);
        }
        else {
            this.stateHolder.setSavedState(null);
        }
        final OptionsPanel optionsPanel;
        (optionsPanel = this.panel).editor.view.applyState(this.stateHolder.getSavedState());
        this.context.refreshView();
    }
}
