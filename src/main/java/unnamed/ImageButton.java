/*
 * Image-only button that derives three bitmaps from one class-path resource and paints whichever
 * one matches its state. It registers itself as its own mouse listener to track a pressed flag,
 * and paintComponent picks the disabled, pressed or normal image in that priority.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.color.ColorSpace;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.RescaleOp;

import javax.swing.JButton;

public final class ImageButton extends JButton
  implements MouseListener
{
  private final BufferedImage normalImage;
  private final BufferedImage pressedImage;
  private final BufferedImage disabledImage;
  private boolean pressed;
  /**
   * Passed as the ImageObserver to every drawImage call.
   */
  private final BusyTask imageObserver;

  public ImageButton(BusyTask busytask, String s)
  {
    this.imageObserver = busytask;
    // The resource path resolves relative to this class, and the Toolkit image is turned into a
    // BufferedImage so the ops below can filter it.
    this.normalImage = ImageUtils.toBufferedImage(Toolkit.getDefaultToolkit().getImage(ImageButton.class.getResource(s)));

    this.pressedImage = CompatibleImages.createCompatibleCopy(this.normalImage);
    Graphics g = this.pressedImage.getGraphics();
    g.drawImage(this.normalImage, 0, 0, null);
    g.dispose();
    // Halves each color sample in place, so a value of 200 becomes 100, giving a darker pressed
    // look.
    new RescaleOp(0.5F, 0.0F, null).filter(this.pressedImage, this.pressedImage);

    ColorSpace cs = ColorSpace.getInstance(1003);
    ColorConvertOp op = new ColorConvertOp(cs, null);
    // Filters into a new image and leaves normalImage untouched.
    this.disabledImage = op.filter(this.normalImage, null);

    addMouseListener(this);
  }

  @Override
  protected final void paintComponent(Graphics g) {
    Graphics2D g2 = (Graphics2D)g;

    // Disabled takes precedence over pressed. Every image is drawn unscaled at the origin.
    if (!isEnabled())
    {
      g2.drawImage(this.disabledImage, 0, 0, this.imageObserver);

      return;
    }

    if (this.pressed)
    {
      g2.drawImage(this.pressedImage, 0, 0, this.imageObserver);

      return;
    }

    g2.drawImage(this.normalImage, 0, 0, this.imageObserver);
  }

  @Override
  public final void mouseExited(MouseEvent mouseevent)
  {
    // Leaving clears the flag. Coming back in with the button still held does not set it again,
    // because mouseEntered does nothing.
    this.pressed = false;
    repaint();
  }

  @Override
  public final void mousePressed(MouseEvent mouseevent)
  {
    this.pressed = true;
    repaint();
  }

  @Override
  public final void mouseClicked(MouseEvent mouseevent) {
  }

  @Override
  public final void mouseReleased(MouseEvent mouseevent) {
    this.pressed = false;
    repaint();
  }

  @Override
  public final void mouseEntered(MouseEvent mouseevent)
  {
  }
}
