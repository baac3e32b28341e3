/*
 * A menu action that toggles the global widget-rectangle display setting and refreshes so the
 * change shows at once. It has no shortcut, no description and no menu item setup.
 */
package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class WidgetButtonContainerAction extends MenuAction {

  public WidgetButtonContainerAction(AppContext context) {

    super(context, "Display Widget Button Container");
  }

  @Override
  public final void perform() {

    AppSettings.viewWidgetRectangle.toggle();
    context.refresh();
  }

  @Override
  public final void configureMenuItem(JMenuItem mi) {

  }

  @Override
  public final void configureMenuItemAt(JMenuItem mi, int status) {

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
