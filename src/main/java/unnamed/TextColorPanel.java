/*
 * Color chooser panel with a "Color" tooltip that adds a ColorActionListener bound to the given
 * context and property.
 */
package unnamed;

public final class TextColorPanel
  extends ColorChooserPanel
{
  public TextColorPanel(AppContext context, ColorProperty property)
  {
    super(context, property);
    setToolTipText("Color");
    insertActionListener(new ColorActionListener(this, context, property));
  }
}
