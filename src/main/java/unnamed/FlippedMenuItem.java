package unnamed;

/**
 * <p>Title: FlippedMenuItem</p>
 * <p>Description: Represents one flipped menu item</p>
 */
public final class FlippedMenuItem extends UndoableEdit
{
  private final MenuAction item;

  private final BooleanOption callback;

  /**
   * Constructor
   * @param app the current application context
   * @param item the menu item associated with this action
   * @param p the BooleanOption coupled with the menu item
   */
  public FlippedMenuItem(final AppContext app, final MenuAction item, final BooleanOption p)
  {
    super(app);
    this.item = item;
    this.callback = p;
  }

  /**
   * Redo just flips the option and menu state, so undo is the same toggle; both null members are
   * tolerated.
   */
  @Override
  public final void redo()
  {
    if (this.callback != null)
    {
      this.callback.toggle();
    }
    if (this.item != null)
    {
      this.item.setSelected(!this.item.isSelected());
    }
  }

  @Override
  public final String getDescription()
  {
    return "Flipped menu item";
  }

  @Override
  public final void undo()
  {
    redo();
  }
}
