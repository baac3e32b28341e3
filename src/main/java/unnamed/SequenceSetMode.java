/*
 * Undo/redo stack whose snapshots are new-sequence-set NamedItemNode edits; updateView refreshes
 * the editor.
 */
package unnamed;

public final class SequenceSetMode extends UndoRedoStack {

  private final MainApplication editor;
  
  public SequenceSetMode(MainApplication editor) {
    super(editor);
    this.editor = editor;
    // editor is assigned first because createSnapshot reads it; this push gives the stack its
    // starting entry.
    undoStack.push(createSnapshot());
  }
  
  @Override
  protected final UndoableEdit createSnapshot() {
    return new NamedItemNode(editor, NewItemType.NEW_SEQUENCE_SET);
  }
  
  @Override
  protected final void updateView() {
    editor.refreshView();
  }

}
