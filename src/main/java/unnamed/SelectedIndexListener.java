/*
 * Stores the shader box's selected index as the shader preference, flags settings as changed and
 * refreshes the owner's settings.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectedIndexListener
    implements ActionListener
{

    private VisualPrefsPanel owner;

     SelectedIndexListener(VisualPrefsPanel visualprefspanel)
    {
        owner = visualprefspanel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        // JComboBox reports -1 when nothing is selected, and that value is stored as is.
        Preferences.shaderType.value = owner.shaderBox.getSelectedIndex();
        AppFlags.settingsChanged.value = true;
        owner.settings.refresh();
    }
}
