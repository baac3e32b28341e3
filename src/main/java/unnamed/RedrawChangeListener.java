/*
 * On any state change, marks the canvas renderer dirty; unlike the action variant, it neither
 * reapplies the style nor refreshes settings.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class RedrawChangeListener
    implements ChangeListener
{

    private VisualPrefsPanel owner;

     RedrawChangeListener(VisualPrefsPanel visualprefspanel)
    {
        owner = visualprefspanel;
    }

    @Override
    public final void stateChanged(ChangeEvent changeevent)
    {
        owner.settings.getViewer().getCanvas().getRenderer().setDirty(true);
    }
}
