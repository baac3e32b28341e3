/*
 * Undo/redo stack for a scene. Its bottom entry is a new-scene node, pushed at construction and
 * rebuilt by createSnapshot.
 */
package unnamed;

public final class InitialSceneState extends UndoRedoStack {
   private final MainContext context;

   public InitialSceneState(MainContext context) {
      super(context);
      this.context = context;
      this.undoStack.push(this.createSnapshot());
   }

   @Override
   protected final UndoableEdit createSnapshot() {
      return new NamedItemNode(this.context, NewItemType.NEW_SCENE);
   }
}
