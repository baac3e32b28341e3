/*
 * When the font family popup closes, stores the selected family in the scene font preference,
 * flags settings as changed, reapplies the canvas style and refreshes the settings view.
 */
package unnamed;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

final class PopupSelectionListener
    implements PopupMenuListener
{

    private VisualPrefsPanel owner;

     PopupSelectionListener(VisualPrefsPanel visualprefspanel)
    {
        owner = visualprefspanel;
    }

    @Override
    public final void popupMenuCanceled(PopupMenuEvent popupmenuevent)
    {
    }

    @Override
    public final void popupMenuWillBecomeInvisible(PopupMenuEvent popupmenuevent)
    {
        // The preference and the changed flag are written before the style is applied and the view
        // refreshed.
        Preferences.sceneFontFamily.value = owner.fontFamilyBox.getSelectedFamily();
        AppFlags.settingsChanged.value = true;
        owner.settings.getViewer().getCanvas().getStyle().apply();
        owner.settings.refresh();
    }

    @Override
    public final void popupMenuWillBecomeVisible(PopupMenuEvent popupmenuevent)
    {
    }
}
