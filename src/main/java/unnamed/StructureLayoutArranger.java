/*
 * Cleanup task that lays out a reaction around each input arrow. It collects the distinct
 * molecules attached through the plus markers on the begin and end sides. It lays the arrow out
 * horizontally from the origin and places begin molecules in a row to its left and end molecules
 * to its right, each vertically centered on y = 0. Then it centers the whole group on the page, or
 * moves the end molecules to a second row when the row is wider than the page. Every change is
 * appended to outputs as an edit, not applied here.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

public final class StructureLayoutArranger extends CleanupTask
{
   public StructureLayoutArranger(ArrowLine source)
   {
      super(source);
   }
   
   public StructureLayoutArranger(ArrayList sources)
   {
      super(sources);
   }
   
   @Override
   protected void applyClean()
   {
      for (ArrowLine a : (ArrayList<ArrowLine>) inputs)
      {
         // Atoms with no fragment are skipped and each molecule is kept once, in order of first
         // appearance, which becomes its left-to-right order.
         ArrayList<DrawableMolecule> beginGroups = new ArrayList<DrawableMolecule>(a.getPlusMarkers().size());
            
         for (DrawableAtom da : (ArrayList<DrawableAtom>) a.getPlusMarkers())
         {
            if (da.getFragment() != null && !beginGroups.contains(da.getFragment()))
               beginGroups.add(da.getFragment());
         }
            
         ArrayList<DrawableMolecule> endGroups = new ArrayList<DrawableMolecule>(a.getPlusMarkersBack().size());
            
         for (DrawableAtom da : (ArrayList<DrawableAtom>) a.getPlusMarkersBack())
         {
            if (da.getFragment() != null && !endGroups.contains(da.getFragment()))
               endGroups.add(da.getFragment());
         }
         
         float labelStartWidth = (a.getStartLabel() == null ? 0 : (float) TextMeasure.measureMultiline(null, a.getStartLabel().getText(), a.getFont()).getWidth());
         float labelEndWidth = (a.getEndLabel() == null ? 0 : (float) TextMeasure.measureMultiline(null, a.getEndLabel().getText(), a.getFont()).getWidth());
         // Example: shortenA of 10 with labels 40 and 60 wide gives an arrow 20 + 60 = 80 long.
         float arrowWidth = 2*a.getShortenA() + Math.max(labelStartWidth, labelEndWidth);
         
         // The arrow is resized to run from (0, 0) to (arrowWidth, 0), so the begin side lies at
         // negative x.
         outputs.add(new ResizeUndoableEdit(null, a.getStart(), new Point2f(0, 0), a.getEnd(), new Point2f(arrowWidth, 0), a));
         
         // Dashed arrows get double the gap; shortenB of 8 gives a padding of 16.
         float boxPadding = a.getShortenB()*(a.isDashed() ? 2 : 1);
         float currentX = boxPadding/2;
         
         for (DrawableMolecule jt : beginGroups)
         {
            // currentX ends at the left edge of the first begin molecule; with padding 16 and
            // widths 100 and 50 it goes 8 − 116 − 66 = −174.
            currentX -= jt.getBounds().getWidth() + boxPadding;
         }
         
         float startX = currentX;
         float beginHeight = 0;
         
         ArrayList<DrawableAtom> allAtoms = new ArrayList<DrawableAtom>();
         
         for (DrawableMolecule jt : beginGroups)
         {
            allAtoms.addAll(jt.getAtoms());
            
            Rectangle2D bounds = jt.getBounds();
            beginHeight = (float) Math.max(beginHeight, bounds.getHeight());
            LayoutPlacement lp = new LayoutPlacement(null, jt.getAtoms(), new ArrayList<ArrowLine>(0));
            // Shifts the molecule so its bounds' center lands at the slot's center and at y = 0;
            // in the example the slots run −174 to −74 and −58 to −8, leaving half a padding
            // before the arrow.
            lp.moveBy((float) (currentX + bounds.getWidth()/2 - bounds.getCenterX()), (float) -bounds.getCenterY());
            outputs.add(lp);
            currentX += bounds.getWidth() + boxPadding;
         }
         
         float endHeight = 0;
         
         // End molecules start half a padding past the arrow's tip.
         currentX = arrowWidth + boxPadding/2;
         
         ArrayList<LayoutPlacement> endLayouts = new ArrayList<LayoutPlacement>(endGroups.size());
         
         for (DrawableMolecule jt : endGroups)
         {
            allAtoms.addAll(jt.getAtoms());
            
            Rectangle2D bounds = jt.getBounds();
            endHeight = (float) Math.max(endHeight, bounds.getHeight());
            LayoutPlacement lp = new LayoutPlacement(null, jt.getAtoms(), new ArrayList<ArrowLine>(0));
            lp.moveBy((float) (currentX + bounds.getWidth()/2 - bounds.getCenterX()), (float) -bounds.getCenterY());
            // End placements are held back, because which ones are used depends on whether the
            // layout fits on one row.
            endLayouts.add(lp);
            currentX += bounds.getWidth() + boxPadding;
         }
         
         // After the loop this is the right edge of the last end molecule; with arrowWidth 80,
         // padding 16 and one 100-wide molecule it is 188.
         float layoutWidth = currentX - boxPadding;
         ArrayList<ArrowLine> arrows = new ArrayList<ArrowLine>(1);
         arrows.add(a);
         
         // The full row width is layoutWidth − startX, for example 188 − (−174) = 362, compared
         // against the page width.
         if (layoutWidth - startX < AppSettings.pageWidth.value)
         {
            outputs.addAll(endLayouts);
         
            LayoutPlacement lp = new LayoutPlacement(null, allAtoms, arrows);
            // Shifts all atoms and the arrow so the row's midpoint (startX + layoutWidth)/2 lands
            // at the page center; with a 612 page and the example, 306 − 7 = 299.
            lp.moveBy(AppSettings.pageWidth.value/2 - (startX + layoutWidth)/2, a.getPosition().y);
            outputs.add(lp);
         }
         else
         {
            // Too wide for the page: the end groups go on a second row below the begin groups
            float layoutLeftX = startX + (arrowWidth - startX)/2 - (layoutWidth - boxPadding - arrowWidth)/2;
            // The second row's center sits below the first by half of each row's tallest height
            // plus a padding; heights 60 and 40 with padding 16 give 66.
            float verticalDifference = beginHeight/2 + boxPadding + endHeight/2;
            
            for (DrawableMolecule jt : endGroups)
            {
               Rectangle2D bounds = jt.getBounds();
               LayoutPlacement lp = new LayoutPlacement(null, jt.getAtoms(), new ArrayList<ArrowLine>(0));
               // These placements replace the held-back ones. Since allAtoms includes the end
               // molecules, the final shift below moves this second row as well.
               lp.moveBy((float) (layoutLeftX + bounds.getWidth()/2 - bounds.getCenterX()), verticalDifference - (float) bounds.getCenterY());
               outputs.add(lp);
               layoutLeftX += bounds.getWidth() + boxPadding;
            }

            LayoutPlacement lp = new LayoutPlacement(null, allAtoms, arrows);
            // Centers the span from startX to the arrow's tip on the page; with the example, (612
            // + 174 − 80)/2 = 353.
            lp.moveBy((AppSettings.pageWidth.value - startX - arrowWidth)/2, a.getPosition().y);
            outputs.add(lp);
         }
      }
   }
}
