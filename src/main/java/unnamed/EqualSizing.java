/*
 * Menu action that asks for a horizontal or vertical spacing amount and redistributes the selected
 * molecules and shapes along that axis using the entered gap.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class EqualSizing extends MenuAction
{
    private final Axis orientation;
    
    public EqualSizing(final AppContext appContext, final Axis orientation) {
        // The axis picks both the menu label and the dialog wording, e.g. HORIZONTAL gives
        // "Horizontally by Buffer Space...".
        super(appContext, ((orientation == Axis.HORIZONTAL) ? "Horizontally" : "Vertically") + " by Buffer Space...");
        this.orientation = orientation;
    }
    
    @Override
    public final void perform() {
        final MessageDialog show;
        (show = new MessageDialog(MessageType.QUESTION_DIMENSION_INPUT, new MessageContent(((this.orientation == Axis.HORIZONTAL) ? "Horizontal" : "Vertical") + " Buffer Space", "Please input the amount of " + ((this.orientation == Axis.HORIZONTAL) ? "horizontal" : "vertical") + " space with which you would like to separate objects:"), context.getView().getFrame(), null)).show();
        // A NaN numeric input counts as no value, so nothing is moved or refreshed.
        if (!Double.isNaN(show.getNumericInput())) {
            // The distribution uses the current selection's molecules and shapes, the chosen axis
            // and the entered spacing, and the view is refreshed afterwards.
            context.getArranger().distribute(true, context.getSelection().getMolecules(), context.getSelection().getShapes(), this.orientation, show.getNumericInput());
            context.refresh();
        }
    }
    
    @Override
    public final void configureMenuItem(final JMenuItem menuItem) {
    }
    
    @Override
    public final void configureMenuItemAt(final JMenuItem menuItem, final int n) {
    }
    
    @Override
    public final String getDescription() {
        return null;
    }
    
    @Override
    public final KeyStroke getAccelerator() {
        return null;
    }
}
