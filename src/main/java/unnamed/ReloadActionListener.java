/*
 * On any action, asks the owner's viewer canvas to reload; no preference is changed here.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReloadActionListener
    implements ActionListener
{

    private VisualPrefsPanel owner;

     ReloadActionListener(VisualPrefsPanel visualprefspanel)
    {
        owner = visualprefspanel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        owner.settings.getViewer().getCanvas().reload();
    }
}
