package unnamed;

import java.awt.EventQueue;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Lays an edit overlay out again after its text changed; the layout runs once the change is
 * complete.
 */
final class OverlayRefreshListener implements DocumentListener {

	private final EditOverlay owner;

	OverlayRefreshListener(EditOverlay owner) {
		this.owner = owner;
	}

	@Override
	public final void insertUpdate(DocumentEvent event) {
		relayout();
	}

	@Override
	public final void removeUpdate(DocumentEvent event) {
		relayout();
	}

	/**
	 * The placeholder the layout itself puts in an empty pane and takes out again (while the
	 * overlay's undo listener is suppressed) is no change of the text and lays nothing out.
	 */
	private void relayout() {
		// With no edit support every change lays out.
		if (owner.getEditSupport() == null || !owner.getEditSupport().isSuppressed()) {
			// Deferred because a document cannot be changed inside its own change notification,
			// and the layout may insert or remove the placeholder.
			EventQueue.invokeLater(new DeferredRefreshTask2(owner));
		}
	}

	/**
	 * Attribute changes leave the text as it is, so nothing is laid out.
	 */
	@Override
	public final void changedUpdate(DocumentEvent event) {
	}
}
