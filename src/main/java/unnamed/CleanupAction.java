/*
 * Menu action that re-lays out arrows. It collects either the selected arrow or every ArrowLine in
 * the structure, then runs a StructureLayoutArranger over the list. It then clears the structure's
 * marks, pushes the arranger's edit onto the undo stack and refreshes the view.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class CleanupAction extends MenuAction {

  public CleanupAction(AppContext context) {
    super(context, "Clean");
  }

  @Override
  public final void perform() {
    ArrayList list = new ArrayList();
    // clean only the selected arrow if there is one, otherwise every arrow
    DrawingState editState = context.getEditorController().getEditState();
    // All arrows are used when there is no second object or when it is not an ArrowLine; only a
    // selected ArrowLine narrows the list to itself.
    if(editState.secondObject == null || 
        !((editState = context.getEditorController().getEditState()).secondObject instanceof ArrowLine)){
      for(DrawableShape c : context.getStructure().getShapes()){
        if(c instanceof ArrowLine) list.add(c);
      }
    } else {
      list.add(((editState = context.getEditorController().getEditState())).secondObject);
    }
    StructureLayoutArranger arr = new StructureLayoutArranger(list);
    arr.arrange();
    context.getStructure().clearMarks();
    // The edit is read after arrange has run, so the undo stack receives the layout that was just
    // applied.
    context.getUndoRedoStack().push(arr.getEdit(), true);
    context.refresh();
    context.updateView();
  }
  
  @Override
  public final KeyStroke getAccelerator() {
    return KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, 
        Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + 64);
  }

  @Override
  public final String getDescription() {
    return null;
  }

  @Override
  public final void configureMenuItem(JMenuItem mit) {
  }

  @Override
  public final void configureMenuItemAt(JMenuItem mit, int position) {
  }  

}
