package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps the scale's edges checkbox and direction radios usable only while the scale is included.
 */
final class ScaleToggleListener implements ActionListener
{
    // Instantiated variable
    private NmrDialog controls;

    ScaleToggleListener(NmrDialog controls)
    {
        this.controls = controls;
    }

    @Override
    public final void actionPerformed(ActionEvent ae)
    {
        // Enable or disable state for scale and direction fields
        controls.edgesCheck.setEnabled(controls.scaleCheck.isSelected());
        // The checkbox is toggled directly while the radio panel goes through ComponentUtil, the
        // same way the other radio panels are toggled.
        ComponentUtil.setEnabledRecursive(controls.directionPanel, controls.scaleCheck.isSelected());
    }
}
