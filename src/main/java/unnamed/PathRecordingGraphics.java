/*
 * Writes Java2D drawing calls out as PostScript-style path text through a PostScriptWriter instead
 * of painting pixels. Clip and fill calls all go through emitPath, which walks the shape's
 * PathIterator, maps each point through target.transformPoint and writes one operator per segment.
 * Clips are also applied to the inherited target, so later getClip calls and point transforms see
 * the clipped state. setColor keeps the last colour written, and clip narrows whatever clip was
 * set before it.
 */
package unnamed;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

public final class PathRecordingGraphics extends CanvasGraphics {
   /**
    * Same object handed to the superclass; kept here so operators can be written without going
    * through the inherited field.
    */
   private final PostScriptWriter writer;
   /**
    * Last colour written to the output, or null before the first setColor; used to skip repeated
    * colour operators.
    */
   private Color currentColor;

   public PathRecordingGraphics(PostScriptWriter out) {
      super(out);

      this.writer = out;
   }

   @Override
   public final void clearRect(int x, int y, int w, int h) {
   }

   @Override
   public final void clip(Shape shape) {
      // With no clip yet, the shape itself becomes the target's clip.
      if (this.getClip() == null) {
         this.target.setClip(shape);
         this.emitPath(shape);
         this.writer.writeLine(PostScriptPathOperator.CLIP);
      } else {
         Area area;
         (area = new Area(this.getClip())).intersect(new Area(shape));
         this.target.setClip(area);
         this.emitPath(shape);
         this.writer.writeLine(PostScriptPathOperator.CLIP);
      }
   }

   /**
    * Resets the output clip first, so the new clip replaces rather than narrows the old one. The
    * shape, when given, is then written as a path followed by the clip operator.
    */
   @Override
   public final void setClip(Shape shape) {
      this.writer.writeLine(PostScriptPathOperator.INITCLIP);
      this.target.setClip(shape);
      if (shape != null) {
         this.emitPath(shape);
         this.writer.writeLine(PostScriptPathOperator.CLIP);
      }
   }

   @Override
   public final void clipRect(int x, int y, int width, int height) {
      this.clip(new Rectangle(x, y, width, height));
   }

   @Override
   public final void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) {
   }

   @Override
   public final void fill(Shape s) {
      this.emitPath(s);
      this.writer.writeLine(PdfPaintOperator.FILL);
   }

   /**
    * Starts a fresh path and closes every subpath that has at least one drawn segment, so fill and
    * clip always see closed outlines.
    */
   private void emitPath(Shape shape) {
      PathIterator iterator = shape.getPathIterator(null);
      this.writer.writeLine(PostScriptPathOperator.NEWPATH);
      Point2D currentPoint = new Point2D.Double();
      Point2D subpathStart = new Point2D.Double();
      boolean hasCurrentPoint = false;
      double[] coordinates = new double[6];

      while(!iterator.isDone()) {
         int segmentType = iterator.currentSegment(coordinates);
         switch(segmentType) {
         // Segment codes follow PathIterator: 0 move, 1 line, 2 quadratic, 3 cubic, 4 close.
         case 0:
            // An open subpath left by the previous segments is closed before the new one begins.
            if (hasCurrentPoint) {
               this.writer.writeLine(PostScriptPathOperator.CLOSEPATH);
            }

            hasCurrentPoint = false;
            subpathStart = this.target.transformPoint(coordinates[0], coordinates[1]);
            currentPoint = subpathStart;
            this.writer.writePoint(currentPoint);
            this.writer.writeLine(PostScriptPathOperator.MOVETO);
            break;
         case 1:
            currentPoint = this.target.transformPoint(coordinates[0], coordinates[1]);
            this.writer.writePoint(currentPoint);
            this.writer.writeLine(PostScriptPathOperator.LINETO);
            hasCurrentPoint = true;
            break;
         case 2:
            // Quadratic segment written as an equivalent cubic curve
            Point2D control = this.target.transformPoint(coordinates[0], coordinates[1]);
            Point2D quadEnd = this.target.transformPoint(coordinates[2], coordinates[3]);
            Point2D.Double firstControl = new Point2D.Double(currentPoint.getX() + 2.0D * (control.getX() - currentPoint.getX()) / 3.0D, currentPoint.getY() + 2.0D * (control.getY() - currentPoint.getY()) / 3.0D);
            Point2D.Double secondControl = new Point2D.Double(quadEnd.getX() + 2.0D * (control.getX() - quadEnd.getX()) / 3.0D, quadEnd.getY() + 2.0D * (control.getY() - quadEnd.getY()) / 3.0D);
            this.writer.writePoint(firstControl);
            this.writer.writePoint(secondControl);
            this.writer.writePoint(quadEnd);
            this.writer.writeLine(PostScriptPathOperator.CURVETO);
            currentPoint = quadEnd;
            hasCurrentPoint = true;
            break;
         case 3:
            Point2D cubicC1 = this.target.transformPoint(coordinates[0], coordinates[1]);
            Point2D cubicC2 = this.target.transformPoint(coordinates[2], coordinates[3]);
            Point2D cubicEnd = this.target.transformPoint(coordinates[4], coordinates[5]);
            this.writer.writePoint(cubicC1);
            this.writer.writePoint(cubicC2);
            this.writer.writePoint(cubicEnd);
            this.writer.writeLine(PostScriptPathOperator.CURVETO);
            currentPoint = cubicEnd;
            hasCurrentPoint = true;
            break;
         case 4:
            this.writer.writeLine(PostScriptPathOperator.CLOSEPATH);
            hasCurrentPoint = false;
            // After a close the pen is back at the subpath start, which the next quadratic
            // conversion needs as its P0.
            currentPoint = subpathStart;
            break;
         default:
            // Raised for any code outside 0 to 4.
            throw new RuntimeException("unexpected constant in path iterator");
         }

         iterator.next();
      }

      // Closes the last subpath if the iterator ended without a close segment.
      if (hasCurrentPoint) {
         this.writer.writeLine(PostScriptPathOperator.CLOSEPATH);
      }

   }

   @Override
   public final void setColor(Color color) {
      // A null colour is written as white.
      if (color == null) {
         color = Color.WHITE;
      }

      // Emits the colour operator only when the colour differs from the last one written, so
      // repeated setColor calls add no output.
      if (this.currentColor == null || !color.equals(this.currentColor)) {
         this.currentColor = color;
         this.writer.writeColor(color);
         this.writer.writeLine(PostScriptOperator.SETRGBCOLOR);
      }

   }
}
