package unnamed;

import java.awt.Graphics2D;

import javax.swing.ImageIcon;

/**
 * <p>Title: IconComponent</p>
 * <p>Description: Button that shows a given icon</p>
 */
public class IconComponent extends MediatedButton
{
  /**
   * Constructor
   * @param owner the owner this component gets its actions from
   * @param ic the icon to draw
   */
  public IconComponent(final Owner owner, final ImageIcon ic)
  {
    // A null icon leaves the button without an icon rather than failing.
    super(owner);
    if (ic != null)
    {
      setIcon(ic);
    }
  }

  /**
   * Getter for the image name associated with this button
   * @return the name
   */
  @Override
  protected final String getImageName()
  {
    // No image name and no tooltip; the button relies on the icon passed to the constructor.
    return null;
  }

  /**
   * Method to draw the default icon
   * @param g the graphics context
   */
  @Override
  protected final void drawIcon(final Graphics2D g)
  {
    // Not implemented
  }

  /**
   * Method to perform the button action
   */
  @Override
  public final void performAction()
  {
    // Not implemented
  }

  /**
   * Getter for the tooltip text associated with this button
   * @return the tooltip
   */
  @Override
  protected final String getTooltipText()
  {
    return null; // Not implemented
  }
}
