/*
 * When the owner's combo changes, stores the selected item as the ruler unit setting, marks the
 * current flags dirty, hands the setting to the context and redraws the view. The selected item
 * must be a String, or the cast throws ClassCastException.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboSelectionListener4 implements ActionListener {

    private OwnerWindow owner;

    ComboSelectionListener4(final OwnerWindow generalSetttings) {
        this.owner = generalSetttings;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        AppSettings.rulerUnit.value = (String) this.owner.settingsCombo.getSelectedItem();
        AppFlags.current.dirty = true;
        this.owner.context.setRulerUnit(AppSettings.rulerUnit);
        this.owner.context.refreshView();
    }

}
