/*
 * Keyboard listener for a paste dialog's list: every key press repaints the list, and releasing
 * Enter disposes the dialog before calling pasteSelected(-1) on the callback, so the paste runs
 * after the dialog is gone. Typed keys are ignored.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JList;

final class EnterKeyCloser implements KeyListener {
    
    private PasteDialog dialog;
    private final JList list;
    private final ClipboardPasteOptions selectionCallback;
    
    EnterKeyCloser(PasteDialog dialog, JList pasteList, ClipboardPasteOptions selectionCallback) {
        this.dialog = dialog;
        this.list = pasteList;
        this.selectionCallback = selectionCallback;
    }
    
    @Override
    public final void keyPressed(KeyEvent e) {
        list.repaint();
    }
    
    @Override
    public final void keyReleased(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            dialog.dispose();
            selectionCallback.pasteSelected(-1);
        }
    }
    
    @Override
    public final void keyTyped(KeyEvent e) {}
}
