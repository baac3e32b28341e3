/*
 * Models one spot on a thin-layer plate: a closed outline built from 4 anchor points, or 8 for
 * type 5, placed at a lane and a vertical Rf fraction of the plate. Spots come from type defaults,
 * from a copy of another spot, or from a token stream in the key–value form that serialize writes
 * back out. paint translates to the spot's position and draws the outline scaled to the plate
 * width. nearestAnchor uses the same position and scale for hit testing. showEditor binds dialog
 * controls straight to the spot's option objects, so edits change the spot in place.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.vecmath.Point2f;

public final class RfSpot {
   /**
    * Shape preset; 5 selects the eight-anchor outline, and any other value uses four.
    */
   private int type;
   int lane;
   /**
    * Vertical position as a fraction of the distance from topY (0) to bottomY (1); starts at -1
    * until a constructor sets it.
    */
   private final FloatSetting rf;
   /**
    * The named anchor fields hold the same Point2f objects as the anchors list, so moving a point
    * through the list also moves the field.
    */
   private Point2f anchor0;
   private Point2f anchor1;
   private Point2f anchor2;
   private Point2f anchor3;
   private Point2f anchor4;
   private Point2f anchor5;
   private Point2f anchor6;
   private Point2f anchor7;
   private boolean selected;
   private final BooleanOption gradient = new BooleanOption(false, "gradient", "tl4");
   private final BooleanOption showRf = new BooleanOption(false, "show_rf", "tl5");
   private final ArrayList anchors;
   /**
    * One flag per anchor index, read by paint to fill that anchor's box with the highlight colour.
    */
   private final boolean[] anchorSelected;
   private final TlcPlate context;
   final ColorProperty fillColor = new ColorProperty(Color.BLACK, "fill", "tl1");
   final ColorProperty borderColor = new ColorProperty(null, "border", "tl2");
   private final IntegerOption gradientIntensity = new IntegerOption(10, "gradient_intensity", "tl6");

   /**
    * Builds default anchors for the source's type, then copies the coordinates into those points
    * rather than replacing them, so the named fields and the list stay shared; the source needs at
    * least as many anchors as the type's default.
    */
   public RfSpot(RfSpot spotb, TlcPlate context) {
      this(spotb.type, spotb.rf.value, spotb.lane, context);

      for(int index = 0; index < this.anchors.size(); ++index) {
         ((Point2f)this.anchors.get(index)).x = ((Point2f)spotb.anchors.get(index)).x;
         ((Point2f)this.anchors.get(index)).y = ((Point2f)spotb.anchors.get(index)).y;
      }

      this.fillColor.color = spotb.fillColor.color;
      this.borderColor.color = spotb.borderColor.color;
      this.gradient.value = spotb.gradient.value;
      this.showRf.value = spotb.showRf.value;
      this.gradientIntensity.value = spotb.gradientIntensity.value;
   }

   /**
    * Reads key–value tokens until END_SPOT; keys it does not recognise are skipped one token at a
    * time, and running out of tokens before END_SPOT throws from nextToken.
    */
   public RfSpot(StringTokenizer st, TlcPlate context) {
      this.anchors = new ArrayList(4);
      this.rf = new FloatSetting(-1.0F, "rf", "tl3");
      this.context = context;

      while(true) {
         String token;
         do {
            if (!(token = st.nextToken()).equals("END_SPOT")) {
               if (token.equals("TYPE")) {
                  this.type = Integer.parseInt(st.nextToken());
                  continue;
               }

               if (token.equals("LANE")) {
                  this.lane = Integer.parseInt(st.nextToken());
                  continue;
               }

               if (token.equals("RF")) {
                  this.rf.value = Float.parseFloat(st.nextToken());
                  continue;
               }

               if (token.equals("GRADIENT")) {
                  this.gradient.value = Boolean.parseBoolean(st.nextToken());
                  continue;
               }

               if (token.equals("SHOWRF")) {
                  this.showRf.value = Boolean.parseBoolean(st.nextToken());
               } else {
                  if (token.equals("GRADIENT_INTENSITY")) {
                     this.gradientIntensity.value = Integer.parseInt(st.nextToken());
                     continue;
                  }

                  if (token.equals("FILL_COLOR")) {
                     // The literal null keeps the spot without a fill; otherwise three integers
                     // give red, green and blue.
                     if ((token = st.nextToken()).equals("null")) {
                        this.fillColor.color = null;
                     } else {
                        this.fillColor.color = new Color(Integer.parseInt(token), Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()));
                     }
                     continue;
                  }

                  if (token.equals("BORDER_COLOR")) {
                     if ((token = st.nextToken()).equals("null")) {
                        this.borderColor.color = null;
                     } else {
                        this.borderColor.color = new Color(Integer.parseInt(token), Integer.parseInt(st.nextToken()), Integer.parseInt(st.nextToken()));
                     }
                     continue;
                  }

                  if (token.equals("ANCHOR_COUNT")) {
                     // Each anchor takes two float tokens, x then y; the first eight also fill the
                     // named fields, and any beyond that are kept only in the list.
                     int numAnchors = Integer.parseInt(st.nextToken());

                     for(int index = 0; index < numAnchors; ++index) {
                        Point2f point = new Point2f(Float.parseFloat(st.nextToken()), Float.parseFloat(st.nextToken()));
                        switch(index) {
                        case 0:
                           this.anchor0 = point;
                           break;
                        case 1:
                           this.anchor1 = point;
                           break;
                        case 2:
                           this.anchor2 = point;
                           break;
                        case 3:
                           this.anchor3 = point;
                           break;
                        case 4:
                           this.anchor4 = point;
                           break;
                        case 5:
                           this.anchor5 = point;
                           break;
                        case 6:
                           this.anchor6 = point;
                           break;
                        case 7:
                           this.anchor7 = point;
                        }

                        this.anchors.add(point);
                     }
                     continue;
                  }
               }
            } else {
               // The flag array is sized from the type, not from the parsed anchor count.
               this.anchorSelected = new boolean[this.type == 5 ? 8 : 4];
               return;
            }
         } while(true);
      }
   }

   /**
    * Sets one of six fixed outlines in spot-local units centred on the origin; an unknown type
    * leaves the named anchors null.
    */
   public RfSpot(int type, float rf, int lane, TlcPlate context) {
      this.anchors = new ArrayList(4);
      this.rf = new FloatSetting(-1.0F, "rf", "tl3");
      this.type = type;
      this.rf.value = rf;
      this.lane = lane;
      this.context = context;
      switch(type) {
      case 0:
         this.anchor0 = new Point2f(0.0F, 3.0F);
         this.anchor1 = new Point2f(-3.0F, 0.0F);
         this.anchor2 = new Point2f(0.0F, -3.0F);
         this.anchor3 = new Point2f(3.0F, 0.0F);
         break;
      case 1:
         this.anchor0 = new Point2f(0.0F, 7.0F);
         this.anchor1 = new Point2f(-7.0F, 0.0F);
         this.anchor2 = new Point2f(0.0F, -7.0F);
         this.anchor3 = new Point2f(7.0F, 0.0F);
         break;
      case 2:
         this.anchor0 = new Point2f(0.0F, 15.0F);
         this.anchor1 = new Point2f(-3.0F, 0.0F);
         this.anchor2 = new Point2f(0.0F, -3.0F);
         this.anchor3 = new Point2f(3.0F, 0.0F);
         break;
      case 3:
         this.anchor0 = new Point2f(0.0F, 5.0F);
         this.anchor1 = new Point2f(-18.0F, 0.0F);
         this.anchor2 = new Point2f(0.0F, -5.0F);
         this.anchor3 = new Point2f(18.0F, 0.0F);
         break;
      case 4:
         this.anchor0 = new Point2f(0.0F, -3.0F);
         this.anchor1 = new Point2f(-9.0F, 2.0F);
         this.anchor2 = new Point2f(0.0F, -7.0F);
         this.anchor3 = new Point2f(9.0F, 2.0F);
         break;
      case 5:
         this.anchor0 = new Point2f(0.0F, 8.0F);
         this.anchor1 = new Point2f(-4.0F, 5.0F);
         this.anchor2 = new Point2f(-8.0F, 0.0F);
         this.anchor3 = new Point2f(-3.0F, -7.0F);
         this.anchor4 = new Point2f(0.0F, -8.0F);
         this.anchor5 = new Point2f(7.0F, -3.0F);
         this.anchor6 = new Point2f(8.0F, 0.0F);
         this.anchor7 = new Point2f(7.0F, 3.0F);
      }

      this.anchors.add(this.anchor0);
      this.anchors.add(this.anchor1);
      this.anchors.add(this.anchor2);
      this.anchors.add(this.anchor3);
      if (type == 5) {
         this.anchors.add(this.anchor4);
         this.anchors.add(this.anchor5);
         this.anchors.add(this.anchor6);
         this.anchors.add(this.anchor7);
      }

      this.anchorSelected = new boolean[type == 5 ? 8 : 4];
   }

   /**
    * Draws relative to the spot's position and translates back at the end, though the stroke may
    * be left at 1 pixel when a border is drawn.
    */
   public final void paint(Graphics2D g2, int numLanes, float laneSpacing, float topY, float bottomY) {
      float x = this.computeX(numLanes, laneSpacing);
      float y = this.computeY(topY, bottomY);
      g2.translate(x, y);
      GeneralPath shape = new GeneralPath();
      // Anchors are scaled by the plate width / 200, so a plate 200 wide draws them at their
      // stored size and 100 at half size.
      float ratio = this.context.geometry.width / 200.0F;
      shape.moveTo(((Point2f)this.anchors.get(0)).x * ratio, ((Point2f)this.anchors.get(0)).y * ratio);

      int ix;
      // Each curve's control point is the sum of the two neighbouring anchors, which is twice
      // their midpoint, so the outline bulges outward; anchors (0,3) and (-3,0) at ratio 1 give
      // control (-3,3).
      for(ix = 1; ix < this.anchors.size(); ++ix) {
         shape.quadTo((((Point2f)this.anchors.get(ix - 1)).x + ((Point2f)this.anchors.get(ix)).x) * ratio, (((Point2f)this.anchors.get(ix - 1)).y + ((Point2f)this.anchors.get(ix)).y) * ratio, ((Point2f)this.anchors.get(ix)).x * ratio, ((Point2f)this.anchors.get(ix)).y * ratio);
      }

      // The closing curve joins the last anchor back to the first in the same way.
      shape.quadTo((((Point2f)this.anchors.get(this.anchors.size() - 1)).x + ((Point2f)this.anchors.get(0)).x) * ratio, (((Point2f)this.anchors.get(this.anchors.size() - 1)).y + ((Point2f)this.anchors.get(0)).y) * ratio, ((Point2f)this.anchors.get(0)).x * ratio, ((Point2f)this.anchors.get(0)).y * ratio);
      shape.closePath();
      // The 4-pixel highlight is drawn before the fill, so the fill covers its inner half and only
      // an outer rim shows.
      if (this.selected) {
         g2.setColor(AppSettings.colorHighlight.color);
         Stroke previousStroke = g2.getStroke();
         g2.setStroke(new BasicStroke(4.0F));
         g2.draw(shape);
         g2.setStroke(previousStroke);
      }

      if (this.fillColor.color != null) {
         g2.setColor(this.fillColor.color);
         if (this.gradient.value) {
            RenderUtils.drawGlow(g2, shape, this.fillColor.color, this.gradientIntensity.value);
         } else {
            g2.fill(shape);
         }
      }

      if (this.borderColor.color != null) {
         g2.setStroke(new BasicStroke(1.0F));
         g2.setColor(this.borderColor.color);
         g2.draw(shape);
      }

      if ((this.selected || this.showRf.value) && this.context.highlightColor.color != null) {
         g2.setColor(this.context.highlightColor.color);
         // The label's reference is the smallest unscaled y among the first four anchors; the text
         // is centred horizontally and set 10 units above that.
         float top = Math.min(this.anchor3.y, Math.min(this.anchor2.y, Math.min(this.anchor0.y, this.anchor1.y)));
         String label = ServiceRegistry.dates.formatter.format(this.rf.value);
         g2.drawString(label, -(float)ServiceRegistry.textMeasurer.measure(g2, label, g2.getFont()).getWidth() / 2.0F, top - 10.0F);
      }

      // Anchor boxes are scaled like the outline, so each sits on the point it marks.
      if (this.context.readOnly) {
         for(ix = 0; ix < this.anchors.size(); ++ix) {
            Rectangle2D.Float box = new Rectangle2D.Float(((Point2f)this.anchors.get(ix)).x * ratio - AppSettings.anchorBoxWidth.value / 2.0F, ((Point2f)this.anchors.get(ix)).y * ratio - AppSettings.anchorBoxWidth.value / 2.0F, AppSettings.anchorBoxWidth.value, AppSettings.anchorBoxWidth.value);
            if (this.anchorSelected[ix]) {
               g2.setColor(AppSettings.colorHighlight.color);
               g2.fill(box);
            }

            g2.setColor(Color.BLACK);
            g2.draw(box);
         }
      }

      g2.translate(-x, -y);
   }

   /**
    * Divides the span into lane count + 1 gaps so no lane lands on an edge; width 200 with 3 lanes
    * puts lane 2 at 200 / 4 * 2 = 100.
    */
   final float computeX(int laneIndex, float laneSpacing) {
      return laneSpacing / (float)(laneIndex + 1) * (float)this.lane;
   }

   // Interpolates between the two y positions by the Rf value
   final float computeY(float topY, float bottomY) {
      // For example, topY 100, bottomY 300 and Rf 0.25 give 100 - (-200) * 0.25 = 150.
      return topY - (topY - bottomY) * this.rf.value;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   /**
    * Subtracts delta and clamps the result to 0..1, so a positive delta moves the spot toward
    * topY; Rf 0.95 with delta -0.1 becomes 1.
    */
   public final void adjustRf(float delta) {
      this.rf.value = Math.max(0.0F, Math.min(this.rf.value - delta, 1.0F));
   }

   public final void enableShowRf(boolean enable) {
      this.showRf.value = enable;
   }

   public final void setFillColor(Color color) {
      this.fillColor.color = color;
   }

   public final void setBorderColor(Color color) {
      this.borderColor.color = color;
   }

   public final void setGradient(boolean enable) {
      this.gradient.value = enable;
   }

   /**
    * Returns the anchor closest to the mouse with its distance, or null when there are no anchors.
    * The mouse point is moved into the spot's frame and truncated to whole pixels; the anchors
    * are scaled as paint draws them.
    */
   public final Pair nearestAnchor(Point mousePoint, float topY, float bottomY) {
      // The clone leaves the caller's point unchanged.
      Point translated = (Point)mousePoint.clone();
      // Uses the plate's lane count and width, matching the position paint computes when it is
      // passed those values.
      translated.x = (int)(translated.x - this.computeX(this.context.laneCount, this.context.geometry.width));
      translated.y = (int)(translated.y - this.computeY(topY, bottomY));
      float ratio = this.context.geometry.width / 200.0F;
      Pair result = null;
      float nearestDistance = Float.POSITIVE_INFINITY;
      Point2f nearestAnchor = null;
      Iterator iterator = this.anchors.iterator();

      while(iterator.hasNext()) {
         Point2f currentAnchor = (Point2f)iterator.next();
         float distance = new Point2f(currentAnchor.x * ratio, currentAnchor.y * ratio).distance(GeometryUtils.toPoint2f(translated));
         // The strict comparison keeps the earliest anchor when two are equally close.
         if (distance < nearestDistance) {
            nearestAnchor = currentAnchor;
            nearestDistance = distance;
         }
      }

      if (nearestAnchor != null) {
         result = new Pair(nearestDistance, nearestAnchor);
      }

      return result;
   }

   /**
    * Returns the live list, so callers that move its points reshape the spot directly.
    */
   public final ArrayList getAnchors() {
      return this.anchors;
   }

   /**
    * Live array indexed like the anchors list.
    */
   public final boolean[] getAnchorSelected() {
      return this.anchorSelected;
   }

   public final void showEditor(AppContext parent, ToolDialog owner) {
      BaseDialog dialog = new BaseDialog(parent.getMainWindow().getFrame(), "Format Spot");
      JComponent content = dialog.getContentPanel();
      JPanel panel = new JPanel(new GridBagLayout());
      // One builder is reused for every panel; resetPosition and nextRow move it back to the start
      // before each panel is laid out.
      GridBagBuilder gbc = new GridBagBuilder();
      JPanel colorPanel = new JPanel(new GridBagLayout());
      colorPanel.setBorder(new TitledBorder("Colors"));
      colorPanel.add(new ColorChooserPanel(owner, this.fillColor), gbc);
      colorPanel.add(new ColorChooserPanel(owner, this.borderColor), gbc.advanceColumn());
      colorPanel.add(new JLabel("Fill Color"), gbc.nextRow());
      colorPanel.add(new JLabel("Border Color"), gbc.advanceColumn());
      CheckBoxPanel gradientCheckbox = new CheckBoxPanel(owner, this.gradient, "Use Gradient");
      GridBagBuilder checkboxConstraints = gbc.nextRow();
      checkboxConstraints.gridwidth = GridBagConstraints.REMAINDER;
      colorPanel.add(gradientCheckbox, checkboxConstraints);
      ValueSliderPanel intensityPanel = new ValueSliderPanel(owner, this.gradientIntensity, 0, 100, 10, "Low", "High", 1, null, false, false);
      intensityPanel.setUnitText("");
      colorPanel.add(new JLabel("Gradient Intensity"), gbc.nextRow());
      GridBagBuilder intensityConstraints = gbc.nextRow();
      intensityConstraints.gridwidth = GridBagConstraints.REMAINDER;
      colorPanel.add(intensityPanel, intensityConstraints);
      JPanel textPanel = new JPanel(new GridBagLayout());
      textPanel.setBorder(new TitledBorder("Text"));
      textPanel.add(new CheckBoxPanel(owner, this.showRf, "<html>Display R<sub>f</sub> value</html>"), gbc.resetPosition());
      JPanel positionPanel = new JPanel(new GridBagLayout());
      positionPanel.setBorder(new TitledBorder("Position"));
      ValueSliderPanel rfSlider = new ValueSliderPanel(owner, this.rf, 0, 100, 10, "Low", "High", 100, null, false, false);
      rfSlider.setUnitText("");
      rfSlider.execute();
      ArrayList lanes = new ArrayList();

      // Lanes are offered as 1 through laneCount, matching the lane numbers computeX places.
      for(int i = 1; i <= this.context.laneCount; ++i) {
         lanes.add(i);
      }

      JComboBox laneComboBox = new JComboBox(lanes.toArray());
      laneComboBox.addActionListener(new ComboBoxListener2(this, laneComboBox, owner));
      JLabel laneLabel = new JLabel("Lane:");
      GridBagBuilder labelConstraints = gbc.resetPosition();
      labelConstraints.anchor = GridBagConstraints.LINE_END;
      positionPanel.add(laneLabel, labelConstraints);
      GridBagBuilder comboConstraints = gbc.advanceColumn();
      comboConstraints.anchor = GridBagConstraints.LINE_START;
      positionPanel.add(laneComboBox, comboConstraints);
      GridBagBuilder sliderConstraints = gbc.nextRow();
      sliderConstraints.gridwidth = GridBagConstraints.REMAINDER;
      positionPanel.add(rfSlider, sliderConstraints);
      gbc.resetPosition();
      panel.add(colorPanel, gbc);
      panel.add(textPanel, gbc.nextRow());
      panel.add(positionPanel, gbc.nextRow());
      content.add(panel, "North");
      content.add(ComponentUtil.createButtonBar(new Component[]{ComponentUtil.createCloseButton(dialog, "Done")}, null), "South");
      ComponentUtil.makeTransparent(content);
      dialog.setVisible(true);
   }

   /**
    * Writes each key followed by its value, all separated by colons, in the same keys the
    * tokenizer constructor reads, ending with END_SPOT; a null colour is written as the word null.
    */
   public final String serialize() {
      StringBuilder builder = new StringBuilder();
      builder.append("TYPE:" + this.type + ":");
      builder.append("LANE:" + this.lane + ":");
      builder.append("RF:" + this.rf.value + ":");
      builder.append("GRADIENT:" + this.gradient.value + ":");
      builder.append("SHOWRF:" + this.showRf.value + ":");
      builder.append("GRADIENT_INTENSITY:" + this.gradientIntensity.value + ":");
      String colorText = this.fillColor.color == null ? "null" : this.fillColor.color.getRed() + ":" + this.fillColor.color.getGreen() + ":" + this.fillColor.color.getBlue();
      builder.append("FILL_COLOR:" + colorText + ":");
      colorText = this.borderColor.color == null ? "null" : this.borderColor.color.getRed() + ":" + this.borderColor.color.getGreen() + ":" + this.borderColor.color.getBlue();
      builder.append("BORDER_COLOR:" + colorText + ":");
      builder.append("ANCHOR_COUNT:" + this.anchors.size() + ":");
      Iterator iterator = this.anchors.iterator();

      while(iterator.hasNext()) {
         Point2f point = (Point2f)iterator.next();
         builder.append(point.x + ":" + point.y + ":");
      }

      builder.append("END_SPOT:");
      return builder.toString();
   }
}
