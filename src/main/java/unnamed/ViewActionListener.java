/*
 * On each action, opens a new ReferencesDialog on the application frame reached through the
 * owner's mediator.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ViewActionListener
    implements ActionListener
{

    private ViewAction owner;

     ViewActionListener(ViewAction viewaction)
    {
        owner = viewaction;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        new ReferencesDialog(owner.mediator.getApplication().getFrame());
    }
}
