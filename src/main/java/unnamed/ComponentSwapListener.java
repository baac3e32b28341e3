/*
 * Each time its action fires, swaps which of two slider panels fills one grid cell of a form
 * panel. Whichever panel is shown is removed, and the other is added at column 1 of the stored
 * row.
 */
package unnamed;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

final class ComponentSwapListener implements ActionListener {

    private final NarrowFormPanel toggle;
    private final int row;
    private final ValueSliderPanel first;
    private final ValueSliderPanel second;

    ComponentSwapListener(final OwnerWindow owningDialog, final NarrowFormPanel optionsPanel,
            final int row, final ValueSliderPanel oneComponent, final ValueSliderPanel anotherComponent) {
        super();
        this.toggle = optionsPanel;
        this.row = row;
        this.first = oneComponent;
        this.second = anotherComponent;
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // The form panel's own constraints object is reused, so its position is reset and pointed
        // at column 1 of the stored row before each add.
        this.toggle.getLayoutBuilder().resetPosition();
        this.toggle.getLayoutBuilder().gridx = 1;
        this.toggle.getLayoutBuilder().gridy = this.row;
        // The slider is anchored to the left edge
        // of its cell.
        this.toggle.getLayoutBuilder().anchor = GridBagConstraints.LINE_START;
        // If neither panel is present, the else branch runs: removing the absent second panel
        // changes nothing, and the first panel is added.
        if (Arrays.asList(this.toggle.getComponents()).contains(this.first)) {
            this.toggle.remove(this.first);
            this.toggle.add(this.second, this.toggle.getLayoutBuilder());
        } else {
            this.toggle.remove(this.second);
            this.toggle.add(this.first, this.toggle.getLayoutBuilder());
        }
        // validate lays the panel out again so that the swapped component takes the cell.
        this.toggle.validate();
    }

}
