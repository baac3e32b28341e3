/*
 * Menu action that saves the selected document, bound to the platform's menu shortcut plus S. A
 * document with a path is rewritten in place in its stored format and title. The write happens
 * only when the login state is unrestricted; otherwise a warning is shown and nothing is written.
 * A document without a path is passed to SaveFileAction.saveFile.
 */
package unnamed;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
* Menu action to save the file.
*/
public final class ToolMenuFactory extends MenuAction {
  /** The sequence application whose document this action saves. */
  private final MainApplication application;
  public ToolMenuFactory(final MainApplication application) {
    super(application, "Save");
    this.application = application;
  }
  @Override
  public final void perform() {
    saveDocument();
  }
  @Override
  public final void configureMenuItem(JMenuItem item) {}
  @Override
  public final void configureMenuItemAt(JMenuItem item, int ignore) {}
  @Override
  public final String getDescription() {
    return null;
  }
  @Override
  public final KeyStroke getAccelerator() {
    return KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
  }
/**
 * Returns 1 after a successful in-place write, and 0 when the write is blocked or fails. For a
 * document without a path, saveFile's result is returned unchanged. The document is marked saved
 * only after a successful in-place write.
 */
public final int saveDocument() {
  application.getWindow();
  DocumentTabPane tabbedPane = (DocumentTabPane) application.getWindow().getCanvas();
  String presentPath = ((ModifiedState)tabbedPane.getSelectedDocument()).getFilePath();
  if (presentPath != null) {
    if (!LoginState.isUnrestricted()) {
      MessageDialog warning = new MessageDialog(MessageType.WARNING, new ErrorNotice(), application.getWindow().getFrame(), null);
      warning.show();
      return 0;
    }
    application.getWindow();
    SaveFileAction save = new SaveFileAction(application);
    save.writeFile(((ModifiedState)tabbedPane.getSelectedDocument()).getFilePath(), ((ModifiedState)tabbedPane.getSelectedDocument()).getFileFormat(), ((ModifiedState)tabbedPane.getSelectedDocument()).getTitle());
    if (!save.lastWriteSucceeded) {
      return 0;
    }
    ((ModifiedState)tabbedPane.getSelectedDocument()).setSaved(true);
    return 1;
  }
  application.getWindow();
  return new SaveFileAction(application).saveFile();
}
}
