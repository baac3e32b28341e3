/*
 * Menu action labelled "Default Workspace" that resets the display of the context's workspace when
 * performed; it leaves its menu item unchanged and supplies no description or accelerator.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class DefaultWorkspaceAction extends MenuAction {
  /** Creates a new instance of DefaultWorkspace. */
  public DefaultWorkspaceAction(final AppContext context) {
    super(context, "Default Workspace");
  }

  @Override
  public final void perform() {
    context.getWorkspace().getDisplay().reset();
  }

  @Override
  public final void configureMenuItem(final JMenuItem menuItem) {
  }

  @Override
  public final void configureMenuItemAt(final JMenuItem menuItem, final int modifiers) {
  }

  @Override
  public final String getDescription() {
    return null;
  }

  @Override
  public final KeyStroke getAccelerator() {
    return null;
  }
}
