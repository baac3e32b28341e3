/*
 * Stores left, top, right and bottom values, in that order, through addValue on the inherited
 * TokenBuffer.
 */
package unnamed;

import java.awt.geom.Rectangle2D;

/**
 * Holds four integer bounds: left, top, right and bottom.
 */
public final class Margins extends TokenBuffer
{
   public Margins()
   {
      super(new int[] {4, 4, 4, 4});
   }

   public Margins(int left, int top, int right, int bottom)
   {
      this();
      addValue(left);
      addValue(top);
      addValue(right);
      addValue(bottom);
   }

   public Margins(Rectangle2D margins)
   {
      this();
      // Right and bottom come from getMaxX and getMaxY, so they are edge coordinates, not widths;
      // each value is rounded, e.g. 2.5 becomes 3.
      addValue((int) Math.round(margins.getMinX()));
      addValue((int) Math.round(margins.getMinY()));
      addValue((int) Math.round(margins.getMaxX()));
      addValue((int) Math.round(margins.getMaxY()));
   }
}
