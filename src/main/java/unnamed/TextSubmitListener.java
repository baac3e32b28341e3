/*
 * Inserts the button's label into the editor as a symbol when the action fires. A button with a
 * callback ignores a label whose first character is below '!', such as a space or a control
 * character.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TextSubmitListener
implements ActionListener {
    private SymbolButton button;

    TextSubmitListener(SymbolButton symbolButton) {
        this.button = symbolButton;
    }

    public final void actionPerformed(ActionEvent e2) {
        if (this.button.callback != null && this.button.getLabel().charAt(0) < '!') {
            return;
        }
        this.button.editor.insertSymbol(this.button.getLabel(), null, false);
    }
}
