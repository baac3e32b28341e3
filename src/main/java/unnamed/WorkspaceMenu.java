package unnamed;

/** Window menu holding the workspace actions. */
public final class WorkspaceMenu extends WindowMenu {
  private final MenuAction normalItem;

  private final MenuAction flippedItem;

  private final MenuAction selectAllItem;

  /**
   * Item order here is the menu order; separators split it into groups.
   */
  protected WorkspaceMenu(final AppContext context) {
    add((selectAllItem = new MinimizeAction(context)).createItem(0));
    add(new ZoomWindowAction(context).createItem(0));
    addSeparator();
    add((normalItem = new SelectTabAction(context, false)).createItem(0));
    add((flippedItem = new SelectTabAction(context, true)).createItem(0));
    addSeparator();
    add(new RememberSettingsMenuItem(context).createItem(0));
    addSeparator();
    add(new ToggleDialogsAction(context).createItem(0));
    add(new WidgetsMenu(context).createItem(0));
    addSeparator();
    add(new CollectWindowsAction(context).createItem(0));
    add(new DefaultWorkspaceAction(context).createItem(0));
    add(new RevertWorkspaceAction(context).createItem(0));
    add(new SaveWorkspaceAction(context).createItem(0));
  }

  /**
   * Returns the unflipped tab item.
   */
  @Override
  public final MenuAction getArrangeItem() {
    return normalItem;
  }

  /**
   * Returns the flipped tab item.
   */
  @Override
  public final MenuAction getCloseItem() {
    return flippedItem;
  }

  public final MenuAction getSelectAllItem() {
    return selectAllItem;
  }
}
