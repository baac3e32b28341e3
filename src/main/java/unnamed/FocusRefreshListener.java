/*
 * When the component gains focus, refreshes the context's view, marks it active and then refreshes
 * the context; losing focus does nothing, and the table argument is not kept.
 */
package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class FocusRefreshListener implements FocusListener {

    private final AppContext frame;

    FocusRefreshListener(HistoryPanel table, AppContext frame) {
        this.frame = frame;
    }

    @Override
    public void focusGained(FocusEvent e) {
        frame.getView().refresh();
        frame.getView().setActive(true);
        frame.refreshView();
    }

    @Override
    public void focusLost(FocusEvent event) {        
    }
}
