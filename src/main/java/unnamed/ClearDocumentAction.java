/*
 * Toolbar button that clears the current document as one undoable step. performAction builds a
 * ClearDocumentEdit from the document's atoms, bonds, molecules and shapes, runs it through redo,
 * records it with the undo manager, and then refreshes.
 */
package unnamed;

import java.awt.Graphics2D;

public final class ClearDocumentAction extends MediatedButton {

        public ClearDocumentAction(final AppContext app) {
                super(app);
                this.refreshIconAndTooltip();
        }

        @Override
        protected final String getImageName() {
                return "toolbars/clear20";
        }

        @Override
        protected final void drawIcon(final Graphics2D g) {}

        @Override
        public final void performAction() {
                final ClearDocumentEdit edit = new ClearDocumentEdit(releaseTarget, releaseTarget.getDocument().getAtoms(),
                                releaseTarget.getDocument().getBonds(), releaseTarget.getDocument().getMolecules(), releaseTarget.getDocument().getShapes());
                // The edit is applied with redo before it is recorded, so the clear has already
                // happened when the undo manager receives it.
                edit.redo();
                releaseTarget.getUndoManager().addEdit(edit, true);
                releaseTarget.refresh();
        }

        @Override
        protected final String getTooltipText() {
                return "Clear Current Document";
        }
}
