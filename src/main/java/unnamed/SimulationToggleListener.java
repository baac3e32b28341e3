/*
 * Enables the Line Shape and Harmonic radio panels, with everything inside them, only while the
 * simulation checkbox is selected; both read that checkbox, so they always match.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SimulationToggleListener implements ActionListener
{
    // Instantiated variable
    private NmrDialog controls;

    SimulationToggleListener(NmrDialog controls)
    {
        this.controls = controls;
    }

    @Override
    public final void actionPerformed(ActionEvent ae)
    {
        // Enable or disable state for Line Shape and Harmonic dropdowns
        ComponentUtil.setEnabledRecursive(controls.shapePanel,
                controls.simulationCheck.isSelected());
        ComponentUtil.setEnabledRecursive(controls.orderPanel,
                controls.simulationCheck.isSelected());
    }
}
