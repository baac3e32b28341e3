package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

/**
 * A click on a search result shows that result in the preview, as Enter does.
 */
final class ListMouseListener extends MouseAdapter
{
    private SearchPanel owner;
    private final JList list;

    ListMouseListener(final SearchPanel owner, final JList list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void mouseReleased(final MouseEvent e) {
        // -1 means no row is selected; then the click changes nothing.
        final int index = this.list.getSelectedIndex();
        if (index != -1) {
            // The selected cell becomes (index, 0) before the view is fitted to it.
            this.owner.selectedCell.setLocation(index, 0);
            this.owner.fitSelectionToView();
            this.owner.canvas.repaint();
        }
    }
}
