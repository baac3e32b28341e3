/*
 * Menu action, bound to menu-shortcut+Shift+I, that selects every atom and shape not currently
 * selected. With no selection it selects everything, then refreshes the view.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class InverseSelectionAction extends MenuAction {
   public InverseSelectionAction(AppContext context) {
      super(context, "Inverse");
   }

   @Override
   public final void perform() {
      ArrayList atoms;
      ArrayList shapes;
      if (app.getSelection().hasSelection()) {
         // Capacity is the number of unselected items. For example, 10 model atoms with 3 selected
         // reserves room for 7.
         atoms = new ArrayList(app.getModel().getAtoms().size() - app.getSelection().getAtoms().size());
         shapes = new ArrayList(app.getModel().getShapes().size() - app.getSelection().getShapes().size());

         for(DrawableAtom atom : app.getModel().getAtoms()) {
            if (!app.getSelection().getAtoms().contains(atom)) {
               atoms.add(atom);
            }
         }

         for(DrawableShape shape : app.getModel().getShapes()) {
            if (!app.getSelection().getShapes().contains(shape)) {
               shapes.add(shape);
            }
         }
      } else {
         // With nothing selected, the model's own atom and shape lists are passed to select, so
         // the whole drawing is selected.
         atoms = app.getModel().getAtoms();
         shapes = app.getModel().getShapes();
      }

      app.getSelection().select(atoms, shapes);
      app.refresh();
   }

   @Override
   public final void configureMenuItem(JMenuItem item) {
   }

   @Override
   public final KeyStroke getAccelerator() {
      // The platform menu shortcut key (Ctrl or Cmd) is combined with Shift by adding the two
      // masks, which occupy different bits.
      return KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() + InputEvent.SHIFT_DOWN_MASK);
   }

   @Override
   public final void configureMenuItemAt(JMenuItem item, int index) {
   }

   @Override
   public final String getDescription() {
      return null;
   }
}
