/*
 * Undoable addition of a list of bonds to the document structure. The constructor copies the given
 * list into its own, and a null list leaves it empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class AddObjectsEdit extends UndoableEdit {
   private final ArrayList objects = new ArrayList();

   public AddObjectsEdit(MainContext context, ArrayList objects) {
      super(context);
      if (objects != null) {
         this.objects.addAll(objects);
      }

   }

   /**
    * Every object must be a RenderableBond. Each is registered with its atoms before it enters the
    * structure's bond list and its first atom's document's bond list. Then molecules marked
    * deleted are dropped, walking indexes backwards so that a removal does not shift entries not
    * yet visited.
    */
   public final void redo() {
      Iterator iterator = this.objects.iterator();

      RenderableBond bond;
      while(iterator.hasNext()) {
         bond = (RenderableBond)iterator.next();
         bond.registerWithAtoms();
         this.document.getStructure().getBonds().add(bond);
         bond.getFirstAtom().getDocument().getBondList().add(bond);
      }

      for(int i = this.document.getStructure().getMolecules().size() - 1; i >= 0; --i) {
         if (((DocumentItem)this.document.getStructure().getMolecules().get(i)).isDeleted()) {
            this.document.getStructure().getMolecules().remove(i);
         }
      }

   }

   public final String getDescription() {
      return "Added " + describeSelection(null, this.objects, null, null, null);
   }

   public final void undo() {
      Iterator iterator = this.objects.iterator();

      while(iterator.hasNext()) {
         Bond bond = (Bond)iterator.next();
         this.document.getStructure().getBonds().remove(bond);
         bond.getFirstAtom().getDocument().getBondList().remove(bond);
         bond.detach();
      }

      // Deleted items and groups are gathered first and changed after the loop, since editing the
      // molecule list while iterating it would throw ConcurrentModificationException.
      ArrayList toAdd = new ArrayList();
      ArrayList toRemove = new ArrayList();
      Iterator items = this.document.getStructure().getMolecules().iterator();

      while(items.hasNext()) {
         DocumentItem item;
         if ((item = (DocumentItem)items.next()).isDeleted()) {
            toRemove.add(item);
         } else if (item.isGroup()) {
            // groups are replaced by their members
            toRemove.add(item);
            toAdd.addAll(item.getMembers());
         }
      }

      if (!toRemove.isEmpty()) {
         this.document.getStructure().getMolecules().removeAll(toRemove);
      }

      if (!toAdd.isEmpty()) {
         this.document.getStructure().getMolecules().addAll(toAdd);
      }

   }
}
