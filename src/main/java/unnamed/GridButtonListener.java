/*
 * Handles the confirm button of the grid dialog: it rejects a zero count, and otherwise arranges
 * all of the document's molecules and shapes in a grid, refreshes the view and closes the dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class GridButtonListener implements ActionListener {
    private GridAllOnPageAction action;
    private final NumericTextField input;
    private final JComboBox orientationBox;
    private final BaseDialog dialog;

    GridButtonListener(GridAllOnPageAction action, NumericTextField input, JComboBox orientationBox, BaseDialog dialog) {
        this.action = action;
        this.input = input;
        this.orientationBox = orientationBox;
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // On zero the warning is shown and the dialog stays open for another try.
        if (this.input.getValue() == 0) {
            MessageDialog message;
            (message = new MessageDialog(MessageType.WARNING, new MessageText("Please enter a nonzero value."), this.action.appContext.getWindow().getFrame(), null)).show();
            return;
        }
        // "Columns" maps to HORIZONTAL and any other choice to VERTICAL; the entered number is
        // passed on unchanged.
        this.action.appContext.getArranger().arrangeInGrid(true, this.action.appContext.getEditor().getMolecules(), this.action.appContext.getEditor().getShapes(),
                this.orientationBox.getSelectedItem().equals("Columns") ? Axis.HORIZONTAL : Axis.VERTICAL,
                this.input.getValue());
        this.action.appContext.refresh();
        this.dialog.dispose();
    }
}
