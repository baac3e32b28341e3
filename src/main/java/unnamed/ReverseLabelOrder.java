/*
 * An undoable edit that swaps an atom between its label and the reversed token order of that
 * label. The constructor captures both forms, and redo and undo each pass one form to
 * setAtomSymbol, then refresh the view.
 */
package unnamed;

import java.util.Collections;

public final class ReverseLabelOrder extends UndoableEdit
{

    private final DrawableAtom document2;
    private final String originalLabel;
    private final String reversedLabel;
    private final FormattedText originalOrder;
    private FormattedText reversedOrder;

    public ReverseLabelOrder(AppContext appcontext, DrawableAtom drawableatom)
    {
        super(appcontext);
        document2 = drawableatom;
        originalLabel = drawableatom.getLabel();
        reversedLabel = drawableatom.getTextBox().getReversedText();
        originalOrder = drawableatom.getTextBox().getFormattedText();
        // With no formatted text, reversedOrder stays null, and redo passes null as the formatted
        // form.
        if(originalOrder != null)
        {
            reversedOrder = originalOrder.copy();
            // The copy's run list is reversed for redo; originalOrder is kept for undo.
            Collections.reverse(reversedOrder.getRuns());
        }
    }

    /**
     * Reports no change when the reversed label equals the original, for example a label whose
     * reversed text reads the same.
     */
    public final boolean isChanged()
    {
        if(originalLabel.equals(reversedLabel))
            return false;
        else
            return true;
    }

    @Override
    public final void redo()
    {
        // Applies the reversed label and run order with the same false flag that undo uses.
        document2.setAtomSymbol(reversedLabel, reversedOrder, false);
        view.refreshView();
    }

    @Override
    public final String getDescription()
    {
        return "Reversed label token order";
    }

    @Override
    public final void undo()
    {
        document2.setAtomSymbol(originalLabel, originalOrder, false);
        view.refreshView();
    }
}
