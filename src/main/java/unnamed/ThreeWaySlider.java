/*
 * Slider with two 28 px handles that split its width into three fractions. These are shown as
 * white bands under a grey strip holding three labels. setValues turns fractions into handle
 * centres, dragHandle turns a mouse x back into fractions, and setBounds reapplies the stored
 * fractions when the width changes. Mouse press and drag go through the static handlers, which do
 * nothing while disabled and call onValuesChanged after each move. Callers fill the labels through
 * the returned array, and paint needs all three to be non-null.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

public class ThreeWaySlider
  extends JPanel
{
  /**
   * setEnabled only sets this flag without calling the superclass, so the panel's own enabled
   * state is untouched.
   */
  boolean enabled = true;
  private final double[] values = new double[3];
  private final String[] labels = new String[3];
  /**
   * Returned by the preferredSize and minimumSize overrides, separate from the size set in the
   * constructor.
   */
  private final Dimension preferredSize = new Dimension(300, 36);
  private Font labelFont = new Font("TimesRoman", 0, 12);
  private int width;
  private int leftX;
  private int rightX;
  
  @Override
  public void setEnabled(boolean state)
  {
    this.enabled = state;
  }
  
  public ThreeWaySlider()
  {
    this.width = 300;
    setPreferredSize(new Dimension(this.width, 33));
    // Starts near thirds; the remainder 1 − 0.66666 gives the third fraction 0.33334.
    setFractions(0.3333300000000000D, 0.3333300000000000D);
    addMouseListener(new CanvasPressListener(this));
    addMouseMotionListener(new CanvasDragListener(this));
  }
  
  @Override
  public void setBounds(int x, int y, int w, int h)
  {
    super.setBounds(x, y, w, h);
    this.width = w;
    setValues(this.values[0], this.values[1], this.values[2]);
    repaint();
  }
  
  private void setValues(double k, double l, double m)
  {
    this.values[0] = k;
    this.values[1] = l;
    this.values[2] = m;
    // The space left after two handles is width − 56, and the left centre sits half a handle (14
    // px) in. For example, width 300 gives 244; k = 0.5 gives leftX = 14 + 122 = 136, and l = 0.25
    // gives rightX = 136 + 28 + 61 = 225. m is stored but not used for positions.
    double origin = this.width - 56;
    this.leftX = (14 + (int)(k * origin));
    this.rightX = (this.leftX + 28 + (int)(l * origin));
  }
  
  public final void setFractions(double k, double l)
  {
    double sum;
    // Sums outside 0 to 1 are ignored silently, leaving the old values. Otherwise the third
    // fraction is the remainder, so the three set here sum to 1.
    if (((sum = k + l) > 1.0D) || (sum < 0.0D)) {
      return;
    }
    setValues(k, l, 1.0D - sum);
    repaint();
  }
  
  public final double getValue(int component)
  {
    return this.values[component];
  }
  
  public void onValuesChanged() {}
  
  @Override
  public void paint(Graphics g)
  {
    int w = getWidth();
    int h = getHeight();
    
    g.setColor(Color.lightGray);
    g.fillRect(0, 0, w, 18);
    g.setColor(Color.WHITE);
    // The three bands lie left of the left handle, between the handles, and right of the right
    // handle. Each handle is a 29 px raised rectangle centred on its x.
    g.fillRect(0, 18, this.leftX - 14, h - 18);
    g.setColor(Color.WHITE);
    g.fillRect(this.leftX + 14, 18, this.rightX - this.leftX - 28, h - 18);
    g.setColor(Color.WHITE);
    g.fillRect(this.rightX + 14, 18, this.width - this.rightX - 14, h - 18);
    g.setColor(Color.WHITE);
    g.fill3DRect(this.leftX - 14, 18, 29, h - 18, true);
    g.fill3DRect(this.rightX - 14, 18, 29, h - 18, true);
    g.setColor(Color.black);
    g.drawLine(this.leftX, 21, this.leftX, h - 4);
    g.drawLine(this.rightX, 21, this.rightX, h - 4);
    g.setFont(this.labelFont);
    // Each label is centred over its band; the first is kept from starting left of 0, and the
    // third from running past the right edge.
    g.drawString(this.labels[0], Math.max(0, this.leftX / 2 - getFontMetrics(this.labelFont).stringWidth(this.labels[0]) / 2), 15);
    g.drawString(this.labels[1], (this.rightX - this.leftX) / 2 + this.leftX - getFontMetrics(this.labelFont).stringWidth(this.labels[1]) / 2, 15);
    float textWidth = getFontMetrics(this.labelFont).stringWidth(this.labels[2]);
    g.drawString(this.labels[2], (int)Math.min(w - textWidth, (this.width - this.rightX) / 2 + this.rightX - (int)(textWidth / 2.0F)), 15);
  }
  
  final void dragHandle(int posX)
  {
    boolean isLeftHandle = false;
    int leftX = this.leftX; int rightX = this.rightX; int limit = this.width - 14;
    // A mouse x left of the midpoint between the handles moves the left handle; anything else
    // moves the right one.
    if (posX < this.leftX + (this.rightX - this.leftX) / 2L)
    {
      isLeftHandle = true;
      leftX = posX;
    }
    else
    {
      rightX = posX;
    }
    if (isLeftHandle)
    {
      // The left centre stays within 14 to limit − 28, where limit is width − 14 (258 at width
      // 300). Coming within 28 px of the right handle pushes that handle along, unless it is
      // already at limit.
      if (posX < 14) {
        leftX = 14;
      } else if (posX > limit - 28) {
        leftX = limit - 28;
      } else if ((posX > rightX - 28) && (rightX < limit)) {
        rightX = posX + 28;
      }
    }
    else if (posX > limit) {
      // The right centre stays within 42 to limit. Coming within 28 px of the left handle pushes
      // that handle back, unless it is already at 14.
      rightX = limit;
    } else if (posX < 42) {
      rightX = 42;
    } else if ((posX < leftX + 28) && (leftX > 14)) {
      leftX = posX - 28;
    }
    this.leftX = leftX;
    this.rightX = rightX;
    // recompute the three fractions from the handle positions
    double range = this.width - 56;
    // Example: width 300 gives a range of 244. With leftX 136 and rightX 225 this yields 122/244 =
    // 0.5, 61/244 = 0.25 and (300 − 239)/244 = 0.25.
    this.values[0] = (this.leftX - 14) / range;
    this.values[1] = (this.rightX - this.leftX - 28) / range;
    this.values[2] = (this.width - (this.rightX + 14)) / range;
  }
  
  @Override
  public void update(Graphics g)
  {
    // Paints directly without clearing first; paint fills the strip and every band itself.
    paint(g);
  }
  
  @Override
  public Dimension preferredSize()
  {
    return this.preferredSize;
  }
  
  @Override
  public Dimension minimumSize()
  {
    return this.preferredSize;
  }
  
  public final String[] getLabels()
  {
    return this.labels;
  }
  
  /**
   * Handles presses; the drag handler below does exactly the same. The handle under x moves,
   * onValuesChanged runs, then the slider repaints.
   */
  static void handlePress(ThreeWaySlider slider, MouseEvent event)
  {
    if (slider.enabled)
    {
      slider.dragHandle((int)event.getPoint().getX());
      slider.onValuesChanged();
      slider.repaint();
    }
  }
  
  static void handleDrag(ThreeWaySlider slider, MouseEvent event)
  {
    if (slider.enabled)
    {
      slider.dragHandle((int)event.getPoint().getX());
      slider.onValuesChanged();
      slider.repaint();
    }
  }
}
