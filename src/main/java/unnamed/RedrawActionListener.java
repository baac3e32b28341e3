/*
 * On any action, reapplies the viewer canvas's style and then refreshes the owner's settings.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RedrawActionListener
    implements ActionListener
{

    private VisualPrefsPanel owner;

     RedrawActionListener(VisualPrefsPanel visualprefspanel)
    {
        owner = visualprefspanel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        owner.settings.getViewer().getCanvas().getStyle().apply();
        owner.settings.refresh();
    }
}
