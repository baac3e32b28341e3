/*
 * Menu action that centers every molecule and shape of the document on the page along both axes
 * and refreshes the view. Its menu-item hooks are empty, and it gives no description or
 * accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class AllOnPageAction extends MenuAction {
   public AllOnPageAction(AppContext context) {
      super(context, "All on Page");
   }

   @Override
   public final void perform() {
      // Runs only when the document has at least one atom or shape, so an empty page is left
      // alone.
      if (!this.context.getDocument().getAtoms().isEmpty() || !this.context.getDocument().getShapes().isEmpty()) {
         this.context.getArranger().center(true, this.context.getDocument().getMolecules(), this.context.getDocument().getShapes(), Axis.BOTH);
         this.context.refreshView();
      }
   }

   @Override
   public final void configureMenuItem(JMenuItem item) {
   }

   @Override
   public final void configureMenuItemAt(JMenuItem menuItem, int i) {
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
