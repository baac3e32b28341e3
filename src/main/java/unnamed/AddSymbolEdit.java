/*
 * Undoable edit that, on redo, adds a symbol to its parent atom's getBonds list and, on undo,
 * removes it from that list. Both steps do nothing when the symbol or its parent atom is null.
 */
package unnamed;

public final class AddSymbolEdit extends UndoableEdit
{
    private final SymbolObject symbol;
    
    public AddSymbolEdit(final AppContext context, final SymbolObject symbol) {
        super(context);
        this.symbol = symbol;
    }
    
    public final void redo() {
        if (this.symbol == null || ((DrawableAtom)this.symbol.getParentAtom()) == null) {
            return;
        }
        ((DrawableAtom)this.symbol.getParentAtom()).getBonds().add(this.symbol);
    }
    
    public final String getDescription() {
        return "Added a symbol";
    }
    
    public final void undo() {
        if (this.symbol == null || (DrawableAtom)this.symbol.getParentAtom() == null) {
            return;
        }
        ((DrawableAtom)this.symbol.getParentAtom()).getBonds().remove(this.symbol);
    }
}
