package unnamed;

public final class ColorButton
  extends ColorChooserPanel
{
  public ColorButton(AppContext context, ColorProperty property)
  {
    super(context, property);
    setToolTipText("Color");
    // The listener is given the property so a chosen colour is written back to it.
    insertActionListener(new ColorActionListener(this, context, property));
  }
}
