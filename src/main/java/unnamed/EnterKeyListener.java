/*
 * Lets the Enter key in a result list move the search panel to that row. On release of Enter it
 * sets the owner's selected cell to the list row at column 0, fits that selection into view and
 * repaints the owner's canvas.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JList;

final class EnterKeyListener implements KeyListener
{
    private SearchPanel owner;
    private final JList list;
    
    EnterKeyListener(final SearchPanel owner, final JList list) {
        this.owner = owner;
        this.list = list;
    }
    
    @Override
    public void keyPressed(final KeyEvent e) {
    }
    
    @Override
    public void keyReleased(final KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            final int index = this.list.getSelectedIndex();
            // A result of -1 means no row is selected, and then Enter does nothing.
            if (index != -1) {
                this.owner.selectedCell.setLocation(index, 0);
                this.owner.fitSelectionToView();
                this.owner.canvas.repaint();
            }
        }
    }
    
    @Override
    public void keyTyped(final KeyEvent e) {
    }
}
