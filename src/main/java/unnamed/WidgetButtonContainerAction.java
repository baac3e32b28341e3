package unnamed;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class WidgetButtonContainerAction extends MenuAction {

  public WidgetButtonContainerAction(AppContext context) {

    super(context, "Display Widget Button Container");
  }

  @Override
  public final void performAction() {

    // A global setting, so this affects every view; refresh redraws with the new state.
    AppSettings.viewWidgetRectangle.toggle();
    context.refresh();
  }

  @Override
  public final void setupMenuItem(JMenuItem mi) {

  }

  @Override
  public final void setupMenuItem(JMenuItem mi, int status) {

  }

  @Override
  public final String getDescription() {

    return null;
  }

  @Override
  public final KeyStroke getShortcut() {

    return null;
  }
}
