package unnamed;

import javax.swing.JTextPane;

/**
 * Text pane of a label edit overlay. Every change to its text lays the overlay out again, so the
 * overlay grows and shrinks with the text.
 */
final class EditorTextPane extends JTextPane {

	EditorTextPane(EditOverlay owner) {
		// The listener keeps a reference to the owner for as long as the pane's document lives.
		this.getDocument().addDocumentListener(new OverlayRefreshListener(owner));
	}
}
