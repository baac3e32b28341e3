/*
 * Swaps the owner's detail area to a given form panel. It removes the current detail pane, wraps
 * the panel in a new scroll pane and adds it in the centre, then revalidates and repaints.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ScrollPaneConstants;

final class PanelSwapListener2
    implements ActionListener
{

    private VisualPrefsPanel owner;
    private final FormPanel panel;

     PanelSwapListener2(VisualPrefsPanel visualprefspanel, FormPanel formpanel)
    {
        owner = visualprefspanel;
        panel = formpanel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        // Returns early when the stored detail pane is the same object as the target panel.
        if(owner.detailPane == panel)
        {
            return;
        } else
        {
            // The old pane is removed before the new one is added, so the centre slot holds just
            // one detail pane.
            owner.self.remove(owner.detailPane);
            // The new pane has no horizontal scroll bar and no border, so narrow forms scroll only
            // vertically.
            owner.detailPane = new SmallScrollPane(panel);
            ((SmallScrollPane)owner.detailPane).setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            ((SmallScrollPane)owner.detailPane).setBorder(null);
            owner.self.add(owner.detailPane, "Center");
            // On Linux the scroll pane is made transparent through ComponentUtil.
            if(AppSettings.osLinux.value)
                ComponentUtil.makeTransparent(owner.detailPane);
            // validate() lays out the swapped child, and repaint() draws it.
            owner.validate();
            owner.repaint();
            return;
        }
    }
}
