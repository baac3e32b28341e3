/*
 * On each action, reads two client properties of the owner's button component. While Focus.blink
 * is true, it writes the opposite of the current FilledButtonUI.focusPainted value; when blink is
 * unset or false, it writes true.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class FocusPaintToggleListener implements ActionListener {

    private FocusTarget owner;

    FocusPaintToggleListener(FocusTarget accessButton) {
        super();
        this.owner = accessButton;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Boolean blinking = (Boolean) owner.button.component.getClientProperty("Focus.blink");
        Boolean old = (Boolean) owner.button.component.getClientProperty("FilledButtonUI.focusPainted");
        boolean nv = true;
        if (blinking != null && blinking) {
            nv = !old.booleanValue();
        }
        owner.button.component.putClientProperty("FilledButtonUI.focusPainted", new Boolean(nv));
    }
}
