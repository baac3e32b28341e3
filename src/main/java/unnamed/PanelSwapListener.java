package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollPane;

/**
 * Standard <code>ActionListener</code> used to show the settings panel of an
 * associated item in the panel area of a settings dialog.
 */
final class PanelSwapListener implements ActionListener 
{
    /* Private instance variables: */
    private AppFlags      dialog;
    /**
     * Fixed at construction, so each listener always shows the panel of one item.
     */
    private final ChemItem     item;

    /**
     * Instantiating constructor taking the dialog whose panel area is swapped
     * and the item whose panel is shown.
     * @param dialog the dialog that holds the panel area
     * @param item   the item whose panel is shown
     */
    PanelSwapListener(AppFlags dialog, ChemItem item)
    {
        this.dialog = dialog;
        this.item   = item;
    }

    /**
     * Upon receipt of an <code>ActionEvent</code>, the dialog's panel area is
     * cleared and filled with the item's panel, wrapped in a scroll pane when
     * required.
     */
    @Override public final void actionPerformed(ActionEvent e)
    {
        // Clear active panel:
        dialog.panel.removeAll();

        // Insert new panel, using the SmallScrollPane API when appropriate:
        if (this.item.isLeaf()) {

            // Leaf items are wrapped in a scroll pane with no horizontal bar, so wide panels wrap
            // or clip rather than scroll sideways.
            SmallScrollPane scroller = new SmallScrollPane(this.item.getRoot());

            // Configure scroller:
            scroller.setBorder(null);
            scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

            // Install on dialog GUI:
            dialog.panel.add(scroller);

        }

        else dialog.panel.add(this.item.getRoot());

        // Repaint newly revalidated panel structure:
        dialog.panel.revalidate();
        // removeAll and add do not relayout on their own; without revalidate and repaint the old
        // panel may stay visible.
        dialog.panel.repaint();

    }
}
