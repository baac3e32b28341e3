/*
 * Mouse listener for choosing a LineNotationPad's start atom. Releasing the mouse while the
 * start-point button is selected picks the atom nearest the click, makes it the start atom, moves
 * it to the front of the pad's atom list and rebuilds the text from the model. Leaving the
 * component unhides all atoms.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;

final class SelectionMouseListener implements MouseListener {
   private LineNotationPad diagram;

   SelectionMouseListener(LineNotationPad diagram) {
      this.diagram = diagram;
   }

   @Override
   public final void mouseClicked(MouseEvent event) {
   }

   @Override
   public final void mouseEntered(MouseEvent event) {
   }

   @Override
   public final void mouseExited(MouseEvent event) {
      Iterator iterator = this.diagram.atoms.iterator();

      while(iterator.hasNext()) {
         DrawableAtom atom;
         (atom = (DrawableAtom)iterator.next()).setHidden(false);
      }

   }

   @Override
   public final void mousePressed(MouseEvent event) {
   }

   @Override
   public final void mouseReleased(MouseEvent event) {
      if (this.diagram.startPointButton.isSelected()) {
         if (this.diagram.atoms != null && !this.diagram.atoms.isEmpty()) {
            DrawableAtom nearest = null;
            double nearestDistance = Double.POSITIVE_INFINITY;
            Point point = event.getPoint();
            // scaledPoint is the same Point object, so the two lines below divide the event's own
            // x and y by the pad scale; with scale 2 a click at (100,60) becomes (50,30).
            Point scaledPoint = point;
            // Convert the click into unscaled diagram coordinates
            point.x = (int)((double)point.x / this.diagram.scale);
            scaledPoint.y = (int)((double)scaledPoint.y / this.diagram.scale);
            Iterator iterator = this.diagram.atoms.iterator();

            while(true) {
               while(iterator.hasNext()) {
                  DrawableAtom atom = (DrawableAtom)iterator.next();
                  // A hovered atom is taken as a fallback only while nothing is chosen; any atom
                  // within the hover distance of the click replaces it, and the closest one wins,
                  // because nearestDistance starts at infinity.
                  if (nearest == null && atom.isHovered()) {
                     nearest = atom;
                  }

                  // Every atom is unhidden during the scan, whether or not it is chosen.
                  atom.setHidden(false);
                  double distance;
                  if ((distance = atom.getScreenPosition().distance(GeometryUtils.toPoint2f(scaledPoint))) < nearestDistance && distance < (double)AppSettings.drawingHoverDistance.value) {
                     nearestDistance = distance;
                     nearest = atom;
                  }
               }

               if (nearest != null) {
                  this.diagram.startAtom = nearest;
                  this.diagram.repaint();
                  // Moving the chosen atom to index 0 puts it first in the list before the text is
                  // rebuilt from the model.
                  this.diagram.atoms.remove(nearest);
                  this.diagram.atoms.add(0, nearest);
                  this.diagram.syncTextFromModel();
               }
               break;
            }
         }

         // This runs even when no atom was found, so every release with the button selected ends
         // start-point picking.
         this.diagram.startPointButton.setSelected(false);
      }
   }
}
