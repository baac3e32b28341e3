/*
 * Undoable edit that toggles whether one atom's carbon label is shown. It records the atom's
 * labelled state once, at construction, and redo and undo each write the opposite pair of label
 * mode and pinned flag from that record.
 */
package unnamed;

public final class CarbonLabelToggleAction extends UndoableEdit {
    private final DrawableAtom atom;
    private final boolean wasHidden;

    public CarbonLabelToggleAction(AppContext context, DrawableAtom atom) {
        super(context);
        this.atom = atom;
        // Both redo and undo derive from this single snapshot, so it must reflect the state before
        // the first redo.
        this.wasHidden = atom.isLabelled();
    }

    @Override // unnamed.UndoableEdit
    public final void redo() {
        // A labelled atom gets mode -1 and is unpinned; an unlabelled one gets mode 2 and is
        // pinned; undo writes the reverse pair.
        this.atom.setLabelShown(this.wasHidden ? -1 : 2);
        this.atom.setPinned(!this.wasHidden);
    }

    @Override // unnamed.UndoableEdit
    public final String getDescription() {
        return (this.wasHidden ? "Hid" : "Shown") + " carbon label";
    }

    @Override // unnamed.UndoableEdit
    public final void undo() {
        this.atom.setLabelShown(this.wasHidden ? 2 : -1);
        this.atom.setPinned(this.wasHidden);
    }
}
