/*
 * Preview panel that draws a LineNotationPad. When the pad has structures it paints every fragment
 * and annotation at the pad's scale and circles the start atom. Otherwise it prints a centered red
 * message saying whether the text field is empty or holds text that gave no structures.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.util.Iterator;

final class DiagramPreview extends DraggablePanel {
   private LineNotationPad model;

   DiagramPreview(LineNotationPad pad, ToolDialog dialog, boolean flag, boolean otherFlag) {
      super(dialog, true, true);
      this.model = pad;
   }

   @Override
   public final void paintComponent(Graphics graphics) {
      super.paintComponent(graphics);
      Graphics2D g2;
      RenderUtils.setQualityHints(g2 = (Graphics2D)graphics);
      Iterator iterator;
      if (this.model.hasStructures()) {
         // The scaling applies to everything drawn below; the reciprocal scale at the end restores
         // the transform for anything painted afterwards.
         g2.scale(this.model.scale, this.model.scale);
         iterator = this.model.fragments.iterator();

         while(iterator.hasNext()) {
            DrawableMolecule molecule;
            StructureLayout.paint(g2, molecule = (DrawableMolecule)iterator.next());
         }

         iterator = this.model.annotations.iterator();

         while(iterator.hasNext()) {
            DrawableShape shape;
            (shape = (DrawableShape)iterator.next()).paint(g2);
         }

         // Mark the start atom unless a drag is running
         if (!this.dragInProgress) {
            g2.setStroke(new BasicStroke(3.0F));
            g2.setColor(AppSettings.colorSelected.color);
            // The circle has radius 10 around the start atom's x and y in unscaled diagram units,
            // so it grows with the scale like the structures.
            g2.draw(new Ellipse2D.Float(this.model.startAtom.getPosition3D().x - 10.0F, this.model.startAtom.getPosition3D().y - 10.0F, 20.0F, 20.0F));
         }

         g2.scale(1.0D / this.model.scale, 1.0D / this.model.scale);
      } else {
         g2.setColor(new Color(193, 0, 0));
         g2.setFont(AppSettings.systemFont13);
         // Null and empty text both count as no input.
         String message = this.model.stringField.getText() == null || this.model.stringField.getText().length() == 0 ? "No Input" : "Invalid Input";
         Dimension size = ServiceRegistry.textMeasurer.measure(g2, message, g2.getFont());
         // To center the text, x backs off half the measured width, and y adds half the height
         // because drawString positions the baseline.
         g2.drawString(message, this.getWidth() / 2 - size.width / 2, this.getHeight() / 2 + size.height / 2);
      }

   }
}
