/*
 * Records one new bond as an undoable edit and, through static helpers, picks where a bond drawn
 * from an existing atom should end. redo links the bond into the document's bond and atom lists,
 * the first atom's neighbors and, when it has one, the first atom's fragment; undo unlinks the
 * same entries. computeNewAtomPosition turns a drag from start to end into a length and an angle
 * and builds a candidate atom from them. When an existing atom lies close enough, it returns that
 * atom instead and marks it highlighted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.vecmath.Point2f;

public final class AddBondEdit extends UndoableEdit {
   private final DrawableBond bond;

   public AddBondEdit(AppContext context, DrawableBond bond) {
      super(context);
      this.bond = bond;
   }

   /**
    * Does nothing for a null bond. Only the first atom's neighbor list receives the bond here, and
    * only that atom's fragment is consulted; updateGeometry runs after every list already holds
    * the bond.
    */
   public final void redo() {
      if (this.bond != null) {
         this.view.getDocument().getBonds().add(this.bond);
         this.view.getDocument().getAtoms().add(this.bond.getSecondAtom());
         this.bond.getFirstAtom().getNeighbors().add(this.bond);
         if (this.bond.getFirstAtom().getFragment() != null) {
            this.bond.getFirstAtom().getFragment().getAtoms().add(this.bond.getSecondAtom());
            this.bond.getFirstAtom().getFragment().getBondList().add(this.bond);
         }

         this.bond.updateGeometry();
      }

   }

   public final String getDescription() {
      return "Added a " + this.bond.getBondStyle().getTypeName().toLowerCase() + " bond";
   }

   public final void undo() {
      if (this.bond != null) {
         // Undo also removes the second atom from the fragment, where redo added it.
         this.view.getDocument().getBonds().remove(this.bond);
         this.view.getDocument().getAtoms().remove(this.bond.getSecondAtom());
         this.bond.getFirstAtom().getNeighbors().remove(this.bond);
         if (this.bond.getFirstAtom().getFragment() != null) {
            this.bond.getFirstAtom().getFragment().getBondList().remove(this.bond);
            this.bond.getFirstAtom().getFragment().getAtoms().remove(this.bond.getSecondAtom());
         }
      }

   }

   /** The atom a bond drawn from start towards end ends at; see computeNewAtomPosition. */
   public static DrawableAtom resolveEndAtom(AppContext context, DrawableAtom start, DrawableAtom end, boolean freehand, boolean toggleFixedLength, boolean toggleFixedAngle) {
      return computeNewAtomPosition(context, start, end, freehand, toggleFixedLength, toggleFixedAngle);
   }

   /**
    * Returns either a new DrawableAtom at the computed position, which is not added to any list
    * here, or an atom already in the document.
    */
   public static DrawableAtom computeNewAtomPosition(AppContext context, DrawableAtom start, DrawableAtom end, boolean freehand, boolean toggleFixedLength, boolean toggleFixedAngle) {
      float bondLength;
      // When MathUtil.xnor of the toggle and the fixedBondLengths setting holds, the bond takes
      // the raw drag distance from start to end; otherwise it takes the configured bondsLength.
      if (MathUtil.xnor(toggleFixedLength, AppSettings.fixedBondLengths.value)) {
         bondLength = start.getCoordinates().distance(end.getCoordinates());
      } else {
         bondLength = AppSettings.bondsLength.value;
      }

      // closest existing atom near the end point
      DrawableAtom nearest = null;
      // Freehand drawing skips this search and leaves nearest null. Otherwise the closest atom
      // within 5 units of the end point, other than start itself, is kept for the final check.
      if (!freehand) {
         double nearestDistance = Double.MAX_VALUE;
         Iterator atoms = context.getDocument().getAtoms().iterator();

         while(atoms.hasNext()) {
            DrawableAtom candidate;
            double distance = end.getCoordinates().distance((candidate = (DrawableAtom)atoms.next()).getCoordinates());
            if (end.getCoordinates().distance(candidate.getCoordinates()) < 5.0F && start != candidate && distance < nearestDistance) {
               nearestDistance = distance;
               nearest = candidate;
            }
         }
      }

      float originX = start.getOrigin().x;
      float originY = start.getOrigin().y;
      float newX;
      float newY;
      // A short drag, no farther than half of optimizeZoneSize from start, with freehand off,
      // takes its angle from the atom's surroundings instead of from the pointer.
      if (start.getCoordinates().distance(end.getCoordinates()) <= (float)(AppSettings.optimizeZoneSize.value / 2) && !freehand) {
         double angle;
         if (MathUtil.xnor(toggleFixedAngle, AppSettings.fixedBondAngles.value)) {
            angle = GeometryUtils.directionAngle(start.getCoordinates(), end.getCoordinates(), 0.0D, false);
         } else {
            double[] neighborAngles;
            // With no neighbors the bond points at pi/6, 30 degrees above the positive x axis
            // given the subtracted sine below.
            if ((neighborAngles = GeometryUtils.neighborAngles(start, false)).length == 0) {
               angle = 0.5235987755982988D;
            } else if (neighborAngles.length == 1) {
               Bond onlyBond;
               // With one neighbor whose bond, or the chosen bond order, has width 3 or more, the
               // valence is minOrder of the symbol plus the charge, minus the bonds already on
               // start and the new order. Example: valence 4, sum 3 and new width 1 leave 0, so
               // the bond goes straight opposite at +pi; a remainder above 1 turns it by 120
               // degrees instead.
               if ((onlyBond = start.getNeighbors().iterator().next()).getBondStyle().getWidth() >= 3.0F || context.getToolManager().getBondTool().getBondOrder().getWidth() >= 3.0F) {
                  int valence = ChartUtil.minOrder(start.getSymbol());
                  if (start.getChargeValue() != 0.0F) {
                     valence += (int)start.getChargeValue();
                  }

                  if (valence - (int)start.getBondOrderSum() - context.getToolManager().getBondTool().getBondOrder().getWidth() > 1.0F) {
                     angle = neighborAngles[0] + 2.0943951023931953D;
                  } else {
                     angle = neighborAngles[0] + Math.PI;
                  }
               } else {
                  double doubled;
                  // For ordinary bonds, doubling the neighbor angle modulo pi picks the side of a
                  // zigzag. Example: a neighbor at 0 gives 0, inside [0, pi/2], so the bond goes
                  // to +2pi/3; a neighbor at pi/3 gives 2pi/3, in neither range, so it goes to
                  // pi/3 - 2pi/3.
                  if (!GeometryUtils.inRangeInclusive(doubled = neighborAngles[0] % Math.PI * 2.0D, 0.0D, 1.5707963267948966D) && !GeometryUtils.inRangeInclusive(doubled, Math.PI, 4.71238898038469D)) {
                     angle = neighborAngles[0] - 2.0943951023931953D;
                  } else {
                     angle = neighborAngles[0] + 2.0943951023931953D;
                  }
               }
            } else {
               // With two or more neighbors, directions from the atom to each ring center join the
               // bond directions, the list is sorted, and the first value findLargestGap returns
               // becomes the angle.
               ArrayList allAngles = new ArrayList(neighborAngles.length + start.getRings().size());
               double[] source = neighborAngles;
               int count = neighborAngles.length;

               int i;
               for(i = 0; i < count; ++i) {
                  allAngles.add(source[i]);
               }

               Point2f center = start.getPosition2D();
               Iterator rings = start.getRings().iterator();

               while(rings.hasNext()) {
                  RingShape ring;
                  double ringAngle = GeometryUtils.directionAngle(center, GeometryUtils.toPoint2f((ring = (RingShape)rings.next()).getCenter()), 0.0D, false);
                  allAngles.add(ringAngle);
               }

               Collections.sort(allAngles);
               double[] sortedAngles = new double[allAngles.size()];

               for(i = 0; i < sortedAngles.length; ++i) {
                  sortedAngles[i] = ((Double)allAngles.get(i)).doubleValue();
               }

               angle = GeometryUtils.findLargestGap(sortedAngles)[0];
            }
         }

         // Screen y grows downward, so the sine is subtracted: bondLength 10 at pi/6 moves the
         // atom by about (8.66, -5) from start's origin.
         newX = (float)((double)originX + (double)bondLength * Math.cos(angle));
         newY = (float)((double)originY - (double)bondLength * Math.sin(angle));
      } else {
         // Long or freehand drags follow the pointer. When the xnor test fails, the rounding below
         // maps 0.6 rad to round(1.15) = 1, which is pi/6.
         double angle = GeometryUtils.directionAngle(start.getCoordinates(), end.getCoordinates(), 0.0D, false);
         if (!MathUtil.xnor(toggleFixedAngle, AppSettings.fixedBondAngles.value)) {
            // snap to multiples of 30 degrees
            angle = (double)((int)Math.round(angle / 0.5235987755982988D)) * Math.PI / 6.0D;
         }

         newX = (float)((double)originX + (double)bondLength * Math.cos(angle));
         newY = (float)((double)originY - (double)bondLength * Math.sin(angle));
      }

      DrawableAtom created = new DrawableAtom(newX, newY);
      // A nearby atom wins when the pointer is within a third of bondsLength of it or the computed
      // spot is within half of bondsLength, but only once the drag exceeds half of hoverDiameter.
      // Example: bondsLength 30 gives limits of 10 and 15.
      if (nearest != null && (end.getCoordinates().distance(nearest.getCoordinates()) < AppSettings.bondsLength.value / 3.0F || nearest.getCoordinates().distance(created.getCoordinates()) < AppSettings.bondsLength.value / 2.0F) && start.getCoordinates().distance(end.getCoordinates()) > AppSettings.hoverDiameter.value / 2.0F) {
         nearest.setHighlighted(true);
         return nearest;
      } else {
         // Otherwise an atom lying exactly on the computed coordinates, at distance 0, is reused
         // and highlighted; the new atom is returned once the iterator runs out.
         Iterator atoms = context.getDocument().getAtoms().iterator();

         DrawableAtom existing;
         do {
            if (!atoms.hasNext()) {
               return created;
            }
         } while((existing = (DrawableAtom)atoms.next()).getCoordinates().distance(created.getCoordinates()) != 0.0F);

         existing.setHighlighted(true);
         return existing;
      }
   }
}
