/*
 * Manages a stack of sequence documents, each a ModifiedState, using the `documents` list and
 * `current` reference inherited from DocumentTabPanel. Opening a document stores the state of the
 * active one, inserts the new one at the front and makes it current. Closing goes through
 * confirmClose, which may prompt to save, and then removeDocument, which picks a neighbouring
 * document as the new current one. Resize and show events re-lay out the current document and
 * reset a split divider.
 */
package unnamed;

import java.awt.event.ComponentEvent;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

import gui.twod.DocumentTabPanel;

public final class DocumentTabPane extends DocumentTabPanel {

	private final MainApplication mediator;

	/** Starts with one untitled sequence document of the given application. */
	public DocumentTabPane(final MainApplication mediator) {
		super(new ModifiedState(mediator, null), "Untitled", "seq");
		this.mediator = mediator;
	}

	/**
	 * If doc is current, the entry before it becomes current, or the entry now at index 0 when doc
	 * was first; it is then activated and its state restored. Example: in [A,B,C], closing current
	 * B (index 1) makes A current, and closing current A (index 0) makes B current. When the list
	 * empties, `current` is left unchanged.
	 */
	private void removeDocument(ModifiedState doc) {
		if (doc == current) {
			int index = documents.indexOf(doc);
			documents.remove(index);
			if (!documents.isEmpty()) {
				if (index != 0)
					index--;
				current = (ModifiedState) documents.get(index);
				((ModifiedState) current).setActive(true);
				((ModifiedState) current).restoreState();
			}
		} else
			documents.remove(doc);
	}

	@Override
	public final void onDocumentClosed(AbstractTool doc) {
		removeDocument((ModifiedState) doc);
	}

	/**
	 * Closes the document a failed load was opened in.
	 */
	public final void removeCurrentTab() {
		closeActive();
	}

	@Override
	public final ConfirmChoice confirmClose(AbstractTool contentObject) {
		// For the current document the count comes from the live type registry; for any other it
		// is the size of its saved items.
		ModifiedState doc = (ModifiedState) contentObject;
		final int count = doc.getSavedItems().size();
		final boolean isCurrent = doc == current;
		int nodeCount = isCurrent ? this.mediator.getTypeRegistry().getSequences().size()
				: count;
		// A saved document, or one with a count of zero, closes without a prompt and reports YES.
		if (doc.isSaved() || nodeCount == 0) {
			removeDocument(doc);
			return ConfirmChoice.YES;
		} else {
			// A background document is selected first, so the prompt refers to the tab the user
			// can see.
			if (!isCurrent)
				select(contentObject);
			MessageDialog prompt = new MessageDialog(MessageType.QUESTION_YES_NO, new MessageContent("Unsaved Changes", doc.getName() + " has unsaved changes, would you like to save?"), this.mediator.getDocumentSettings().getOwner(), null);
			prompt.setIcon(MessageDialog.warningIcon);
			prompt.show();
			ConfirmChoice result = prompt.getResult();
			// On YES the document is removed only when saveFile returns 1 and the list is not
			// empty; on NO it is removed unsaved; any other answer leaves it open and is returned
			// to the caller.
			if (result == ConfirmChoice.YES) {
				this.mediator.getDocumentSettings();
				int status = new SaveFileAction(this.mediator).saveFile();
				if (status == 1 && documents.size() > 0)
					removeDocument(doc);
			} else if (result == ConfirmChoice.NO)
				removeDocument(doc);
			return result;
		}
	}

	@Override
	public final void setModified(String name, boolean queueable) {
		((ModifiedState) current).storeState();
		String title = name;
		if (name == null)
			title = nextUniqueName();
		ModifiedState newdoc = new ModifiedState(this.mediator, title);
		// New documents go to the front of the list, so index 0 is always the most recently opened
		// one.
		documents.add(0, newdoc);
		((ModifiedState) current).setActive(false);
		current = newdoc;
		((ModifiedState) current).setActive(true);
		((ModifiedState) current).restoreState();
		// an untouched initial document is dropped when a named one is opened
		if (name != null && documents.size() == 2) {
			ModifiedState oldDoc = (ModifiedState) documents.get(1);
			if (oldDoc.getFilePath() == null && oldDoc.getHistory().size() <= 1
					&& oldDoc.getSavedItems().isEmpty()) {
				documents.remove(1);
			}
		}
		// Undo, redo and the save action start disabled for the newly current document.
		this.mediator.getUndoRedoStack().setRedoEnabled(false);
		this.mediator.getUndoRedoStack().setUndoEnabled(false);
		this.mediator.getDocumentSettings();
		this.mediator.getFrame().getModel().getViewMenu().getSaveAction().setActive(false);
		this.mediator.getDocumentSettings();
		((SequenceEditMenu) null).updateAll();
	}

	/**
	 * The current document's layout is updated before the divider is placed at 68 percent of the
	 * split pane's size.
	 */
	@Override
	public final void componentResized(ComponentEvent e) {
		((ModifiedState) current).updateLayout();
		((JSplitPane) null).setDividerLocation(0.68);
	}

	@Override
	public final void componentMoved(ComponentEvent e) {
	}

	@Override
	public final void componentShown(ComponentEvent e) {
		((JSplitPane) null).setDividerLocation(0.68);
	}

	@Override
	public final void componentHidden(ComponentEvent e) {
	}

	/**
	 * No component is supplied as the popup anchor.
	 */
	@Override
	protected final JComponent getPopupAnchor() {
		return null;
	}

	@Override
	protected final void refreshView() {
		this.mediator.getDocumentSettings();
		((SequenceEditMenu) null).updateAll();
	}

	@Override
	protected final void afterRemove() {
		// Refreshes the whole application once a tab has been removed.
		this.mediator.refresh();
	}
}
