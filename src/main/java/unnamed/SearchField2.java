/*
 * Text field styled as a search box that listens to its own keys and runs the owner task each time
 * Enter is released; pressed and typed events do nothing.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;

final class SearchField2 extends JTextField implements KeyListener {
    private final BusyTask owner;
    
    public SearchField2(final BusyTask owner) {
        this.owner = owner;
        // Only a look-and-feel that reads this client property changes how the field is drawn.
        putClientProperty("Quaqua.TextField.style", "search");
        setFont(AppSettings.systemFont10);
        addKeyListener(this);
    }
    @Override
    public final void keyPressed(final KeyEvent e) {
    }
    @Override
    public final void keyReleased(final KeyEvent e) {
        // The search runs on release, so holding the key down starts it only
        // once.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            owner.execute();
        }
    }
    @Override
    public final void keyTyped(final KeyEvent e) {
    }
}
