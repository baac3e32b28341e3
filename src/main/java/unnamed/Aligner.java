/*
 * Aligns a set of molecules and shapes against their shared bounding box. doCompute takes the
 * union bounds of both lists once, then moves each item so that its top, bottom or center
 * (HORIZONTAL orientation) or its left, right or center (any other orientation) meets that box.
 * Each moved item gets a LayoutPlacement that records its offset, appended to results; items that
 * need no move get none. The two setters take effect only if they are called before the compute
 * runs.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public final class Aligner extends ListBasedTask {
   private Alignment alignment;
   /**
    * With HORIZONTAL only TOP, BOTTOM and CENTER move anything, and with any other axis only LEFT,
    * RIGHT and CENTER do; every other pairing leaves each item where it is.
    */
   private Axis orientation;

   public Aligner(ArrayList molecules, ArrayList shapes) {
      super(molecules, shapes);
      this.alignment = Alignment.CENTER;
      this.orientation = Axis.HORIZONTAL;
   }

   @Override
   protected final void doCompute() {
      float dy = 0.0F;
      float dx = 0.0F;
      // The box is computed once from the starting positions, so moving earlier items does not
      // shift the target for later ones.
      Rectangle2D bounds = GeometryUtils.unionBounds(this.sourceList, this.targetList, true);
      Iterator moleculeIterator = this.sourceList.iterator();

      Point2f minCorner;
      Rectangle2D moleculeBounds;
      // Shift every molecule so that its edge or center lines up with the common bounds
      while(moleculeIterator.hasNext()) {
         DrawableMolecule molecule;
         Point2f center = (molecule = (DrawableMolecule)moleculeIterator.next()).centerPoint(true);
         moleculeBounds = molecule.getBounds();
         dx = 0.0F;
         dy = 0.0F;
         if (this.orientation == Axis.HORIZONTAL) {
            if (this.alignment == Alignment.TOP) {
               // The molecule's extent comes from its center point and the size of its bounds:
               // with box minY 10, center.y 50 and height 20 the molecule's top is 40, so dy = 10
               // - 40 = -30.
               dy = (float)(bounds.getMinY() - (center.y - moleculeBounds.getHeight() / 2.0D));
            } else if (this.alignment == Alignment.BOTTOM) {
               dy = (float)(bounds.getMaxY() - (center.y + moleculeBounds.getHeight() / 2.0D));
            } else if (this.alignment == Alignment.CENTER) {
               dy = (float)bounds.getCenterY() - center.y;
            }
         } else if (this.alignment == Alignment.LEFT) {
            dx = (float)(bounds.getMinX() - (center.x - moleculeBounds.getWidth() / 2.0D));
         } else if (this.alignment == Alignment.RIGHT) {
            dx = (float)(bounds.getMaxX() - (center.x + moleculeBounds.getWidth() / 2.0D));
         } else if (this.alignment == Alignment.CENTER) {
            dx = (float)bounds.getCenterX() - center.x;
         }

         // Exact zero on both axes means the item already lines up, so it is neither moved nor
         // reported.
         if (dx != 0.0F || dy != 0.0F) {
            molecule.translate(dx, dy);
            LayoutPlacement placement;
            (placement = new LayoutPlacement(null, molecule.getAtoms(), new ArrayList(0))).offsetBy(dx, dy);
            this.results.add(placement);
         }
      }

      Iterator shapeIterator = this.targetList.iterator();

      while(shapeIterator.hasNext()) {
         DrawableShape shape;
         // Shapes use their position as the center and the span between their corners as the size,
         // computed in float rather than double.
         Point3f position = (shape = (DrawableShape)shapeIterator.next()).getPosition();
         minCorner = shape.getMinCorner();
         Point2f maxCorner = shape.getMaxCorner();
         float height = maxCorner.y - minCorner.y;
         float width = maxCorner.x - minCorner.x;
         dx = 0.0F;
         dy = 0.0F;
         if (this.orientation == Axis.HORIZONTAL) {
            if (this.alignment == Alignment.TOP) {
               dy = (float)bounds.getMinY() - (position.y - height / 2.0F);
            } else if (this.alignment == Alignment.BOTTOM) {
               dy = (float)bounds.getMaxY() - (position.y + height / 2.0F);
            } else if (this.alignment == Alignment.CENTER) {
               dy = (float)bounds.getCenterY() - position.y;
            }
         } else if (this.alignment == Alignment.LEFT) {
            dx = (float)bounds.getMinX() - (position.x - width / 2.0F);
         } else if (this.alignment == Alignment.RIGHT) {
            dx = (float)bounds.getMaxX() - (position.x + width / 2.0F);
         } else if (this.alignment == Alignment.CENTER) {
            dx = (float)bounds.getCenterX() - position.x;
         }

         if (dx != 0.0F || dy != 0.0F) {
            shape.moveBy(dx, dy, false);
            ArrayList movedShapes;
            (movedShapes = new ArrayList(1)).add(shape);
            LayoutPlacement placement;
            (placement = new LayoutPlacement(null, new ArrayList(0), movedShapes)).offsetBy(dx, dy);
            this.results.add(placement);
         }
      }

   }

   public final void setAlignment(Alignment alignment) {
      this.alignment = alignment;
   }

   public final void setOrientation(Axis orientation) {
      this.orientation = orientation;
   }
}
