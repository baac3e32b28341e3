/*
 * Reloads the current document after a yes/no confirmation, discarding unsaved changes and undo
 * history. An online document is reloaded by its document id. Any other document is reopened
 * through the recent-file path, using the canvas entry's description.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Toolkit;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import gui.twod.ChemDocument;

public final class RestoreFileAction extends MenuAction {
	public RestoreFileAction(Owner appContext) {
		super(appContext, "Restore");
	}

	@Override
	public final void perform() {
		MessageDialog messageDialog;
		(messageDialog = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent(
				"File Restoration",
				"By restoring this file, you will lose any unsaved progress. Continue?"), getOwner()
				.getWorkspace().getFrame(), null)).show();
		if (messageDialog.getResult() == ConfirmChoice.YES) {
			Cursor originalCursor = this.getOwner().getWorkspace().getFrame().getCursor();
			// Cursor type 3 is Cursor.WAIT_CURSOR; the earlier cursor is restored after loading.
			this.getOwner().getWorkspace().getFrame().setCursor(new Cursor(3));
			// Cleared before loading, so no edit from the discarded state can be undone onto the
			// reloaded one.
			this.getOwner().getUndoRedoStack().getUndoStack().clear();
			if (this.getOwner().getWorkspace().getCanvas().getCurrent().getDescription().equals("Online")) {
				new OnlineDocumentLoader(this.context,
						((ChemDocument) this.context.getDocumentManager().getDocument())
								.getDocumentId(), true).load();
			} else {
				this.getOwner().getWorkspace().getModel().getViewMenu()
						.openRecentFile(this.getOwner().getWorkspace().getCanvas().getCurrent().getDescription(), true);
			}

			this.setActive(false);
			this.getOwner().getWorkspace().getFrame().setCursor(originalCursor);
		}
	}

	@Override
	public final void configureMenuItem(JMenuItem jMenuItem) {
	}

	@Override
	public final void configureMenuItemAt(JMenuItem jMenuItem, int n) {
		if (n == 0) {
			jMenuItem.setEnabled(false);
		}
	}

	@Override
	public final String getDescription() {
		return null;
	}

	@Override
	public final KeyStroke getAccelerator() {
		// 64 is InputEvent.SHIFT_DOWN_MASK, so the shortcut is Shift plus the platform menu key
		// and R.
		return KeyStroke.getKeyStroke('R',
				64 + Toolkit.getDefaultToolkit().getMenuShortcutKeyMask());
	}
}
