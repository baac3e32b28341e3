/*
 * Change listener that drops the elemental analysis panel's cached summary and asks it to refresh,
 * so the next display recomputes from the current state.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class StateChangeListener implements ChangeListener {

    private unnamed.ElementalAnalysisPanel target;

    StateChangeListener(unnamed.ElementalAnalysisPanel panel) {
        this.target = panel;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        this.target.lastSummary = null;

        this.target.refreshIfVisible();
    }
}
