/*
 * Window menu built in the constructor from workspace actions, each turned into a menu item with
 * createMenuItem(0) and grouped by separators. Three of those actions are kept in fields and
 * returned by the accessors.
 */
package unnamed;

/** Window menu holding the workspace actions. */
public final class WorkspaceMenu extends WindowMenu {
  private final MenuAction normalItem;

  private final MenuAction flippedItem;

  private final MenuAction selectAllItem;

  protected WorkspaceMenu(final AppContext context) {
    add((selectAllItem = new MinimizeAction(context)).createMenuItem(0));
    add(new ZoomWindowAction(context).createMenuItem(0));
    addSeparator();
    // The same action class with false and true gives two tab items; getArrangeItem returns the
    // false one and getCloseItem the true one.
    add((normalItem = new SelectTabAction(context, false)).createMenuItem(0));
    add((flippedItem = new SelectTabAction(context, true)).createMenuItem(0));
    addSeparator();
    add(new RememberSettingsMenuItem(context).createMenuItem(0));
    addSeparator();
    add(new ToggleDialogsAction(context).createMenuItem(0));
    add(new WidgetsMenu(context).createMenuItem(0));
    addSeparator();
    add(new CollectWindowsAction(context).createMenuItem(0));
    add(new DefaultWorkspaceAction(context).createMenuItem(0));
    add(new RevertWorkspaceAction(context).createMenuItem(0));
    add(new SaveWorkspaceAction(context).createMenuItem(0));
  }

  @Override
  public final MenuAction getArrangeItem() {
    return normalItem;
  }

  @Override
  public final MenuAction getCloseItem() {
    return flippedItem;
  }

  /**
   * Returns the first action added, the one built from MinimizeAction.
   */
  public final MenuAction getSelectAllItem() {
    return selectAllItem;
  }
}
