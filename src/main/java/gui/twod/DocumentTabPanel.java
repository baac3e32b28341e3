/*
 * Keeps an ordered list of open documents and tracks which one is current. Subclasses supply close
 * confirmation, view refresh, post-removal work and naming. Documents are found by description,
 * and new titles come from a counter that skips titles already in use. Many public methods are
 * aliases that forward to hasEntry, selectByName, setModified, updateCurrent or the current field.
 */
package gui.twod;

import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import unnamed.AbstractTool;
import unnamed.ToolEventDispatcher;
import unnamed.ConfirmChoice;

public abstract class DocumentTabPanel extends JPanel implements
		ComponentListener {
	/**
	 * Holds AbstractTool entries. In this class an entry is added only by select when no document
	 * is current.
	 */
	protected final ArrayList documents = new ArrayList();
	private final String namePrefix, nameSuffix;
	protected AbstractTool current;
	/**
	 * The counter only grows, so a generated name is not handed out again even after its document
	 * closes.
	 */
	private int nameCounter = 1;

	protected final JPopupMenu popupMenu = new JPopupMenu();

	public DocumentTabPanel(final AbstractTool n, final String namePrefix,
			final String ext) {
		this.namePrefix = namePrefix;
		nameSuffix = ext;
		// The first document is named before it is selected, so it always has a title.
		n.setTitle(nextUniqueName());
		select(n);
		addComponentListener(this);
	}

	// The names the open and save actions use for these.

	public final boolean isOpen(final String description, final String name) {
		return hasEntry(description, name);
	}

	public final void showDocument(final String description, final String name) {
		selectByName(description, name);
	}

	public final void showTab(final String description, final String name) {
		selectByName(description, name);
	}

	public final void setDocumentName(final String name, final boolean modified) {
		setModified(name, modified);
	}

	public final void addTab(final String name, final boolean modified) {
		setModified(name, modified);
	}

	public final void addDocument(final String title, final String description, final Object data) {
		updateCurrent(title, description, data);
	}

	public final void assignFile(final String title, final String description, final Object data) {
		updateCurrent(title, description, data);
	}

	public final AbstractTool getDocument() {
		return current;
	}

	public final AbstractTool getModifiedState() {
		return current;
	}

	public final ArrayList getDocuments() {
		return documents;
	}

	public final AbstractTool getCurrent() {
		return current;
	}

	public final AbstractTool getSelectedDocument() {
		return current;
	}

	public final AbstractTool getSelected() {
		return current;
	}

	public final AbstractTool getContent() {
		return current;
	}

	public final ArrayList getAll() {
		return documents;
	}

	/**
	 * A null argument is ignored. The first selection adds the document to the list and activates
	 * it. Later selections only move the selected flags and callbacks, so the document must
	 * already be in the list for index-based methods such as selectAdjacent.
	 */
	public final void select(final AbstractTool selected) {
		if (selected == null) {
			return;
		}
		if (current == null) {
			documents.add(selected);
			selected.setActive(true);
			current = selected;
			return;
		} else if (current != selected) {
			current.onDeselected();
			current.setSelected(false);
			current = selected;
			current.setSelected(true);
			current.onSelected();
		}
	}

	protected abstract void onDocumentClosed(AbstractTool n);

	public abstract ConfirmChoice confirmClose(AbstractTool document);

	/**
	 * Close confirmation is asked only when more than one document is open; with a single
	 * document, only the view is refreshed.
	 */
	public final void closeCurrent() {
		if (documents.size() > 1) {
			confirmClose(current);
		}
		refreshView();
	}

	/**
	 * When a close is not cancelled, the index steps back on the assumption that confirmClose
	 * removed that entry. afterRemove runs after every attempt, cancelled ones included, and the
	 * original document is selected again afterwards.
	 */
	public final void closeOthers() {
		final AbstractTool active = current;
		for (int i = 0; i < documents.size(); i++) {
			if (i != documents.indexOf(active)) {
				final ConfirmChoice result = confirmClose((AbstractTool) documents
						.get(i));
				if (result != ConfirmChoice.CANCEL) {
					i--;
				}
				afterRemove();
			}
		}
		select(active);
		refreshView();
	}

	/**
	 * Returns false at the first cancel. Every other result must remove the first entry, or the
	 * loop asks about the same document again.
	 */
	public final boolean closeAll() {
		while (documents.size() > 0) {
			final AbstractTool n = (AbstractTool) documents.get(0);
			final ConfirmChoice result = confirmClose(n);
			if (result == ConfirmChoice.CANCEL) {
				return false;
			} else {
				afterRemove();
			}
		}
		return true;
	}

	public final void updateCurrent(final String title,
			final String description, final Object data) {
		if (title != null) {
			current.setTitle(title);
		}
		current.setDescription(description);
		current.setData(data);
		current.refresh();
	}

	/**
	 * Matching uses the description alone, and the first match is selected. If nothing matches,
	 * the selection stays unchanged.
	 */
	public void selectByName(final String description, final String untitled) {
		for (final Object o : documents) {
			final AbstractTool n = (AbstractTool) o;
			if (n.getDescription() != null
					&& n.getDescription().equals(description)) {
				select(n);
				return;
			}
		}
	}

	/**
	 * Removes every entry with a matching description except the selected one. i-- keeps the loop
	 * from skipping the entry that shifts into the removed slot.
	 */
	public final void removeByName(final String description) {
		for (int i = 0; i < documents.size(); i++) {
			final AbstractTool n = (AbstractTool) documents.get(i);
			if (n.getDescription() == null) {
				continue;
			}
			if (n.getDescription().equals(description) && !n.isSelected()) {
				documents.remove(n);
				i--;
			}
		}
	}

	/**
	 * Compares titles, so every document in the list must have a non-null title.
	 */
	private boolean containsName(final String name) {
		if (name == null) {
			return false;
		}
		for (final Object o : documents) {
			final AbstractTool n = (AbstractTool) o;
			if (n.getTitle().equals(name)) {
				return true;
			}
		}
		return false;
	}

	public boolean hasEntry(final String description, final String homepage) {
		for (final Object o : documents) {
			final AbstractTool n = (AbstractTool) o;
			if (n.getDescription() != null
					&& n.getDescription().equals(description)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The last open document is never closed: it is renamed to a fresh unmodified name, and
	 * onDocumentClosed is then told about it.
	 */
	public final void closeActive() {
		if (documents.size() > 1) {
			closeCurrent();
		} else {
			final AbstractTool n = current;
			setModified(nextUniqueName(), false);
			onDocumentClosed(n);
		}
	}

	/**
	 * Selection wraps around the ends. With three documents, moving right from index 2 gives 3,
	 * which equals the size and becomes 0; moving left from index 0 gives the last one.
	 */
	public final void selectAdjacent(final boolean left) {
		final int index = documents.indexOf(current);
		int checkIndex;
		if (left) {
			checkIndex = index - 1;
		} else {
			checkIndex = index + 1;
		}
		if (checkIndex == -1) {
			checkIndex = documents.size() - 1;
		} else if (checkIndex == documents.size()) {
			checkIndex = 0;
		}
		select((AbstractTool) documents.get(checkIndex));
	}

	/**
	 * Builds prefix-counter.suffix; for example, prefix "Document", suffix "cdx" and counter 1
	 * give "Document-1.cdx". The counter keeps going up past any title already in the list.
	 */
	protected final String nextUniqueName() {
		final StringBuilder sb = new StringBuilder();
		String name;
		do {
			if (sb.length() > 0) {
				sb.delete(0, sb.length());
			}
			sb.append(namePrefix);
			sb.append('-');
			sb.append(Integer.toString(nameCounter));
			sb.append('.');
			sb.append(nameSuffix);
			name = sb.toString();
			nameCounter++;
		} while (containsName(name));
		return name;
	}

	protected abstract void refreshView();

	protected abstract void afterRemove();

	public abstract void setModified(String name, boolean modified);

	public final void showPopup(final ToolEventDispatcher manager, final int x,
			final int y) {
		popupMenu.removeAll();
		final JComponent anchor = getPopupAnchor();
		if (popupMenu.getComponentCount() > 0) {
			popupMenu.show(anchor, x, y);
		} else {
			manager.setSuspended(false);
		}
	}

	protected abstract JComponent getPopupAnchor();
}
