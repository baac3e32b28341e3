/*
 * On each action, swaps which of two slider panels sits in column 1 of a given row of the
 * preferences panel's grid bag layout.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

final class ComponentSwapListener2 implements ActionListener {
    private BondPreferencesPanel panel;

    private final int row;
    
    private final ValueSliderPanel firstComponent, secondComponent;
    
    ComponentSwapListener2(final BondPreferencesPanel panel, final int row, final ValueSliderPanel firstComponent, final ValueSliderPanel secondComponent) {
        this.panel = panel;
        this.row = row;
        this.firstComponent = firstComponent;
        this.secondComponent = secondComponent;
    }

    public final void actionPerformed(final ActionEvent e) {
        // The panel shares one constraints object, so it is reset before the cell is set.
        panel.getLayoutConstraints().resetPosition();
        panel.getLayoutConstraints().gridx = 1;
        panel.getLayoutConstraints().gridy = row;
        panel.getLayoutConstraints().anchor = GridBagConstraints.LINE_START;
        // Whichever panel is present is removed and the other is added in the same cell, so
        // repeated actions alternate between them.
        if (Arrays.asList(panel.getComponents()).contains(firstComponent)) {
            panel.remove(firstComponent);
            panel.add(secondComponent, panel.getLayoutConstraints());
        } else {
            panel.remove(secondComponent);
            panel.add(firstComponent, panel.getLayoutConstraints());
        }
        panel.validate();
    }
}
