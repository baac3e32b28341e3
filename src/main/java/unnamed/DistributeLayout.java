/*
 * Spreads the source and target drawables along one axis. It sorts them by position, then places
 * them one after another with equal gaps, moving each molecule or shape and recording each move as
 * a LayoutPlacement in results. With no spacing set, the objects fill the page width or height
 * between the margins. With a spacing set, the row is centred on the average position of the
 * objects. Direction and spacing are set before doCompute runs, and the direction starts as
 * horizontal.
 */
package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;

/**
 * Task class that evenly arranges molecules and shapes along the x or y axis of the page.
 */
public final class DistributeLayout extends ListBasedTask {

  private Axis direction;
  private Double spacing;


  public DistributeLayout(ArrayList sources, ArrayList targets) {
    super(sources, targets);

    this.direction = Axis.HORIZONTAL;
  }


  @Override
  protected final void doCompute() {
    // Merge the source and target lists
    ArrayList drawables = new ArrayList(sourceList.size() + targetList.size());
    // Both lists are copied into one list, so sorting and placement treat source and target
    // objects alike without reordering the task's own lists.
    drawables.addAll(sourceList);
    drawables.addAll(targetList);

    // A direction that is neither HORIZONTAL nor VERTICAL leaves results empty and moves nothing.
    if (direction == Axis.HORIZONTAL) {
      // Horizontal extent of the drawing area
      final int width = AppSettings.pageWidth.value - AppSettings.marginLeft.value
          - AppSettings.marginRight.value;

      float totalLength = 0;
      float xAvg = 0;
      // Widths are summed to find the room left for gaps, and x positions are averaged to centre a
      // fixed-spacing row.
      for (Drawable d : (ArrayList<Drawable>) drawables) {
        totalLength += d.getBounds().getWidth();
        xAvg += ((AbstractChemObject) d).getPosition().x;
      }
      xAvg /= drawables.size();

      // Room left after the objects themselves, truncated to an int; it is negative when the
      // objects together are wider than the page.
      final int maxSpace = (int) (width - totalLength);

      // Insertion sort the drawables based on x coordinates.
      for (int j = 1; j < drawables.size(); j++) {

        // Each element moves left while its x is smaller than its neighbour's, so objects with
        // equal x keep their relative order.
        for (int i = j; i > 0; i--) {
          if (((AbstractChemObject) drawables.get(i)).getPosition().x < ((AbstractChemObject) drawables
              .get(i - 1)).getPosition().x) {
            drawables.add(i - 1, (Drawable) drawables.remove(i));
          } else {
            break;
          }
        }
      }

      final float space;
      float startX;
      if (spacing == null) {
        // Leftover room is split evenly across n-1 gaps: width 500, total object width 200 and 4
        // objects give maxSpace 300 and space 100. With one object the divisor is 0, but that
        // object still sits at the margin because a gap is only added after an object.
        space = (float) maxSpace / (sourceList.size() + targetList.size() - 1);
        startX = AppSettings.marginLeft.value;
      } else {
        space = (float) spacing.doubleValue();
        // The row spans totalLength plus n-1 gaps and starts half that span before the average:
        // xAvg 300, totalLength 200, 3 objects and spacing 20 give 300 - 100 - 20 = 180.
        startX = xAvg - (totalLength / 2f)
            - ((sourceList.size() + targetList.size() - 1) * space / 2f);
      }

      // Drawables that are neither molecules nor shapes still count in the totals and the divisor,
      // but they get no placement and no advance.
      for (Drawable d : (ArrayList<Drawable>) drawables) {
        if (d instanceof DrawableMolecule) {
          DrawableMolecule m = (DrawableMolecule) d;

          Rectangle2D bounds = m.getBounds();
          Point2f center = m.centerPoint(true);

          LayoutPlacement lp = new LayoutPlacement(null, m.getMolecules(),
              new ArrayList(0));
          // The recorded translation runs from the current centre to the new centre at startX plus
          // half the width, which is the same move moveCenterTo makes next; y stays unchanged.
          lp.setTranslation(startX + (float) bounds.getWidth() / 2f - center.x, 0);
          results.add(lp);
          m.moveCenterTo(
              new Point2f(startX + (float) bounds.getWidth() / 2f, m
                  .centerPoint(true).y), true);

          // Advances past this object and one gap, so the next object's left edge starts there.
          startX += bounds.getWidth() + space;
        } else if (d instanceof DrawableShape) {
          DrawableShape shape = (DrawableShape) d;

          Rectangle2D bounds = shape.getBounds();

          ArrayList fkList = new ArrayList(1);
          fkList.add(shape);
          LayoutPlacement lp = new LayoutPlacement(null, new ArrayList(0),
              fkList);
          // Shapes are aligned by their left edge, so the shift is startX minus the current minX.
          lp.setTranslation(startX - (float) bounds.getMinX(), 0);
          results.add(lp);
          shape.moveBy(startX - (float) bounds.getMinX(), 0, false);

          startX += bounds.getWidth() + space;
        }
      }
    } else if (direction == Axis.VERTICAL) {
      // Mirrors the horizontal branch, using heights, y positions and the top and bottom margins;
      // without a spacing, the first object starts at the top margin.
      final int height = AppSettings.pageHeight.value
          - AppSettings.marginTop.value - AppSettings.marginBottom.value;

      float totalLength = 0;
      float yAvg = 0;
      for (Drawable d : (ArrayList<Drawable>) drawables) {
        totalLength += d.getBounds().getHeight();
        yAvg += ((AbstractChemObject) d).getPosition().y;
      }
      yAvg /= drawables.size();

      final int maxSpace = (int) (height - totalLength);

      // Insertion sort the drawables based on y coordinates.
      for (int j = 1; j < drawables.size(); j++) {

        for (int i = j; i > 0; i--) {
          if (((AbstractChemObject) drawables.get(i)).getPosition().y < ((AbstractChemObject) drawables
              .get(i - 1)).getPosition().y) {
            drawables.add(i - 1, (Drawable) drawables.remove(i));
          } else {
            break;
          }
        }
      }

      final float space;
      float startY;
      if (spacing == null) {
        space = (float) maxSpace / (sourceList.size() + targetList.size() - 1);
        startY = AppSettings.marginTop.value;
      } else {
        space = (float) spacing.doubleValue();
        startY = yAvg - (totalLength / 2f)
            - ((sourceList.size() + targetList.size() - 1) * space / 2f);
      }

      for (Drawable d : (ArrayList<Drawable>) drawables) {
        if (d instanceof DrawableMolecule) {
          DrawableMolecule m = (DrawableMolecule) d;

          Rectangle2D bounds = m.getBounds();
          Point2f center = m.centerPoint(true);

          LayoutPlacement lp = new LayoutPlacement(null, m.getMolecules(),
              new ArrayList(0));
          lp.setTranslation(0, startY + (float) bounds.getHeight() / 2f - center.y);
          results.add(lp);
          m.moveCenterTo(
              new Point2f(m.centerPoint(true).x, startY + (float) bounds
                  .getHeight() / 2f), true);

          startY += bounds.getHeight() + space;
        } else if (d instanceof DrawableShape) {
          DrawableShape shape = (DrawableShape) d;

          Rectangle2D bounds = shape.getBounds();

          ArrayList fkList = new ArrayList(1);
          fkList.add(shape);
          LayoutPlacement lp = new LayoutPlacement(null, new ArrayList(0),
              fkList);
          lp.setTranslation(0, startY - (float) bounds.getMinY());
          results.add(lp);
          shape.moveBy(0, startY - (float) bounds.getMinY(), false);

          startY += bounds.getHeight() + space;
        }
      }
    }
  }


  /**
   * @param e the direction to set
   */
  public final void setOrientation(Axis e) {
    setDirection(e);
  }

  /**
   * Alias of setSpacing; passing null brings back page-filling spacing.
   */
  public final void setDistance(Double d) {
    setSpacing(d);
  }

  public final void setDirection(Axis e) {
    this.direction = e;
  }


  /**
   * @param d the fixed spacing between objects, or null to spread them over the page
   */
  public final void setSpacing(Double d) {
    this.spacing = d;
  }

}
