/*
 * Describes an arrowhead: its opening angle, its length, three on/off options and which half of
 * the head is drawn, and turns them into a path with buildPath. The five options also sit, in a
 * fixed order, in the list returned by getChildren. Copying, lookup, bounds and refresh go through
 * StructureLayout with this object. The draw, position, hidden, locked and selection methods are
 * empty or return null, so the head appears only through a path that a caller builds and paints.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.vecmath.Point2f;
import javax.vecmath.Point3f;

public final class ArrowShape extends CategorizedCommand implements Drawable {
   /**
    * The angle is in radians, since buildPath halves it and passes it straight to Math.cos and
    * Math.sin; the length is the head length before any shortening.
    */
   protected FloatSetting angle = AppSettings.arrowAngle.copy();
   protected FloatSetting length = AppSettings.arrowSize.copy();
   protected BooleanOption indented = new BooleanOption(true, "indented", "ar3");
   protected BooleanOption filled = new BooleanOption(true, "filled", "ar4");
   protected BooleanOption chevroned = new BooleanOption(false, "chevroned", "ar5");
   private ArrowHalf style;
   private boolean flagged;
   /**
    * Holds the options in the order indented, angle, length, filled, chevroned, as the constructor
    * adds them; getChildren returns this list, while getBonds returns children.
    */
   private ArrayList properties;
   private ArrayList children;

   public ArrowShape() {
      this.style = ArrowHalf.FULL;
      this.properties = new ArrayList();
      this.children = new ArrayList();
      this.properties.add(this.indented);
      this.properties.add(this.angle);
      this.properties.add(this.length);
      this.properties.add(this.filled);
      this.properties.add(this.chevroned);
   }

   /**
    * Builds the head at tip. The tail only sets the direction, read from tip towards tail, so cos
    * and sin offsets from the tip run back along the shaft. The barbs sit at that direction plus
    * and minus half the angle, each headLength from the tip, with y subtracted for screen
    * coordinates.
    */
   public final GeneralPath buildPath(Point2f tail, Point2f tip, double width, ArrowLine line) {
      GeneralPath path = new GeneralPath();
      double direction = GeometryUtils.directionAngle(tip, tail, 0.0D, false);
      float headLength = this.length.value;
      // shorten the head on lines too short for it
      if (line != null && line.getBondStyle().length < headLength * 2.0F) {
         // Example: a line of length 10 with a head of 8 fails 10 >= 16, so the head becomes 5.
         headLength = line.getBondStyle().length / 2.0F;
      }

      float leftX = tip.x + (float)Math.cos(direction + (double)(this.angle.value / 2.0F)) * headLength;
      float leftY = tip.y - (float)Math.sin(direction + (double)(this.angle.value / 2.0F)) * headLength;
      float rightX = tip.x + (float)Math.cos(direction - (double)(this.angle.value / 2.0F)) * headLength;
      float rightY = tip.y - (float)Math.sin(direction - (double)(this.angle.value / 2.0F)) * headLength;
      float innerX;
      float innerY;
      // Chevron heads are open strokes with no closePath. The half styles start from a point on
      // the shaft 55% of headLength back from the tip, HALF_TOP using the right barb and
      // HALF_BOTTOM the left.
      if (this.chevroned.value) {
         innerX = tip.x + (float)Math.cos(direction) * headLength * 0.55F;
         innerY = tip.y - (float)Math.sin(direction) * headLength * 0.55F;
         switch(this.style) {
         case FULL:
            path.moveTo(leftX, leftY);
            path.lineTo(tip.x, tip.y);
            path.lineTo(rightX, rightY);
            break;
         case HALF_TOP:
            path.moveTo(innerX, innerY);
            path.lineTo(tip.x, tip.y);
            path.lineTo(rightX, rightY);
            break;
         case HALF_BOTTOM:
            path.moveTo(innerX, innerY);
            path.lineTo(tip.x, tip.y);
            path.lineTo(leftX, leftY);
         }
      } else {
         // Solid heads start at the tip and close back to it. Example for the indent: head 10 and
         // angle 1.0 give 10 * cos(0.5) * 0.8, about 7.02 back along the shaft. The curve control
         // points stand off that indent point, perpendicular to the shaft, by the barb span
         // divided by 2.5.
         path.moveTo(tip.x, tip.y);
         innerX = tip.x + (float)Math.cos(direction) * headLength;
         innerY = tip.y - (float)Math.sin(direction) * headLength;
         double normal = direction + 1.5707963267948966D;
         float indentDepth = headLength * (float)Math.cos((double)(this.angle.value / 2.0F)) * 0.8F;
         float indentX = tip.x + (float)Math.cos(direction) * indentDepth;
         float indentY = tip.y - (float)Math.sin(direction) * indentDepth;
         float controlOffset = (new Point2f(leftX, leftY)).distance(new Point2f(rightX, rightY)) / 2.5F;
         float leftControlX = indentX + (float)Math.cos(normal) * controlOffset;
         float leftControlY = indentY - (float)Math.sin(normal) * controlOffset;
         float rightControlX = indentX - (float)Math.cos(normal) * controlOffset;
         float rightControlY = indentY + (float)Math.sin(normal) * controlOffset;
         switch(this.style) {
         case FULL:
            path.lineTo(leftX, leftY);
            // When indented, two cubic curves run from the left barb to the indent point and on to
            // the right barb; otherwise a straight edge joins the barbs into a triangle.
            if (this.indented.value) {
               path.curveTo(leftX, leftY, leftControlX, leftControlY, indentX, indentY);
               path.curveTo(rightControlX, rightControlY, rightX, rightY, rightX, rightY);
            } else {
               path.lineTo(rightX, rightY);
            }
            break;
         case HALF_TOP:
            path.lineTo(rightX, rightY);
            if (this.indented.value) {
               path.curveTo(rightX, rightY, rightControlX, rightControlY, indentX, indentY);
            } else {
               // Without the indent, a half head returns to the shaft at the full headLength,
               // forming a triangle on one side of the shaft.
               path.lineTo(innerX, innerY);
            }
            break;
         case HALF_BOTTOM:
            path.lineTo(leftX, leftY);
            if (this.indented.value) {
               path.curveTo(leftX, leftY, leftControlX, leftControlY, indentX, indentY);
            } else {
               path.lineTo(innerX, innerY);
            }
         }

         path.closePath();
      }

      return path;
   }

   public final void setProperty(String name, String value) {
   }

   public final void drawLabels(Graphics2D g) {
   }

   public final void drawBody(Graphics2D g) {
   }

   public final void drawHighlight(Graphics2D g) {
   }

   public final Point3f getPosition2() {
      return null;
   }

   public final float getAngle() {
      return this.angle.value;
   }

   public final void setAngle(float angle) {
      this.angle.value = angle;
   }

   public final float getLength() {
      return this.length.value;
   }

   public final void setLength(float length) {
      this.length.value = length;
   }

   public final boolean isIndented() {
      return this.indented.value;
   }

   public final void setIndented(boolean indented) {
      this.indented.value = indented;
   }

   public final boolean isFilled() {
      return this.filled.value;
   }

   public final void setFilled(boolean filled) {
      this.filled.value = filled;
   }

   public final boolean isChevroned() {
      return this.chevroned.value;
   }

   public final void setChevroned(boolean chevroned) {
      this.chevroned.value = chevroned;
   }

   public final ArrowHalf getStyle() {
      return this.style;
   }

   public final void setStyle(ArrowHalf style) {
      this.style = style;
   }

   /** Sets which half of the head is drawn, as setStyle. */
   public final void setHalf(ArrowHalf half) {
      setStyle(half);
   }

   public final Point3f getPosition() {
      return null;
   }

   /** A fresh head like this one, for a new line, so lines never share a head. */
   public final ArrowShape getShape() {
      return (ArrowShape) duplicate();
   }

   /**
    * The copy gets fresh options from its constructor plus this head's half style; copyStyles is
    * then called with the copy first and this head second.
    */
   public final AbstractChemObject duplicate() {
      ArrowShape copy = new ArrowShape();
      copy.style = this.style;
      StructureLayout.copyStyles(copy, this);
      return copy;
   }

   public final String getName() {
      return "Arrow";
   }

   public final String toString() {
      return "Arrow";
   }

   public final void addChild(Drawable child) {
      StructureLayout.copyStyles(child, this);
   }

   public final Arrow getProperty(String name) {
      return StructureLayout.findByName(name, this);
   }

   public final ArrayList getBonds() {
      return this.children;
   }

   public final Rectangle2D getBounds() {
      return StructureLayout.getBounds(this);
   }

   public final ArrayList getChildren() {
      return this.properties;
   }

   /**
    * Reports the flag set through setFlagged; nothing else in this class changes it.
    */
   public final boolean isActive() {
      return this.flagged;
   }

   public final void removeProperty(String name) {
      StructureLayout.removeByName(name, this);
   }

   public final void refresh() {
      StructureLayout.applyStyles(this);
   }

   public final void setHidden(boolean hidden) {
   }

   public final void setFlagged(boolean flagged) {
      this.flagged = flagged;
   }

   public final void setLocked(boolean locked) {
   }

   public final void setSelected2(boolean selected) {
   }
}
