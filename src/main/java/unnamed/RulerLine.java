/*
 * Ruler shape whose highlight pass draws the measuring marks. These are minor and major ticks, a
 * bracket path and a rotated length label, all scaled to the chosen unit. Its four display options
 * start from the global ruler settings and are registered as properties of the shape. drawBody
 * draws nothing, and drawLabels adds a gradient band only when the ruler is editable.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.util.ArrayList;

import javax.measure.unit.NonSI;
import javax.vecmath.Point2f;

public final class RulerLine
  extends DrawableShape
{
  protected BooleanOption majorTicks = AppSettings.rulersShowMajorTicks.copy();
  protected BooleanOption minorTicks = AppSettings.rulersShowMinorTicks.copy();
  protected BooleanOption labelStyle = AppSettings.rulersShowMeasurements.copy();
  protected StringSetting unitStyle = AppSettings.rulerUnit.copy();
  
  public RulerLine(Point2f start, Point2f end)
  {
    super(start, end, ObjectType.RULER);
    this.borderColor.color = new Color(191, 191, 191);
    this.properties.add(this.majorTicks);
    this.properties.add(this.minorTicks);
    this.properties.add(this.labelStyle);
    this.properties.add(this.unitStyle);
  }
  
  @Override
  public final void drawBody(Graphics2D g) {}

  @Override
  public final void drawHighlight(Graphics2D g)
  {
    double angle = GeometryUtils.directionAngle(this.start, this.end, 0.0D, false);
    double perpAngle = angle + 1.5707963267948966D;
    // The default is 100 pixels per unit with a "px" label, and the other recognised units replace
    // both. For Pixel, the label later multiplies the length by 100, so a 250 px line reads 2.5 ×
    // 100 = 250px.
    float scale = 100.0F;
    String label = "px";
    if (this.unitStyle.value.equals("Angstrom"))
    {
      scale = ChartUtil.getScale(false);
      label = CharacterName.ANGSTROM_SIGN.toString();
    }
    else if (this.unitStyle.value.equals("Inch"))
    {
      // The inch and centimetre scales are the pixel counts javax.measure gives for one unit.
      scale = (float)NonSI.INCH.getConverterTo(NonSI.PIXEL).convert(1.0D);
      label = "in";
    }
    else if (this.unitStyle.value.equals("Centimeter"))
    {
      scale = (float)javax.measure.unit.SI.CENTI(javax.measure.unit.SI.METER).getConverterTo(NonSI.PIXEL).convert(1.0D);
      label = "cm";
    }
    if (this.borderColor.color != null)
    {
      g.setStroke(new BasicStroke(1.0F));
      g.setColor(this.borderColor.color);
      if (this.minorTicks.value)
      {
        // Minor ticks fall every quarter unit. A 250 px line at scale 100 gives (int)10 = 10 ticks
        // at 25, 50 … 250 px. When major ticks are on, i % 4 == 3 (positions 100 and 200) is
        // skipped so the major tick is not drawn over.
        int ticks = (int)(this.geometry.length / scale * 4.0F);
        for (int i = 0; i < ticks; i++) {
          if ((!this.majorTicks.value) || (i % 4 != 3))
          {
            float tickX = this.start.x + (float)Math.cos(angle) * (i + 1) * scale / 4.0F;
            float tickY = this.start.y - (float)Math.sin(angle) * (i + 1) * scale / 4.0F;
            // Minor ticks stick out 3 px along the perpendicular, and major ticks stick out 6 px.
            Line2D.Float tick = new Line2D.Float(tickX, tickY, tickX + (float)Math.cos(perpAngle) * 3.0F, tickY - (float)Math.sin(perpAngle) * 3.0F);
            g.draw(tick);
          }
        }
      }
      if (this.majorTicks.value)
      {
        // One major tick per whole unit: 250 px at scale 100 gives 2 ticks, at 100 and 200.
        // Counting from i + 1 leaves no tick at the start point.
        int ticks = (int)(this.geometry.length / scale);
        for (int i = 0; i < ticks; i++)
        {
          float tickX = this.start.x + (float)Math.cos(angle) * (i + 1) * scale;
          float tickY = this.start.y - (float)Math.sin(angle) * (i + 1) * scale;
          Line2D.Float tick = new Line2D.Float(tickX, tickY, tickX + (float)Math.cos(perpAngle) * 6.0F, tickY - (float)Math.sin(perpAngle) * 6.0F);
          g.draw(tick);
        }
      }
    }
    GeneralPath path;
    if (this.fillColor.color != null)
    {
      g.setStroke(createStroke());
      g.setColor(this.fillColor.color);
      path = new GeneralPath();
      // The bracket runs from a 10 px perpendicular stub at the start, along the line, to a
      // matching stub at the end, drawn with the shape's stroke.
      path.moveTo(this.start.x + (float)Math.cos(perpAngle) * 10.0F, this.start.y - (float)Math.sin(perpAngle) * 10.0F);
      path.lineTo(this.start.x, this.start.y);
      path.lineTo(this.end.x, this.end.y);
      path.lineTo(this.end.x + (float)Math.cos(perpAngle) * 10.0F, this.end.y - (float)Math.sin(perpAngle) * 10.0F);
      g.draw(path);
    }
    // The label is skipped when there is no text colour or when measurements are turned off.
    if ((this.textColor.color == null) || (!this.labelStyle.value)) {
      return;
    }
    g.setColor(this.textColor.color);
    float length = this.geometry.length / scale;
    String tickText = ServiceRegistry.dates.format(length * (this.unitStyle.value.equals("Pixel") ? 100 : 1)) + label;
    g.setFont(this.font.value);
    Dimension bounds = ServiceRegistry.textMeasurer.measure(g, tickText, g.getFont());
    AffineTransform saveXform = g.getTransform();
    // Brings the angle into 0 to 2π so the upright test below sees one range.
    while (angle < 0.0D) {
      angle += 6.283185307179586D;
    }
    while (angle > 6.283185307179586D) {
      angle -= 6.283185307179586D;
    }
    // keep the label upright
    if ((angle > 1.5707963267948966D) && (angle < 4.71238898038469D))
    {
      // Between 90 and 270 degrees the text would read upside down, so it is turned an extra π and
      // drawn just above the label point. Other angles draw it below the point, offset by the text
      // height plus 8.
      g.rotate(-angle + Math.PI, this.geometry.labelX, this.geometry.labelY);
      g.drawString(tickText, this.geometry.labelX - (float)bounds.getWidth() / 2.0F, this.geometry.labelY - 2.0F);
    }
    else
    {
      g.rotate(-angle, this.geometry.labelX, this.geometry.labelY);
      g.drawString(tickText, this.geometry.labelX - (float)bounds.getWidth() / 2.0F, this.geometry.labelY + (float)bounds.getHeight() + 8.0F);
    }
    // Restores the saved transform so later drawing is not rotated.
    g.setTransform(saveXform);
  }
  
  @Override
  public final void drawLabels(Graphics2D g)
  {
    super.drawLabels(g);
    if (!this.editable) {
      return;
    }
    float startX = this.start.x;
    float endX = this.end.x;
    float startY = this.start.y;
    float endY = this.end.y;
    // The band corners sit 2 px to either side of each end along the normal. They are rounded to
    // ints for the Polygon and filled with a start-to-end gradient.
    double normalAngle = GeometryUtils.directionAngle(this.start, this.end, 1.5707963267948966D, false);
    float dirY = (float)Math.sin(normalAngle) * 2.0F;
    float dirX = (float)Math.cos(normalAngle) * 2.0F;
    float p1x = startX - dirX;
    float p1y = startY + dirY;
    float p2x = startX + dirX;
    float p2y = startY - dirY;
    float p3x = endX + dirX;
    float p3y = endY - dirY;
    float p4x = endX - dirX;
    float p4y = endY + dirY;
    
    g.setPaint(new GradientPaint(startX, startY, this.gradientStart, endX, endY, this.gradientEnd));
    Polygon highlightedLine = new Polygon();
    highlightedLine.addPoint(Math.round(p1x), Math.round(p1y));
    highlightedLine.addPoint(Math.round(p3x), Math.round(p3y));
    highlightedLine.addPoint(Math.round(p2x), Math.round(p2y));
    highlightedLine.addPoint(Math.round(p4x), Math.round(p4y));
    g.fillPolygon(highlightedLine);
  }
  
  @Override
  public final DrawableShape duplicate()
  {
    // Only the endpoints are copied. The options come from the global settings again, not from
    // this ruler's values, and the copy is added as a child.
    RulerLine duplicate = new RulerLine(new Point2f(this.start), new Point2f(this.end));
    super.addChild(duplicate);
    return duplicate;
  }
  
  @Override
  public final String getName()
  {
    return "Ruler";
  }
  
  public final void setMajorTicks(boolean b)
  {
    this.majorTicks.value = b;
  }
  
  public final void setMinorTicks(boolean b)
  {
    this.minorTicks.value = b;
  }
  
  public final void setUnit(String s)
  {
    this.unitStyle.value = s;
  }
  
  @Override
  public final ArrayList getPathPoints()
  {
     // Returns the inherited points list itself.
     return this.points;
  }
}
