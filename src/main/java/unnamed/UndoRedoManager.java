/*
 * Undo/redo history for the selected chemistry document, built on UndoRedoStack. The undo stack
 * starts with a new-document snapshot, plain or formatted, which is pushed at construction and on
 * reset; undo is disabled once only that entry is left. push stores an edit and can merge it with
 * the previous one. It also updates the revert action, the save tool and the document's saved
 * flag. undo and redo first let the text editor handle the request, and do nothing while the edit
 * state holds a first shape or first coordinates. redo sends the replayed edit back through push
 * without clearing the redo history.
 */
package unnamed;

import gui.twod.ChemDocument;

public final class UndoRedoManager extends UndoRedoStack {
   private final AppContext context;
   /**
    * When true, the next push pops the top edit and wraps it together with the new one. It is then
    * cleared, so each mark merges only one pair.
    */
   private boolean pending;

   public UndoRedoManager(AppContext context) {
      super(context);
      this.context = context;
      this.undoStack.push(this.createSnapshot());
   }

   @Override
   protected final UndoableEdit createSnapshot() {
      // The snapshot type follows the formatted flag of the selected document.
      return new NamedItemNode(this.context, ((ChemDocument)this.context.getMainWindow().getDocumentPane().getSelectedDocument()).isFormatted() ? NewItemType.NEW_FORMATTED_DOCUMENT : NewItemType.NEW_DOCUMENT);
   }

   @Override
   public final void reset() {
      // Afterwards only the snapshot is left, so undo, redo and revert are all switched off.
      this.undoStack.clear();
      this.redoStack.clear();
      this.undoStack.push(this.createSnapshot());
      this.context.getSidePanel().getSecondaryPanel().clearHistory();
      this.setUndoEnabled(false);
      this.setRedoEnabled(false);
      this.context.getFrame().getModel().getViewMenu().getRevertAction().setActive(false);
   }

   @Override
   public final void push(UndoableEdit edit, boolean isNew) {
      // A new edit arriving on an empty stack first gets the base snapshot put back beneath it.
      if (isNew && this.undoStack.isEmpty()) {
         this.undoStack.push(this.createSnapshot());
      }

      if (this.pending) {
         // merge the new edit with the previous one into a single undo step
         this.pending = false;
         // The compound takes the new edit's description and holds the older edit first, then the
         // new one.
         CompoundAction compound = new CompoundAction(this.context, edit.getDescription());
         compound.getActions().add((UndoableEdit)this.undoStack.pop());
         compound.getActions().add(edit);
         edit = compound;
         this.context.getSidePanel().getSecondaryPanel().selectEntry(-1);
      }

      this.undoStack.push(edit);
      // the open widgets follow the edit when the drawing is next painted
      this.context.getModel().getEditState().dirty = true;
      // A size above 1 means at least one real edit sits on top of the snapshot.
      if (this.undoStack.size() > 1) {
         // revert reads the document's file again, so only a document with a file has it
         this.context.getFrame().getModel().getViewMenu().getRevertAction().setActive(((ChemDocument)this.context.getMainWindow().getDocumentPane().getSelectedDocument()).getFileName() != null);
         this.setUndoEnabled(true);
      }

      // Only new edits discard the redo history. redo re-pushes with false, so the remaining redo
      // entries survive.
      if (isNew) {
         this.redoStack.clear();
         this.setRedoEnabled(false);
      }

      ((ChemDocument)this.context.getMainWindow().getDocumentPane().getSelectedDocument()).setSaved(false);
      // The save tool is enabled only for a document that already has a file name.
      if (((ChemDocument)this.context.getMainWindow().getDocumentPane().getSelectedDocument()).getFileName() != null && !this.context.getToolBars().getDrawTools().getSaveTool().isEnabled()) {
         this.context.getToolBars().getDrawTools().getSaveTool().setEnabled(true);
      }

   }

   @Override
   public final void redo() {
      // If the text editor's handleUndo returns true, the drawing history is left untouched.
      if (!this.context.getTextEditor().handleUndo(false) && !this.redoStack.isEmpty() && this.context.getModel().getEditState().firstShape == null && this.context.getModel().getEditState().firstCoords == null) {
         if (this.context.getSelection().hasSelection()) {
            this.context.getSelection().clearSelection();
            this.context.getSelection().setChanged(true);
         }

         UndoableEdit edit;
         (edit = (UndoableEdit)this.redoStack.pop()).redo();
         // Re-pushing marks the document unsaved and re-enables undo through the same path as a
         // fresh edit.
         this.push(edit, false);
         if (this.redoStack.isEmpty()) {
            this.setRedoEnabled(false);
         }

         this.updateView();
      }
   }

   @Override
   public final void undo() {
      if (!this.context.getTextEditor().handleUndo(true) && !this.undoStack.isEmpty() && this.context.getModel().getEditState().firstShape == null && this.context.getModel().getEditState().firstCoords == null) {
         if (this.context.getSelection().hasSelection()) {
            this.context.getSelection().clearSelection();
            this.context.getSelection().setChanged(true);
         }

         UndoableEdit edit;
         (edit = (UndoableEdit)this.undoStack.pop()).undo();
         this.redoStack.push(edit);
         ((ChemDocument)this.context.getMainWindow().getDocumentPane().getSelectedDocument()).setSaved(false);
         this.setRedoEnabled(true);
         // A size of 1 means only the base snapshot remains.
         if (this.undoStack.size() == 1) {
            this.setUndoEnabled(false);
         }

         this.context.getMenus().getClipboardMenu().getAlignOps().setActive(true);
         this.updateView();
      }
   }

   @Override
   protected final void updateView() {
      // An empty drawing clears both picked objects, sets a fresh atom as secondShape and switches
      // to the bond tool. Otherwise, if the bond tool is active, the select tool replaces it.
      if (this.context.getModel().getAtoms().isEmpty() && this.context.getModel().getShapes().isEmpty()) {
         this.context.getModel().getEditState().setFirstObject((Drawable)null);
         this.context.getModel().getEditState().setSecondObject(null);
         DrawingState editState = this.context.getModel().getEditState();
         DrawableAtom atom = new DrawableAtom();
         editState.secondShape = atom;
         this.context.getToolManager().setTool(this.context.getToolManager().getBondTool());
      } else if (this.context.getToolManager().getCurrentTool() == this.context.getToolManager().getBondTool()) {
         this.context.getToolManager().setTool(this.context.getToolManager().getSelectTool());
      }

      this.context.getModel().getEditState().dirty = true;
      this.context.updateActions();
      this.context.refresh();
   }

   /**
    * Sets whether the next pushed edit is merged with the
    * previous one.
    */
   public final void markPending(boolean pending) {
      this.pending = pending;
   }

   /** Sets whether the next pushed edit is merged with the previous one, as markPending. */
   public final void setDraftMode(boolean draft) {
      markPending(draft);
   }

   /**
    * Same effect as markPending.
    */
   public final void setMergeNext(boolean merge) {
      markPending(merge);
   }

   /**
    * Same effect as markPending.
    */
   public final void setDeferred(boolean pending) {
      this.markPending(pending);
   }

   /** The edit on top of the undo stack, or null when it is empty. */
   public final UndoableEdit getLastEdit() {
      return this.undoStack.isEmpty() ? null : (UndoableEdit)this.undoStack.peek();
   }

   /** Marks the document as saved as it stands at the given edit, which is the last one. */
   public final void setSavePoint(UndoableEdit edit) {
      ((ChemDocument)this.context.getMainWindow().getDocumentPane().getSelectedDocument()).setSaved(true);
   }
}
