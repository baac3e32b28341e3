/*
 * Paints a list of ShapeRenderState items in list order onto a Graphics2D, each under its own
 * optional transform, with the whole layer optionally flipped horizontally. The graphics transform
 * is restored after each item and after the layer, but color and stroke stay as the last item set
 * them.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Draws a list of shapes at once, optionally mirrored horizontally.
 */
public final class ShapeLayer
{
   private final Rectangle2D.Float bounds = new Rectangle2D.Float();
   /**
    * Raw list handed out by getItems so callers fill it; draw casts each element to
    * ShapeRenderState.
    */
   private final ArrayList items = new ArrayList();
   private boolean mirrored = false;

   /**
    * Returns the bounds of the layer, which are also used as the mirror center.
    * 
    * @return the bounds of the layer
    */
   public final Rectangle2D.Float getBounds()
   {
      return bounds;
   }

   public final ArrayList getItems()
   {
      return items;
   }

   public final void draw(Graphics2D g2)
   {
      AffineTransform origForm = null;
      if (mirrored)
      {
         origForm = new AffineTransform(g2.getTransform());
         // The net effect maps x to 2·centerX − x and leaves y unchanged: with centerX 50, x 30 is
         // drawn at 70.
         g2.translate(bounds.getCenterX(), bounds.getCenterX());
         g2.scale(-1, 1);
         g2.translate(-bounds.getCenterX(), -bounds.getCenterX());
      }

      for (Iterator iter = items.iterator(); iter.hasNext();)
      {
         ShapeRenderState tform3 = (ShapeRenderState) iter.next();

         AffineTransform origForm2 = null;

         // The item's transform is concatenated after the current one, so it applies in the item's
         // own coordinates, inside the mirror.
         if (tform3.getTransform() != null)
         {
            origForm2 = new AffineTransform(g2.getTransform());
            AffineTransform form2 = g2.getTransform();
            form2.concatenate(tform3.getTransform());
            g2.setTransform(form2);
         }

         // Fill is painted before the outline, so the round-capped outline lies on top of the
         // fill.
         if (tform3.isFilled())
         {
            g2.setColor(tform3.getFillColor());
            g2.fill(tform3.getShape());
         }
         if (tform3.isOutlined())
         {
            g2.setColor(tform3.getLineColor());
            g2.setStroke(new BasicStroke(tform3.getLineWidth(),
                  BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g2.draw(tform3.getShape());
         }

         // Unapply
         if (origForm2 != null)
            g2.setTransform(origForm2);
      }

      // Unapply
      if (origForm != null)
         g2.setTransform(origForm);
   }

   public final void setMirrored(boolean mirror)
   {
      mirrored = mirror;
   }
}
