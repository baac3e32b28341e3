/*
 * A menu action for the All command, bound to the menu shortcut key plus A. It selects every atom
 * and shape in the document, returns the view to its default mode once something is selected, and
 * repaints unless the crawling-ants setting is on.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public final class SelectAllAction2 extends MenuAction {

  public SelectAllAction2(AppContext context) {

    super(context, "All");
  }

  @Override
  public final void perform() {

    // Copies the document's atoms and shapes into new lists before passing them to the selection,
    // which takes the bonds between the atoms along.
    context.getSelection().select(
        new ArrayList(context.getDocument().getAtoms()),
        new ArrayList(context.getDocument().getShapes()));
    // Both conditions are required, so an empty document leaves the current mode and toolbar
    // button as they are.
    if (context.getView().getMode() != context.getView().getDefaultMode()
        && context.getSelection().hasSelection()) {

      context.getView().setMode(context.getView().getDefaultMode());
      context.getToolbar().getSelectButton().setSelected(true);
    }
    if (!AppSettings.crawlingAnts.value) {
      context.refresh();
    }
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

    // getMenuShortcutKeyMask gives Ctrl on most platforms and Command on macOS.
    return KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit()
        .getMenuShortcutKeyMask());
  }
}
