/*
 * On each action, builds a ChartBuilder from the current content's atoms and bonds and passes its
 * update helper to the stored target's display method.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectionRectListener
    implements ActionListener
{

    private final DisplayWarning target;
    private final AppContext mediator;

     SelectionRectListener(SettingsPanel settingspanel, DisplayWarning displaywarning, AppContext appcontext)
    {
        target = displaywarning;
        mediator = appcontext;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        // A fresh builder is made per click, so it sees the atoms and bonds as they are at that
        // moment.
        target.display(new ChartBuilder(mediator.getContent().getAtoms(), mediator.getContent().getBonds()).getUpdateHelper());
    }
}
