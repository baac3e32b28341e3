/*
 * Supplies paints for square buttons: vertical four-stop gradients for the normal, armed and
 * selected states, and the solid border colour as the fill.
 */
package unnamed;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;

final class SquarePaintFactory extends AbstractButtonFill {
   /**
    * Stops at 0, 25, 90 and 100 percent of the height; every colour set repeats its last colour,
    * so the bottom tenth is flat.
    */
   private final float[] gradientFractions = {0.0F, 0.25F, 0.9F, 1.0F};
   private Color borderColor = new Color(-8158333);
   private final Color[] normalColors = {new Color(-723724), new Color(-2236963), new Color(-394759), new Color(-394759)};
   private final Color[] darkestColors = {new Color(-4605511), new Color(-9276814), new Color(-3421237), new Color(-3421237)};
   private final Color[] darkerColors = {new Color(-4276546), new Color(-8158333), new Color(-2302756), new Color(-2302756)};

   @Override
   public final Paint getSelectedPaint(Rectangle rect) {
      // Each gradient runs over rect.height starting at rect.y, under its own key string.
      return FocusPainter.gradientPaint("square.darker", rect.height, rect.y, gradientFractions, darkerColors);
   }

   @Override
   public final Paint getArmedPaint(Rectangle rect) {
      return FocusPainter.gradientPaint("square.darkest", rect.height, rect.y, gradientFractions, darkestColors);
   }

   @Override
   public final Paint getNormalPaint(Rectangle rect) {
      return FocusPainter.gradientPaint("square.normal", rect.height, rect.y, gradientFractions, normalColors);
   }

   @Override
   public final Paint getFillPaint(Rectangle rect) {
      // The fill is the plain border colour, not a gradient.
      return borderColor;
   }
}
