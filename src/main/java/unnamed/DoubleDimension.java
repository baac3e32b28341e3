/*
 * Dimension2D that keeps width and height as doubles. The constructor stores them through setSize,
 * which sets both fields without checks.
 */
package unnamed;

import java.awt.geom.Dimension2D;

public final class DoubleDimension extends Dimension2D {
   private double width;
   private double height;

   public DoubleDimension(double width, double height) {
      this.setSize(width, height);
   }

   @Override
   public final double getHeight() {
      return this.height;
   }

   @Override
   public final double getWidth() {
      return this.width;
   }

   @Override
   public final void setSize(double width, double height) {
      this.width = width;
      this.height = height;
   }
}
