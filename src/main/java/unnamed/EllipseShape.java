/*
 * Turns an "ellipse" data group (code 6) into an OvalShape. The shape is filled from the child
 * records and added to the shapes list; atoms, bonds and extras are left untouched.
 */
package unnamed;

import java.util.ArrayList;

public class EllipseShape extends DataGroup {
   public EllipseShape() {
      super(6, "ellipse");
   }
   public EllipseShape(ObjCoords objCoords) {
      this();
      this.children.add(objCoords);
   }
   @Override
   public final void applyLists(ArrayList atoms, ArrayList bonds, ArrayList shapes, ArrayList extras) {
      OvalShape shape;
      // The oval starts with two null arguments, and applyChildren then sets it up from each child
      // record.
      this.applyChildren(shape = new OvalShape(null,null), this.children);
      shapes.add(shape);
   }
}
