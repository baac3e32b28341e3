/*
 * Tracks the mouse over a symbol button. Entering sets the editor's selectedText to the button's
 * label and leaving resets it to null. Both then repaint the button's callback, or the editor's
 * own component when there is no callback, so the change becomes visible. Clicks, presses and
 * releases are ignored.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

final class MouseHoverListener
implements MouseListener {
    private SymbolButton button;

    MouseHoverListener(SymbolButton symbolButton) {
        this.button = symbolButton;
    }

    public final void mouseClicked(MouseEvent e2) {
    }

    public final void mouseReleased(MouseEvent e2) {
    }

    public final void mouseEntered(MouseEvent e2) {
        this.button.editor.selectedText = this.button.getLabel();
        if (this.button.callback == null) {
            this.button.editor.self.repaint();
        } else {
            this.button.callback.repaint();
        }
    }

    public final void mouseExited(MouseEvent e2) {
        this.button.editor.selectedText = null;
        if (this.button.callback == null) {
            this.button.editor.self.repaint();
        } else {
            this.button.callback.repaint();
        }
    }

    public final void mousePressed(MouseEvent e2) {
    }
}
