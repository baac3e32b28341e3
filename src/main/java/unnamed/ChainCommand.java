/*
 * Builds a chain of atoms and bonds outward from a start atom as an undoable edit. The
 * constructors work out all the geometry at once and collect only new atoms and bonds into two
 * lists. Atoms at the same place and bonds joining the same two atoms are reused instead. Nothing
 * in the document changes until redo adds those lists, and undo takes them back out. The second
 * constructor picks the layout from the preference chain type: a free path along drawn points, a
 * zigzag, or a straight chain with side branches.
 */
package unnamed;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2f;

public final class ChainCommand extends UndoableEdit {
   /**
    * Atoms created by this command, added to the document by redo and removed by undo. Atoms found
    * already in the document are never put here.
    */
   private final ArrayList atoms;
   /**
    * Bonds created by this command. An existing bond between the same two atoms is reused and not
    * added here.
    */
   private final ArrayList bonds;
   private final DrawableAtom startAtom;
   /**
    * Chain type shown in the description. The first constructor always uses CARBON.
    */
   private final ChainType shape;
   /**
    * Number of chain steps. In the drag layouts it is derived from the drawn input and can be 0,
    * which adds nothing.
    */
   private int length;

   public ChainCommand(AppContext context, DrawableAtom startAtom, int length) {
      super(context);
      this.atoms = new ArrayList();
      this.bonds = new ArrayList();
      this.startAtom = startAtom;
      this.shape = ChainType.CARBON;
      this.length = length;
      // The base direction starts as the first value findLargestGap returns for the start atom's
      // bond angles. It is then adjusted by how many neighbors there are.
      double[] neighborAngles = GeometryUtils.neighborAngles(startAtom, false);
      double highestAngle = GeometryUtils.findLargestGap(neighborAngles)[0];
      boolean reverse = false;
      // With no neighbors the base is 30 degrees (π/6). The subtraction below brings that to 0, so
      // the chain runs along the x axis.
      if (neighborAngles.length == 0) {
         highestAngle = 0.5235987755982988D;
      } else if (neighborAngles.length == 1) {
         // With one neighbor, a base angle from 0 to 90 degrees or from 180 to 270 degrees flips
         // the zigzag. Any other angle is turned a further 60 degrees instead.
         if (GeometryUtils.inRangeInclusive(highestAngle, 0.0D, 1.5707963267948966D) || GeometryUtils.inRangeInclusive(highestAngle, Math.PI, 4.71238898038469D)) {
            reverse = true;
         } else {
            highestAngle += 1.0471975511965976D;
         }
      }

      // The 30 degrees removed here are added back or taken off on alternate steps, so consecutive
      // bonds lie at base+30 and base-30 degrees.
      highestAngle -= 0.5235987755982988D;
      DrawableAtom last = startAtom;

      for(int i = 0; i < length; ++i) {
         // zigzag: the bond direction alternates on every step
         double sign = 0.5235987755982988D;
         if (reverse) {
            sign = -0.5235987755982988D;
         }

         if ((i & 1) == 1) {
            sign = -sign;
         }

         // Trace with no neighbors and bond length L: step 0 lands at (x+0.866L, y-0.5L) and step
         // 1 at (x+1.732L, y). Because y is subtracted, positive angles decrease y.
         float x = last.getPoint().x + Settings.bondsLength.value * (float)Math.cos(highestAngle + sign);
         float y = last.getPoint().y - Settings.bondsLength.value * (float)Math.sin(highestAngle + sign);
         DrawableAtom tail = null;
         // A document atom is reused only if both coordinates are exactly equal as floats, and the
         // last match wins. Atoms made earlier by this command are not searched.
         Iterator atomIterator = context.getDocument().getAtoms().iterator();

         while(atomIterator.hasNext()) {
            DrawableAtom atom = (DrawableAtom)atomIterator.next();
            if (atom.getPoint().x == x && atom.getPoint().y == y) {
               tail = atom;
            }
         }

         if (tail == null) {
            tail = new DrawableAtom(x, y);
            this.atoms.add(tail);
         }

         DrawableBond existingBond = null;
         Iterator bondIterator = context.getDocument().getBonds().iterator();

         while(bondIterator.hasNext()) {
            DrawableBond bond = (DrawableBond)bondIterator.next();
            // The bond lookup tests against the previous atom, so an existing bond between the
            // two atoms of this step is reused.
            if (bond.connects(tail) && bond.connects(last)) {
               existingBond = bond;
            }
         }

         // A new bond runs from the previous atom to this step's atom.
         if (existingBond == null) {
            existingBond = new DrawableBond(last, tail);
            this.bonds.add(existingBond);
         }

         last = tail;
      }

   }

   /**
    * Builds the chain from a drag: start is where the drag ends, and shiftDown snaps it to an
    * axis. The layout comes from the preference chain type, while the polyline parameter only
    * feeds the random layout.
    */
   public ChainCommand(AppContext context, DrawableAtom startAtom, Point2f start, Polyline shape, boolean shiftDown) {
      super(context);
      this.atoms = new ArrayList();
      this.bonds = new ArrayList();
      this.startAtom = startAtom;
      this.shape = context.getSettings().getPreferences().getChainType();
      DrawableAtom anchor = startAtom;
      if (this.shape == ChainType.RANDOM) {
         // The first polyline point is dropped, and each remaining point becomes one chain atom,
         // so length equals the remaining point count. This removal changes the caller's polyline.
         shape.getPoints().remove(0);
         this.length = shape.getPoints().size();
         Iterator pointIterator = shape.getPoints().iterator();

         while(pointIterator.hasNext()) {
            Point2f pointx = (Point2f)pointIterator.next();
            DrawableAtom next = null;
            Iterator atomIterator = context.getDocument().getAtoms().iterator();

            while(atomIterator.hasNext()) {
               DrawableAtom atom = (DrawableAtom)atomIterator.next();
               // A point within 0.1 of an existing document atom snaps to that atom; the last
               // matching atom wins.
               boolean nearly = atom.getPointF().distance(pointx) <= 0.1D;
               if (nearly) {
                  next = atom;
               }
            }

            // Failing that, atoms already created along this path are checked, so a path that
            // crosses itself reuses its own atom rather than stacking a second one.
            if (next == null) {
               atomIterator = this.atoms.iterator();

               while(atomIterator.hasNext()) {
                  DrawableAtom atom = (DrawableAtom)atomIterator.next();
                  boolean nearly = atom.getPointF().distance(pointx) <= 0.1D;
                  if (nearly) {
                     next = atom;
                  }
               }
            }

            if (next == null) {
               next = new DrawableAtom(pointx.x, pointx.y);
               this.atoms.add(next);
            }

            DrawableBond existingBond = null;
            Iterator bondIterator = context.getDocument().getBonds().iterator();

            while(bondIterator.hasNext()) {
               DrawableBond bond = (DrawableBond)bondIterator.next();
               if (bond.connects(next) && bond.connects(anchor)) {
                  existingBond = bond;
               }
            }

            if (existingBond == null) {
               // Bonds made earlier on this path are checked too, so retracing a segment adds no
               // second bond between the same pair.
               bondIterator = this.bonds.iterator();

               while(bondIterator.hasNext()) {
                  DrawableBond bond = (DrawableBond)bondIterator.next();
                  if (bond.connects(next) && bond.connects(anchor)) {
                     existingBond = bond;
                  }
               }
            }

            if (existingBond == null) {
               existingBond = new DrawableBond(anchor, next);
               this.bonds.add(existingBond);
            }

            anchor = next;
         }
         // The random layout is complete here; the code below handles the other chain types.
         return;
      } else {
         if (shiftDown) {
            // snap the target point to the horizontal or vertical axis
            float x = start.x - startAtom.getPoint().x;
            float y = start.y - startAtom.getPoint().y;
            if (Math.abs(x) > Math.abs(y)) {
               // The larger offset wins. A drag of (5, 2) from the atom keeps only x and moves
               // start to (atom.x+5, atom.y), changing the caller's point.
               start.set(startAtom.getPoint().x + x, startAtom.getPoint().y);
            } else {
               start.set(startAtom.getPoint().x, startAtom.getPoint().y + y);
            }
         }

         // Drag direction from the start atom, taken away from 2π. The positions below add the
         // sine to y, where the first constructor subtracts it.
         double mouse = 6.283185307179586D - GeometryUtils.angleBetween(startAtom.getPointF(), start, 0.0D, false);
         if (this.shape == ChainType.CARBON) {
            // One zigzag bond advances L·cos 30° ≈ 0.866L along the drag, so the drag length is
            // divided by that and truncated. With L = 1, a drag of 3.5 gives 4 bonds, and a drag
            // under 0.866 gives none.
            this.length = (int)(Point2D.distance(startAtom.getPoint().x, startAtom.getPoint().y, start.x, start.y) / (Settings.bondsLength.value * Math.cos(0.5235987755982988D)));
            // The direction is counted in steps of 7.5 degrees (π/24). An odd rounded count moves
            // it back one step and starts the zigzag on the other side.
            boolean correction = (int)Math.round(mouse / 0.1308996938995747D) % 2 == 1;
            if (correction) {
               mouse -= 0.1308996938995747D;
            }

            boolean reverse = correction;
            // The reversed preference inverts that starting side.
            if (context.getSettings().getPreferences().isReversed()) {
               reverse = !correction;
            }

            for(int i = 0; i < this.length; ++i) {
               // Without reverse the first bond lies at direction-30 degrees and with reverse at
               // direction+30 degrees. The sign alternates on every step.
               double sign = 0.5235987755982988D * (reverse ? 1 : -1);
               if ((i & 1) == 1) {
                  sign = -sign;
               }

               float x2 = anchor.getPoint().x + Settings.bondsLength.value * (float)Math.cos(mouse + sign);
               float y2 = anchor.getPoint().y + Settings.bondsLength.value * (float)Math.sin(mouse + sign);
               DrawableAtom next = null;
               Iterator atomIterator = context.getDocument().getAtoms().iterator();

               while(atomIterator.hasNext()) {
                  DrawableAtom atom = (DrawableAtom)atomIterator.next();
                  if (atom.getPoint().x == x2 && atom.getPoint().y == y2) {
                     next = atom;
                  }
               }

               if (next == null) {
                  next = new DrawableAtom(x2, y2);
                  this.atoms.add(next);
               }

               DrawableBond existingBond = null;
               Iterator bondIterator = context.getDocument().getBonds().iterator();

               while(bondIterator.hasNext()) {
                  DrawableBond bond = (DrawableBond)bondIterator.next();
                  if (bond.connects(next) && bond.connects(anchor)) {
                     existingBond = bond;
                  }
               }

               if (existingBond == null) {
                  existingBond = new DrawableBond(anchor, next);
                  this.bonds.add(existingBond);
               }

               anchor = next;
            }

         } else {
            // Straight chain: the drag length divided by the bond length and truncated gives the
            // bond count, so a drag of 3.5L gives 3 bonds.
            this.length = (int)(Point2D.distance(startAtom.getPoint().x, startAtom.getPoint().y, start.x, start.y) / Settings.bondsLength.value);

            for(int i = 0; i < this.length; ++i) {
               float x2 = anchor.getPoint().x + Settings.bondsLength.value * (float)Math.cos(mouse);
               float y2 = anchor.getPoint().y + Settings.bondsLength.value * (float)Math.sin(mouse);
               DrawableAtom next = null;
               Iterator atomIterator = context.getDocument().getAtoms().iterator();

               while(atomIterator.hasNext()) {
                  DrawableAtom atom = (DrawableAtom)atomIterator.next();
                  if (atom.getPoint().x == x2 && atom.getPoint().y == y2) {
                     next = atom;
                  }
               }

               if (next == null) {
                  next = new DrawableAtom(x2, y2);
                  this.atoms.add(next);
               }

               DrawableBond existingBond = null;
               Iterator bondIterator = context.getDocument().getBonds().iterator();

               while(bondIterator.hasNext()) {
                  DrawableBond bond = (DrawableBond)bondIterator.next();
                  if (bond.connects(next) && bond.connects(anchor)) {
                     existingBond = bond;
                  }
               }

               if (existingBond == null) {
                  existingBond = new DrawableBond(anchor, next);
                  this.bonds.add(existingBond);
               }

               // every inner atom gets two perpendicular side branches
               if (i != this.length - 1) {
                  float rx = next.getPoint().x + Settings.bondsLength.value * (float)Math.cos(mouse + 1.5707963267948966D);
                  float ry = next.getPoint().y + Settings.bondsLength.value * (float)Math.sin(mouse + 1.5707963267948966D);
                  float lx = next.getPoint().x + Settings.bondsLength.value * (float)Math.cos(mouse - 1.5707963267948966D);
                  float ly = next.getPoint().y + Settings.bondsLength.value * (float)Math.sin(mouse - 1.5707963267948966D);
                  DrawableAtom rar = null;
                  DrawableAtom lar = null;
                  // Both side atoms are looked up in one pass over the document atoms, by exact
                  // coordinates only. The last atom of the chain gets no branches.
                  Iterator sideAtomIterator = context.getDocument().getAtoms().iterator();

                  while(sideAtomIterator.hasNext()) {
                     DrawableAtom atom = (DrawableAtom)sideAtomIterator.next();
                     if (atom.getPoint().x == rx && atom.getPoint().y == ry) {
                        rar = atom;
                     }

                     if (atom.getPoint().x == lx && atom.getPoint().y == ly) {
                        lar = atom;
                     }
                  }

                  if (rar == null) {
                     rar = new DrawableAtom(rx, ry);
                     this.atoms.add(rar);
                  }

                  if (lar == null) {
                     lar = new DrawableAtom(lx, ly);
                     this.atoms.add(lar);
                  }

                  DrawableBond rab = null;
                  DrawableBond lab = null;
                  Iterator sideBondIterator = context.getDocument().getBonds().iterator();

                  while(sideBondIterator.hasNext()) {
                     DrawableBond bond = (DrawableBond)sideBondIterator.next();
                     if (bond.connects(next) && bond.connects(rar)) {
                        rab = bond;
                     }

                     if (bond.connects(next) && bond.connects(lar)) {
                        lab = bond;
                     }
                  }

                  if (rab == null) {
                     rab = new DrawableBond(next, rar);
                     this.bonds.add(rab);
                  }

                  if (lab == null) {
                     lab = new DrawableBond(next, lar);
                     this.bonds.add(lab);
                  }
               }

               anchor = next;
            }

         }
      }
   }

   @Override
   public final void redo() {
      // Created atoms and bonds go into the document, and also into the start atom's fragment when
      // it has one.
      this.view.getDocument().getAtoms().addAll(this.atoms);
      this.view.getDocument().getBonds().addAll(this.bonds);
      if (this.startAtom != null && this.startAtom.getFragment() != null) {
         this.startAtom.getFragment().getAtoms().addAll(this.atoms);
         this.startAtom.getFragment().getBondList().addAll(this.bonds);
      }
      // Bonds are linked and refreshed only after they and their atoms have been added above.
      Iterator bondIterator = this.bonds.iterator();

      while(bondIterator.hasNext()) {
         Bond bond = (Bond)bondIterator.next();
         bond.link();
         bond.refresh();
      }

      // Molecules left empty are dropped. The loop runs backward so that removing one does not
      // shift the indices still to be visited.
      for(int i = this.view.getDocument().getMolecules().size() - 1; i >= 0; --i) {
         if (this.view.getDocument().getMolecules().get(i).isEmpty()) {
            this.view.getDocument().getMolecules().remove(i);
         }
      }

   }

   @Override
   public final String getDescription() {
      // The chain type's text is lowercased and joined with the chain length.
      return "Added a " + this.shape.toString().toLowerCase() + " chain of length " + this.length;
   }

   @Override
   public final void undo() {
      // Removal from the document comes first, then each created bond is unlinked, then the atoms
      // and bonds leave the start atom's fragment.
      this.view.getDocument().getAtoms().removeAll(this.atoms);
      this.view.getDocument().getBonds().removeAll(this.bonds);
      for (Object bond : this.bonds) {
         ((Bond)bond).unlink();
      }
      if (this.startAtom != null && this.startAtom.getFragment() != null) {
         this.startAtom.getFragment().getBondList().removeAll(this.bonds);
         this.startAtom.getFragment().getAtoms().removeAll(this.atoms);
         // A placeholder fragment is taken out of the molecule list and replaced there by its
         // members.
         if (this.startAtom.getFragment().isPlaceholder()) {
            this.view.getDocument().getMolecules().remove(this.startAtom.getFragment());
            this.view.getDocument().getMolecules().addAll(this.startAtom.getFragment().getMembers());
         }
      }

   }

   public final int getLength() {
      return this.length;
   }
}
